/*
 * Backs the profile tab. It builds two four-column icon grids, services and functions, from
 * parallel title, icon and state arrays. It exposes binding commands for the page's buttons and
 * keeps the bound fields (name, avatar, balance, reward, authentication label and unread badge) in
 * step with the user-info request. That request runs at construction only when a userId is stored,
 * and again whenever any String is posted on RxBus. An Integer posted on RxBus updates the unread
 * badge directly. Several commands first call CommonUtils.checkLoginDialog and do nothing further
 * when it returns true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.R;
import com.galnero.lww.adapter.MyServiceAdapter;
import com.galnero.lww.bean.PersonServiceBean;
import com.galnero.lww.bean.UserInfoBean;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.AuthenticationFragment;
import com.galnero.lww.ui.fragment.ChangePwdFragment;
import com.galnero.lww.ui.fragment.FeedbackFragment;
import com.galnero.lww.ui.fragment.JoinOilStationFragment;
import com.galnero.lww.ui.fragment.LoginFragment;
import com.galnero.lww.ui.fragment.MessageFragment;
import com.galnero.lww.ui.fragment.MoneyPacketFragment;
import com.galnero.lww.ui.fragment.MyRewardFragment;
import com.galnero.lww.ui.fragment.ProfileInfoFragment;
import com.galnero.lww.ui.fragment.QRCodeFragment;
import com.galnero.lww.ui.fragment.RechargeFragment;
import com.galnero.lww.ui.fragment.RefereeFragment;
import com.galnero.lww.utils.CommonUtils;
import com.galnero.lww.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class MeViewModel extends BaseViewModel {

    private FragmentMainProfileBinding binding;

    private MyServiceAdapter functionAdapter;
    private MyServiceAdapter serviceAdapter;

    private Disposable userInfoSubscription;
    private Disposable badgeSubscription;

    /**
     * Index i of functionTitles, functionStates and functionIcons describes one grid cell, so the
     * three arrays must have equal length or initView throws ArrayIndexOutOfBoundsException.
     */
    public int[] functionTitles = new int[]{
            ((R.string.invite)),
            ((R.string.authentication)),
            (R.string.station_cooperate),
            (R.string.e_du)
    };
    /**
     * Only the fourth cell carries status text; the others get an empty state.
     */
    public String[] functionStates = new String[]{
            ("")
            , ("")
            , ("")
            , ("尚未开启")
    };
    public int[] functionIcons = new int[]{
            R.mipmap.me_invite_icon
            , R.mipmap.name_authentication_icon
            , R.mipmap.me_station_icon
            , R.mipmap.me_e_du_icon
    };
    /**
     * Pairs by index with serviceIcons. Five entries fill a four-column grid as one full row plus
     * one cell.
     */
    public int[] serviceTitles = new int[]{
            (R.string.my_friends)
            , (R.string.my_insurance)
            , (R.string.home_gps)
            , (R.string.home_etc_card)
            , (R.string.home_peccancy)
    };
    public int[] serviceIcons = new int[]{
            R.mipmap.friend_icon
            , R.mipmap.insurance_icon
            , R.mipmap.gps_icon
            , R.mipmap.etc_icon
            , R.mipmap.find_icon
    };
    /**
     * Defaults shown to a visitor or before getPersonInfo answers; money and reward start at
     * "0.0".
     */
    public ObservableField<String> userName = new ObservableField<>("游客");
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>("0.0");
    public ObservableField<String> reward = new ObservableField<>("0.0");
    public ObservableField<String> unreadMessageCount = new ObservableField<>();
    public ObservableField<String> authStatus = new ObservableField<>("申请认证");
    /**
     * The badge stays hidden until a positive unread count arrives from getPersonInfo or the bus.
     */
    public ObservableInt unreadBadgeVisibility = new ObservableInt(View.GONE);

    public BindingCommand authCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // StateCode is written by getPersonInfo from the user's status; only "1" blocks
            // opening the authentication screen.
            if ("1".equals(SpUtils.getInstance().getString("StateCode"))
            ){
                ToastUtils.showShort("您已认证完成");
            }else {
                startContainerActivity(AuthenticationFragment.class.getCanonicalName());
            }

        }
    });

    public BindingCommand rewardCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This check is written inverted compared with the other commands: the screen opens
            // only when checkLoginDialog returns false.
            if (!CommonUtils.checkLoginDialog(context, MeViewModel.this)) {
                startContainerActivity(MyRewardFragment.class.getCanonicalName());
            }
        }
    });

    public BindingCommand scanCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //下面即是二维码或者条形码，根据自己需求更改
            QrConfig options = new QrConfig.Builder()
                    .setDesText("(识别二维码)")
                    .setShowDes(false)
                    .setShowLight(true)
                    .setShowTitle(true)
                    .setShowAlbum(true)
                    .setCornerColor(Color.WHITE)
                    .setLineColor(Color.WHITE)
                    .setLineSpeed(3000)
                    .setScanType(1)
                    .setScanViewType(1)
                    .setCustombarcodeformat(25)
                    .setPlaySound(true)
                    .setIsOnlyCenter(true)
                    .setTitleText("扫描二维码")
                    .setTitleBackgroudColor(Color.TRANSPARENT)
                    .setTitleTextColor(Color.WHITE)
                    .create();
            //在当前Activity或Fragment初始化
            QrManager.getInstance().init(options).startScan((Activity) context, new QrManager.OnScanResultCallback() {
                @Override
                public void onScanSuccess(String result) {
                    //扫描完成会返回一个String类型的扫描结果
                    Bundle bundle = new Bundle();
                    // The scanned text is passed unchanged as the page address for WebActivity.
                    bundle.putString("url", result);
                    bundle.putString("title", "推荐注册");
                    startActivity(WebActivity.class, bundle);
                }
            });
        }
    });

    public BindingCommand qrCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.checkLoginDialog(context, MeViewModel.this)) {
                return;
            }
            startContainerActivity(QRCodeFragment.class.getCanonicalName());
        }
    });

    public BindingCommand feedbackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });

    public BindingCommand privacyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://203.0.113.10:8080/agreement.html");
            bundle.putString("title", "隐私协议");
            startActivity(WebActivity.class, bundle);
        }
    });
    public BindingCommand rechargeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(RechargeFragment.class.getCanonicalName());
        }
    });
    public BindingCommand logoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The login screen is started first. All preferences are then cleared, including
            // userId, so a new MeViewModel will not fetch user info. Finally AppExit is called.
            startContainerActivity(LoginFragment.class.getCanonicalName());
            SpUtils.getInstance().clear();
            //退出所有的Activity
            AppManager.getAppManager().AppExit();
        }
    });
    public BindingCommand messageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.checkLoginDialog(context, MeViewModel.this)) {
                return;
            }
            startContainerActivity(MessageFragment.class.getCanonicalName());
        }
    });

    public BindingCommand changePasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePwdFragment.class.getCanonicalName());
        }
    });
    public BindingCommand profileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.checkLoginDialog(context, MeViewModel.this)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("name", userName.get());
            // A null or empty avatar is sent as an empty string so the profile screen always
            // receives a value.
            bundle.putString("headUrl", StringUtils.isEmpty(headUrl.get()) ? "" : headUrl.get());
            startContainerActivity(ProfileInfoFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand moneyPacketCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.checkLoginDialog(context, MeViewModel.this)) {
                return;
            }
            Bundle bundle = new Bundle();
            // The balance is passed as the displayed text, "0.0" until getPersonInfo has answered.
            bundle.putString("money", money.get());
            startContainerActivity(MoneyPacketFragment.class.getCanonicalName(), bundle);
        }
    });

    public MeViewModel(Context context, FragmentMainProfileBinding binding) {
        super(context);
        this.binding = binding;
        initView();
        // Without a stored userId the visitor defaults stay and no request is made.
        if (!StringUtils.isEmpty(SpUtils.getInstance().getString("userId"))) {
            getPersonInfo();
        }
    }


    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();


        // Any String on the bus triggers a refetch; its content is ignored.
        userInfoSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getPersonInfo();
                    }
                });
        badgeSubscription = RxBus.getDefault()
                .toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer unreadCount) throws Exception {
                        // A positive count shows the badge with that number. Zero or less hides it
                        // but keeps the last text, which is not visible while hidden.
                        if (unreadCount > 0) {
                            unreadBadgeVisibility.set(View.VISIBLE);
                            unreadMessageCount.set("" + unreadCount);
                        } else {
                            unreadBadgeVisibility.set(View.GONE);
                        }
                    }
                });
        // Both subscriptions are kept in fields and registered here so that removeRxBus can remove
        // exactly these two.
        RxSubscriptions.add(userInfoSubscription);
        RxSubscriptions.add(badgeSubscription);
    }


    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(userInfoSubscription);
        RxSubscriptions.remove(badgeSubscription);

    }

    /**
     * Fills both grids from the parallel arrays; each item's name is the string resource id, which
     * the click switches match on.
     */
    private void initView() {
        serviceAdapter = new MyServiceAdapter(R.layout.recycle_item_me_service_view);
        for (int i = 0; i < serviceTitles.length; i++) {

            PersonServiceBean personServiceBean = new PersonServiceBean();
            personServiceBean.setImage(serviceIcons[i]);
            personServiceBean.setName(serviceTitles[i]);
            personServiceBean.setType("service");
            serviceAdapter.addData(personServiceBean);
        }
        binding.personServiceList.setLayoutManager(new GridLayoutManager(context, 4));
        binding.personServiceList.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cells whose title has no case here do nothing on tap.
                switch (serviceAdapter.getData().get(position).getName()) {

                    case R.string.my_friends: {
                        startContainerActivity(RefereeFragment.class.getCanonicalName());
                        break;
                    }
                    case R.string.my_insurance: {
                        //我的保险单
                        Bundle bundle = new Bundle();
                        // The insurance and ETC pages open without a title extra, unlike the
                        // privacy page.
                        bundle.putString("url", "http://shuijingnet.com/ccic/productCenter?id=8000520240");
                        startActivity(WebActivity.class, bundle);
                        break;
                    }
                    case R.string.home_etc_card: {
                        //我的ETC-卡
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://gsetc.my56app.com/baseWeb/h5web/pages/etccardad/p/zero/login.html?appkey=YOUR_APP_KEY");
                        startActivity(WebActivity.class, bundle);
                        break;
                    }
                    case R.string.home_peccancy: {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://m.weizhang8.cn");
                        startActivity(WebActivity.class, bundle);
                        break;
                    }
                }
            }
        });
        functionAdapter = new MyServiceAdapter(R.layout.recycle_item_me_service_view);
        for (int i = 0; i < functionTitles.length; i++) {
            PersonServiceBean personServiceBean = new PersonServiceBean();
            personServiceBean.setImage(functionIcons[i]);
            personServiceBean.setName(functionTitles[i]);
            personServiceBean.setType("function");
            personServiceBean.setState(functionStates[i]);
            functionAdapter.addData(personServiceBean);
        }
        binding.functionList.setLayoutManager(new GridLayoutManager(context, 4));
        binding.functionList.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Authentication repeats authCommand's StateCode check, so both entry points
                // behave the same.
                switch (functionAdapter.getData().get(position).getName()) {
                    case R.string.authentication: {
                        if ("1".equals(SpUtils.getInstance().getString("StateCode"))
                                ){
                            ToastUtils.showShort("您已认证完成");
                        }else {
                            startContainerActivity(AuthenticationFragment.class.getCanonicalName());
                        }

                        break;
                    }
                    case R.string.invite: {
                        startContainerActivity(QRCodeFragment.class.getCanonicalName());
                        break;
                    }
                    case R.string.station_cooperate: {
                        startContainerActivity(JoinOilStationFragment.class.getCanonicalName());
                        break;
                    }
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    public void getPersonInfo() {
        // Copies the user's data into the bound fields and into preferences, where other screens
        // and the authentication checks read it.
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())               //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean bean) throws Exception {
                        userName.set(bean.getData().getNickName());
                        headUrl.set(bean.getData().getAvatar());
                        SpUtils.getInstance().put("nickName", bean.getData().getNickName());
                        SpUtils.getInstance().put("photoUrl", bean.getData().getAvatar());

                        // Balance and reward are stored as text through string concatenation,
                        // matching how the money and reward fields hold them.
                        SpUtils.getInstance().put("balance", "" + bean.getData().getRemainingSum());
                        SpUtils.getInstance().put("reward", "" + bean.getData().getReward());
                        SpUtils.getInstance().put("StateCode", bean.getData().getStatus());
                        // Status "1" shows the authenticated label; any other value, including
                        // null, shows the apply label.
                        if ("1".equals(bean.getData().getStatus())){
                            authStatus.set("已认证");
                        }else {
                            authStatus.set("申请认证");
                        }

                        money.set("" + bean.getData().getRemainingSum());
                        reward.set("" + bean.getData().getReward());
                        // Applies the same badge rule as the Integer bus handler, so either source
                        // leaves the badge in the same state.
                        int unreadCount = bean.getData().getUnread_message_num();
                        if (unreadCount > 0) {
                            unreadMessageCount.set("" + unreadCount);
                            unreadBadgeVisibility.set(View.VISIBLE);
                        } else {
                            unreadBadgeVisibility.set(View.GONE);
                        }


                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure only a toast is shown; fields and preferences keep their
                        // previous values.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


}
