/*
 * Collects three images for an order's card check (card front, photo ID and a handwritten
 * signature) and submits them as a verification request. onCreate reads the order details from the
 * Intent, and initView fills every label in English or Chinese, chosen once from LanguageUtils.
 * Each image lives in a SecurityBitmap, and its server reply is kept in a matching *UploadSuccess
 * string, where an empty string means it has not been uploaded yet; the delete buttons reset both.
 * The signature uploads as soon as it returns from SignatureActivity. The confirm button uploads
 * whatever is still missing in parallel and, only when all three replies are non-empty, sends a
 * VerifyCreditCard request that finishes the screen with ACTIVITY_VERIFY_BACK_RESULT. Camera
 * capture goes through the base class permission flow before CompanyUtils.getCardImage is called.
 */
package com.galvalix.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvalix.common.R;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.SecurityBitmap;
import com.galvalix.common.rx.RxUtil;
import com.galvalix.common.utils.CompanyPropertyUtil;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.NetErrorUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.webservice.VerifyCreditCard;
import com.galvalix.main.GalvalixPermissionActivity;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.orhanobut.logger.Logger;
import com.aldenex.common.util.PermissionListener;
import com.aldenex.common.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Acts as its own PermissionListener: getPermissionCallBack returns this, so the base class
 * reports camera permission outcomes to the onRequestPermission* and onPermissionClik* methods
 * below.
 */
public class SecurityVerifyActivity extends GalvalixPermissionActivity implements PermissionListener {
    /**
     * Request codes for startActivityForResult and CompanyUtils.getCardImage. gotoCamera picks 100
     * or 400 from cameraPosition, and onActivityResult matches 300 for the signature.
     */
    private static final int REQUEST_SCAN_FRONT = 100;
    private static final int REQUEST_SCAN_BACK = 200;
    private static final int REQUEST_SIGNATURE = 300;
    private static final int REQUEST_SCAN_ID = 400;

    /**
     * Set as the result code in confirmUpload just before finish, so the caller can tell a
     * completed verification from a plain back press.
     */
    public static final int ACTIVITY_VERIFY_BACK_RESULT = 556;

