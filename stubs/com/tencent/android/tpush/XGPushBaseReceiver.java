// Stand-in for Tencent push's XGPushBaseReceiver: hands the push broadcasts a run sends to the callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";

    public abstract void onRegisterResult(Context context, int resultCode, XGPushRegisterResult registerResult);

    public abstract void onUnregisterResult(Context context, int resultCode);

    public abstract void onSetTagResult(Context context, int resultCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int resultCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt);

    /**
     * Action PUSH_MESSAGE: a text message, extra "content". Action FEEDBACK: extra "type" = "register", "unregister",
     * "set_tag" or "delete_tag" (with int "result_code", "tag_name"); "showed" (with long "msg_id", "title", "content",
     * int "notification_action_type", "activity"); "clicked" (with long "msg_id", "title", "content", "custom_content",
     * long "action_type": 0 clicked, 2 cleared).
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("content")));
            return;
        }
        if (!ACTION_FEEDBACK.equals(intent.getAction()) || intent.getStringExtra("type") == null) {
            return;
        }
        int resultCode = intent.getIntExtra("result_code", 0);
        switch (intent.getStringExtra("type")) {
            case "register":
                // The register result is built with no arguments, so nothing from the intent
                // reaches it, whereas the SDK's register result reports the device token it got.
                onRegisterResult(context, resultCode, new XGPushRegisterResult());
                break;
            case "unregister":
                onUnregisterResult(context, resultCode);
                break;
            case "set_tag":
                onSetTagResult(context, resultCode, intent.getStringExtra("tag_name"));
                break;
            case "delete_tag":
                onDeleteTagResult(context, resultCode, intent.getStringExtra("tag_name"));
                break;
            case "showed":
                onNotifactionShowedResult(context, new XGPushShowedResult(intent.getLongExtra("msg_id", 0),
                        intent.getStringExtra("title"), intent.getStringExtra("content"),
                        intent.getIntExtra("notification_action_type", 0), intent.getStringExtra("activity")));
                break;
            case "clicked":
                onNotifactionClickedResult(context, new XGPushClickedResult(intent.getLongExtra("msg_id", 0),
                        intent.getStringExtra("title"), intent.getStringExtra("content"),
                        intent.getStringExtra("custom_content"), intent.getLongExtra("action_type", 0)));
                break;
            default:
                break;
        }
    }
}
