/*
 * Sends text to a speech synthesis service through SpeechClient and passes the audio back as
 * numbered NlsListener.onTtsResult events. configure, setHost and setAccessToken write static
 * fields that every instance shares. PostTtsRequest reads those fields when it builds each new
 * SpeechClient, so they must be set before posting. The listener from initSynthesizerListener
 * reports 6 for the first audio packet after open, 7 for later packets, 8 on completion and 530 on
 * error. It also notifies the RecognitionListener at open and at completion. Most
 * recording-related setters change nothing and return this for chaining.
 */
package com.alibaba.idst.nls;

import android.content.Context;

import com.alibaba.idst.nls.internal.protocol.Config;
import com.alibaba.idst.nls.internal.utils.JoyPrint;
import com.alibaba.idst.nls.internal.utils.LogUtil;

import java.nio.ByteBuffer;

import unnamed.SpeechClient;
import unnamed.SpeechSynthesisRequest;
import unnamed.SpeechSynthesizerListener;
import unnamed.SpeechSynthesizerResponse;

public class TtsClient {
	/**
	 * TTS 识别回调监听器
	 */
    private NlsListener ttsListener = null;
    /**
     * 录音回调监听器，语音合成没有实现此接口
     */
    private RecognitionListener recognitionListener = null;
    /**
     * 用于创建语音合成请求的客户端
     */
    private SpeechClient speechClient = null;
    /**
     * SpeechSynthesizer包含语音合成所有的请求参数及各种回调接口
     */
    private SpeechSynthesisRequest synthesizer = null;
    /**
     * 语音合成服务的URL
     */
    private static String serverUrl = "wss://nls-gateway-inner.aliyuncs.com:443/ws/v1";
    /**
     * 业务级别的配置，比如appkey等信息
     */
    private Config config = null;
    /**
     * 通过 configure 设置的 key
     */
    private static String appKey = "";
    /**
     * 租户的 accessToken
     */
    private static String accessToken = "";
    
    
    /**
     * The constructor is private, so instances come from newInstance; context is accepted but not
     * stored.
     */
    private TtsClient(Context context, NlsListener listener, RecognitionListener recoListener, Config config){
    	this.recognitionListener = recoListener;
    	this.ttsListener = listener;
    	this.config = config;
    }
    
    public static void configure(Context context){
    }
    
    /**
     * url replaces serverUrl whole, unlike setHost, which prefixes a scheme; both fields are
     * static, so this affects every instance's next request.
     */
    public static void configure(Context context, String url, String key){
    	appKey = key;
    	serverUrl = url;
    }

    public void checkService(){}

    /**
     * This always returns true; nothing is checked.
     */
    public static boolean isSerivceAvailable(){
    	return true;
    }

    public static void setServiceCheckUrl(String url){}

    public static void setAutoLoadLibs(boolean autoLoad){}

    public static TtsClient newInstance(Context context, NlsListener listener, 
    		                            RecognitionListener recoListener, Config config){
    	return new TtsClient(context, listener, recoListener, config);
    }
    
    public TtsClient setConnectorEnabled(boolean isEnable){
    	return this;
    }
    
    public boolean isConnectorEnabled(){
    	return true;
    }

    public static void openLog(boolean isOpen){
    	if(isOpen){
    		JoyPrint.openPrint();
    	}else{
    		JoyPrint.closePrint();
    	}
    }

    /**
     * This does nothing and returns true; synthesis starts only in PostTtsRequest.
     */
    public boolean start(){
    	return true;
    }

    public void stop(){
    }

    public void cancel(){
    }

    public TtsClient setMaxRecordTime(int maxtime){
    	return this;
    }

    public TtsClient setMinRecordTime(int mintime){
    	return this;
    }
    
    public TtsClient setMaxStallTime(int stallTime){
    	return this;
    }

    public TtsClient setMinimalSpeechLength(int minimal){
    	return this;
    }

    public TtsClient setMinVoiceValueInterval(int interval){
    	return this;
    }
    
    public TtsClient setMinMuteValue(int value){
    	return this;
    }
    
    public TtsClient setNoneEffectiveRecordTime(int time){
    	return this;
    }

    public TtsClient setRecordAutoStop(boolean stop){
    	return this;
    }

    public TtsClient setHost(String host){
    	serverUrl = "wss://"+host;
    	return this;
    }

    public TtsClient setAccessToken(String token){
    	// Static, so the token applies to requests posted later from any instance, not to ones
    	// already running.
    	accessToken = token;
    	return this;
    }

