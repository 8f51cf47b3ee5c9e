package com.galvalix.common.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galvalix.common.R;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.entry.NeedRestartInfo;
import com.galvalix.common.interfaces.DisposableHandler;
import com.galvalix.common.mvp.IPresenter;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.widget.BaseTitleBar;
import com.mikepenz.iconics.typeface.IIcon;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.util.TaskListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: title bar, progress dialog while a task runs, task results,
 * request disposables, EventBus on request, and the restart after the process was recreated.
 */
public abstract class CompanyBaseActivity<P extends IPresenter> extends AppCompatActivity implements TaskListener, BaseInterface, DisposableHandler {

    protected Activity mContext;
    protected P mPresenter;
    protected BaseTitleBar titleBar;
    protected ProgressDialog progressDialog;
    protected RxPermissions mRxPermissions;

    private CompositeDisposable mDisposables;
    private boolean progressCancelable = true;
    private OnProgressDialogCancelListener onProgressDialogCancelListener;

    /**
     * Told when the user cancels the progress dialog.
     */
    public interface OnProgressDialogCancelListener {
        void onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        changeSoftInputMode();
        // A process recreated by the system starts on the last screen, without the data the
        // earlier screens had loaded: the app starts again from its launcher instead.
        if (needCheckRestart() && NeedRestartInfo.getInstance().isNeedRestart()) {
            restartApp();
            return;
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        asynTaskComplete();
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mDisposables != null) {
            mDisposables.clear();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Screens that are the start of the app, or need no earlier data, return false.
     */
    public boolean needCheckRestart() {
        return true;
    }

    public boolean useEventBus() {
        return false;
    }

    protected void changeSoftInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Looks up the title bar of the layout and shows the title in it.
     */
    public void createTitleBar(String title) {
        titleBar = (BaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitleText(title);
    }

    public void setTitleBarRightDrawable(IIcon icon) {
        titleBar.setRightImageDrawable(DrawableTools.getIconsDrawable(this, icon, getResources().getColor(R.color.white)));
    }

    public void setThemeMode() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.themeColor));
    }

    public void backButtonAction(View v) {
        finish();
    }

    public RxPermissions getRxPermissions() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    public boolean isActivityRunning() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }

    public void setProgressCancelable(boolean cancelable) {
        progressCancelable = cancelable;
        if (progressDialog != null) {
            progressDialog.setCancelable(cancelable);
        }
    }

    public void setOnProgressDialogCancelListener(OnProgressDialogCancelListener listener) {
        onProgressDialogCancelListener = listener;
    }

    @Override
    public void asynTaskBeforeSend() {
        asynTaskBeforeSend(progressCancelable);
    }

    public void asynTaskBeforeSend(boolean cancelable) {
        if (!isActivityRunning()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading_en));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialog -> {
                if (onProgressDialogCancelListener != null) {
                    onProgressDialogCancelListener.onCancel();
                }
            });
        }
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Shows the progress dialog and runs the task; its result comes back to onTaskSucceed or
     * onTaskFail.
     */
    public void asynTaskBeforeSend(BaseAsyncTask asyncTask) {
        asynTaskBeforeSend();
        asyncTask.execute();
    }

    @Override
    public void asynTaskComplete() {
        dismissDialog();
    }

    /**
     * The progress dialog for screens that are an IView of a presenter.
     */
    public void showLoading() {
        asynTaskBeforeSend();
    }

    public void hideLoading() {
        asynTaskComplete();
    }

    public void killMyself() {
        finish();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes the progress dialog and shows the error a response carries: a dialog, or a toast
     * for type 102. Returns true when the response has no error.
     */
    @Override
    public boolean onTaskSucceed(int errorAlertType, String... datas) {
        asynTaskComplete();
        return BaseAsyncTask.baseIsTaskSuccess(errorAlertType, this, datas);
    }

    @Override
    public void onTaskFail(String... rst) {
        asynTaskComplete();
        connectServer();
    }

    public void connectServer() {
        if (isActivityRunning()) {
            CompanyUtils.connectServer(this);
        }
    }

    public static String getResourcesStringByResId(Context context, final String resId) {
        return CompanyUtils.getResourcesStringByResId(context, resId);
    }
}
