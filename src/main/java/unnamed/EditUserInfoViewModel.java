/*
 * Edits the user's nickname and avatar. The fields start from the constructor values, and
 * selectPhotoCommand opens a one-image picker from the fragment. onActivityResult then stores the
 * compressed image path in avatarPath. submitCommand checks whether that path is an existing file
 * and posts a multipart form either with or without the image part. On success it posts "refresh"
 * on RxBus and finishes the activity; on failure it shows the error message and stays open.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.utils.CommonUtils;
import com.galnero.lww.utils.RetrofitClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditUserInfoViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    /**
     * The picker is created from this fragment, so its result comes back through that fragment's
     * activity-result path.
     */
    private Fragment fragment;

    public ObservableField<String> nickname = new ObservableField<>();
    /**
     * Can hold the initial value from the constructor or a local compressed path from the picker.
     * Only a path that exists on disk is uploaded.
     */
    public ObservableField<String> avatarPath = new ObservableField<>();

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    //提交
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // For example, a freshly picked image's compressed path exists, so the photo branch
            // runs. An initial value that is not a local file sends the nickname only.
            if (CommonUtils.fileIsExists(avatarPath.get())) {
                submitInfo();
            }else {
                submitInfoWithOutPhoto();
            }
        }
    });


    //选择照片
    public BindingCommand selectPhotoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Allows one image in single mode, with the camera offered and compression on. The
            // picker returns through onActivityResult with request code 1011.
            PictureSelector.create(fragment)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isCamera(true)
                    .compress(true)
                    .cropCompressQuality(90)
                    .minimumCompressSize(100)
                    .forResult(1011);
        }
    });

    @SuppressLint("CheckResult")
    private void submitInfo() {
        // Both submit methods repeat this check, so an empty nickname stops the submit before any
        // dialog or request.
        if (StringUtils.isEmpty(nickname.get())) {
            ToastUtils.showShort("请填写昵称");
            return;
        }
        File file = new File(avatarPath.get());

        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nickName", nickname.get())
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();

        // The exception transformer turns failures into ResponseThrowable, which the second
        // subscriber receives. Binding to the lifecycle of context ties the request to the screen.
        RetrofitClient.getInstance().create(ApiService.class)
                .changeUserInfo(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown when the request is subscribed, and dismissed on both success and
                        // failure.
                        showDialog("信息提交中");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        dismissDialog();
                        // Posted before finish so listeners of "refresh" can reload the user info
                        // that was just changed.
                        RxBus.getDefault().post("refresh");
                        ((Activity) context).finish();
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
     * The same request as submitInfo without the file part, so changes to the form or the handlers
     * may need to be made in both methods.
     */
    @SuppressLint("CheckResult")
    private void submitInfoWithOutPhoto() {
        if (StringUtils.isEmpty(nickname.get())) {
            ToastUtils.showShort("请填写昵称");
            return;
        }

        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nickName", nickname.get())
                .build();

        RetrofitClient.getInstance().create(ApiService.class)
                .changeUserInfo(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("信息提交中");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        dismissDialog();
                        RxBus.getDefault().post("refresh");
                        ((Activity) context).finish();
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

    public EditUserInfoViewModel(Context context, Fragment fragment,String nickname,String avatarPath) {
        super(context);
        this.fragment = fragment;
        this.nickname.set(nickname);
        // Set after super(context) so the bound fields show the current values when the screen
        // opens.
        this.avatarPath.set(avatarPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves avatarPath unchanged. With maxSelectNum(1) and compression on,
        // the first item's compressed path is the one image chosen.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            String compressPath = images.get(0).getCompressPath();
            avatarPath.set(compressPath);
        }
    }
}
