// Stand-in for the Alibaba NLS SDK's event handler: turns gateway frames into listener calls.
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.CountDownLatch;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class SpeechCompleteHandler extends WebSocketListener {
    private final SpeechSynthesizerListener listener;
    private CountDownLatch completeLatch;
    private boolean finished = false;

    public SpeechCompleteHandler(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public synchronized void setCompleteLatch(CountDownLatch completeLatch) {
        this.completeLatch = completeLatch;
        if (finished) {
            completeLatch.countDown();
        }
    }

    private synchronized boolean finish() {
        if (finished) {
            return false;
        }
        finished = true;
        if (completeLatch != null) {
            completeLatch.countDown();
        }
        return true;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        listener.onOpen();
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        listener.onMessage(bytes.asByteBuffer());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JsonObject header = new JsonParser().parse(text).getAsJsonObject().getAsJsonObject("header");
        String name = header.get("name").getAsString();
        if (name.equals("SynthesisCompleted")) {
            if (finish()) {
                listener.onComplete(new SpeechSynthesizerResponse(name,
                        header.get("task_id").getAsString(), header.get("status").getAsInt()));
            }
        } else if (name.equals("TaskFailed")) {
            if (finish()) {
                listener.onError(new Exception(header.get("status_text").getAsString()));
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        if (finish()) {
            listener.onError(new Exception("connection closed before completion: " + code + " " + reason));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable cause, Response response) {
        if (finish()) {
            listener.onError(cause);
        }
    }
}
