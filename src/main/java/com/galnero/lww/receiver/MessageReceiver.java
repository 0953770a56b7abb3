package com.galnero.lww.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.galnero.lww.bean.XGNotification;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RxBus;

/**
 * Handles callbacks from the XG push library. A shown notification is copied into an
 * XGNotification stamped with the local time, saved through NotificationStore and announced by
 * broadcasting the update intent. A clicked notification cancels the app's posted notifications,
 * shows a toast and logs the "key" value from its custom JSON, while a deleted one returns early.
 * A text message whose content is a whole number is posted on RxBus as an unread count, and the
 * tag and register callbacks do nothing.
 */
public class MessageReceiver extends XGPushBaseReceiver {
    /**
     * One Intent instance is built per receiver and sent again for every shown notification.
     */
    private Intent intent = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");

    public MessageReceiver() {
    }

    @Override
    // 通知展示
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult notifiShowedRlt) {
        // If either argument is null, the call ends before anything is saved or broadcast.
        if (context == null || notifiShowedRlt == null) {
            return;
        }

        XGNotification notific = new XGNotification();
        notific.setMsg_id(notifiShowedRlt.getMsgId());
        notific.setTitle(notifiShowedRlt.getTitle());
        notific.setContent(notifiShowedRlt.getContent());
        notific.setNotificationActionType(notifiShowedRlt
                .getNotificationActionType());
        notific.setActivity(notifiShowedRlt.getActivity());
        // Formatted in 24-hour form with the device's default time zone and locale.
        notific.setUpdate_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(Calendar.getInstance().getTime()));

        NotificationStore store = NotificationStore.getInstance(context);
        // 保存通知
        store.save(notific);
        // Sent after save returns, so anything reacting to this action can already read the new
        // record.
        context.sendBroadcast(intent);
    }

    @Override
    // 通知点击回调
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        Log.e("LC", "+++++++++++++++ 通知被点击 跳转到指定页面。");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A click clears every notification this app has posted, not only the clicked one; a
        // swipe-away clears no other.
        if (message == null || message.getActionType() != XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            notificationManager.cancelAll();
        }
        if (context == null || message == null) {
            return;
        }

        // Only the deleted type returns here; a click and any other action type go on to the toast
        // and the custom-content parsing.
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            String text = "通知被打开 :" + message;
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            String text = "通知被清除 :" + message;
            return;
        }
        Toast.makeText(context, "广播接收到通知被点击:" + message.toString(), Toast.LENGTH_SHORT).show();
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Null or empty custom content is skipped; malformed JSON is printed and ignored, and a
        // missing or JSON-null "key" logs nothing.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject json = new JSONObject(customContent);
                if (!json.isNull("key")) {
                    String value = json.getString("key");
                    Log.d("TPushReceiver", "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDeleteTagResult(Context context, int resultCode, String tagName) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        try {
            // Content such as "3" posts Integer 3; non-numeric or null content throws inside the
            // try, and nothing is posted.
            int unreadCount = Integer.valueOf(message.getContent());
            RxBus.getDefault().post(unreadCount);
        }catch (Exception e){
        }
    }

    @Override
    public void onRegisterResult(Context context, int resultCode,
                                 XGPushRegisterResult registerResult) {

    }

    @Override
    public void onSetTagResult(Context context, int resultCode, String tagName) {

    }

    @Override
    public void onUnregisterResult(Context context, int resultCode) {

    }

    private void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
