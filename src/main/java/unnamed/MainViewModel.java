/*
 * Sets up the main screen and seeds shared preferences that other screens read. On creation it
 * asks LocationHelper for a location and saves coordinates, city and area codes when it succeeds.
 * It then attaches two fragments to the tab layout and builds the Retrofit client. Next it fetches
 * and caches the car and goods type lists as JSON, and finally fills the city picker's database.
 * The constructor's context must be a FragmentActivity, because initTabLayout casts it to one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.galnero.lww.bean.TypeBean;
import com.galnero.lww.ui.fragment.MainOilFragment;
import com.galnero.lww.ui.fragment.MainProfileFragment;
import com.galnero.lww.utils.LocationHelper;
import com.galnero.lww.utils.RetrofitClient;
import com.google.gson.Gson;
import com.zaaach.citypicker.db.DBManager;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class MainViewModel extends BaseViewModel {
    private ActivityMainBinding binding;
    /**
     * Titles pair by index with the fragments added in initTabLayout, so both must keep the same
     * length and order.
     */
    private String tabTitles[] = new String[]{
            "加油站"
            , "我的"
    };

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public MainViewModel(Context context, ActivityMainBinding binding) {
        super(context);
        this.binding = binding;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        LocationHelper locationHelper = new LocationHelper().setLocationCallback(new LocationCallback() {
            @Override
            public void locationSuccess(AMapLocation location) {
                // Coordinates are stored as text by concatenating with an empty string, so 30.25
                // becomes "30.25" and readers must parse them back.
                SpUtils.getInstance().put("lat", "" + location.getLatitude());
                SpUtils.getInstance().put("lng", "" + location.getLongitude());
                SpUtils.getInstance().put("cityName", location.getCity());
                SpUtils.getInstance().put("cityCode", location.getCityCode());
                SpUtils.getInstance().put("adCode", location.getAdCode());
            }
        });
        locationHelper.getLocation(context);

        initTabLayout();
        // This runs before the two requests below, which obtain the client through getInstance().
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null);
        // publish goods, add route and add car read these lists; cached as the mall caches them
        cacheTypeList(RetrofitClient.getInstance().create(ApiService.class).getCarTypeList(), "carTypeList");
        cacheTypeList(RetrofitClient.getInstance().create(ApiService.class).getGoodTypeList(), "goodTypeList");

        DBManager dbManager = new DBManager(context);
        dbManager.setCities();
    }

    /**
     * Runs the request on the lifecycle-bound, scheduled and error-mapped chain and stores the
     * whole response as JSON under key. On failure it only prints the stack trace, so any earlier
     * value under that key stays in place.
     */
    private void cacheTypeList(Observable<TypeBean> request, final String key) {
        request.compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TypeBean>() {
                    @Override
                    public void accept(TypeBean bean) throws Exception {
                        SpUtils.getInstance().put(key, new Gson().toJson(bean));
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void initTabLayout() {
        fragments.add(new MainOilFragment());
        fragments.add(new MainProfileFragment());
        // The cast fails unless the screen's context is a FragmentActivity.
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles, (FragmentActivity) context, fragments);
    }
}
