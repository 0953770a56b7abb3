/*
 * Collects data for driver verification by reading a driving licence and a vehicle licence with
 * Baidu OCR, then submits it as JSON. Each picker command opens a single-image gallery under its
 * own request code. onActivityResult stores the chosen path for display and, for the two licences,
 * starts recognition. The recognition callbacks fill the private text fields, which authenticate
 * later checks and sends. The OCR instance is initialised in the constructor and released in
 * onDestroy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.utils.RetrofitClient;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 司机认证
 */
public class DriverAuthViewModel extends BaseViewModel {

    /**
     * Picker results come back to this fragment with request codes 1011, 1012 or 1013, which
     * onActivityResult tells apart.
     */
    private Fragment fragment;
    private FragmentAuthenticationBinding binding;
    //身份证照片路径 驾驶证照片路径 行驶证照片路径
    public ObservableField<String> idCardPath = new ObservableField<>();
    public ObservableField<String> drivingLicensePath = new ObservableField<>();
    public ObservableField<String> vehicleLicensePath = new ObservableField<>();
    /**
     * These values are filled only by the recognition callbacks. The driving licence supplies
     * realName through driverType and firstLicenseDate, and the vehicle licence supplies carNo
     * through vehicleType. authenticate() refuses to submit while any of them is empty.
     */
    private String realName;
    private String idCard;
    private String address;
    private String birthday;
    private String driverType;
    private String firstLicenseDate;
    private String carNo;
    private String vinCode;
    private String engineCode;
    private String vehicleType;

