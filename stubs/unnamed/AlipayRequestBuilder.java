// Stand-in name for the app's Alipay helper as the fuel payment screen writes it: AliPayHelper (billing, plain: answers not paid).
package unnamed;

public class AlipayRequestBuilder extends AliPayHelper {
}
