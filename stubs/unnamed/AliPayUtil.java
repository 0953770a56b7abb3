// Stand-in name for the app's Alipay helper as the electronic billing screen writes it: AliPayHelper (billing, plain: answers not paid).
package unnamed;

public class AliPayUtil extends AliPayHelper {
}
