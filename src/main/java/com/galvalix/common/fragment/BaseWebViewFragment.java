/*
 * Hosts a hybrid web page in a fragment. It builds a CommonWebView when the view is created, sends
 * JavaScript bridge messages through a weakly held Handler to handleBridge, and drives the title
 * bar, progress bar, error page and bottom bar from WebView callbacks. Subclasses supply initData,
 * the URL and the title; when needLogin is set and the user is logged out, a login panel and a
 * blank page are shown instead. Login and logout EventBus events reload, unload or redirect the
 * page. Several one-shot flags are set by one callback and cleared by a later one, so the order of
 * page start, page finish and back presses matters.
 */
package com.galvalix.common.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.webkit.WebViewClientCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braintreepayments.api.PopupBridgeClient;
import com.braintreepayments.api.PopupBridgeNavigationListener;
import com.galvalix.common.R;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.event.DashboardReloadEvent;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.common.entry.event.LogoutEvent;
import com.galvalix.common.entry.event.ReloadCartItemEvent;
import com.galvalix.common.intercept.URLInterceptManager;
import com.galvalix.common.interfaces.BottomBarDisplayDelegate;
import com.galvalix.common.js.AppBridge;
import com.galvalix.common.tools.AppManager;
import com.galvalix.common.tools.WebViewSyncManger;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.EncryptUtils;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.common.web.CommonWebView;
import com.galvalix.common.web.OnHandleBridgeListener;
import com.galvalix.common.web.WindowBridgeOpener;
import com.galvalix.common.widget.BaseTitleBar;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/** Hybrid Support Package */
public abstract class BaseWebViewFragment extends BaseLazyLoadFragment
    implements OnHandleBridgeListener, PopupBridgeNavigationListener {
  /**
   * Created in configWebView and given to AppBridge; it holds this fragment only through a
   * WeakReference, so bridge messages that arrive after the fragment is collected are dropped.
   */
  private FragmentBaseHandler fragmentBaseHandler;
  private PopupBridgeClient popupBridgeClient;
  protected ProgressBar mProgressBar;
  protected BaseTitleBar mToolbar;
  protected CommonWebView mWebView;
  private FrameLayout mWebViewContainer;
  private Button btnSupportError;
  private ConstraintLayout clErrorPage;
  private Button loginBtn;
  private LinearLayout loginLL;
  protected LinearLayout containerLL;
  protected LinearLayout linearLayout;
  /**
   * When true and the activity is a BottomBarDisplayDelegate, setTitleBarBack hides the bottom bar
   * while the WebView has back history and shows it again at the root.
   */
  protected boolean hidesBottomBarWhenForward;
  /**
   * When true, init installs a refresh icon but keeps it hidden; setTitleBarBack shows it only on
   * a network URL with no back history.
   */
  protected boolean showsRefreshButtonAtFirst;
  protected boolean useWebTitle = true;
  protected boolean needLogin;
  /**
   * One-shot flag set by the bridge. The first back press with history clears it and asks for
   * confirmation, and webViewDidStart clears it on every new page start.
   */
  protected boolean hidesBackButtonDisposable;
  /**
   * One-shot flag set by checkout mode above 5. The first back press with history clears it and
   * jumps to the first history entry; webViewDidStart also clears it.
   */
  protected boolean replacesBackButtonDisposable;

  /**
   * Set to 2 in onPageStarted and to 0 in onPageFinished. While it is positive, each bridge start
   * or finish message decrements it instead of running the handler, so at most two such messages
   * are absorbed during a native page load.
   */
  private int singlePageTwiceFlag;
  /**
   * Set by webViewUnload when there is back history; the next doUpdateVisitedHistory clears it and
   * wipes history, leaving the reloaded root as the only entry.
   */
  private boolean clearHistoryFlag;
  /**
   * Reset on every page start; if no title callback came, onPageFinished falls back to
   * view.getTitle().
   */
  private boolean titleReceived;

  /**
   * Read in onPageFinished, which clears it and opens login; it is checked before
   * willLoginSuccess.
   */
  protected boolean needLoginAgainWhenLogout;
  /**
   * On login or logout, the page is unloaded back to getLoadUrl() instead of being synced in
   * place.
   */
  protected boolean handleLoginInside;
  /**
   * Set by onLoginEvent when the page is about to reload; the next onPageFinished clears it and
   * calls loginSuccess, so the redirect or callback runs against the freshly loaded page.
   */
  protected boolean willLoginSuccess;

  protected String loadUrl;
  /**
   * Script received from the bridge DO_LOGIN message; loginSuccess runs it once and then nulls it.
   */
  protected String loginSuccessCallback;
  protected String loginSuccessRedirectUrl;

  /**
   * Loaded in place of the real page while login is required but the user is logged out.
   */
  public static final String ABOUT_BLANK = "about:blank";

  /**
   * Binds the views, hides the back button until setTitleBarBack decides, routes the title bar
   * back click to onBackPressed, and calls init so the WebView exists before the view is returned.
   */
  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_base_webview, container, false);
    linearLayout = view.findViewById(R.id.fragment_base_webview_linear);
    mToolbar = view.findViewById(R.id.title_bar);
    mWebViewContainer = view.findViewById(R.id.webview_container);
    btnSupportError = view.findViewById(R.id.btn_support_error);
    clErrorPage = view.findViewById(R.id.cl_error_page);
    mProgressBar = view.findViewById(R.id.webview_progressbar);
    loginLL = view.findViewById(R.id.fragment_web_view_login_ll);
    loginBtn = view.findViewById(R.id.fragment_web_view_login);
    containerLL = view.findViewById(R.id.fragment_web_view_container_LL);
    mToolbar.setLeftViewVisibility(false);
    mToolbar.setOnTitleBarBackClickListener(this::onBackPressed);
    init();
    return view;
  }

  /**
   * Runs the whole init sequence again; configWebView then creates and adds another CommonWebView
   * and replaces mWebView, the handler and the popup client.
   */
  @Override
  public void loadData() {
    init();
  }

  /**
   * configWebView must run before setWebViewCallBack, which sets clients on mWebView. initData
   * runs before updateViewAfterInitData so that a subclass can set needLogin and its URL before
   * one is chosen.
   */
  private void init() {
    configWebView();
    setWebViewCallBack();
    loginBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            toLogin();
          }
        });
    btnSupportError.setOnClickListener(
        view -> {
          // Hides the error page before reloading, so the WebView container is visible again;
          // onReceivedError shows the page again if the reload also fails.
          showErrorPage(false);
          webViewReload();
        });
    initData();
    if (showsRefreshButtonAtFirst) {
      mToolbar.setRightViewVisibility(false);
      mToolbar.setRightImageDrawable(
          DrawableTools.getIconsDrawable(
              getContext(),
              FontAwesome.Icon.faw_refresh,
              getResources().getColor(R.color.defaultWhite),
              getResources().getDimensionPixelOffset(R.dimen.title_bar_drawable)));
      mToolbar.setOnTitleBarRightClickListener(this::webViewReload);
    }
    updateViewAfterInitData();
  }

  protected abstract void initData();

  /**
   * With needLogin set and no login, it shows the login panel, loads about:blank and sets the
   * title from getWebViewTitle(). Otherwise it shows the content and loads getLoadUrl().
   * loadOrReplaceUrl makes repeat calls from login and logout events replace the current entry.
   */
  private void updateViewAfterInitData() {
    if (needLogin && !BaseLoginInfo.getInstance().isLoggedIn()) {
      loginLL.setVisibility(View.VISIBLE);
      containerLL.setVisibility(View.GONE);
    } else {
      containerLL.setVisibility(View.VISIBLE);
      loginLL.setVisibility(View.GONE);
    }
    if (needLogin && !BaseLoginInfo.getInstance().isLoggedIn()) {
      loadOrReplaceUrl(ABOUT_BLANK);
      mToolbar.setTitleText(getWebViewTitle());
    } else {
      loadOrReplaceUrl(getLoadUrl());
    }
  }

  protected abstract String getLoadUrl();

  protected abstract String getWebViewTitle();

  @Override
  public void resetUI() {}

  /**
   * Adds the WebView programmatically, exposes AppBridge to page scripts as "appBridge", and
   * creates a PopupBridgeClient on the window bridge scheme that reports opened URLs to
   * onUrlOpened and only logs its errors.
   */
  private void configWebView() {
    mWebView = new CommonWebView(getActivity());
    mWebViewContainer.addView(mWebView);
    fragmentBaseHandler = new FragmentBaseHandler(new WeakReference<>(this));
    mWebView.addJavascriptObject(new AppBridge(fragmentBaseHandler), "appBridge");
    popupBridgeClient =
        new PopupBridgeClient(getActivity(), mWebView, CompanyConfig.getWindowBridgeScheme());
    popupBridgeClient.setNavigationListener(this);
    popupBridgeClient.setErrorListener((error) -> Logger.d(error));
  }

  /**
   * Shows a non-cancelable dialog explaining that location is needed. OK opens this app's system
   * settings page with request code 10086, and that result is passed on to the WebView by
   * onActivityResult.
   */
  private void AskForPermission() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getString(R.string.info_title));
    builder.setMessage(getString(R.string.allow_location, CompanyConfig.getAppName()));
    builder.setNegativeButton(getString(R.string.cancel), null);
    builder.setPositiveButton(
        getString(R.string.ok),
        (dialog, which) -> {
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
          startActivityForResult(intent, 10086);
        });
    builder.setCancelable(false);
    builder.create().show();
  }

  private void setWebViewCallBack() {
    mWebView.setWebChromeClient(
        new WebChromeClient() {
          @Override
          public void onGeolocationPermissionsShowPrompt(
              final String origin, final GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // On success the origin is allowed without retaining the grant; on failure the
            // callback is never invoked and the settings dialog is shown.
            PermissionUtil.getlocation(
                new PermissionUtil.RequestPermission() {
                  @Override
                  public void onRequestPermissionSuccess() {
                    callback.invoke(origin, true, false);
                  }

                  @Override
                  public void onRequestPermissionFailure() {
                    AskForPermission();
                  }
                },
                new RxPermissions(getActivity()));
          }

          @Override
          public void onPermissionRequest(final PermissionRequest request) {
            // 获取当前权限的配置结果，然后处理对应的内容
            List<String> PermissionList = new ArrayList<>();
            List<String> LeftPermissionList = new ArrayList<>();
            // Only audio and video capture are mapped, to RECORD_AUDIO and CAMERA; other requested
            // resources are dropped from both lists.
            for (String permission : request.getResources()) {
              String requiredPermission = null;
              switch (permission) {
                case PermissionRequest.RESOURCE_AUDIO_CAPTURE:
                  requiredPermission = Manifest.permission.RECORD_AUDIO;
                  break;
                case PermissionRequest.RESOURCE_VIDEO_CAPTURE:
                  requiredPermission = Manifest.permission.CAMERA;
                  break;
              }
              // The two lists stay parallel. For a request of video capture plus an unmapped
              // resource, permission is {CAMERA} and mPermission is {video capture}, so only the
              // camera resource can be granted.
              if (requiredPermission != null) {
                PermissionList.add(requiredPermission);
                LeftPermissionList.add(permission);
              }
            }
            String[] permission = PermissionList.toArray(new String[0]);
            final String[] mPermission = LeftPermissionList.toArray(new String[0]);
            // Success grants only the mapped resources. Failure denies the whole request and then
            // points the user to settings.
            PermissionUtil.requestPermission(
                new PermissionUtil.RequestPermission() {
                  @Override
                  public void onRequestPermissionSuccess() {
                    request.grant(mPermission);
                  }

                  @Override
                  public void onRequestPermissionFailure() {
                    request.deny();
                    AskForPermission();
                  }
                },
                new RxPermissions(getActivity()),
                permission);
          }

          @Override
          public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Any value of 100 or more hides the bar; lower values show it and set its progress.
            if (newProgress >= 100) {
              mProgressBar.setVisibility(View.GONE);
            } else {
              mProgressBar.setVisibility(View.VISIBLE);
              mProgressBar.setProgress(newProgress);
            }
          }

          @Override
          public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            titleReceived = true;
            setPageTitle(title);
          }
        });
    mWebView.setWebViewClient(
        new WebViewClientCompat() {
          @Override
          public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Clears history only once per webViewUnload, on the first history update after it, so
            // back cannot return to pages that were open before the unload.
            if (clearHistoryFlag) {
              clearHistoryFlag = false;
              Logger.d(
                  String.format(
                      "clear history at %s @%s @%s",
                      url, getActivity(), BaseWebViewFragment.this.getClass().getName()));
              view.clearHistory();
            }
          }

          @Override
          public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Arms the single-page-app counter and resets the title state before webViewDidStart
            // clears the one-shot back flags; the loading title is set only for network URLs.
            singlePageTwiceFlag = 2;
            titleReceived = false;
            webViewDidStart();
            super.onPageStarted(view, url, favicon);
            Logger.d(
                String.format(
                    "page started at %s @%s @%s",
                    url, getActivity(), BaseWebViewFragment.this.getClass().getName()));
            setLoadingTitle();
          }

          @Override
          public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            Logger.d(
                String.format(
                    "page commit visible at %s @%s @%s",
                    url, getActivity(), BaseWebViewFragment.this.getClass().getName()));
            // The native commit-visible callback is used from API 23; onPageFinished runs the same
            // work on older versions, so the storage sync and script injection happen once per
            // load.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              BaseWebViewFragment.this.onPageCommitVisible(view, url);
            }
          }

          @Override
          public void onReceivedError(
              WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.d(
                "received error %d %s at %s",
                errorCode,
                description,
                failingUrl
                    + " @"
                    + getActivity()
                    + " @"
                    + BaseWebViewFragment.this.getClass().getName());
            // Runs the finish logic so the back button state updates, then swaps the WebView for
            // the error page, which stays until its button is tapped.
            mToolbar.setTitleText(getString(R.string.error));
            webViewDidFinish();
            showErrorPage(true);
          }

          @Override
          public void onPageFinished(WebView view, String url) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
              BaseWebViewFragment.this.onPageCommitVisible(view, url);
            }
            super.onPageFinished(view, url);
            Logger.d(
                String.format(
                    "page finished at %s @%s @%s",
                    url, getActivity(), BaseWebViewFragment.this.getClass().getName()));
            // If onReceivedTitle never fired for this load, the title is taken from the WebView.
            if (!titleReceived) {
              setPageTitle(view.getTitle());
            }
            webViewDidFinish();
            // From here on, bridge start and finish messages are handled, not absorbed.
            singlePageTwiceFlag = 0;
            // Only one of the two login actions runs per finished page; a pending willLoginSuccess
            // waits for a later finish if a login request came first.
            if (needLoginAgainWhenLogout) {
              needLoginAgainWhenLogout = false;
              toLogin();
            } else if (willLoginSuccess) {
              willLoginSuccess = false;
              loginSuccess();
            }
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself.
            if (interceptUrl(view, url)) {
              return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
          }
        });
  }

  /**
   * Returns true when the WebView must not load the URL. tel opens the dialer, while sms and
   * mailto open a send intent, in a new task; launch failures are swallowed and the URL still
   * counts as handled. Other URLs go to URLInterceptManager: an empty result means it was handled
   * natively, a different URL is loaded instead, and the same URL returns false so the WebView
   * loads it.
   */
  private boolean interceptUrl(WebView view, String url) {
    Intent intent = null;
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();
    if (scheme.equals("tel")) {
      intent = new Intent(Intent.ACTION_DIAL, uri);
    } else if (scheme.equals("sms")) {
      intent = new Intent(Intent.ACTION_SENDTO, uri);
    } else if (scheme.equals("mailto")) {
      intent = new Intent(Intent.ACTION_SENDTO, uri);
    }
    if (intent != null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        getContext().startActivity(intent);
      } catch (Exception e) {
        // ignored
      }
      Logger.e(String.format("start activity from %s", url));
      return true;
    }
    String newUrl =
        URLInterceptManager.get().handleURL(url, new WeakReference<BaseWebViewFragment>(this));
    if (TextUtils.isEmpty(newUrl)) {
      Logger.e(String.format("intercept native from %s", url));
      return true;
    } else if (!url.equals(newUrl)) {
      Logger.e(String.format("override to new %s from %s", newUrl, url));
      view.loadUrl(newUrl);
      return true;
    } else {
      Logger.d("will load url: " + url);
      return false;
    }
  }

  /**
   * Run after every page finish or error. The back button is shown when there is history unless
   * hidesBackButtonDisposable is set. Without history, it depends on whether AppManager can pop to
   * root, and it is left untouched if another activity is current. The refresh button is shown
   * only on a root network page.
   */
  private void setTitleBarBack() {
    Logger.d("reset title bar");
    if (hidesBottomBarWhenForward && getActivity() instanceof BottomBarDisplayDelegate) {
      if (mWebView != null && mWebView.canGoBack()) {
        ((BottomBarDisplayDelegate) getActivity()).hide();
      } else {
        ((BottomBarDisplayDelegate) getActivity()).show();
      }
    }
    if (mWebView != null && mWebView.canGoBack()) {
      if (hidesBackButtonDisposable) {
        mToolbar.setLeftViewVisibility(false);
      } else {
        mToolbar.setLeftViewVisibility(true);
      }
    } else {
      if (AppManager.getInstance().getCurrentActivity() == getActivity()) {
        if (AppManager.getInstance().canPopToRoot()) {
          mToolbar.setLeftViewVisibility(true);
        } else {
          mToolbar.setLeftViewVisibility(false);
        }
      }
    }
    if (showsRefreshButtonAtFirst) {
      if (mWebView != null
          && URLUtil.isNetworkUrl(mWebView.getUrl())
          && !mWebView.canGoBack()) {
        mToolbar.setRightViewVisibility(true);
      } else {
        mToolbar.setRightViewVisibility(false);
      }
    }
  }

  void onBackPressed() {
    goBack();
  }

  /**
   * Returns true when the press was consumed. With history, the replace flag jumps to the first
   * entry, the hide flag asks for confirmation, and otherwise one step back is taken; each flag is
   * cleared before acting, so the next press behaves normally. Without history, the activity is
   * finished if it is current and can pop to root; false lets the caller handle the press.
   */
  public boolean goBack() {
    if (mWebView != null && mWebView.canGoBack()) {
      if (replacesBackButtonDisposable) {
        replacesBackButtonDisposable = false;
        webViewClose();
      } else if (hidesBackButtonDisposable) {
        hidesBackButtonDisposable = false;
        confirmBeforeClose();
      } else {
        mWebView.goBack();
      }
      return true;
    } else if (AppManager.getInstance().getCurrentActivity() == getActivity()
        && AppManager.getInstance().canPopToRoot()) {
      getActivity().finish();
      return true;
    }
    return false;
  }

  /**
   * Both views are always set, so the WebView container and error page are never visible together.
   */
  private void showErrorPage(Boolean isVisible) {
    if (isVisible) {
      mWebViewContainer.setVisibility(View.GONE);
      clErrorPage.setVisibility(View.VISIBLE);
    } else {
      mWebViewContainer.setVisibility(View.VISIBLE);
      clErrorPage.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    // The WebView is torn down before super.onDestroy, and the fragment leaves EventBus afterwards
    // when useEventBus() is true.
    if (mWebView != null) {
      mWebView.onDestroy();
    }
    super.onDestroy();
    if (useEventBus()) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Storage is synced only for http or https pages; the injected script runs for every page, but a
   * null or empty script is skipped by evaluateJavascript.
   */
  private void onPageCommitVisible(WebView view, String url) {
    if (URLUtil.isNetworkUrl(url)) {
      WebViewSyncManger.syncStorage(view);
    }
    evaluateJavascript(getInjectedJavaScriptBeforeContentLoaded());
  }

  /**
   * Default is null, so no script is injected unless a subclass overrides this.
   */
  public String getInjectedJavaScriptBeforeContentLoaded() {
    return null;
  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  /**
   * Runs on the handler's thread with msg.what holding an AppBridge code; branches that read
   * msg.obj call toString on it.
   */
  @Override
  public void handleBridge(Message msg) {
    Logger.d(
        "jsBridge call %s with %s at %s",
        AppBridge.lookupMethodName(msg.what),
        msg.obj,
        mWebView.getUrl() + " @" + getActivity() + " @" + getClass().getName());
    if (msg.what == AppBridge.WEBVIEW_DID_START) {
      // page started inside a single page app
      if (singlePageTwiceFlag > 0) {
        singlePageTwiceFlag--;
        Logger.d("WebView spa stop twice start");
      } else {
        webViewDidStart();
      }
    } else if (msg.what == AppBridge.WEBVIEW_DID_FINISH) {
      // page finished inside a single page app
      if (singlePageTwiceFlag > 0) {
        singlePageTwiceFlag--;
        Logger.d("WebView spa stop twice finish");
      } else {
        webViewDidFinish();
      }
    } else if (msg.what == AppBridge.HIDE_BACK_BUTTON) {
      hidesBackButtonDisposable = true;
    } else if (msg.what == AppBridge.DO_LOGIN) {
      loginSuccessCallback = msg.obj.toString();
      toLogin();
    } else if (msg.what == AppBridge.RELOAD_CART_ITEM_COUNT) {
      if (this instanceof ShopCartFragment) {
        EventBus.getDefault().post(new ReloadCartItemEvent(msg.obj.toString()));
      }
    } else if (msg.what == AppBridge.STARTS_CHECKOUT_FLOW) {
      // NumberUtils.toInt gives 0 for text that is not a number. For example, 6 sets the replace
      // flag and reloads the dashboard, 4 or 5 hide the back button and bottom bar, and 3 or less
      // do nothing.
      Integer mode = NumberUtils.toInt(msg.obj.toString());
      if (mode > 5) {
        replacesBackButtonDisposable = true;
        EventBus.getDefault().post(new DashboardReloadEvent());
      } else if (mode > 3) {
        hidesBackButtonDisposable = true;
        hideActivityBottomBar();
      }
    } else if (msg.what == AppBridge.GOTO_SEARCH_BOX) {
      // Opens a search screen by route name; when charter mode is on, the message is ignored.
      if (CompanyConfig.isTakeTours()) {
        ARouter.getInstance().build("/TakeTours/SearchBoxActivity").navigation();
      } else if (!CompanyConfig.isGotoCharter()) {
        ARouter.getInstance()
            .build("/Galvalix/FillPageActivity")
            .withInt("pageId", R.string.findBusTickets)
            .navigation();
      }
    } else if (msg.what == AppBridge.CLEAR_CACHE) {
      confirmClearCache();
    }
  }

  protected void webViewReload() {
    if (mWebView != null) {
      Logger.d("reload url: " + mWebView.getUrl());
      mWebView.reload();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(LoginEvent loginEvent) {
    Logger.d("login event @" + getActivity() + " @" + getClass().getName());
    if (needLogin) {
      Logger.d("login behavior like shopcart");
      updateViewAfterInitData();
      willLoginSuccess = true;
    } else if (handleLoginInside) {
      Logger.d("login behavior like dashboard");
      webViewUnload();
      willLoginSuccess = true;
    } else {
      changeLoginStatus();
      loginSuccess();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLogoutEvent(LogoutEvent logoutEvent) {
    Logger.d("logout event @" + getActivity() + " @" + getClass().getName());
    if (needLogin) {
      Logger.d("logout behavior like shopcart");
      updateViewAfterInitData();
    } else if (handleLoginInside) {
      Logger.d("logout behavior like dashboard");
      webViewUnload();
    }
  }

  private void changeLoginStatus() {
    // Storage is synced only when the current page is a network URL.
    if (mWebView != null && URLUtil.isNetworkUrl(mWebView.getUrl())) {
      Logger.d("change login status at " + mWebView.getUrl() + " @" + getActivity() + " @" + getClass().getName());
      WebViewSyncManger.syncStorage(mWebView);
    }
  }

  protected String getDefaultUrl() {
    return ServerManager.getInstance().getBaseServer().getMainServer();
  }

  protected void toLogin() {
    CompanyUtils.gotoLogin(getActivity());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (mWebView != null) {
      mWebView.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * A redirect URL wins over a callback script, and each is cleared once used. If both are set,
   * the script stays and runs on the next loginSuccess.
   */
  protected void loginSuccess() {
    if (!TextUtils.isEmpty(loginSuccessRedirectUrl)) {
      Logger.d("login success callback url: " + loginSuccessRedirectUrl);
      loadUrl(loginSuccessRedirectUrl);
      loginSuccessRedirectUrl = null;
    } else if (!TextUtils.isEmpty(loginSuccessCallback)) {
      Logger.d("login success callback script: " + loginSuccessCallback);
      evaluateJavascript(loginSuccessCallback);
      loginSuccessCallback = null;
    }
  }

  public void evaluateJavascript(String script) {
    // Null or empty scripts, and calls made before the WebView exists, are ignored.
    if (mWebView != null && !TextUtils.isEmpty(script)) {
      Logger.d("evaluate script: " + script);
      mWebView.evaluateJavascript(script);
    }
  }

  /**
   * Clearing both flags on every page start makes a hide or replace request apply only to the page
   * that issued it.
   */
  private void webViewDidStart() {
    Logger.d("WebView did start");
    hidesBackButtonDisposable = false;
    replacesBackButtonDisposable = false;
  }

  private void webViewDidFinish() {
    Logger.d("WebView did finish");
    setTitleBarBack();
  }

  /**
   * An empty current URL means nothing has been loaded yet, so a real load is done. Otherwise the
   * page navigates with location.replace, which swaps the current history entry instead of adding
   * one.
   */
  protected void loadOrReplaceUrl(String url) {
    if (mWebView != null) {
      if (TextUtils.isEmpty(mWebView.getUrl())) {
        loadUrl(url);
      } else {
        replaceUrl(url);
      }
    }
  }

  public void loadUrl(String url) {
    if (mWebView != null && !TextUtils.isEmpty(url)) {
      Logger.d("load url: " + url);
      mWebView.loadUrl(url);
    }
  }

  public void replaceUrl(String url) {
    if (!TextUtils.isEmpty(url)) {
      // JSONObject.quote turns the URL into a double-quoted JavaScript string with quotes and
      // backslashes escaped, so it cannot break out of the call.
      evaluateJavascript(String.format("window.location.replace(%s);", JSONObject.quote(url)));
    }
  }

  protected void reloadRootPage() {
    if (mWebView != null) {
      // Compares the exact current URL with getLoadUrl(); a match reloads the page, and anything
      // else loads the root URL as a new entry.
      if (mWebView.getUrl().equals(getLoadUrl())) {
        webViewReload();
      } else {
        loadUrl(getLoadUrl());
      }
    }
  }

  private void hideActivityBottomBar() {
    if (getActivity() instanceof BottomBarDisplayDelegate) {
      ((BottomBarDisplayDelegate) getActivity()).hide();
    }
  }

  private void setPageTitle(String title) {
    // Empty titles and titles that are valid URLs are skipped, so a raw address never replaces the
    // bar text.
    if (useWebTitle && !TextUtils.isEmpty(title) && !URLUtil.isValidUrl(title)) {
      mToolbar.setTitleText(title);
    }
  }

  private void setLoadingTitle() {
    // The placeholder title is shown only for network URLs, and onReceivedTitle or onPageFinished
    // replaces it.
    if (useWebTitle && mWebView != null && URLUtil.isNetworkUrl(mWebView.getUrl())) {
      mToolbar.setTitleText(getResourcesStringByResId(getContext(), "loading"));
    }
  }

  private void confirmClearCache() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getString(R.string.info_title));
    builder.setMessage(getString(R.string.confirm_clear_cache));
    builder.setNegativeButton(getString(R.string.cancel), null);
    builder.setPositiveButton(
        getString(R.string.ok),
        (dialog, which) -> {
          // Clears WebView data and then restarts the whole app.
          WebViewSyncManger.clearCache(getContext());
          AppManager.getInstance().restartApp(getContext());
        });
    builder.setCancelable(false);
    builder.create().show();
  }

  private void confirmBeforeClose() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getString(R.string.info_title));
    builder.setMessage(getString(R.string.confirm_before_unload));
    builder.setNegativeButton(getString(R.string.cancel), null);
    // Cancel just closes the dialog; goBack has already cleared the flag, so the next back press
    // navigates normally.
    builder.setPositiveButton(
        getString(R.string.ok),
        (dialog, which) -> {
          webViewClose();
        });
    builder.setCancelable(false);
    builder.create().show();
  }

  private void webViewClose() {
    // The back-list index is the number of steps back to the first entry. With index 3, the
    // WebView moves by -3 to the first page; with index 0, or if that move is not possible, the
    // page is unloaded.
    if (mWebView != null
        && mWebView.getBackListCurrentIndex() > 0
        && mWebView.canGoBackOrForward(mWebView.getBackListCurrentIndex() * -1)) {
      Logger.d(
          String.format(
              "go back %d step of history at %s",
              mWebView.getBackListCurrentIndex(),
              mWebView.getUrl() + " @" + getActivity() + " @" + getClass().getName()));
      mWebView.goBackOrForward(mWebView.getBackListCurrentIndex() * -1);
    } else {
      webViewUnload();
    }
  }

  private void webViewUnload() {
    // History is cleared on the next history update only when there is something to clear, and
    // then the root page is reloaded or loaded.
    if (mWebView != null && mWebView.getBackListCurrentIndex() > 0) {
      clearHistoryFlag = true;
    }
    reloadRootPage();
  }

  public void setLoginSuccessRedirectUrl(String loginSuccessRedirectUrl) {
    this.loginSuccessRedirectUrl = loginSuccessRedirectUrl;
  }

  public void setNeedLoginAgainWhenLogout(boolean needLoginAgainWhenLogout) {
    this.needLoginAgainWhenLogout = needLoginAgainWhenLogout;
  }

  /**
   * The window bridge scheme hands the result back to the popup client. The app-link host runs the
   * script carried in x-callback-script after URL-safe Base64 decoding. Other URIs and null are
   * ignored.
   */
  public void handleAssetLink(Uri uri) {
    if (uri != null) {
      if (CompanyConfig.getWindowBridgeScheme().equals(uri.getScheme())) {
        Logger.d("handle window bridge: " + uri);
        popupBridgeClient.deliverPopupBridgeResult(getActivity());
      } else if (CompanyConfig.getAppLinkHost().equals(uri.getHost())) {
        Logger.d("handle app link: " + uri);
        String script = uri.getQueryParameter("x-callback-script");
        if (!TextUtils.isEmpty(script)) {
          evaluateJavascript(new String(EncryptUtils.safeUrlBase64Decode(script)));
        }
      }
    }
  }

  @Override
  public void onUrlOpened(String url) {
    // Posts to the UI thread before reading mWebView.getUrl(), and records the current activity
    // class together with the page URL that opened the popup.
    getActivity()
        .runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                WindowBridgeOpener.getInstance()
                    .setOpener(getActivity().getClass(), mWebView.getUrl());
              }
            });
  }

  /**
   * Static, so queued bridge messages do not keep the fragment alive; it is created in
   * configWebView and uses the looper of the thread that creates it.
   */
  public static class FragmentBaseHandler extends Handler {
    private WeakReference<OnHandleBridgeListener> onHandleBridgeListener;

    FragmentBaseHandler(WeakReference<OnHandleBridgeListener> listener) {
      onHandleBridgeListener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      OnHandleBridgeListener listener = onHandleBridgeListener.get();
      if (listener != null) {
        listener.handleBridge(msg);
      }
    }
  }
}
