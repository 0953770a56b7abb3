// Stand-in for the Alibaba NLS SDK's synthesis callbacks: open, audio chunk, completion, error.
package unnamed;

import java.nio.ByteBuffer;

public interface SpeechSynthesizerListener {
    void onOpen();

    void onMessage(ByteBuffer message);

    void onComplete(SpeechSynthesizerResponse response);

    void onError(Throwable cause);
}
