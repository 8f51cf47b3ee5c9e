/*
 * Base for screens that ask for one runtime permission when first shown and report the outcome to
 * a listener. Subclasses supply the permission type name, whether to ask on first start and the
 * listener. onCreate reads these and creates the RxPermissions helper, then onStart starts the
 * request once. startPermissionCallBack maps the type name to a PermissionUtil request whose
 * success and failure go to the listener. AskForPermission shows a non-cancelable dialog whose
 * buttons report cancel or settings to the listener, and isGranted checks the current grant for
 * the type.
 */
package com.galvalix.main;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.mvp.IPresenter;
import com.galvalix.common.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.aldenex.common.util.PermissionListener;

public abstract class GalvalixPermissionActivity<P extends IPresenter> extends BaseActivity<P>{

    /**
     * Type names acted on are "BackgroundLocation", "Location", "Calendar", "Camera" and "Phone";
     * any other value, including the empty default, starts no request.
     */
    protected String mPermissionType = "";

    protected boolean isPermissionok = false;

    /**
     * Replaced in onCreate by the subclass's answer; true means ask on the next onStart.
     */
    protected boolean firstCreatePermission = true;
    public static final int PERMISSION_START_ACTIVITY_REQUEST = 10086;
    /**
     * May be null; every callback checks it before use.
     */
    protected PermissionListener listener;
    /**
     * Kept so a second AskForPermission call while the dialog is showing does not stack another
     * one.
     */
    private AlertDialog mPermissionDialog;

    protected abstract String getPermissionType();
    protected abstract boolean getfirstCreatePermission();
    protected abstract PermissionListener getPermissionCallBack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These abstract getters run during super.onCreate of the subclass, so values the subclass
        // assigns later in its own onCreate are not yet visible here.
        firstCreatePermission = getfirstCreatePermission();
        // Created during onCreate, before onStart can start a request, since both the requests and
        // isGranted use it.
        mRxPermissions = new RxPermissions(this);
        mPermissionType = getPermissionType();
        listener = getPermissionCallBack();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared before asking so later onStart calls, such as on returning from another screen,
        // do not ask again.
        if(firstCreatePermission){
            firstCreatePermission = false;
            startPermissionCallBack();
        }
    }

    /**
     * The switch compares exact, case-sensitive strings, and a null type makes it throw a
     * NullPointerException.
     */
    protected void startPermissionCallBack(){
        switch (mPermissionType){
            case "BackgroundLocation":
                PermissionUtil.getBackgroundLocation(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        if(listener!=null)
                            listener.onRequestPermissionSuccess();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        if(listener!=null)
                            listener.onRequestPermissionFailure();
                    }
                }, mRxPermissions);
                break;
            case "Location":
                PermissionUtil.getlocation(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        if(listener!=null)
                            listener.onRequestPermissionSuccess();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        if(listener!=null)
                            listener.onRequestPermissionFailure();
                    }
                }, mRxPermissions);
                break;
            case "Calendar":
                PermissionUtil.readCalendars(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        if(listener!=null)
                            listener.onRequestPermissionSuccess();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        if(listener!=null)
                            listener.onRequestPermissionFailure();
                    }
                }, mRxPermissions);
                break;
            case "Camera":
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        if(listener!=null)
                            listener.onRequestPermissionSuccess();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        if(listener!=null)
                            listener.onRequestPermissionFailure();
                    }
                }, mRxPermissions);
                break;
            case "Phone":
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        if(listener!=null)
                            listener.onRequestPermissionSuccess();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        if(listener!=null)
                            listener.onRequestPermissionFailure();
                    }
                }, mRxPermissions);
                break;
        }

    }

    /**
     * The request callbacks read this field when they fire, so a listener set here also receives
     * results of a request already in progress.
     */
    protected void setPermissionListener(PermissionListener listener){
        this.listener = listener;
    }

    /**
     * The message names the type, e.g. "Camera" gives "...to use your Camera,...".
     */
    protected void AskForPermission(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Roadliner needs permission to use your "+mPermissionType+",you can change this in app's settings");
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(listener!=null)
                    listener.onPermissionClikCancel();
            }
        });
        builder.setPositiveButton("SETTING", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(listener!=null)
                    listener.onPermissionClikSetting();
            }
        });
        // Not cancelable, so the user must pick one of the two buttons and the listener always
        // hears which.
        builder.setCancelable(false);
        if(mPermissionDialog == null || !mPermissionDialog.isShowing()){
            mPermissionDialog = builder.create();
            mPermissionDialog.show();
        }

    }

    /**
     * Returns false for any unlisted type, including "BackgroundLocation"; "Location" checks only
     * coarse location.
     */
    protected boolean isGranted(){
        boolean isGranted = false;
        switch (mPermissionType){
            case "Calendar":
                isGranted = mRxPermissions.isGranted(Manifest.permission.READ_CALENDAR);
                break;
            case "Camera":
                isGranted = mRxPermissions.isGranted(Manifest.permission.CAMERA);
                break;
            case "Phone":
                isGranted = mRxPermissions.isGranted(Manifest.permission.CALL_PHONE);
                break;
            case "Location":
                isGranted = mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
        }
        return isGranted;
    }
}