    //点击事件
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    /**
     * Request code 1012 marks a driving licence image. The three picker commands differ only in
     * this code.
     */
    public BindingCommand pickDrivingLicenseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .compress(true)// 是否压缩
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(1012);//结果回调onActivityResult code
        }
    });
    /**
     * Request code 1011: the identity card image is stored for display only.
     */
    public BindingCommand pickIdCardCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .compress(true)// 是否压缩
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(1011);//结果回调onActivityResult code
        }
    });
    /**
     * Request code 1013 leads to vehicle licence recognition.
     */
    public BindingCommand pickVehicleLicenseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .compress(true)// 是否压缩
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(1013);//结果回调onActivityResult code
        }
    });
    /**
     * Submission goes through authenticate, which sends nothing until every recognised field is
     * filled.
     */
    public BindingCommand authenticateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            authenticate();
        }
    });

    /**
     * The token result comes back through the listener. On success the token is read but not kept,
     * and a failure is only printed.
     */
    public DriverAuthViewModel(Context context, Fragment fragment, FragmentAuthenticationBinding binding) {
        super(context);
        this.fragment = fragment;
        this.binding = binding;
        //初始化百度OCR识别
        OCR.getInstance(context).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, context.getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing. With single selection the first item is the only
        // chosen image, and its compressed path is what gets stored and recognised.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            String compressPath = result.get(0).getCompressPath();
            // An unknown request code is ignored. For the licences the path is set before
            // recognition starts, so the preview updates even when recognition later fails.
            switch (requestCode) {
                case 1011: //身份证
                    idCardPath.set(compressPath);
                    break;
                case 1012: //驾驶证
                    drivingLicensePath.set(compressPath);
                    recDrivingLicense(compressPath);
                    break;
                case 1013: //行驶证
                    vehicleLicensePath.set(compressPath);
                    recVehicleLicense(compressPath);
                    break;

            }

        }
    }

    /**
     * Checks the ten recognised values in a fixed order and shows a toast for only the first empty
     * one, so the user sees the gaps one at a time. Example: if only the driving licence was read
     * in full, the first check to fail is vehicleType, so the toast reads 车辆类型识别失败.
     */
    @SuppressLint("CheckResult")
    public void authenticate() {

        if (StringUtils.isEmpty(idCard)) {
            ToastUtils.showShort("身份证号识别失败");
            return;
        }
        if (StringUtils.isEmpty(realName)) {
            ToastUtils.showShort("姓名识别失败");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShort("地址识别失败");
            return;
        }
        if (StringUtils.isEmpty(birthday)) {
            ToastUtils.showShort("出生日期识别失败");
            return;
        }
        if (StringUtils.isEmpty(firstLicenseDate)) {
            ToastUtils.showShort("领证日期识别失败");
            return;
        }
        if (StringUtils.isEmpty(driverType)) {
            ToastUtils.showShort("准驾车型识别失败");
            return;
        }
        if (StringUtils.isEmpty(vehicleType)) {
            ToastUtils.showShort("车辆类型识别失败");
            return;
        }
        if (StringUtils.isEmpty(carNo)) {
            ToastUtils.showShort("车牌号识别失败");
            return;
        }
        if (StringUtils.isEmpty(vinCode)) {
            ToastUtils.showShort("车辆识别代码识别失败");
            return;
        }
        if (StringUtils.isEmpty(engineCode)) {
            ToastUtils.showShort("发动机号识别失败");
            return;
        }

        // The server keys differ from the field names in three places: idcard,
        // firstDriverLicenseTime and carType.
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idcard", idCard);
        map.put("address", address);
        map.put("birthday", birthday);
        map.put("driverType", driverType);
        map.put("firstDriverLicenseTime", firstLicenseDate);
        map.put("carNo", carNo);
        map.put("vinCode", vinCode);
        map.put("engineCode", engineCode);
        map.put("carType", vehicleType);

        Gson gson = new Gson();
        // Gson writes out the HashMap, so the key order in the JSON is not fixed.
        String json = gson.toJson(map);

        // The map is sent as a JSON body rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // The call is bound to the screen's lifecycle through RxUtils, and network errors arrive
        // as ResponseThrowable with a readable message.
        RetrofitClient.getInstance().create(ApiService.class)
                .driverAuthentication(requestBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened here is handled by dismissDialog on success and by
                        // dismissErrer on failure.
                        showDialog("提交中");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean data) throws Exception {
                        dismissDialog();
                        // A successful submission closes the whole screen, which needs context to
                        // be an Activity.
                        ToastUtils.showShort("认证成功");
                        ((Activity) context).finish();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure the screen stays open with the recognised data, so the user
                        // can submit again.
                        dismissErrer("提交失败");
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 识别驾驶证
     *
     * @param path
     */
    private void recDrivingLicense(String path) {
        // A result first clears the earlier licence's fields, then reads them one at a time. A
        // missing key throws JSONException and skips every later assignment, so those stay empty.
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(path));
        // 设置detect_direction=true，可检测图片朝向
        param.putParam("detect_direction", true);
        OCR.getInstance(context).recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                String jsonRes = result.getJsonRes();
                // Clearing all six driving licence fields first stops values from an earlier image
                // mixing with a partial new result.
                idCard = address = realName = birthday = firstLicenseDate = driverType = null;
                try {
                    JSONObject jsonObject = new JSONObject(jsonRes);
                    // The licence number 证号 is stored as idCard and later sent as idcard.
                    idCard = jsonObject.getJSONObject("words_result").getJSONObject("证号").getString("words");
                    address = jsonObject.getJSONObject("words_result").getJSONObject("住址").getString("words");
                    realName = jsonObject.getJSONObject("words_result").getJSONObject("姓名").getString("words");
                    birthday = jsonObject.getJSONObject("words_result").getJSONObject("出生日期").getString("words");
                    firstLicenseDate = jsonObject.getJSONObject("words_result").getJSONObject("初次领证日期").getString("words");
                    // The two dates are parsed as yyyyMMdd and rewritten as yyyy-MM-dd. Both are
                    // written only after both parse, so if either fails, both keep their raw text
                    // and the later driverType read still runs.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
                    Date birthdayDate = null, firstLicenseDay = null;
                    try {
                        birthdayDate = sdf2.parse(birthday);
                        firstLicenseDay = sdf2.parse(firstLicenseDate);
                        birthday = sdf.format(birthdayDate);
                        firstLicenseDate = sdf.format(firstLicenseDay);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Read last, so a missing key for any earlier field leaves driverType empty,
                    // while a date that does not parse does not.
                    driverType = jsonObject.getJSONObject("words_result").getJSONObject("准驾车型").getString("words");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError error) {
                // A recognition error only shows a toast. The fields keep their earlier values,
                // since clearing happens only in onResult.
                ToastUtils.showShort("驾驶证识别失败 " + error.getMessage());
            }
        });
    }

    /**
     * 识别行驶证
     */
    private void recVehicleLicense(String path) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(path));
        // 设置detect_direction=true，可检测图片朝向
        param.putParam("detect_direction", true);
        // A result first clears the earlier licence's fields. If any key is missing, the remaining
        // vehicle fields stay empty, and authenticate() reports the first one.
        OCR.getInstance(context).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                String jsonRes = result.getJsonRes();
                vehicleType = vinCode = carNo = engineCode = null;
                try {
                    JSONObject jsonObject = new JSONObject(jsonRes);
                    // Fields are read in this order, so a missing 车辆识别代号 key leaves vinCode, carNo
                    // and engineCode empty while vehicleType keeps its value.
                    vehicleType = jsonObject.getJSONObject("words_result").getJSONObject("车辆类型").getString("words");
                    vinCode = jsonObject.getJSONObject("words_result").getJSONObject("车辆识别代号").getString("words");
                    carNo = jsonObject.getJSONObject("words_result").getJSONObject("号牌号码").getString("words");
                    engineCode = jsonObject.getJSONObject("words_result").getJSONObject("发动机号码").getString("words");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError error) {
                // As with the driving licence, an error toast leaves the earlier vehicle fields
                // untouched.
                ToastUtils.showShort("行驶证识别失败 " + error.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        OCR.getInstance(context).release();
    }

}
