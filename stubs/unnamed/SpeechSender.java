// Stand-in for the Alibaba NLS SDK's sender: an OkHttp WebSocket, opened on the first text sent.
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SpeechSender {
    private final OkHttpClient client;
    private final Request request;
    private final WebSocketListener listener;
    private WebSocket webSocket;

    public SpeechSender(OkHttpClient client, Request request, WebSocketListener listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    public synchronized void sendText(String text) {
        if (webSocket == null) {
            webSocket = client.newWebSocket(request, listener);
        }
        webSocket.send(text);
    }

    public synchronized void close() {
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }
}
