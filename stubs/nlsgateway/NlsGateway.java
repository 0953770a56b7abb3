// Stand-in for the NLS speech gateway: a minimal WebSocket server that answers a synthesis request with a PCM tone.
package nlsgateway;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Accepts WebSocket connections on any path. A text frame {"header":{"name":"StartSynthesis",...},
 * "payload":{"text":...,"sample_rate":...,"format":"pcm"}} is answered with 16-bit mono PCM (a 440 Hz
 * tone, 150 ms per character of the text) in binary frames of 100 ms, then a SynthesisCompleted
 * event; a request it cannot answer gets a TaskFailed event.
 */
public class NlsGateway {
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int MILLISECONDS_PER_CHARACTER = 150;

    private final ServerSocket serverSocket;

    public NlsGateway(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "nls-gateway");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread connection = new Thread(() -> serve(socket), "nls-gateway-connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String key = null;
            // Only the Sec-WebSocket-Key header is read, so the path, the query and any token are
            // ignored. The NLS gateway refuses a connection that carries no valid token.
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha1) + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.flush();
            while (true) {
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                int opcode = first & 0x0f;
                long length = second & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 0x8) {
                    writeFrame(out, 0x8, payload);
                    return;
                } else if (opcode == 0x9) {
                    writeFrame(out, 0xA, payload);
                } else if (opcode == 0x1) {
                    answer(out, new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            // the client went away
        }
    }

    private void answer(OutputStream out, String text) throws IOException {
        JsonObject request = new JsonParser().parse(text).getAsJsonObject();
        JsonObject header = request.getAsJsonObject("header");
        JsonObject payload = request.getAsJsonObject("payload");
        String taskId = header.has("task_id") ? header.get("task_id").getAsString() : "";
        String failure = null;
        if (!"StartSynthesis".equals(header.get("name").getAsString())) {
            failure = "unknown request " + header.get("name").getAsString();
        } else if (payload == null || !payload.has("text") || payload.get("text").getAsString().isEmpty()) {
            failure = "text is empty";
        } else if (!"pcm".equals(payload.get("format").getAsString())) {
            // Only pcm is answered by this stub. The NLS speech synthesis service also returns wav
            // and mp3.
            failure = "unsupported format " + payload.get("format").getAsString();
        } else if (payload.get("sample_rate").getAsInt() <= 0) {
            failure = "bad sample_rate " + payload.get("sample_rate").getAsString();
        }
        if (failure != null) {
            writeFrame(out, 0x1, event("TaskFailed", taskId, 40000000, failure));
            return;
        }
        String sentence = payload.get("text").getAsString();
        int sampleRate = payload.get("sample_rate").getAsInt();
        int samples = (int) ((long) sentence.codePointCount(0, sentence.length()) * MILLISECONDS_PER_CHARACTER * sampleRate / 1000);
        int chunkSamples = sampleRate / 10;
        for (int start = 0; start < samples; start += chunkSamples) {
            int count = Math.min(chunkSamples, samples - start);
            byte[] chunk = new byte[count * 2];
            for (int i = 0; i < count; i++) {
                short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * (start + i) / sampleRate));
                chunk[2 * i] = (byte) value;
                chunk[2 * i + 1] = (byte) (value >> 8);
            }
            writeFrame(out, 0x2, chunk);
        }
        writeFrame(out, 0x1, event("SynthesisCompleted", taskId, 20000000, "Success."));
    }

    private static byte[] event(String name, String taskId, int status, String statusText) {
        JsonObject header = new JsonObject();
        header.addProperty("namespace", "SpeechSynthesizer");
        header.addProperty("name", name);
        header.addProperty("status", status);
        header.addProperty("status_text", statusText);
        header.addProperty("task_id", taskId);
        JsonObject event = new JsonObject();
        event.add("header", header);
        return event.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length);
        } else {
            frame.write(127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) ((long) payload.length >> shift));
            }
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    public static void main(String[] args) throws Exception {
        NlsGateway gateway = new NlsGateway(args.length > 0 ? Integer.parseInt(args[0]) : 8101);
        System.out.println("NLS gateway stand-in on ws://127.0.0.1:" + gateway.getPort() + "/ws/v1");
        Thread.currentThread().join();
    }
}