    public void destory(){
    	// speechClient is assigned only in PostTtsRequest, so this needs at least one posted
    	// request first.
    	speechClient.shutdown();
    }
    
    /**
     * Each call shuts down the previous SpeechClient (a request still running on it goes on to its
     * end) and builds a new one from the static serverUrl and accessToken as they are at that
     * moment. It returns false only when config is null. Otherwise it returns true even if
     * start throws, because that exception is only printed. A non-numeric rate throws
     * NumberFormatException before the request starts.
     */
    public boolean PostTtsRequest(String tobeTrans, String sampleRate){
    	if(speechClient != null){
    		speechClient.shutdown();
    	}
    	speechClient = new SpeechClient(serverUrl, accessToken);
    	// A one-element array lets the listener, which is created before the request exists, reach
    	// its own request once the next line fills slot 0.
    	final SpeechSynthesisRequest[] own = new SpeechSynthesisRequest[1];
    	synthesizer = own[0] = speechClient.buildSpeechSynthesizer(initSynthesizerListener(own));
        if(config != null) {
        	// A null or empty encode type leaves the request's default format in place.
        	if(config.request.ttsParams.getEncode_type() != null && !config.request.ttsParams.getEncode_type().equals("")) {
	            synthesizer.setFormat(config.request.ttsParams.getEncode_type());
        	}
            // The rate is parsed only when config is present; for example, "16000" becomes 16000.
            synthesizer.setSampleRate(Integer.parseInt(sampleRate));
            synthesizer.setPitchRate(config.request.ttsParams.getPitch_rate());
            synthesizer.setSpeechRate(config.request.ttsParams.getSpeech_rate());
            synthesizer.setText(tobeTrans);
            synthesizer.setVoice(config.request.ttsParams.getVoice());
            synthesizer.setVoiceVolume(config.request.ttsParams.getVolume());
            synthesizer.setAppKey(config.getApp_key());
            
            try {
               synthesizer.start();
            } catch (Exception e) {
            	e.printStackTrace();
            }
            return true;
        }
    	return false;
    }
    
    public boolean PostTtsRequest(String tobeTrans){
    	// The sample rate defaults to 16000.
    	return PostTtsRequest(tobeTrans, "16000");
    }
    
    private SpeechSynthesizerListener initSynthesizerListener(final SpeechSynthesisRequest[] own) {
        return new SpeechSynthesizerListener() {

        		// Each request gets its own listener, so this flag marks the first packet per
        		// connection independently.
        		boolean opened = false;

        	    @Override
        	    public void onComplete(SpeechSynthesizerResponse response) {
        	    	// This closes the request it belongs to; the field is cleared only while it
        	    	// still holds that request, not a later one.
        	    	own[0].close();
        	    	if(synthesizer == own[0]){
        	    		synthesizer = null;
        	    	}
        	    	// 8: 合成完成
        	    	if(ttsListener!=null){
        	    		ttsListener.onTtsResult(8, null);
        	    	}
        	    	if(recognitionListener != null){
        	    		recognitionListener.onStopRecognizing(TtsClient.this);
        	    	}
        	    }

        	    @Override
        	    public void onOpen() {
        	    	opened = true;
        	    	if(recognitionListener != null){
        	    		recognitionListener.onStartRecognizing(TtsClient.this);
        	    	}
        	    }

        	    @Override
        	    public void onMessage(ByteBuffer message) {
        	    	// This copies only the remaining bytes and advances the buffer's position; 640
        	    	// remaining bytes give a 640-byte array.
        	    	byte[] data = new byte[message.remaining()];
        	        message.get(data, 0, data.length);
        	        LogUtil.i("NlsClient", "Received Byte Data length : " + data.length);
        	        // 连接后的第一包数据用 6 回调，之后的数据用 7 回调
        	        if(opened){
        	        	// opened is set only in onOpen, so a packet that arrives without a
        	        	// preceding open is reported as 7.
        	        	opened = false;
        	        	if(ttsListener!=null){
        	        		ttsListener.onTtsResult(6, data);
        	        	}
        	        }else{
        	        	if(ttsListener!=null){
        	        		ttsListener.onTtsResult(7, data);
        	        	}
        	        }
        	    }

        	    @Override
        	    public void onError(Throwable cause) {
        	        if(ttsListener!=null){
        	        	// The cause is not forwarded, the RecognitionListener is not told, and
        	        	// synthesizer is not cleared on this path.
        	        	ttsListener.onTtsResult(530, null);
        	        }
        	    }
		    };
    }

    private void close(){
    }
}
