/*
 * Drives a feedback form where the user types text, picks up to three images in a grid, and
 * submits both as one multipart request. The grid is built over imagePaths, which ends with an
 * empty entry that acts as the add tile while fewer than three images are chosen. Tapping that
 * tile opens the picker, and the picked paths come back through onActivityResult. Child clicks
 * remove images. Every path keeps imageNum and the "n/3" label in step with the list.
 * feedbackCommand calls feedback(), which calls reset() after a successful upload.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.R;
import com.galnero.lww.adapter.FeedbackImageAdapter;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.utils.RetrofitClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//反馈
public class FeedbackViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {

    /**
     * The constructor reads contentInput and imageRecyclerView from this binding, so it must be
     * non-null before initRecycle and initNumListener run.
     */
    public FeedbackBinding binding;
    private FeedbackImageAdapter imageAdapter;
    /**
     * Image paths followed by one empty add entry while fewer than three images are present.
     * feedback() reads only the first imageNum entries, so it relies on that entry sitting last.
     */
    private List<String> imagePaths = new ArrayList<>();
    public ObservableField<String> content = new ObservableField<>();   //内容
    public ObservableField<String> textCount = new ObservableField<>("0/120");  //内容数量
    public ObservableField<String> imageCount = new ObservableField<>("0/3");   //图片数量
    /**
     * Counts real images apart from imagePaths.size(), because the list may also hold the empty
     * add entry.
     */
    private int imageNum = 0;

    /**
     * 点击上一步
     */
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });


    /**
     * 提交反馈
     */
    public BindingCommand feedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            feedback();
        }
    });


    public FeedbackViewModel(Fragment fragment, FeedbackBinding binding) {
        super(fragment);
        this.binding = binding;
        initRecycle();
        initNumListener();
    }


    private void initNumListener() {
        //内容监听
        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole current text, so pasting 37 characters at once sets the label
                // to "37/120" in one step.
                int inputCount = s.length(); //已输入多少个字符
                textCount.set(inputCount + "/120");
            }
        });
    }


    /**
     * 初始化图片展示列表
     */
    private void initRecycle() {
        //图片列表的设置
        binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imageAdapter = new FeedbackImageAdapter(R.layout.recycle_feedback_image_item_view, imagePaths);
        binding.imageRecyclerView.setAdapter(imageAdapter);
        //显示添加
        imageAdapter.addData("");

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on an image do nothing. Only the empty entry opens the picker.
                if (!StringUtils.isEmpty(((String) adapter.getData().get(position)))) {
                    return;
                }
                // The limit subtracts images already chosen. With one image plus the add entry the
                // size is 2, so 3 - 1 = 2 more are allowed. The fragment gets the result under
                // request code 1.
                PictureSelector.create(fragment)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3 - (imagePaths.size() - 1))
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .forResult(1);
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // At three images the list holds no empty entry, so one is appended after the
                // removal to bring the add tile back. Below three the entry is already there.
                // setNewData redraws the grid from the edited list.
                if (imageNum >= 3) {
                    imagePaths.remove(position);
                    imagePaths.add("");
                    imageAdapter.setNewData(imagePaths);
                    imageNum = imageNum - 1;
                    imageCount.set(imageNum + "/3");
                } else {
                    imagePaths.remove(position);
                    imageAdapter.setNewData(imagePaths);
                    imageNum = imageNum - 1;
                    imageCount.set(imageNum + "/3");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            // The add entry is removed so that new paths land before it, and it is appended again
            // only if there is room. For example, ["a", ""] plus two picks becomes ["a", "b", "c"]
            // with no add entry, and imageNum goes from 1 to 3.
            imagePaths.remove("");
            for (LocalMedia media : selectList) {
                imagePaths.add(media.getCompressPath());
            }
            if (imagePaths.size() < 3) {
                imagePaths.add("");
            }
            imageAdapter.notifyDataSetChanged();
            imageNum = imageNum + selectList.size();
            imageCount.set(imageNum + "/3");
        }
    }

    @SuppressLint("CheckResult")
    public void feedback() {
        // Text is required and images are optional. With no text, nothing is sent.
        if (StringUtils.isEmpty(content.get())) {
            ToastUtils.showShort("请添加反馈内容");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (int i = 0; i < imageNum; i++) {
            File file = new File(imagePaths.get(i));
            builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        builder.addFormDataPart("content", content.get());
        MultipartBody requestBody = builder.build();
        // The call is tied to the context's lifecycle and runs on the RxUtils schedulers. Errors
        // are mapped to ResponseThrowable, so the error consumer below receives them.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .submitFeedback(requestBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())     //线程调度
                .compose(RxUtils.exceptionTransformer())      // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("提交中");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   dismissSuccess("提交成功");
                                   // The form is cleared only after the server accepts it, so a
                                   // failed upload keeps the text and images for another try.
                                   reset();
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissErrer("提交失败");
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        });
    }

    /**
     * Restores the initial grid state: a single add entry, imageNum 0 and the label "0/3".
     */
    private void reset() {
        content.set(""); //反馈内容
        imagePaths.clear();
        imagePaths.add("");
        imageAdapter.setNewData(imagePaths);
        imageNum = 0;
        imageCount.set(imageNum + "/3");
    }

}
