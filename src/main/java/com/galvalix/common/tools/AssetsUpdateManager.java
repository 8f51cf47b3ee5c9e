/*
 * Chooses where bundled web assets load from and downloads newer ones. checkVueVersion, composed
 * with RxUtil.applySchedulers, compares the version in the app assets with version.json under
 * FILE_PATH/vue and keeps the higher of the two. It sets loadSDCard when the stored copy is newer
 * and loadOnline when the best version is below vueMinVersion. When the best version is below
 * vueVersion, it starts a download that writes vue.zip under FILE_PATH, unzips it there, switches
 * the flags to stored assets, and posts a ReloadEvent on the default EventBus. The flags are
 * static and are read through isLoadOnline and isLoadSDCard.
 */
package com.galvalix.common.tools;

import com.galvalix.common.entry.event.ReloadEvent;
import com.galvalix.common.rx.RxUtil;
import com.galvalix.common.utils.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Deprecated
public class AssetsUpdateManager {
    private static final String COACH_RUN_VUE_ZIP_PATH = "https://www.vendor.example/download/app_data/vue.zip";
    /**
     * A file URL to index.html inside the unzipped vue folder, followed by a hash-route suffix.
     */
    public static final String HTML_FILE_PATH = "file://" + FileUtil.FILE_PATH + "/vue/index.html/#/";
    /**
     * Set only inside this class: by checkVueVersion, and cleared only by a successful download.
     */
    private static boolean loadOnline = false;
    private static boolean loadSDCard = false;


    @Deprecated
    public static Disposable checkVueVersion(final int vueVersion, final int vueMinVersion, final CheckVersionCallBack callBack) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // The stored version file may be absent; then str is null and only the assets
                // version counts. optInt yields 0 when the version key is missing.
                String str = FileUtil.readFile(FileUtil.FILE_PATH + File.separatorChar + "vue", "version.json");
                String str2 = FileUtil.readAssetFile("CoachRun_html/version.json");
                // A missing or malformed assets file throws here, which goes to the error
                // consumer, so checkDone still runs.
                JSONObject jsonObject = new JSONObject(str2);
                int assetsVersion = jsonObject.optInt("version");
                if (str != null) {
                    JSONObject jsonObject2 = new JSONObject(str);
                    int SDCardVersion = jsonObject2.optInt("version");
                    // Example: assets 5, stored 7, vueMinVersion 6, vueVersion 8. assetsVersion
                    // becomes 7 and loadSDCard is set. Since 7 is not below 6, loadOnline is
                    // untouched, and since 7 is below 8, a download starts.
                    if (assetsVersion < SDCardVersion) {
                        assetsVersion = SDCardVersion;
                        loadSDCard = true;
                    }
                }
                // The flags are only ever set to true in this method, so a value from an earlier
                // check in the same process stays in effect.
                if (assetsVersion < vueMinVersion) {
                    loadOnline = true;
                }
                if (assetsVersion < vueVersion) {
                    // The download is only enqueued, so onNext and checkDone can run before it
                    // finishes; the ReloadEvent reports its completion later.
                    downloadCoachRunZip();
                }
                e.onNext(1);
                e.onComplete();
            }
        })
                .compose(RxUtil.applySchedulers()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        callBack.checkDone();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        callBack.checkDone();
                    }
                });
    }

    private static void downloadCoachRunZip() {
        // A new client is built for each download, with a 20 second connect timeout and 60 second
        // read and write timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        Request.Builder rBuilder = new Request.Builder()
                .url(COACH_RUN_VUE_ZIP_PATH);
        Request request = rBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                int len;
                InputStream is = null;
                FileOutputStream fos = null;
                boolean successful = false;
                byte[] buf = new byte[1024 * 4];
                File root = new File(FileUtil.FILE_PATH);
                //检查目录
                if (!root.exists()) {
                    root.mkdirs();
                }
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Writes over any vue.zip left by an earlier download.
                    File file = new File(root.getPath(), "vue.zip");
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    successful = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    successful = false;
                } finally {
                    //关流
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException ignored) {
                    }
                }
                // Unzipping runs only after the whole file was written. If unzipping throws, the
                // error is printed and the flags and event are left unchanged.
                if (successful) {
                    try {
                        FileUtil.unZipFolder(FileUtil.FILE_PATH +
                                "/vue.zip", FileUtil.FILE_PATH);
                        loadOnline = false;
                        loadSDCard = true;
                        ReloadEvent reloadEvent = new ReloadEvent();
                        reloadEvent.setReloadWebResource(true);
                        EventBus.getDefault().post(reloadEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Reflects the latest check or download in this process; it stays false until checkVueVersion
     * sets it.
     */
    public static boolean isLoadOnline() {
        return loadOnline;
    }

    public static boolean isLoadSDCard() {
        return loadSDCard;
    }

    /**
     * Receives a single checkDone call per checkVueVersion subscription, whether the check
     * succeeded or failed.
     */
    public interface CheckVersionCallBack {
        void checkDone();
    }
}
