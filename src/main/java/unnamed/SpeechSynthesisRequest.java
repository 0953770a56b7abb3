/*
 * Builds a SpeechSynthesizer StartSynthesis message. The constructor sets the header and default
 * payload entries (pcm, 16000, volume 50), and the setters overwrite payload entries. start gives
 * the request a new task id, hands a one-shot latch to the completion handler and sends the
 * serialized request. Callers then block in waitForComplete until that latch is counted down, and
 * close the sender at the end. start must come before waitForComplete, because the latch only
 * exists once start has run.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SpeechSynthesisRequest extends SpeechRequest {
    private static final Integer defaultSampleRate = 16000;
    private static final Integer defaultVolume = 50;
    private SpeechSender sender;
    private SpeechCompleteHandler completeHandler;
    private CountDownLatch completeLatch;

    public SpeechSynthesisRequest(SpeechSender sender, SpeechCompleteHandler completeHandler) {
        this.sender = sender;
        this.completeHandler = completeHandler;
        // A fresh payload map, so the three defaults below are its only entries until a setter
        // runs.
        this.payload = new HashMap<>();
        header.put("namespace", "SpeechSynthesizer");
        header.put("name", "StartSynthesis");

        payload.put(
                "format",
                "pcm"
        );
        payload.put(
                "sample_rate",
                defaultSampleRate
        );
        payload.put(
                "volume",
                defaultVolume
        );
    }

    public void setVoice(String voice) {
        payload.put(
                "voice",
                voice
        );
    }

    public void setText(String text) {
        payload.put(
                "text",
                text
        );
    }

    public void setFormat(String format) {
        // Null or "" keeps the current format, which is pcm unless set before.
        if (null == format || format.equals("")) {
            return;
        }
        payload.put(
                "format",
                format
        );
    }

    public void setSampleRate(int sampleRate) {
        // Only 0 is ignored. Negative rates are stored as given.
        if (sampleRate == 0) return;
        payload.put(
                "sample_rate",
                sampleRate
        );
    }

    public void setSpeechRate(int speechRate) {
        payload.put(
                "speech_rate",
                speechRate
        );
    }

    public void setVoiceVolume(int volume) {
        // Zero or negative values keep the current volume, so setVoiceVolume(0) leaves 50.
        if (volume <= 0) return;
        payload.put(
                "volume",
                volume
        );
    }

    public void setPitchRate(int pitchRate) {
        payload.put(
                "pitch_rate",
                pitchRate
        );
    }

    /**
     * Each call makes a new task id and a new latch, and gives the latch to the handler before
     * sending, so the handler holds it before any reply can arrive. A second start replaces the
     * latch that waitForComplete waits on.
     */
    public void start() throws Exception {
        setTaskId(IdGenerator.genId());
        completeLatch = new CountDownLatch(1);
        completeHandler.setCompleteLatch(completeLatch);
        sender.sendText(
                this.serialize()
        );
    }

    public void waitForComplete(int timeoutSeconds) throws Exception {
        // Returns when the timeout ends even if synthesis has not finished. The result of await is
        // discarded, so the caller cannot tell which happened.
        completeLatch.await(timeoutSeconds, TimeUnit.SECONDS);
    }

    public void waitForComplete() throws Exception {
        completeLatch.await();
    }

    public void close() {
        sender.close();
    }
}
