/*
 * Turns the content string into a QR code bitmap and a barcode bitmap when onCreate runs, and
 * exposes both for the layout to display. The back command closes the host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;

public class QrBarCodeViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    //二维码内容
    public ObservableField<String> content = new ObservableField<>("111");
    public ObservableField<Bitmap> qrCode = new ObservableField<>();
    public ObservableField<Bitmap> barCode = new ObservableField<>();

    public QrBarCodeViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both codes read content only once here, so a later change to content does not redraw
        // them.
        initQRCode();
        initBarCode();
    }

    public void initQRCode() {
        qrCode.set(cn.bertsir.zbar.utils.QRUtils.getInstance().createQRCode(content.get() ));
    }

    public void initBarCode() {
        cn.bertsir.zbar.utils.QRUtils.TextViewConfig barCodeSetting = new cn.bertsir.zbar.utils.QRUtils.TextViewConfig();
        barCodeSetting.setSize(10);
        // The barcode bitmap is 300 by 100, built with the context and a text config of size 10.
        barCode.set(cn.bertsir.zbar.utils.QRUtils.getInstance().createBarCodeWithText(context, content.get() , 300, 100, barCodeSetting));
    }
}
