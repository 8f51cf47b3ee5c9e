/*
 * Base fragment that forwards progress start and end calls to a hosting CompanyBaseActivity,
 * optionally registers with EventBus for its lifetime, and collects RxJava subscriptions so they
 * are disposed in onDestroy. Subclasses opt into EventBus by overriding useEventBus; the task
 * success and failure callbacks do nothing by default.
 */
package com.galvalix.common.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.interfaces.DisposableHandler;
import com.galvalix.common.utils.CompanyUtils;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.util.TaskListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment implements BaseInterface, TaskListener, DisposableHandler {

    protected static String TAG = "BaseFragment";
    private CompositeDisposable mDisposables;

    @Override
    public void asynTaskComplete() {
        // Each forwarder skips the call when the host is not a CompanyBaseActivity or is finishing
        // or destroyed; a detached fragment has a null activity, which fails the instanceof check,
        // so late callbacks after the screen closes are dropped.
        if(getActivity() instanceof CompanyBaseActivity && !getActivity().isFinishing() && !getActivity().isDestroyed()){
            ((CompanyBaseActivity) getActivity()).asynTaskComplete();
        }
    }

    public void asynTaskBeforeSend(BaseAsyncTask asyncTask) {
        if(getActivity() instanceof CompanyBaseActivity && !getActivity().isFinishing() && !getActivity().isDestroyed()){
            ((CompanyBaseActivity) getActivity()).asynTaskBeforeSend(asyncTask);
        }
    }

    public void asynTaskBeforeSend(boolean cancelable) {
        if(getActivity() instanceof CompanyBaseActivity && !getActivity().isFinishing() && !getActivity().isDestroyed()){
            ((CompanyBaseActivity) getActivity()).asynTaskBeforeSend(cancelable);
        }
    }

    @Override
    public void asynTaskBeforeSend() {
        if(getActivity() instanceof CompanyBaseActivity && !getActivity().isFinishing() && !getActivity().isDestroyed()){
            ((CompanyBaseActivity) getActivity()).asynTaskBeforeSend();
        }
    }

    @Override
    public boolean onTaskSucceed(int errorAlertType, String... datas) {
        return false;
    }

    @Override
    public void onTaskFail(String... rst) {

    }

    public void finishActivity(){
        // Finishes the host only once: a null, finishing or destroyed activity is left alone.
        if(getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()){
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // useEventBus is read here and again in onDestroy, so it must return the same value both
        // times or registration and unregistration will not pair up.
        if(useEventBus()){
            EventBus.getDefault().register(this);
        }
    }

    public boolean useEventBus(){
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(useEventBus()){
            EventBus.getDefault().unregister(this);
        }
        if(mDisposables != null){
            // clear disposes every collected subscription but leaves the container usable, so a
            // later addDisposable still works.
            mDisposables.clear();
        }
    }


    public static int getResourcesIdByResId(Context context, final String resId) {
        return CompanyUtils.getResourcesIdByResId(context,resId);
    }

    public static String getResourcesStringByResId(Context context, final String resId) {
        return CompanyUtils.getResourcesStringByResId(context,resId);
    }

    @Override
    public void addDisposable(Disposable disposable){
        // Created lazily on first use, which is why onDestroy checks it for null before clearing.
        if(mDisposables == null){
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }
}
