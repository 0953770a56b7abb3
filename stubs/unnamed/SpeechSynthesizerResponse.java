// Stand-in for the Alibaba NLS SDK's completion event: the header the gateway sent.
package unnamed;

public class SpeechSynthesizerResponse {
    public final String name;
    public final String taskId;
    public final int status;

    public SpeechSynthesizerResponse(String name, String taskId, int status) {
        this.name = name;
        this.taskId = taskId;
        this.status = status;
    }
}
