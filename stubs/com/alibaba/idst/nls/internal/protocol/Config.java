// Stand-in for the Alibaba NLS SDK's business config: app key and synthesis parameters.
package com.alibaba.idst.nls.internal.protocol;

public class Config {
    public Request request = new Request();
    private String app_key;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public static class Request {
        public TtsParams ttsParams = new TtsParams();
    }

    public static class TtsParams {
        private String encode_type;
        private String voice;
        private int volume;
        private int pitch_rate;
        private int speech_rate;

        public String getEncode_type() {
            return encode_type;
        }

        public void setEncode_type(String encode_type) {
            this.encode_type = encode_type;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getPitch_rate() {
            return pitch_rate;
        }

        public void setPitch_rate(int pitch_rate) {
            this.pitch_rate = pitch_rate;
        }

        public int getSpeech_rate() {
            return speech_rate;
        }

        public void setSpeech_rate(int speech_rate) {
            this.speech_rate = speech_rate;
        }
    }
}
