// Stand-in for the Baidu OCR service (plain): a licence is "recognized" from the QR code in its image, whose text is a JSON object of the licence fields ({"姓名":"...","证号":"...",...}); the answer has the service's shape (words_result.<field>.words); an image without such a code gets the service's error.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Answers a new token for the keys. */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        // ak and sk are never checked here, so any keys succeed; the Baidu SDK sends them to its
        // token service and calls onError when they are rejected.
        listener.onResult(new AccessToken(UUID.randomUUID().toString()));
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        recognize(params, listener);
    }

    public void release() {
    }

    private void recognize(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        Bitmap bitmap = params.getImageFile() == null ? null : BitmapFactory.decodeFile(params.getImageFile().getAbsolutePath());
        if (bitmap == null) {
            listener.onError(new OCRError(216201, "image format error"));
            return;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            JSONObject fields = new JSONObject(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
            JSONObject wordsResult = new JSONObject();
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                wordsResult.put(key, new JSONObject().put("words", fields.getString(key)));
            }
            listener.onResult(new OcrResponseResult(new JSONObject()
                    .put("log_id", System.currentTimeMillis())
                    .put("direction", 0)
                    .put("words_result_num", wordsResult.length())
                    .put("words_result", wordsResult).toString()));
        } catch (NotFoundException | JSONException e) {
            listener.onError(new OCRError(282102, "target detect error"));
        }
    }
}
