/*
 * Builds a two-tab screen and caches two type lists in SpUtils. onCreate first runs initTab, which
 * pairs two fragments with the two titles, sets a FragmentTabAdapter on the bound view pager and
 * links the top tab layout to that pager. It then starts two independent requests whose success
 * handlers only write JSON into SpUtils, so their order does not matter. The adapter reads the
 * shared fragments and titles lists by position, so the two must stay the same length and in
 * matching order. messageCommand opens the message screen only after the login check lets it
 * through.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.galnero.lww.bean.TypeBean;
import com.galnero.lww.ui.fragment.FindGoodsFragment;
import com.galnero.lww.ui.fragment.FindPathFragment;
import com.galnero.lww.ui.fragment.MessageFragment;
import com.galnero.lww.utils.CommonUtils;
import com.galnero.lww.utils.RetrofitClient;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class FindViewModel extends BaseViewModel {

    /**
     * Binding handed in by the constructor; initTab uses its vpContainer and tlTop, so it must be
     * set before onCreate runs.
     */
    public FragmentMainMallBinding view;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index 0 labels FindGoodsFragment and index 1 labels FindPathFragment, matching the order
     * initTab adds them; getPageTitle reads this array by position.
     */
    private String[] titles = {"找货", "找车"};
    public ObservableField<String> message = new ObservableField<>();


    public FindViewModel(Context context, FragmentMainMallBinding binding) {
        super(context);
        this.view = binding;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initTab();
        getCarTypeList();
        getGoodTypeList();
    }

    /**
     * Starts as View.GONE and nothing in this class changes it.
     */
    public ObservableInt messageVisibility = new ObservableInt(View.GONE);


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BindingCommand messageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //登录验证
            if (CommonUtils.checkLoginDialog(context, FindViewModel.this)) {
                return;
            }
            startContainerActivity(MessageFragment.class.getCanonicalName());
        }
    });


    //获取车型列表
    private void getCarTypeList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getCarTypeList()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TypeBean>() {
                    @Override
                    public void accept(TypeBean bean) throws Exception {
                        // The whole TypeBean is serialized with Gson, and each success overwrites
                        // the value under this key; a failed request leaves any earlier value in
                        // place.
                        SpUtils.getInstance().put("carTypeList", new Gson().toJson(bean));

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Both request error handlers dismiss any dialog and show the server's
                        // message as a toast.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


    //获取货源类型
    private void getGoodTypeList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getGoodTypeList()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TypeBean>() {
                    @Override
                    public void accept(TypeBean bean) throws Exception {
                        SpUtils.getInstance().put("goodTypeList", new Gson().toJson(bean));
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Appends to fragments and tabItems on every call; onCreate calls it once, which gives exactly
     * two pages.
     */
    public void initTab() {

        fragments.add(new FindGoodsFragment());
        fragments.add(new FindPathFragment());
        for (int i = 0; i < titles.length; i++) {
            tabItems.add(new SimpleTabEntity(titles[i]));
        }
        // The context from the constructor is cast to FragmentActivity here, so it must be one or
        // this throws ClassCastException.
        FragmentTabAdapter adapter = new FragmentTabAdapter(((FragmentActivity) context).getSupportFragmentManager());
        view.vpContainer.setAdapter(adapter);
        // Passing the same titles array lets the tab labels match getPageTitle.
        view.tlTop.setViewPager(view.vpContainer, titles);
    }

    /**
     * Reads the outer fragments and titles lists directly, so getCount follows fragments.size(),
     * which is 2 after initTab.
     */
    private class FragmentTabAdapter extends FragmentPagerAdapter {
        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