    @BindView(R.id.iv_credit_front)
    ImageView ivCreditFront;
    @BindView(R.id.iv_photo_id)
    ImageView ivPhotoId;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_verify_credit)
    TextView tvVerifyCredit;
    @BindView(R.id.tv_verify_id)
    TextView tvVerifyId;
    @BindView(R.id.tv_verify_signature)
    TextView tvVerifySignature;
    @BindView(R.id.tv_add_front)
    TextView tvAddFront;
    @BindView(R.id.tv_i_verify)
    TextView mTvIVerify;
    @BindView(R.id.tv_agreement_info)
    TextView mTvAgreementInfo;
    @BindView(R.id.ibtn_credit_front)
    ImageButton ibtnCreditFront;
    @BindView(R.id.ibtn_photo_id)
    ImageButton ibtnPhotoId;
    @BindView(R.id.ibtn_signature)
    ImageButton ibtnSignature;
    @BindView(R.id.tv_information_orderid)
    TextView mTvInformationOrderid;
    @BindView(R.id.tv_information_charge)
    TextView mTvInformationCharge;
    @BindView(R.id.tv_information_name)
    TextView mTvInformationName;
    @BindView(R.id.tv_information_address)
    TextView mTvInformationAddress;
    @BindView(R.id.tv_signature_date)
    TextView mTvSignatureDate;
    @BindView(R.id.tv_add_photo_id)
    TextView mTvAddPhotoId;
    @BindView(R.id.tv_add_signature)
    TextView mTvAddSignature;
    @BindView(R.id.tv_delete_credit_front)
    TextView mTvDeleteCreditFront;
    @BindView(R.id.tv_delete_photo_id)
    TextView mTvDeletePhotoId;
    @BindView(R.id.tv_delete_signature)
    TextView mTvDeleteSignature;
    @BindView(R.id.ll_image_delete_photo_id)
    LinearLayout ll_image_delete_photo_id;
    @BindView(R.id.ll_image_delete_credit_front)
    LinearLayout ll_image_delete_credit_front;
    @BindView(R.id.ll_image_delete_signature)
    LinearLayout mLlImageDelete;
    @BindView(R.id.ll_verify_credit)
    LinearLayout llVerifyCredit;
    @BindView(R.id.ll_verify_id)
    LinearLayout llVerifyId;
    @BindView(R.id.ll_verify_signature)
    LinearLayout llVerifySignature;

    @BindView(R.id.iv_credit_front_default)
    ImageView ivCreditFrontDefault;
    @BindView(R.id.iv_photo_id_default)
    ImageView ivPhotoIdDefault;
    @BindView(R.id.tv_card_holder_title)
    TextView mTvCardHolderTitle;
    @BindView(R.id.tv_terms)
    TextView mTvTerms;

    /**
     * Static and shared, and SimpleDateFormat keeps mutable state; here it is used only from
     * initView on the UI thread. The English locale keeps the digits ASCII.
     */
    public static SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Each slot pairs a Bitmap with a picture name. destroyBitmap nulls the Bitmap, and that null
     * is what checkPicNull tests.
     */
    private SecurityBitmap mSignatureBitmap = new SecurityBitmap();//签名
    private SecurityBitmap mCreditFrontBitmap = new SecurityBitmap();
    private SecurityBitmap mPhotoIdBitmap = new SecurityBitmap();
    /**
     * Replaced by the Intent extra in onCreate. It is sent as order_code with each upload and
     * again in the final request.
     */
    private String orderCode = "";

    /**
     * Server reply for each image; an empty string means the image still needs uploading.
     * uploadFile skips non-empty slots, and confirmUpload sends these values as the image
     * references.
     */
    private String mCreditFrontUploadSuccess = "";
    private String mPhotoIdUploadSuccess = "";
    private String mSignatureUploadSuccess = "";

    /**
     * Read once in onCreate. Every label, toast and terms text branches on it, so a language
     * change takes effect only when the activity is recreated.
     */
    private boolean isChinese;

    /**
     * Intent extras shown in the order summary and in the agreement sentence.
     */
    private String total_charge, name_on_card, billing_address, travelerNames;
    /**
     * Localized label texts, picked in initView from the _en or _zh resources.
     */
    private String strVerifyCredit;
    private String strAddFront;
    private String strAdd_photo_id;
    private String strVerify_id;
    private String strVerifySignature;
    private String strAddSignature;
    private String strDelete;
    private String strIVerify;
    private String strTerms;
    private String sAgeFormatString;
    private String webName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_verify);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing key, so orderCode loses its empty default when
        // the caller omits it.
        orderCode = getIntent().getStringExtra("orderCode");
        total_charge = getIntent().getStringExtra("total_charge");
        name_on_card = getIntent().getStringExtra("name_on_card");
        billing_address = getIntent().getStringExtra("billing_address");
        travelerNames = getIntent().getStringExtra("travelerNames");

        isChinese = LanguageUtils.isChinese();

        // Must run after ButterKnife.bind and after the extras are read, since it writes those
        // values into the bound views.
        initView();
    }

    private void initView() {
        Date date = new Date();
        // Today's date as year-month-day, shown beside the signature.
        String begin_time3 = sdf3.format(date.getTime());
        createTitleBar(getString(R.string.security_verification));
        if (!isChinese) {
            mTvSignatureDate.setText("Date: " + begin_time3);
            mTvInformationOrderid.setText("● Order ID:" + orderCode);
            mTvInformationCharge.setText("● Amount to be charged in USD $" + total_charge);
            mTvInformationName.setText("● Traveler’s name: " + travelerNames);
            mTvInformationAddress.setText("● Credit card holder’s billing address: " + billing_address);
            mTvCardHolderTitle.setText("Card holder’s Signature:");
            btnConfirm.setText("Submit");
            strTerms = getResources().getString(R.string.tv_terms_en);
            SpannableString spt = new SpannableString(strTerms);
            // Span offsets are fixed character positions in tv_terms_en: 58..72 becomes the
            // Agreement link and 88..118 the Policy link. Editing that string moves the links, and
            // an end past the string length makes setSpan throw.
            spt.setSpan(new TextClick("Agreement"), 58, 72, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spt.setSpan(new TextClick("Policy"), 88, 118, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvTerms.setText(spt);
            // LinkMovementMethod is what routes taps on a ClickableSpan to TextClick.onClick;
            // without it the spans are only coloured.
            mTvTerms.setMovementMethod(LinkMovementMethod.getInstance());

            strAddFront = getResources().getString(R.string.add_front_side);
            strAdd_photo_id = getResources().getString(R.string.add_photo_id);
            strAddSignature = getResources().getString(R.string.add_signature);
            strVerifyCredit = getResources().getString(R.string.security_verify_credit);
            strVerify_id = getResources().getString(R.string.security_verify_id);
            strVerifySignature = getResources().getString(R.string.security_verify_signature);
            sAgeFormatString = getResources().getString(R.string.i_the_following_information);
            strIVerify = getResources().getString(R.string.tv_i_verify_en);
            strDelete = getResources().getString(R.string.delete_en);

        } else {
            mTvSignatureDate.setText("日期: " + begin_time3);
            mTvInformationOrderid.setText("● 订单号：" + orderCode);
            mTvInformationCharge.setText("● 交易金额（美元）：$" + total_charge);
            mTvInformationName.setText("● 客人姓名：" + travelerNames);
            mTvInformationAddress.setText("● 持卡人账单地址： " + billing_address);
            mTvCardHolderTitle.setText("请签名：");
            btnConfirm.setText("继续");

            strTerms = getResources().getString(R.string.tv_terms_zh);
            SpannableString spt = new SpannableString(strTerms);
            // Same scheme for tv_terms_zh with its own offsets, 23..27 and 31..38, which must be
            // kept in step with the Chinese text.
            spt.setSpan(new TextClick("Agreement"), 23, 27, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spt.setSpan(new TextClick("Policy"), 31, 38, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mTvTerms.setText(spt);
            mTvTerms.setMovementMethod(LinkMovementMethod.getInstance());

            strAddFront = getResources().getString(R.string.add_front_side_zh);
            strAdd_photo_id = getResources().getString(R.string.add_photo_id_zh);
            strAddSignature = getResources().getString(R.string.add_signature_zh);
            strVerifyCredit = getResources().getString(R.string.security_verify_credit_zh);
            strVerify_id = getResources().getString(R.string.security_verify_id_zh);
            strVerifySignature = getResources().getString(R.string.security_verify_signature_zh);
            sAgeFormatString = getResources().getString(R.string.i_the_following_information_zh);
            strIVerify = getResources().getString(R.string.tv_i_verify_zh);
            strDelete = getResources().getString(R.string.delete_zh);
        }

        // getWebName declares reflection exceptions; any of them falls back to a fixed site name
        // so the agreement text can still be formatted.
        try {
            webName = CompanyPropertyUtil.getWebName(this);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            webName = "TravelSite.example";
        } catch (InstantiationException e) {
            e.printStackTrace();
            webName = "TravelSite.example";
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            webName = "TravelSite.example";
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            webName = "TravelSite.example";
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            webName = "TravelSite.example";
        }
        // The format string takes two arguments in this order: the cardholder name, then the site
        // name.
        String content = String.format(sAgeFormatString, name_on_card, webName);
        mTvAgreementInfo.setText(content);

        tvVerifyCredit.setText(strVerifyCredit);
        tvAddFront.setText(strAddFront);
        mTvAddPhotoId.setText(strAdd_photo_id);
        tvVerifyId.setText(strVerify_id);
        tvVerifySignature.setText(strVerifySignature);
        mTvIVerify.setText(strIVerify);
        mTvAddSignature.setText(strAddSignature);
        mTvDeleteCreditFront.setText(strDelete);
        mTvDeletePhotoId.setText(strDelete);
        mTvDeleteSignature.setText(strDelete);

        // One drawable instance is shared by all three add buttons, tinted with themeColor at size
        // 30.
        Drawable drawable = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_plus_circle, getResources().getColor(R.color.themeColor), 30);
        ibtnCreditFront.setImageDrawable(drawable);
        ibtnPhotoId.setImageDrawable(drawable);
        ibtnSignature.setImageDrawable(drawable);
        // The terms links are hidden when CompanyConfig.isTakeTours() holds.
        if (CompanyConfig.isTakeTours()) {
            mTvTerms.setVisibility(View.GONE);
        } else {
            mTvTerms.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 上传图片
     */
    private void uploadFile() {
        // Stops with a toast naming the first missing image, checked in the order front, ID,
        // signature.
        if (checkPicNull()) return;
        // Only images without a stored reply are uploaded, so a retry after a partial failure
        // resends just the failed ones. For example, if the signature already uploaded from
        // onActivityResult, the list holds two observables.
        List<Observable> obsList = new ArrayList<>();
        if (mCreditFrontUploadSuccess.equals("")) {
            obsList.add(uploadPicture(mCreditFrontBitmap));
        }
        if (mPhotoIdUploadSuccess.equals("")) {
            obsList.add(uploadPicture(mPhotoIdBitmap));
        }
        if (mSignatureUploadSuccess.equals("")) {
            obsList.add(uploadPicture(mSignatureBitmap));
        }
        // Receives replies on the main thread through observeOn below, and drives the base class
        // progress hooks asynTaskBeforeSend and asynTaskComplete.
        DisposableObserver disposableObserver = new DisposableObserver<String>() {
            @Override
            protected void onStart() {
                asynTaskBeforeSend();
            }

            @Override
            public void onNext(String resultValue) {
                // uploadPicture emits an empty reply on a non-2xx status or on a body of 100
                // characters or more.
                if (resultValue.equals("")) {
                    if (!isChinese) {
                        ToastUtil.showShortToast("Upload failed. Please try again");
                    } else {
                        ToastUtil.showShortToast("上传失败，请重试");
                    }
                } else {
                    // Replies are matched to a slot by substring, tested in the order front_side,
                    // photo_id, signature. A reply containing none of these leaves every slot
                    // unchanged.
                    if (resultValue.contains("front_side")) {
                        mCreditFrontUploadSuccess = resultValue;
                    } else if (resultValue.contains("photo_id")) {
                        mPhotoIdUploadSuccess = resultValue;
                    } else if (resultValue.contains("signature")) {
                        mSignatureUploadSuccess = resultValue;
                    }
                }
                // Called once per reply, so with two or three uploads it runs more than once.
                asynTaskComplete();
            }

            @Override
            public void onError(Throwable t) {
                // An error here ends the merged stream, so the other uploads still in flight are
                // disposed.
                asynTaskComplete();
                NetErrorUtils.showErrorMsg(SecurityVerifyActivity.this, t);
            }

            @Override
            public void onComplete() {
            }
        };
        // merge subscribes to all the uploads at once and forwards replies as they arrive. An
        // error from any one of them ends the whole stream.
        Observable.merge((Iterable) obsList)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mCreditFrontUploadSuccess.equals("") || mPhotoIdUploadSuccess.equals("") || mSignatureUploadSuccess.equals("")) {
                            if (!isChinese) {
                                ToastUtil.showShortToast("Upload failed. Please try again");
                            } else {
                                ToastUtil.showShortToast("上传失败，请重试");
                            }
                        } else {
                            confirmUpload();
                        }

                    }
                }).subscribe(disposableObserver);
        // Handed to the base class's addDisposable along with the other upload subscriptions.
        addDisposable(disposableObserver);

    }

    /**
     * Returns true after showing a centred toast for the first missing image; uploadFile treats
     * true as a reason to stop.
     */
    private boolean checkPicNull() {
        if (mCreditFrontBitmap.getBitmap() == null) {
            if (!isChinese) {
                Utils.showCenterToast(this, "Please upload the front of your credit card!", Toast.LENGTH_SHORT);
            } else {
                Utils.showCenterToast(this, "请上传信用卡正面！", Toast.LENGTH_SHORT);
            }
            return true;
        } else if (mPhotoIdBitmap.getBitmap() == null) {
            if (!isChinese) {
                Utils.showCenterToast(this, "Please upload your ID Card!", Toast.LENGTH_SHORT);
            } else {
                Utils.showCenterToast(this, "请上传ID Card！", Toast.LENGTH_SHORT);
            }
            return true;
        } else if (mSignatureBitmap.getBitmap() == null) {
            if (!isChinese) {
                Utils.showCenterToast(this, "Please upload your signature!", Toast.LENGTH_SHORT);
            } else {
                Utils.showCenterToast(this, "请上传签名！", Toast.LENGTH_SHORT);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the final VerifyCreditCard request from the order code and the three stored replies.
     * If building GetHttpResultTool throws one of the reflection exceptions below, it is printed
     * and the request is not sent.
     */
    private void confirmUpload() {
        try {
            VerifyCreditCard verifyCreditCardObj = new VerifyCreditCard();
            verifyCreditCardObj.setOrderCode(orderCode);
            verifyCreditCardObj.setCardFront(mCreditFrontUploadSuccess);
            verifyCreditCardObj.setPhotoId(mPhotoIdUploadSuccess);
            verifyCreditCardObj.setSignature(mSignatureUploadSuccess);
            GetHttpResultTool tool = new GetHttpResultTool(verifyCreditCardObj);
            tool.setTaskListener(this);
            tool.setCallback(new GetHttpResultTool.CallBack() {

                @Override
                public void success(final Object result) {
                    Log.i("String", "success: " + (String) result);
                    // setResult and finish are posted with runOnUiThread, so the thread the
                    // callback arrives on does not matter.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setResult(ACTIVITY_VERIFY_BACK_RESULT);
                            finish();
                        }
                    });
                }

                @Override
                public void fail(Object result) {
                    // Only a Throwable failure produces a message; any other failure value is
                    // ignored.
                    if (result instanceof Throwable) {
                        NetErrorUtils.showErrorMsg(SecurityVerifyActivity.this, (Throwable) result);
                    }
                }
            });
            tool.setPost(false);
            tool.execute();

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传图片
     */
    private Observable uploadPicture(final SecurityBitmap securityBitmap) {
        // Observable.create is lazy: nothing is sent until subscription, and each subscription
        // uploads again.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Encoded at quality 100 into memory. A null Bitmap throws here, and
                // Observable.create turns that into onError.
                securityBitmap.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bitmapByte = bos.toByteArray();
                // A new client for each call, with 30-second connect and read timeouts.
                OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS).build();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);

                // The signature part is named .png with image/png, and the other images .jpg with
                // image/jpeg. Each filename is a fresh 32-character value from getUUID.
                if (securityBitmap.getPicName().equals("signature")) {
                    builder.addFormDataPart("image_file", getUUID() + ".png",
                            RequestBody.create(MediaType.parse("image/png"), bitmapByte));
                } else {
                    builder.addFormDataPart("image_file", getUUID() + ".jpg",
                            RequestBody.create(MediaType.parse("image/jpeg"), bitmapByte));
                }

                // Form fields: the order code, image_type from the picture name, and the fixed
                // action type. uploadFile later matches the reply against the picture name.
                builder.addFormDataPart("order_code", orderCode);
                builder.addFormDataPart("image_type", securityBitmap.getPicName());
                builder.addFormDataPart("type", "upload_ccv_image");
                String url = ServerManager.getInstance().getBaseServer().getCgiBin("ajax");
                MultipartBody multipartBody = builder.build();
                Request request = new Request.Builder().url(url).post(multipartBody).build();
                Logger.d("请求地址 " + url);
                // Blocking call; the thread it runs on is set by the schedulers composed from
                // RxUtil below.
                Response response = mOkHttpClient.newCall(request).execute();
                Logger.d("响应码 " + response.code());
                if (response.isSuccessful()) {
                    String results = response.body().string();
                    // Only a body under 100 characters is emitted. For example, a 40-character
                    // reply is passed on, while one of 100 characters or more becomes an empty
                    // string, which callers treat as a failure.
                    final int length = 100;
                    if (results.length() < length) {
                        Logger.d("响应体 " + results);
                        e.onNext(results);
                    } else {
                        e.onNext("");
                    }
                } else {
                    // Closed here because the body of an unsuccessful response is never read.
                    response.close();
                    e.onNext("");
                }
                // Each branch emits exactly one value before completing, so every upload yields
                // one onNext.
                e.onComplete();
            }
        }).compose(RxUtil.applySchedulersNewThread());
    }

    /**
     * 耗时线程返回上传结果
     */
    private void setPositionSucess(String resultValue, int position) {
        switch (position) {
            case 0:
                mCreditFrontUploadSuccess = resultValue;
                break;
            case 2:
                mPhotoIdUploadSuccess = resultValue;
                break;
            case 3:
                mSignatureUploadSuccess = resultValue;
                break;
        }
    }

    /**
     * A random UUID with its four hyphens removed, leaving 32 hex characters.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Each id matches exactly one branch; the chain of ifs only dispatches on the clicked view.
     */
    @OnClick({R.id.ibtn_credit_front, R.id.ibtn_photo_id, R.id.ibtn_signature
            , R.id.ll_image_delete_signature, R.id.btn_confirm, R.id.ll_image_delete_credit_front, R.id.ll_image_delete_photo_id})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.ibtn_credit_front) {
            // cameraPosition has to be set before the permission flow starts, because gotoCamera
            // reads it only after permission is granted, possibly after a round trip to Settings.
            cameraPosition = 0;
            handleCameraPermission();
        }
        if (view.getId() == R.id.ibtn_photo_id) {
            cameraPosition = 2;
            handleCameraPermission();
        }
        if (view.getId() == R.id.ibtn_signature) {
            gotoSignature();
        }
        if (view.getId() == R.id.btn_confirm) {
            uploadFile();
        }
        if (view.getId() == R.id.ll_image_delete_credit_front) {
            // Clearing the stored reply along with the Bitmap forces this image to upload again on
            // confirm. Loading a transparent colour clears the preview.
            destroyBitmap(mCreditFrontBitmap);
            mCreditFrontUploadSuccess = "";
            ibtnCreditFront.setVisibility(View.VISIBLE);
            tvAddFront.setVisibility(View.VISIBLE);
            ll_image_delete_credit_front.setVisibility(View.GONE);
            ivCreditFrontDefault.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.color.transparency)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCreditFront);
        }
        if (view.getId() == R.id.ll_image_delete_photo_id) {
            destroyBitmap(mPhotoIdBitmap);
            mPhotoIdUploadSuccess = "";
            ibtnPhotoId.setVisibility(View.VISIBLE);
            mTvAddPhotoId.setVisibility(View.VISIBLE);
            ll_image_delete_photo_id.setVisibility(View.GONE);
            ivPhotoIdDefault.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.color.transparency)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivPhotoId);
        }
        if (view.getId() == R.id.ll_image_delete_signature) {
            destroyBitmap(mSignatureBitmap);
            mSignatureUploadSuccess = "";
            ibtnSignature.setVisibility(View.VISIBLE);
            mTvAddSignature.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.color.transparency)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivSignature);
            mLlImageDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as from a cancelled screen, ends here and no slot changes, except on
        // return from the app settings screen.
        if (data == null && requestCode != PERMISSION_START_ACTIVITY_REQUEST) return;

        // For the settings request, data may be null, but the requestCode test short-circuits
        // before hasExtra is called.
        if (requestCode == REQUEST_SIGNATURE && data.hasExtra("bitmap")) {
            byte[] b = data.getByteArrayExtra("bitmap");
            // decodeByteArray returns null for bytes it cannot decode; the null check below then
            // skips both display and upload.
            mSignatureBitmap.setBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
            mSignatureBitmap.setPicName("signature");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            if (mSignatureBitmap.getBitmap() != null) {
                // Re-encoded as PNG only to give Glide the preview; the upload does its own
                // encoding in uploadPicture.
                mSignatureBitmap.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] datas = baos.toByteArray();
                mSignatureBitmap.setUpLoad(false);
                Glide.with(this).load(datas)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivSignature);
                ibtnSignature.setVisibility(View.GONE);
                mTvAddSignature.setVisibility(View.GONE);
                mLlImageDelete.setVisibility(View.VISIBLE);
                // Uploads right away with position 3, so the reply lands in
                // mSignatureUploadSuccess and uploadFile skips the signature while that reply is
                // non-empty.
                UploadSubscriber uploadSubscriber = new UploadSubscriber(3);
                uploadPicture(mSignatureBitmap).subscribe(uploadSubscriber);
                addDisposable(uploadSubscriber);
            }
        }

        // PERMISSION_START_ACTIVITY_REQUEST is the request code used by onPermissionClikSetting, so
        // this runs on return from the app settings screen. The camera opens only if the permission
        // was granted there.
        if (requestCode == PERMISSION_START_ACTIVITY_REQUEST) {
            isPermissionok = true;
            if (isGranted() && mPermissionType.equals("Camera")) {
                gotoCamera();
            }

        }

    }

    /**
     * Records which flow is active. onRequestPermissionSuccess and the return from settings open
     * the camera only when this equals Camera.
     */
    private void handleCameraPermission() {
        mPermissionType = "Camera";
        startPermissionCallBack();
    }

    /**
     * 签名
     */
    private void gotoSignature() {
        // SignatureActivity is expected to return the image as a byte array extra named bitmap,
        // which onActivityResult decodes.
        Intent intent2 = new Intent();
        intent2.setClass(this, SignatureActivity.class);
        startActivityForResult(intent2, REQUEST_SIGNATURE);
    }

    private int cameraPosition;

    /**
     * Maps cameraPosition to a request code: 0 gives 100 for the card front, and 2 gives 400 for
     * the photo ID. Any other value passes -1 to CompanyUtils.getCardImage.
     */
    private void gotoCamera() {
        int activityCode = -1;
        switch (cameraPosition) {
            case 0:
                activityCode = REQUEST_SCAN_FRONT;
                break;
            case 2:
                activityCode = REQUEST_SCAN_ID;
                break;
            default:
                break;
        }
        CompanyUtils.getCardImage(this, activityCode);
    }

    @Override
    protected void onDestroy() {
        // Frees the three bitmaps; destroyBitmap skips any slot already null or recycled.
        super.onDestroy();
        destroyBitmap(mSignatureBitmap);
        destroyBitmap(mCreditFrontBitmap);
        destroyBitmap(mPhotoIdBitmap);
    }

    /**
     * Link span for the terms text. str picks the target page, and any value other than Agreement
     * or Policy opens nothing.
     */
    private class TextClick extends ClickableSpan {
        private String str;

        TextClick(String str) {
            this.str = str;
        }

        @Override
        public void onClick(View widget) {
            // When CompanyConfig.isCoachRun() holds, the links stay coloured but tapping them does
            // nothing.
            if (CompanyConfig.isCoachRun()) {
                return;
            }
            // The page address reaches CommonWebViewActivity in the urlKey extra.
            Intent intent1 = new Intent(SecurityVerifyActivity.this, CommonWebViewActivity.class);
            if (str.equals("Agreement")) {
                intent1.putExtra("urlKey", "https://www.travelsite.example/useragreement/");
                startActivity(intent1);
            } else if (str.equals("Policy")) {
                intent1.putExtra("urlKey", "https://www.travelsite.example/busgeneralinfo/");
                startActivity(intent1);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.themeColor));
        }
    }

    /**
     * Observer for single-image uploads started outside uploadFile. It writes each reply into the
     * slot chosen by position through setPositionSucess.
     */
    private class UploadSubscriber extends DisposableObserver<String> {

        int position;

        public UploadSubscriber(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onNext(String resultValue) {
            // Empty replies are ignored, leaving the slot as it was.
            if (!resultValue.equals("")) {
                setPositionSucess(resultValue, position);
            }
        }

        @Override
        public void onError(Throwable t) {

            // On error the slot is cleared, so uploadFile uploads that image again on confirm.
            setPositionSucess("", position);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Recycling frees the pixel memory, and nulling marks the slot empty for checkPicNull. The
     * guard makes repeated calls, such as a delete followed by onDestroy, a no-op.
     */
    private void destroyBitmap(SecurityBitmap sBitmap) {
        if (sBitmap.getBitmap() != null && !sBitmap.getBitmap().isRecycled()) {
            sBitmap.getBitmap().recycle();
            sBitmap.setBitmap(null);
        }
    }

    @Override
    protected PermissionListener getPermissionCallBack() {
        return this;
    }

    @Override
    protected String getPermissionType() {
        return "Camera";
    }

    @Override
    protected boolean getfirstCreatePermission() {
        return false;
    }

    @Override
    public void onRequestPermissionSuccess() {
        if (mPermissionType.equals("Camera")) {
            gotoCamera();
        }
    }

    @Override
    public void onRequestPermissionFailure() {
        AskForPermission();
    }

    @Override
    public void onPermissionClikCancel() {

    }

    @Override
    public void onPermissionClikSetting() {
        // Opens this app's page in system settings. The result comes back to onActivityResult as
        // PERMISSION_START_ACTIVITY_REQUEST, which opens the camera if the permission is now
        // granted.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, PERMISSION_START_ACTIVITY_REQUEST);
    }
}
