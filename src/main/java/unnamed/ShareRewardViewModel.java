/*
 * Builds an invite QR code from inviteUrl plus the stored userId and shows it on screen in
 * onCreate. The constructor fetches the reward rule text. Each share command inflates an
 * off-screen share layout and fills in the reward text and a fresh QR code. It then renders the
 * scroll view into a bitmap and hands it to WXShare. The two commands differ only in the WeChat
 * scene they target.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bertsir.zbar.utils.QRUtils;
import com.galnero.lww.R;
import com.galnero.lww.bean.RuleBean;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.wxapi.WXShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class ShareRewardViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public FragmentQrcodeBinding viewBinding;
    /**
     * The stored userId is appended directly as the query value, so an id of 42 gives a URL ending
     * in "user_id=42".
     */
    private String inviteUrl = "http://203.0.113.10:8080/register.html?user_id=";

    /**
     * Filled only when getRewardRule succeeds; a share made before that carries whatever the field
     * holds at that moment.
     */
    public ObservableField<String> rewardText = new ObservableField<>();

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    //分享微信好友
    public BindingCommand shareWechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Inflated with no parent and never attached, so it exists only to be rendered into
            // the shared image.
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_share_view, null);

            ImageView imageView = view.findViewById(R.id.iv_code);
            TextView textView = view.findViewById(R.id.tv_reward);
            textView.setText(rewardText.get());
            // Reads the id stored at registration under the same userId key.
            String inviteCode = SpUtils.getInstance().getString("userId");
            String code = inviteUrl+inviteCode;
            // The QR code encodes the invite URL with the app logo drawn on it.
            Bitmap bitmap = QRUtils.getInstance().createQRCodeAddLogo(code, BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo));
            imageView.setImageBitmap(bitmap);

            NestedScrollView scrollview = view.findViewById(R.id.scrollView);
            // Turns the unattached scroll view and its filled-in children into the bitmap that is
            // sent.
            Bitmap bmp = ImageUtils.getBitmapByView(scrollview,false,R.mipmap.share_bg);

            WXShare mWXShare = new WXShare(context);
            // WXSceneSession sends the image to a single WeChat chat.
            mWXShare.shareImage(SendMessageToWX.Req.WXSceneSession, bmp);
        }
    });

    //分享朋友圈
    public BindingCommand shareMomentsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Repeats the steps of shareWechatCommand, so any change to the share image has to be
            // made in both commands.
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_share_view, null);

            ImageView imageView = view.findViewById(R.id.iv_code);
            TextView textView = view.findViewById(R.id.tv_reward);
            textView.setText(rewardText.get());
            String inviteCode = SpUtils.getInstance().getString("userId");
            String code = inviteUrl+inviteCode;
            Bitmap bitmap = QRUtils.getInstance().createQRCodeAddLogo(code, BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo));
            imageView.setImageBitmap(bitmap);

            NestedScrollView scrollview = view.findViewById(R.id.scrollView);
            Bitmap bmp = ImageUtils.getBitmapByView(scrollview,false,R.mipmap.share_bg);

            WXShare mWXShare = new WXShare(context);
            // WXSceneTimeline posts the image to WeChat Moments instead of to a chat.
            mWXShare.shareImage(SendMessageToWX.Req.WXSceneTimeline, bmp);
        }
    });

    public ShareRewardViewModel(Context context, FragmentQrcodeBinding fragmentQrcodeBinding) {
        super(context);
        this.viewBinding = fragmentQrcodeBinding;
        // The request starts in the constructor, after viewBinding is assigned, so rewardText may
        // already be set by the time the user shares.
        getRewardRule();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Draws the same invite QR code into the on-screen image, built from the same URL and
        // userId as the shared one.
        String inviteCode = SpUtils.getInstance().getString("userId");
        String code = inviteUrl+inviteCode;
        Bitmap bitmap = QRUtils.getInstance().createQRCodeAddLogo(code, BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo));
        viewBinding.qrCodeImage.setImageBitmap(bitmap);
    }

    @SuppressLint("CheckResult")
    private void getRewardRule() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getRewardRule()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<RuleBean>() {
                    @Override
                    public void accept(RuleBean ruleBean) throws Exception {
                        // The bound reward text updates on screen, and later shares pick it up
                        // through rewardText.get().
                        rewardText.set(ruleBean.getData().getReward());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure rewardText is left unset and only the message is shown.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
