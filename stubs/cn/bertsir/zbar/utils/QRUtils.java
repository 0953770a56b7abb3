// Stand-in for zbar's QRUtils: QR codes (with a logo) and bar codes with their text beneath, encoded by zxing.
package cn.bertsir.zbar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRUtils {
    private static final QRUtils INSTANCE = new QRUtils();
    private static final int QR_SIZE = 300;

    /** How the text under a bar code is drawn. */
    public static class TextViewConfig {
        private int size = 14;

        /** Text size in sp. */
        public void setSize(int size) {
            this.size = size;
        }
    }

    public static QRUtils getInstance() {
        return INSTANCE;
    }

    /** A 300x300 QR code of the content, or null if it cannot be encoded. */
    public Bitmap createQRCode(String content) {
        return encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
    }

    /** A QR code of the content with the logo, scaled to a fifth of its width, in the middle. */
    public Bitmap createQRCodeAddLogo(String content, Bitmap logo) {
        Bitmap qrCode = encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        if (qrCode == null || logo == null) {
            return qrCode;
        }
        int logoSize = QR_SIZE / 5;
        int left = (QR_SIZE - logoSize) / 2;
        new Canvas(qrCode).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        return qrCode;
    }

    /** A CODE 128 bar code of width x height with the content written beneath it. */
    public Bitmap createBarCodeWithText(Context context, String content, int width, int height, TextViewConfig config) {
        Bitmap barCode = encode(content, BarcodeFormat.CODE_128, width, height);
        if (barCode == null) {
            return null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.size,
                context.getResources().getDisplayMetrics()));
        int textHeight = (int) Math.ceil(paint.descent() - paint.ascent());
        Bitmap result = Bitmap.createBitmap(barCode.getWidth(), barCode.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barCode, 0, 0, null);
        canvas.drawText(content, barCode.getWidth() / 2f, barCode.getHeight() - paint.ascent(), paint);
        return result;
    }

    private Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        if (format == BarcodeFormat.QR_CODE) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
        return bitmap;
    }
}
