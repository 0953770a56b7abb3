/*
 * Represents one row of the personal-service menu. The bean's name is a string resource id that
 * clickCommand switches on to open the matching fragment in a container activity. A non-empty
 * state from the bean is shown in parentheses. Every click first passes a login check.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;

import com.galnero.lww.R;
import com.galnero.lww.bean.PersonServiceBean;
import com.galnero.lww.ui.fragment.AuthenticationFragment;
import com.galnero.lww.ui.fragment.ChangePwdFragment;
import com.galnero.lww.ui.fragment.FeedbackFragment;
import com.galnero.lww.ui.fragment.JoinOilStationFragment;
import com.galnero.lww.ui.fragment.LoginFragment;
import com.galnero.lww.utils.CommonUtils;

public class PersonServiceItemViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public PersonServiceBean serviceItem;
    public ObservableField<String> stateText = new ObservableField<>("");
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Returns before any navigation when CommonUtils.checkLoginDialog reports true. It is
            // given this view model as well as the context.
            if (CommonUtils.checkLoginDialog(context, PersonServiceItemViewModel.this)) return;
            switch (serviceItem.getName()) {
                case R.string.authentication:
                    // Only the exact stored string "1" blocks reopening authentication. A missing
                    // or different "StateCode" opens the screen.
                    if ("1".equals(SpUtils.getInstance().getString("StateCode"))) {
                        ToastUtils.showShort("您已认证完成");
                        return;
                    }
                    startContainerActivity(AuthenticationFragment.class.getCanonicalName());
                    break;
                case R.string.changePwd:
                    startContainerActivity(ChangePwdFragment.class.getCanonicalName());
                    break;
                case R.string.feedback:
                    startContainerActivity(FeedbackFragment.class.getCanonicalName());
                    break;
                case R.string.quit:
                    // Quit starts the login screen first, then clears SpUtils storage and calls
                    // AppExit, in that order.
                    startContainerActivity(LoginFragment.class.getCanonicalName());
                    SpUtils.getInstance().clear();
                    me.goldze.mvvmhabit.base.AppManager.getAppManager().AppExit();
                    break;
                case R.string.station_cooperate:
                    startContainerActivity(JoinOilStationFragment.class.getCanonicalName());
                    break;
                default:
                    break;
            }
        }
    });

    public PersonServiceItemViewModel(Context context, PersonServiceBean serviceBean) {
        super(context);
        this.serviceItem = serviceBean;
        // An empty state leaves stateText as "", so nothing extra shows. A state such as "done"
        // becomes "(done)".
        if (!StringUtils.isEmpty(serviceBean.getState())) {
            stateText.set("(" + serviceBean.getState() + ")");
        }
    }
}
