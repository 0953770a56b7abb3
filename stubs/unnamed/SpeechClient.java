// Stand-in for the Alibaba NLS SDK's client: builds synthesis requests over an OkHttp WebSocket.
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SpeechClient {
    private final OkHttpClient client = new OkHttpClient();
    private final Request request;

    public SpeechClient(String url, String token) {
        request = new Request.Builder().url(url).header("X-NLS-Token", token).build();
    }

    public SpeechSynthesisRequest buildSpeechSynthesizer(SpeechSynthesizerListener listener) {
        SpeechCompleteHandler handler = new SpeechCompleteHandler(listener);
        return new SpeechSynthesisRequest(new SpeechSender(client, request, handler), handler);
    }

    public void shutdown() {
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }
}
