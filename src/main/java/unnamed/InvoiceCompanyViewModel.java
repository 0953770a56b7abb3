/*
 * Drives a form for adding or editing an invoice company record, made of six text fields and two
 * buttons that act as an exclusive invoice-type choice. The constructor used picks the mode, and
 * the edit constructor preloads the fields and the type button from an existing record. Submit
 * checks each field for emptiness in a fixed order, then sends either an add or an update request
 * with the same form keys; the update also carries the record id. Both requests broadcast a
 * refresh message and close the screen on success.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.CompanyBean;
import com.galnero.lww.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class InvoiceCompanyViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    /**
     * A value of 0 adds a new record and 1 updates company; only the edit constructor sets 1
     * together with company.
     */
    private int mode = 0;

    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    public AddInvoiceCompanyBinding binding;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> companyNum = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> bankCardNum = new ObservableField<>("");
    public ObservableField<String> bankAddress = new ObservableField<>("");
    public ObservableField<String> companyPhone = new ObservableField<>("");
    /**
     * Shared by both type buttons, so select keeps exactly one of them selected.
     */
    public View.OnClickListener invoiceTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            select(view);
        }
    };
    private CompanyBean.ListBean company;
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks stop at the first empty field, so only one prompt shows per tap.
            if (StringUtils.isEmpty(companyName.get())) {
                ToastUtils.showShort("请输入发票抬头");
                return;
            }
            if (StringUtils.isEmpty(companyNum.get())) {
                ToastUtils.showShort("请输入纳税识别号");
                return;
            }
            if (StringUtils.isEmpty(companyPhone.get())) {
                ToastUtils.showShort("请输入公司电话");
                return;
            }
            if (StringUtils.isEmpty(bankName.get())) {
                ToastUtils.showShort("请输入开户行名称");
                return;
            }
            if (StringUtils.isEmpty(bankAddress.get())) {
                ToastUtils.showShort("请输入开户行地址");
                return;
            }
            if (StringUtils.isEmpty(bankCardNum.get())) {
                ToastUtils.showShort("请输入银行账号");
                return;
            }
            // After the same checks, mode alone decides between adding and updating.
            if (mode == 1)
                updateInvoiceInfo();
            else
                submitInvoiceInfo();
        }
    });

    public InvoiceCompanyViewModel(Context context, AddInvoiceCompanyBinding binding) {
        super(context);
        this.binding = binding;
        title.set("添加公司");
        // Type one is the default for a new record.
        binding.typeOneButton.setSelected(true);
    }

    public InvoiceCompanyViewModel(Context context, AddInvoiceCompanyBinding binding, CompanyBean.ListBean company) {
        super(context);
        this.binding = binding;
        title.set("修改公司信息");
        mode = 1;
        this.company = company;
        companyName.set(company.getCompany_name());
        companyNum.set(company.getCompany_num());
        bankName.set(company.getBank_name());
        bankCardNum.set(company.getCard_num());
        bankAddress.set(company.getBank_address());
        companyPhone.set(company.getCompany_phone());

        // Any value other than "1" selects type two.
        if (company.getInvoice_type().equals("1")) {
            binding.typeOneButton.setSelected(true);

        } else {
            binding.typeTwoButton.setSelected(true);
        }

    }

    private void initView() {

    }

    /**
     * Clears both buttons and then selects the tapped view, which gives radio-button behaviour.
     */
    private void select(View view) {
        binding.typeOneButton.setSelected(false);
        binding.typeTwoButton.setSelected(false);
        view.setSelected(true);
    }

    private void submitInvoiceInfo() {
        Map<String, String> map = new HashMap<>();
        // The type is read from the button state rather than from a field: type one selected sends
        // "1", and otherwise "2" is sent.
        map.put("invoice_type", binding.typeOneButton.isSelected() ? "1" : "2");
        map.put("company_name", companyName.get());
        map.put("company_num", companyNum.get());
        map.put("company_phone", companyPhone.get());
        map.put("bank_name", bankName.get());
        map.put("bank_card_num", bankCardNum.get());
        map.put("bank_address", bankAddress.get());
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        service.addInvoiceCompany(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                dismissDialog();
                // Listeners on this token reload before the screen closes. On error the dialog
                // closes with the server message and the form stays open for another try.
                Messenger.getDefault().sendNoMsg("refresh_invoice_company");
                ((Activity) context).finish();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissErrer(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    private void updateInvoiceInfo() {
        Map<String, String> map = new HashMap<>();
        // The id from the record given to the edit constructor is what targets the update; the
        // other keys match submitInvoiceInfo.
        map.put("id", company.getId());
        map.put("invoice_type", binding.typeOneButton.isSelected() ? "1" : "2");
        map.put("company_name", companyName.get());
        map.put("company_num", companyNum.get());
        map.put("company_phone", companyPhone.get());
        map.put("bank_name", bankName.get());
        map.put("bank_card_num", bankCardNum.get());
        map.put("bank_address", bankAddress.get());
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        service.updateInvoiceCompany(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                dismissDialog();
                Messenger.getDefault().sendNoMsg("refresh_invoice_company");
                ((Activity) context).finish();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissErrer(throwable.message);
                throwable.printStackTrace();
            }
        });
    }
}
