/*
 * Runs TtsClient against a local NlsGateway that is started once for the class and shared by all
 * tests. A Recorder serves as result and recognition listener, turning every callback into a
 * string on a blocking queue so a test can wait for events and check their order. Tests that talk
 * to the gateway call TtsClient.configure again first. This is needed because
 * failureIsReportedAs530 points that static setting at a closed port, and JUnit fixes no test
 * order.
 */
package com.alibaba.idst.nls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.alibaba.idst.nls.internal.protocol.Config;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import nlsgateway.NlsGateway;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class TtsClientTest {
    private static NlsGateway gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        // Built with 0; the tests read the port it actually listens on through getPort.
        gateway = new NlsGateway(0);
    }

    @AfterClass
    public static void stopGateway() throws Exception {
        gateway.close();
    }

    /** Records result codes, audio bytes and recognition start/stop in arrival order. */
    private static class Recorder extends RecognitionListener implements NlsListener {
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();
        /**
         * Sums the length of every non-null data array, so two runs can be compared by total
         * audio.
         */
        int audioBytes = 0;

        @Override
        public void onTtsResult(int resultCode, byte[] data) {
            if (data != null) {
                audioBytes += data.length;
            }
            events.add(String.valueOf(resultCode));
        }

        @Override
        public void onStartRecognizing(TtsClient ttsClient) {
            events.add("start");
        }

        @Override
        public void onStopRecognizing(TtsClient ttsClient) {
            events.add("stop");
        }

        /**
         * Waits up to 10 seconds for each next event and stops after the one equal to last. A
         * timeout adds null and ends the list, so a missing event makes the following assertions
         * fail instead of blocking.
         */
        List<String> until(String last) throws InterruptedException {
            List<String> seen = new ArrayList<>();
            String event;
            do {
                event = events.poll(10, TimeUnit.SECONDS);
                seen.add(event);
            } while (event != null && !event.equals(last));
            return seen;
        }
    }

    private static Config config() {
        Config config = new Config();
        config.setApp_key("test-app");
        config.request.ttsParams.setVoice("xiaoyun");
        config.request.ttsParams.setVolume(50);
        return config;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void synthesisReportsFirstChunkLaterChunksCompletionAndStartStop() throws Exception {
        TtsClient.configure(context(), "ws://127.0.0.1:" + gateway.getPort() + "/ws/v1", "test-app");
        Recorder recorder = new Recorder();
        // The same Recorder is both listeners, so start and stop land in one queue together with
        // the result codes.
        assertTrue(TtsClient.newInstance(context(), recorder, recorder, config()).PostTtsRequest("今天天气很好"));

        List<String> events = recorder.until("stop");
        assertEquals("start", events.get(0));
        assertEquals("6", events.get(1));
        // More than five entries means at least start, 6, two 7s, 8 and stop. The loop then
        // requires every entry between index 2 and the last two to be 7.
        assertTrue(events.size() > 5);
        for (String event : events.subList(2, events.size() - 2)) {
            assertEquals("7", event);
        }
        assertEquals("8", events.get(events.size() - 2));
        assertEquals("stop", events.get(events.size() - 1));

        // the rate reaches the gateway: half the rate, half the audio for the same text
        Recorder slower = new Recorder();
        // With no recognition listener there is no stop event, so this run waits for 8 instead.
        assertTrue(TtsClient.newInstance(context(), slower, null, config()).PostTtsRequest("今天天气很好", "8000"));
        List<String> slowerEvents = slower.until("8");
        assertEquals("8", slowerEvents.get(slowerEvents.size() - 1));
        assertEquals(recorder.audioBytes, 2 * slower.audioBytes);
    }

    @Test
    public void eachCompletionClosesItsOwnRequestAndNeedsNoResultListener() throws Exception {
        TtsClient.configure(context(), "ws://127.0.0.1:" + gateway.getPort() + "/ws/v1", "test-app");
        // a second sentence posted on the same client before the first is done: both complete
        Recorder recorder = new Recorder();
        // The second sentence is posted on the same client before the first completes. Each
        // until("8") must end on its own 8, so both completions have to arrive.
        TtsClient client = TtsClient.newInstance(context(), recorder, null, config());
        assertTrue(client.PostTtsRequest("好"));
        assertTrue(client.PostTtsRequest("今天天气很好，前方五百米有加油站"));
        List<String> first = recorder.until("8");
        assertEquals("8", first.get(first.size() - 1));
        List<String> second = recorder.until("8");
        assertEquals("8", second.get(second.size() - 1));

        // only a recognition listener: completion still reports the stop
        Recorder recognition = new Recorder();
        // With null as the result listener, start and stop must still arrive, and nothing else may
        // come before stop.
        assertTrue(TtsClient.newInstance(context(), null, recognition, config()).PostTtsRequest("你好"));
        assertEquals(Arrays.asList("start", "stop"), recognition.until("stop"));
    }

    @Test
    public void aCustomHostIsReachedOverTls() throws Exception {
        // The host never answers. setSoTimeout makes accept give up with an exception after 10
        // seconds rather than hang the test.
        try (ServerSocket host = new ServerSocket(0)) {
            host.setSoTimeout(10000);
            TtsClient client = TtsClient.newInstance(context(), new Recorder(), null, config());
            // The host is given without a scheme, and the test expects the client to connect to it
            // anyway.
            client.setHost("127.0.0.1:" + host.getLocalPort() + "/ws/v1");
            assertTrue(client.PostTtsRequest("你好"));
            try (Socket connection = host.accept()) {
                // 0x16 opens a TLS handshake; a plain websocket would start with "GET"
                assertEquals(0x16, connection.getInputStream().read());
            }
        }
    }

    @Test
    public void failureIsReportedAs530() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket leaves a known port with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        TtsClient.configure(context(), "ws://127.0.0.1:" + closedPort + "/ws/v1", "test-app");
        Recorder recorder = new Recorder();
        assertTrue(TtsClient.newInstance(context(), recorder, recorder, config()).PostTtsRequest("你好"));
        // The very first event must be 530, so no start is expected before the failure.
        assertEquals("530", recorder.events.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void withoutConfigNothingIsSent() {
        TtsClient.configure(context(), "ws://127.0.0.1:" + gateway.getPort() + "/ws/v1", "test-app");
        assertFalse(TtsClient.newInstance(context(), new Recorder(), null, null).PostTtsRequest("你好"));
    }
}
