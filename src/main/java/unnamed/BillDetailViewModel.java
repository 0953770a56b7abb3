/*
 * Prepares one bill record for its detail screen. The constructor keeps the record and sets both
 * display fields once, so later changes to the record do not update them. closeCommand finishes
 * the screen by casting context to Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.galnero.lww.bean.BillDetailInfo;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 账单详情
 */
public class BillDetailViewModel extends BaseViewModel {
    public ObservableField<String> payTimeText = new ObservableField<>();
    public ObservableField<String> payTypeText = new ObservableField<>();

    public BillDetailInfo.ResultBean.RecordsBean record;
    //返回点击
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BillDetailViewModel(Context context, BillDetailInfo.ResultBean.RecordsBean record) {
        super(context);
        this.record = record;
        // String.valueOf turns a null pay time into the text "null" before DateUtils sees it.
        payTimeText.set(DateUtils.time2date(String.valueOf(record.getPayTime())));
        // getPayforType must not be null. "0" (a recharge, as in BillFragment) shows 充值, and every other value shows 加油买单.
        payTypeText.set(record.getPayforType().equals("0") ? "充值" : "加油买单");

    }
}
