/*
 * Every callback here has an empty body, so subclasses override only what they need; TtsClient
 * calls onStartRecognizing when a synthesis connection opens and onStopRecognizing when it
 * completes.
 */
package com.alibaba.idst.nls;

public class RecognitionListener {
	public void onVoiceDetected(byte[] buffer, int sample){
		
	}
	
	public void onStopRecording(byte[] buffer){
		
	}
	
	public void onVoiceData(short[] buffer, int sample){
		
	}
	
	public void onByteVoiceData(byte[] buffer, int sample){
		
	}
	
	public void onVoiceVolume(int vol){
		
	}

	public void onVadStop(TtsClient ttsClient){
		
	}
	
	public void onStopRecording(TtsClient ttsClient){
		
	}
	
	public void onStartRecording(TtsClient ttsClient){
		
	}
	
	public void onStartRecognizing(TtsClient ttsClient){
		
	}
	
	public void onStopRecognizing(TtsClient ttsClient){
		
	}
	
	public void onNoneEffectiveRecord(){
		
	}
}
