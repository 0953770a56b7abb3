// Stand-in for zbar's QrManager, a plain camera stand-in: "scanning" decodes (zxing) the QR image whose file path is in the system property lww.scan.image and calls back with its text; no image or no code there, no callback (as if the user left the camera).
package cn.bertsir.zbar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;

public class QrManager {
    private static final QrManager INSTANCE = new QrManager();

    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig options) {
        return this;
    }

    /**
     * No camera screen is opened here, unlike zbar, which starts its scanning activity; the
     * callback runs at once, during this call, and only when the image at the property path holds
     * a readable code.
     */
    public void startScan(Activity activity, OnScanResultCallback callback) {
        String path = System.getProperty("lww.scan.image");
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            callback.onScanSuccess(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
        } catch (NotFoundException e) {
            // no code in the picture: the scanner keeps looking until the user leaves
        }
    }
}
