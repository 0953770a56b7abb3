/*
 * Collects a payment order's fields through Builder setters. toWXPayNotSign copies them unchanged
 * into a PayReq and sends it through the WeChat open SDK, computing no signature itself. Before
 * sending it registers appId. If the client is not installed, it shows a short toast and returns
 * without sending. Fields never set stay null in the request.
 */
package com.galnero.lww.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ToastUtils;

/**
 * 微信支付: hands the order the server signed to the WeChat app as it is.
 */
public class WXPayHelper {
    /**
     * The helper keeps the Builder itself, not a copy. Setter calls made on that builder after
     * build() change what the next toWXPayNotSign sends.
     */
    private final Builder builder;

    private WXPayHelper(Builder builder) {
        this.builder = builder;
    }

    public void toWXPayNotSign(Context context) {
        // The same appId creates the API, registers the app and goes into the request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, builder.appId);
        api.registerApp(builder.appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您尚未安装微信客户端");
            return;
        }
        // All seven values are copied as given, with no checks on them.
        PayReq req = new PayReq();
        req.appId = builder.appId;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.nonceStr = builder.nonceStr;
        req.timeStamp = builder.timeStamp;
        req.packageValue = builder.packageValue;
        req.sign = builder.sign;
        api.sendReq(req);
    }

    public static class Builder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        private String sign;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * build() only wraps this builder, so one builder can produce several helpers that share
         * its fields.
         */
        public WXPayHelper build() {
            return new WXPayHelper(this);
        }
    }
}
