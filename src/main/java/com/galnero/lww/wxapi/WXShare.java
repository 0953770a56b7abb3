/*
 * The constructor creates and registers an IWXAPI with APP_ID. shareImage wraps a bitmap in an
 * image message with a scaled thumbnail and sends it to the chosen scene, or shows a toast and
 * returns when the client is missing.
 */
package com.galnero.lww.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ToastUtils;

/**
 * 微信分享: scene 0 shares to a friend, 1 to Moments.
 */
public class WXShare {
    public static final String APP_ID = "YOUR_WX_APP_ID";

    private final IWXAPI api;

    public WXShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
    }

    public void shareImage(int scene, Bitmap bmp) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您尚未安装微信客户端");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bmp));
        // The thumbnail is 150 px wide with the aspect kept in integer maths: 600×400 gives
        // 150×(150·400/600) = 150×100.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 150 * bmp.getHeight() / bmp.getWidth(), true);
        message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes each request's transaction string distinct.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        // 1 selects Moments (timeline). Every other value sends to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
