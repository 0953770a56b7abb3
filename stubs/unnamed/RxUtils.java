// Stand-in for MVVMHabit's RxUtils: lifecycle binding, threads, and turning failures into ResponseThrowable.
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

public class RxUtils {
    /** Ends the stream when the screen (an RxAppCompatActivity, e.g. a BaseActivity or ContainerActivity) is destroyed. */
    public static LifecycleTransformer bindToLifecycle(Context context) {
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider) context).bindToLifecycle();
        }
        throw new IllegalArgumentException("context is not a LifecycleProvider");
    }

    /** Work on the io threads, results on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Every failure becomes a ResponseThrowable whose message the user can read. */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        return Observable.error(toResponseThrowable(throwable));
                    }
                });
            }
        };
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String message = null;
            try {
                // The backend answers a failure with {"success":false,"message":"..."}.
                JsonObject body = new Gson().fromJson(http.response().errorBody().string(), JsonObject.class);
                if (body != null && body.has("message") && !body.get("message").isJsonNull()) {
                    message = body.get("message").getAsString();
                }
            } catch (Exception ignored) {
                // no readable body: the status below
            }
            // MVVMHabit's ExceptionHandle gives an HttpException code 1003 and a fixed message
            // chosen by status; this stub uses the HTTP status as the code and prefers the message
            // in the response body.
            return new ResponseThrowable(e, http.code(), message != null ? message : "服务器错误(" + http.code() + ")");
        }
        if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, 1001, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(e, 1002, "网络连接失败，请检查网络");
        }
        return new ResponseThrowable(e, 1000, "未知错误");
    }
}
