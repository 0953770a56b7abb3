// Stand-in for the app's Alipay helper over the Alipay SDK (billing, plain): a payment answers not paid (cancelled) unless a test has called setPaid(true).
package unnamed;

import android.app.Activity;
import android.widget.Toast;

public class AliPayHelper {
    private static boolean paid;

    public static class Builder {
        public AliPayHelper build() {
            return new AliPayHelper();
        }
    }

    /** For tests only: whether the payments that follow are answered as paid. */
    public static void setPaid(boolean paid) {
        AliPayHelper.paid = paid;
    }

    /** Pays the signed order; the outcome, paid or cancelled, is shown to the user as the cashier would. */
    public void toALiPay(Activity activity, String orderInfo) {
        Toast.makeText(activity, paid ? "支付成功" : "支付已取消", Toast.LENGTH_SHORT).show();
    }
}
