/*
 * Screen for adding a new credit card or editing an existing one, which then hands the card back
 * to the calling screen as an activity result. onCreate reads the mode, login state and save
 * option from the intent, builds the country tables in initData, then initview binds the form and
 * its listeners. In edit mode the form is filled from the card passed in the intent. The save
 * button runs check() to copy the form into the shared creditCard field and validate it, then
 * either finishes at once with result 101 or 102, or sends a ManagerCreditCardAsync request.
 * onTaskSucceed turns that request's reply into result 101, 102 or 103 according to the request
 * type the task reports back.
 */
package com.galvalix.common.activity.userInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.ManagerCreditCardAsync;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.fragment.FragDollarPay;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.wheelview.DateWheelPicker;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.SwitchButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.aldenex.common.widget.MySegmentedGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 编辑 信用卡 ， 添加信用卡 。
 * 
 */
@SuppressWarnings("deprecation")
public class EditCreditCardActivity extends CompanyBaseActivity implements RadioGroup.OnCheckedChangeListener{
	/**
	 * 添加信用卡
	 */
	public static final int ADD_CREDIT_CARD = 1;
	/**
	 * 编辑 或 删除/设为默认 信用卡
	 */
	public static final int UPDATE_CREDIT_CARD = 2;
	
	/**
	 * type 的 key
	 */
	public static final String MANAGER_TYPE = "MANAGER_TYPE";
	/**
	 * 信用卡
	 */
	public static final String MANAGER_CREDIT_CARD = "MANAGER_CREDIT_CARD";
	/**删除的信用卡的id*/
	public static final String DELETE_CREDIT_CARD_ID = "DELETE_CREDIT_CARD_ID";
	
	/**设为默认的信用卡的id*/
	public static final String DEFAULT_CREDIT_CARD_ID = "DEFAULT_CREDIT_CARD_ID";

    /**是否可以选择保存到信用卡列表中*/
    public static final String CAN_SELECT_SAVE = "CAN_SELECT_SAVE";
	
	/**
	 * 1 表示添加信用卡，2 表示  编辑 或 删除/设为默认 信用卡
	 */
	private int type;
	/**
	 * segmentButton 信用卡类型
	 */
	private MySegmentedGroup segmentButton;
	/**
	 * holder name value
	 */ 
	private EditText editHolderName;
	/**
	 * card number value
	 */
	private EditText editCardNumber;
	/**
	 * 失效时间的 textView
	 */
	private TextView tvExpirationValue;
	/**
	 * cvv value
	 */
	private EditText editCVV;
	/**
	 * street value
	 */
	private EditText editStreet;
	/**
	 * city value
	 */
	private EditText editCity;
	/**
	 * zipCode value
	 */
	private EditText editZipCode;
	/**
	 * state value
	 */
	private TextView tvStateValue;
	/**
	 * or
	 */
	private EditText editOr;
	/**
	 * country value
	 */
	private TextView tvCountryValue;
	/**
	 * 是否是默认信用卡
	 */
	private boolean isDefault;
	
	/**
	 * 信用卡的 id 是否为 UUID
	 */
	private boolean isUUID;
	/**
	 * 是否保存至信用卡列表中
	 */
	private boolean isSave = false;
    /**
     * 表示 信用卡
     */
    private CreditCard creditCard;
    /**失效时间，格式是：年-月
     */
    private String expirationTime;
	/**
	 * key 为国家名，value 为国家代码
	 */
	private Map<String, String> countryKeyValuesM = new HashMap<>();
    /**
     * 国家 Array
     */
    private String countryA[] ;
    /**
     * 选择了 国家 的 item
     */
    private int checkItem = 227;
	
	/**
	 * 选择了 state 的item
	 */
	private int checkStateItem = 0;

	/**
	 * Localized labels chosen in initview by LanguageUtils.isChinese(); strState and strCountry
	 * also become the titles of the state and country dialogs.
	 */
	private String strHoolderName;
    private String strState;
    private String strZipcode;
    private String strCountry;
    /**
     * Label of the positive button in ShowMessage dialogs, set in initview, so ShowMessage must
     * not run before initview.
     */
    private String str_Ok;
    /**
     * State names from R.array.state, shown by createStateListDialog; checkStateItem indexes into
     * this array.
     */
    private String[] stateA;
    
    /**
     * 是否保存信用卡的提示文字
     */
    private TextView tvNotSave;

    /**
     * 是否需要 选择保存 信用卡
     */
    private boolean canSelectSave;
    /**
     * 是否登录
     */
    private Boolean mIsLogin;
	
	/**
	 * Order matters here: initData must run before initview, because edit mode looks up the card's
	 * country in countryKeyValuesM and countryA. mRxPermissions must be set before the card-number
	 * scan icon can be tapped.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_credit_card);
		Intent intent = getIntent();
        // A missing MANAGER_TYPE falls back to UPDATE_CREDIT_CARD (edit). That path reads
        // MANAGER_CREDIT_CARD from the same intent.
        type = intent.getIntExtra(MANAGER_TYPE,UPDATE_CREDIT_CARD);
        // getBooleanExtra returns a primitive, so mIsLogin is never null and can be unboxed in the
        // checks below without a null check.
        mIsLogin = intent.getBooleanExtra("isLogin",false);
        canSelectSave = intent.getBooleanExtra(CAN_SELECT_SAVE,false);
        mRxPermissions = new RxPermissions(this);
		initData();
        initview();
    }
	
	private void initData(){
        stateA = getResources().getStringArray(R.array.state);

        // Alternating code#name entries, split on '#' so that even indexes hold codes and odd
        // indexes hold names.
        String[] countryId = ("af#Afghanistan#ax#Aland Islands#al#Albania#dz#Algeria#as#American Samoa#ad#Andorra#ao#Angola#ai#Anguilla#aq#Antarctica#" +
                "ag#Antigua and Barbuda#ar#Argentina#am#Armenia#aw#Aruba#au#Australia#at#Austria#az#Azerbaijan#bs#Bahamas#bh#Bahrain#bd#Bangladesh#bb#Barbados#" +
                "by#Belarus#be#Belgium#bz#Belize#bj#Benin#bm#Bermuda#bt#Bhutan#bo#Bolivia#ba#Bosnia and Herzegovina#bw#Botswana#bv#Bouvet Island#br#Brazil#" +
                "io#British Indian Ocean Territory#bn#Brunei Darussalam#bg#Bulgaria#bf#Burkina Faso#bi#Burundi#kh#Cambodia#cm#Cameroon#ca#Canada#cv#Cape Verde#" +
                "ky#Cayman Islands#cf#Central African Republic#td#Chad#cl#Chile#cn#China#cx#Christmas Island#cc#Cocos (Keeling) Islands#co#Colombia#km#Comoros#" +
                "cg#Congo#cd#Congo, The Democratic Republic of the#ck#Cook Islands#cr#Costa Rica#ci#Cote D'Ivoire#hr#Croatia#cu#Cuba#cy#Cyprus#cz#Czech Republic#" +
                "dk#Denmark#dj#Djibouti#dm#Dominica#do#Dominican Republic#ec#Ecuador#eg#Egypt#sv#El Salvador#gq#Equatorial Guinea#er#Eritrea#ee#Estonia#et#Ethiopia#" +
                "fk#Falkland Islands (Malvinas)#fo#Faroe Islands#fj#Fiji#fi#Finland#fr#France#fx#France, Metropolitan#gf#French Guiana#pf#French Polynesia#" +
                "tf#French Southern Territories#ga#Gabon#gm#Gambia#ge#Georgia#de#Germany#gh#Ghana#gi#Gibraltar#gr#Greece#gl#Greenland#gd#Grenada#gp#Guadeloupe#" +
                "gu#Guam#gt#Guatemala#gn#Guinea#gw#Guinea-Bissau#gy#Guyana#ht#Haiti#hm#Heard Island and McDonald Islands#va#Holy See (Vatican City State)#" +
                "hn#Honduras#hk#Hong Kong#hu#Hungary#is#Iceland#in#India#id#Indonesia#ir#Iran, Islamic Republic of#iq#Iraq#ie#Ireland#il#Israel#it#Italy#jm#Jamaica#" +
                "jp#Japan#jo#Jordan#kz#Kazakhstan#ke#Kenya#ki#Kiribati#kp#Korea, Democratic People's Republic of#kr#Korea, Republic of#kw#Kuwait#kg#Kyrgyzstan#" +
                "la#Lao People's Democratic Republic#lv#Latvia#lb#Lebanon#ls#Lesotho#lr#Liberia#ly#Libyan Arab Jamahiriya#li#Liechtenstein#lt#Lithuania#" +
                "lu#Luxembourg#mo#Macao#mk#Macedonia, the Former Yugoslav Republic of#mg#Madagascar#mw#Malawi#my#Malaysia#mv#Maldives#ml#Mali#mt#Malta#" +
                "mh#Marshall Islands#mq#Martinique#mr#Mauritania#mu#Mauritius#yt#Mayotte#mx#Mexico#fm#Micronesia, Federated States of#md#Moldova, Republic of#" +
                "mc#Monaco#mn#Mongolia#ms#Montserrat#ma#Morocco#mz#Mozambique#mm#Myanmar#na#Namibia#nr#Nauru#np#Nepal#nl#Netherlands#an#Netherlands Antilles#" +
                "nc#New Caledonia#nz#New Zealand#ni#Nicaragua#ne#Niger#ng#Nigeria#nu#Niue#nf#Norfolk Island#mp#Northern Mariana Islands#no#Norway#om#Oman#" +
                "pk#Pakistan#pw#Palau#ps#Palestinian Territory, Occupied#pa#Panama#pg#Papua New Guinea#py#Paraguay#pe#Peru#ph#Philippines#pn#Pitcairn#" +
                "pl#Poland#pt#Portugal#pr#Puerto Rico#qa#Qatar#re#Reunion#ro#Romania#ru#Russian Federation#rw#Rwanda#sh#Saint Helena#kn#Saint Kitts and Nevis#" +
                "lc#Saint Lucia#pm#Saint Pierre and Miquelon#vc#Saint Vincent and the Grenadines#ws#Samoa#sm#San Marino#st#Sao Tome and Principe#sa#Saudi Arabia#" +
                "sn#Senegal#cs#Serbia and Montenegro#sc#Seychelles#sl#Sierra Leone#sg#Singapore#sk#Slovakia#si#Slovenia#sb#Solomon Islands#so#Somalia#za#South Africa#" +
                "gs#South Georgia and the South Sandwich Islands#es#Spain#lk#Sri Lanka#sd#Sudan#sr#Suriname#sj#Svalbard and Jan Mayen#sz#Swaziland#se#Sweden#" +
                "ch#Switzerland#sy#Syrian Arab Republic#tw#Taiwan, Province of China#tj#Tajikistan#tz#Tanzania, United Republic of#th#Thailand#tl#Timor-Leste#" +
                "tg#Togo#tk#Tokelau#to#Tonga#tt#Trinidad and Tobago#tn#Tunisia#tr#Turkey#tm#Turkmenistan#tc#Turks and Caicos Islands#tv#Tuvalu#ug#Uganda#ua#Ukraine#" +
                "ae#United Arab Emirates#gb#United Kingdom#us#United States#um#United States Minor Outlying Islands#uy#Uruguay#uz#Uzbekistan#vu#Vanuatu#ve#Venezuela#" +
                "vn#Vietnam#vg#Virgin Islands, British#vi#Virgin Islands, U.S.#wf#Wallis and Futuna#eh#Western Sahara#ye#Yemen#zm#Zambia#zw#Zimbabwe").split("#");

        // Stopping one before the end keeps i+1 in range. For 4 entries, length is 3 and i takes 0
        // and 2, reading pairs (0,1) and (2,3). A stray trailing code with no name would be
        // skipped.
        int length  = countryId.length -1 ;
        List<String> list = new ArrayList<>();

        for (int i = 0 ; i < length ; i+=2)
        {
            // Maps name to code, the direction check() needs when it turns the shown country name
            // into the code stored on the card.
            countryKeyValuesM.put(countryId[i+1],countryId[i]);
            list.add(countryId[i+1]);
        }

        // Names stay in string order, so an index in countryA is the position shown in the country
        // dialog and the value kept in checkItem.
        countryA  = list.toArray(new String[0]);
	}
	
	private void initview(){
        segmentButton = findViewById(R.id.booking_segment);
		segmentButton.setOnCheckedChangeListener(this);
		
		TextView book3HolderTag  = findViewById(R.id.book3_holder_tag);
		TextView book3TypeTag  = findViewById(R.id.book3_type_tag);
		TextView book3CardNumberTag  = findViewById(R.id.book3_card_number_tag);
		TextView book3ExpirationTag  = findViewById(R.id.book3_expiration_tag);
		TextView book3CvvTag  =  findViewById(R.id.book3_cvv_tag);
		TextView book3StreetTag  =  findViewById(R.id.book3_street_tag);
		TextView book3CityTag  = findViewById(R.id.book3_city_tag);
		TextView book3StateTag  = findViewById(R.id.book3_state_tag);
		TextView book3ZipCodeTag  = findViewById(R.id.book3_zip_code_tag);
		TextView book3CountryTag  = findViewById(R.id.book3_country_tag);
		
		editHolderName = findViewById(R.id.book3_holder_value);
		editCardNumber = findViewById(R.id.book3_card_number_value);
		tvExpirationValue = findViewById(R.id.book3_expiration_value);
		editCVV =  findViewById(R.id.book3_cvv_value);
		editStreet = findViewById(R.id.book3_street_value);
		editCity =  findViewById(R.id.book3_city_value);
		tvStateValue =  findViewById(R.id.book3_state_value);
		editOr =  findViewById(R.id.book3_or_value);
		editZipCode =  findViewById(R.id.book3_zip_code_value);
		tvCountryValue =  findViewById(R.id.book3_country_value);
		
		TextView tvSetDefault =  findViewById(R.id.setDefault);
        final RelativeLayout relSave = findViewById(R.id.rel_save);
        final RelativeLayout reDef = findViewById(R.id.rl_default);
		SwitchButton defaultSwtichButton =  findViewById(R.id.slid_default);

        // The save switch and its hint are looked up only when the caller allowed saving.
        // Otherwise tvNotSave stays null, which is why the Chinese branch below guards its setText
        // with the same flag.
        if (canSelectSave)
        {
            tvNotSave = findViewById(R.id.notSave);

            SwitchButton saveSwtichButton =  findViewById(R.id.slid_save);
            // For a logged-in user the save switch starts on, and isSave follows it. From then on
            // isSave tracks the switch and decides whether the save button finishes locally or
            // sends a request.
            if (mIsLogin)
            {
                saveSwtichButton.setChecked(true);
                isSave = true;
            }
            saveSwtichButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isSave = isChecked;
                }
            });
        }

        defaultSwtichButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked;
            }
        });

        tvCountryValue.setOnClickListener(countryListener);
        tvExpirationValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePick();
            }
        });
        tvStateValue.setOnClickListener(stateListener);

        final ImageView imgTips = findViewById(R.id.img_tips);
        // Info icon beside the zip code field; tapping it explains the zip code through
        // ShowMessage.
        imgTips.setImageDrawable(CompanyUtils.getFontDrawable(getResources().getColor(R.color.themeColor),15,
                this, FontAwesome.Icon.faw_info_circle));
        imgTips.setVisibility(View.VISIBLE);
        if (HotelUtils.isTakeTours())
        {
            imgTips.setImageDrawable(CompanyUtils.getFontDrawable(getResources().getColor(R.color.themeColor),15,
                    this, FontAwesome.Icon.faw_info_circle));
        }
        imgTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message is looked up by the resource name "no_zip" instead of an R.string
                // id.
                ShowMessage("Zipcode",CompanyBaseActivity.getResourcesStringByResId(EditCreditCardActivity.this,"no_zip"));
            }
        });
		
		Button save =  findViewById(R.id.save);
		
		// Picks Chinese or English labels. The red asterisk prepended through Html.fromHtml marks
		// the field as required; the state label alone gets no asterisk.
		if(LanguageUtils.isChinese()){
            strHoolderName = getString(R.string.hoolder_name_zh);
            strState = getString(R.string.state_zh);
            strZipcode = getString(R.string.zipcode_zh);
            strCountry = getString(R.string.country_zh);
            str_Ok = getString(R.string.confirmed_zh);

			book3TypeTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.type_zh)));
			book3CardNumberTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.card_number_zh)));
			book3ExpirationTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.expiration_zh)));
			book3CvvTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.cvv_zh)));
			book3StreetTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.street_zh)));
			book3CityTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.city_zh)));

            if (canSelectSave)
            {
                tvNotSave.setText(R.string.remember_card_zh);
            }
			
			tvSetDefault.setText(R.string.setDefault_zh);
			save.setText(R.string.keep_zh);
		}else{
            strHoolderName = getString(R.string.hoolder_name_en);
            strState = getString(R.string.state_en);
            strZipcode = getString(R.string.zipcode_en);
            strCountry = getString(R.string.country_en);
            str_Ok = getString(R.string.ok);

			book3TypeTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.type_en)));
			book3CardNumberTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.card_number_en)));
			book3ExpirationTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.expiration_en)));
			book3CvvTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.cvv_en)));
			book3StreetTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.street_en)));
			book3CityTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+getString(R.string.city_en)));
		}
		book3HolderTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+strHoolderName));
		book3StateTag.setText(strState);
		book3ZipCodeTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+strZipcode));
		book3CountryTag.setText(Html.fromHtml("<font color=\"#FF0000\">*</font>"+strCountry));
		
		// Add mode starts a blank card. The picker's initial value is the current year and month
		// in "year-month" form; Calendar.MONTH counts from 0, so month index 2 is written as 3,
		// with no zero padding.
		if(type == ADD_CREDIT_CARD){
			createTitleBar(getString(R.string.add_credit_card));
			Calendar calendar = Calendar.getInstance();
			expirationTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
            isDefault = false;
			
			creditCard = new CreditCard();
			// Starts with card type "1", the same value onCheckedChanged stores when the
			// book3_master button is checked.
			creditCard.setCardType("1");
		}else{ // 编辑信用卡
            createTitleBar(getString(R.string.edit_credit_card));
			Intent intent = getIntent();
			// Edit mode relies on the caller having put a CreditCard under MANAGER_CREDIT_CARD. It
			// is assigned before the performClick calls below, because those clicks reach
			// onCheckedChanged, which writes the card type back into creditCard.
			creditCard = (CreditCard) intent.getSerializableExtra(MANAGER_CREDIT_CARD);
			
			String cardType = creditCard.getCardType();
			if("2".equals(cardType)){
				findViewById(R.id.book3_visa).performClick();
			}else if("3".equals(cardType)){
				findViewById(R.id.book3_AmEx).performClick();
			}
			isDefault = creditCard.isDefault();
			isUUID = creditCard.isIDUUID();
			editHolderName.setText(creditCard.getHolderName());
			editCardNumber.setText(creditCard.getCardNumber());

			String year = creditCard.getExpireYear();
			String month = creditCard.getExpireMonth();
			// The shown text is "month/year" while expirationTime is "year-month". check() later
			// splits the shown text, assuming a two-character month, so "07/2026" yields month
			// "07" and year "2026".
			tvExpirationValue.setText(month + "/" + year);
			expirationTime =  year  + "-" + month;
			editStreet.setText(creditCard.getBillingAddress().getStreet()); 
			editCity.setText(creditCard.getBillingAddress().getCity()); 
			tvStateValue.setText(creditCard.getBillingAddress().getState());
			editOr.setText(creditCard.getBillingAddress().getOtherState());
			editZipCode.setText(creditCard.getBillingAddress().getZipcode()); 
			editCVV.setText(creditCard.getX_card_code());

            // Reverse lookup from the stored country code to its name by scanning every entry; if
            // several names share a code, the last one visited wins.
            Set<String> key = countryKeyValuesM.keySet();

            String countryName = null;

            for (String ks : key)
            {
                if (creditCard.getBillingAddress().getCountry().equals(countryKeyValuesM.get(ks)))
                {
                    countryName = ks;
                }
            }

            // A code with no matching name falls back to "United States", so the field is never
            // left blank.
            if (TextUtils.isEmpty(countryName))
            {
                countryName = "United States";
            }
			tvCountryValue.setText(countryName);
			
			// Finds the shown name's position so the country dialog opens with it preselected; if
			// no name matches, checkItem keeps its initial value.
			for (int i = 0; i < countryA.length; i++) {
				if(countryA[i].equals(countryName)){
					checkItem = i;
				}
			}
            // Only edit mode gets the trash icon on the title bar, and its right click deletes the
            // card.
            int deleteColor = getResources().getColor(R.color.white);
            Drawable deleteDrawable = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_trash,deleteColor);
            deleteDrawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.top_bar_right_drawable), getResources().getDimensionPixelOffset(R.dimen.top_bar_right_drawable));
            titleBar.setRightImageDrawable(deleteDrawable);
            titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
				
				@Override
				public void rightClick() {
					
					// 未登录的时候 ，点击删除 ， 直接删除
					if(!mIsLogin)
					{
                        Intent intent = new Intent();
                        EditCreditCardActivity.this.creditCard = null;
                        intent.putExtra(MANAGER_CREDIT_CARD, EditCreditCardActivity.this.creditCard);
                        setResult(102,intent);
						finish();
					}// 登录并保存的时候 ，点击删除，请求服务器删除
                     else if (isSave && mIsLogin)
					{
                        ManagerCreditCardAsync managerCreditCardAsync = new ManagerCreditCardAsync(EditCreditCardActivity.this,"3",creditCard.getCreditCardId());
                        asynTaskBeforeSend(managerCreditCardAsync);
                    }else if (!isSave&&!isUUID){
                        ManagerCreditCardAsync managerCreditCardAsync = new ManagerCreditCardAsync(EditCreditCardActivity.this,"3",creditCard.getCreditCardId());
                        asynTaskBeforeSend(managerCreditCardAsync);
                    }else{//直接删除
                        Intent intent = new Intent().
                                    putExtra(DELETE_CREDIT_CARD_ID, creditCard.getCreditCardId());
                            setResult(103, intent);
                            finish();
                    }
				}
				
				@Override
				public void leftClick() {
					finish();
				}
			});
		}

        setScanCard();

		defaultSwtichButton.setChecked(isDefault);
		
		// On a valid form, saving off finishes at once: add returns 101 with an emptied id, and
		// edit returns 102. Saving on sends the card's toString() with the screen's type as the
		// request type, and the reply is handled in onTaskSucceed.
		save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                if(check()){
					if (!isSave)
                    {
                        creditCard.setSave(true);
                        Intent intent = new Intent();
                        creditCard.setDefault(isDefault);
                        intent.putExtra(MANAGER_CREDIT_CARD, creditCard);
                        if (type == 1)
                        {
                            creditCard.setCreditCardId("");
                            setResult(101, intent);
                        }else {
                            setResult(102, intent);
                        }
                        finish();
					}else{
                        ManagerCreditCardAsync managerCreditCardAsync = new ManagerCreditCardAsync(EditCreditCardActivity.this,type+"",creditCard.toString());
                        asynTaskBeforeSend(managerCreditCardAsync);
                    }
				}	
			} 
		});

        // Logged-out users never see the save and default rows, so isSave stays false for them
        // unless canSelectSave and login were both set.
        if (!mIsLogin)
        {
            relSave.setVisibility(View.GONE);
            reDef.setVisibility(View.GONE);
        }
	}

    /**
     * 设置 信用卡扫描。
     */
    private void setScanCard()
    {
        // Both branches only differ in which scan icon is drawn; setBounds is needed because
        // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without bounds.
        Drawable enableRight ;
        if (HotelUtils.isTakeTours())
        {
            enableRight = this.getResources().getDrawable(R.drawable.scan_blue);
            enableRight.setBounds(0, 0, enableRight.getIntrinsicWidth(), enableRight.getIntrinsicHeight());
        }else
        {
            enableRight = this.getResources().getDrawable(R.drawable.scan_orange);
            enableRight.setBounds(0,0,enableRight.getIntrinsicWidth(),enableRight.getIntrinsicHeight());
        }
        editCardNumber.setCompoundDrawables(null,null,enableRight,null);

        editCardNumber.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Index 2 of getCompoundDrawables is the right-hand drawable, the scan icon set
                // above.
                Drawable drawable = editCardNumber.getCompoundDrawables()[2];

                if (drawable == null)
                    return false;

                switch (event.getAction())
                {
                    case MotionEvent.ACTION_UP:
                        // Only a finger lifted over the icon counts. For a 600px wide field with
                        // 20px right padding and a 48px icon, x must exceed 532; touches elsewhere
                        // return false so normal text editing goes on.
                        if (event.getX() > editCardNumber.getWidth() - editCardNumber.getPaddingRight() - drawable.getIntrinsicWidth())
                        {
                            // Returning true consumes the touch, so the tap on the icon does not
                            // also move the cursor.
                            FragDollarPay.checkCameraPermission(EditCreditCardActivity.this,mRxPermissions);
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Copies every form field into creditCard before validating, so even a failed check leaves the
     * card holding what the user typed. A new BillingAddress replaces the old one on each call.
     */
    private boolean check(){
	    creditCard.setHolderName(editHolderName.getText().toString().trim());
	    creditCard.setCardNumber(editCardNumber.getText().toString().trim());

	    String dateStr  = tvExpirationValue.getText().toString().trim();

        // An empty expiration text leaves the card's existing year and month untouched, which in
        // add mode means none are set before validation.
        if (!TextUtils.isEmpty(dateStr))
        {
            creditCard.setExpireYear(dateStr.substring(3));
            creditCard.setExpireMonth(dateStr.substring(0,2));
        }
	    creditCard.setX_card_code(editCVV.getText().toString().trim());

	    CreditCard.BillingAddress address = new CreditCard.BillingAddress();

	    address.setStreet(editStreet.getText().toString());
        address.setCity(editCity.getText().toString());
        address.setZipcode(editZipCode.getText().toString().trim());
        address.setOtherState(editOr.getText().toString().trim());
        address.setState(tvStateValue.getText().toString().trim());
        // Turns the shown country name back into its code; a name missing from the map gives null.
        address.setCountry(countryKeyValuesM.get(tvCountryValue.getText().toString()));

	    creditCard.setBillingAddress(address);

        // The result of CompanyUtils.checkCreditCard alone decides whether the save button goes
        // on.
        return CompanyUtils.checkCreditCard(creditCard,0,mIsLogin,this,null);
	}
	
	/**
	 * 处理 添加/编辑/删除 信用卡请求的返回结果
	 */
	@Override
	public boolean onTaskSucceed(int requestUserLoginOut, String... params) {
		// Reply handling runs only when the base class accepts the result; params[0] is the reply
		// text and params[1] the request type the task was created with. Replies without exactly
		// two params are still reported as handled.
		if (super.onTaskSucceed(requestUserLoginOut, params)) {
			if (params.length == 2) {
				String result = params[0];
				Intent intent = new Intent();
				
				switch (params[1]) {
				// Add reply: the new id is read from the text between <ccid> and </ccid> and
				// returned with result 101.
				case "1":
					creditCard.setDefault(isDefault);
					creditCard.setSave(false);
					
					String ccid = CompanyUtils.getContent(result, "<ccid>",
							"</ccid>");
					creditCard.setCreditCardId(ccid);
					intent.putExtra(MANAGER_CREDIT_CARD, creditCard);
					
					setResult(101, intent);
					finish();
					break;
				case "2":
					creditCard.setDefault(isDefault);
					creditCard.setSave(isSave);

					// Edit reply: the id is replaced from the reply only when the card's id was a
					// UUID; otherwise the existing id is kept.
					if (isUUID)
					{
					    String id = CompanyUtils.getContent(result,"<ccid>","</ccid>");
                        creditCard.setCreditCardId(id);
                    }

					intent.putExtra(MANAGER_CREDIT_CARD, creditCard);
					setResult(102, intent);
					finish();
					break;
				// Delete reply: returns the deleted id with 103. When the deleted card was the
				// default, DEFAULT_CREDIT_CARD_ID is set to "0" as well.
				case "3":
					intent.putExtra(DELETE_CREDIT_CARD_ID, creditCard.getCreditCardId());
				if(isDefault){
                    intent.putExtra(DEFAULT_CREDIT_CARD_ID, "0");
                }
					setResult(103, intent);
					finish();
					break;

				default:
					break;
				}
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**显示国家选择列表*/
	private void createListDialog(Context context, String title,
			final String[] stringsArray) {

		// The dialog opens on checkItem and saves the new choice back, so reopening it highlights
		// the last pick. Cancel leaves both the text and checkItem unchanged.
		new AlertDialog.Builder(context).setTitle(title)
				.setSingleChoiceItems(stringsArray, checkItem, new DialogInterface.OnClickListener() {// 设置默认选择项

					@Override
					public void onClick(DialogInterface dialog, int which) {
						tvCountryValue.setText(stringsArray[which]);
						EditCreditCardActivity.this.checkItem = which;
						dialog.dismiss();
					}
				})
				// 设置取消按钮
				.setNegativeButton(getResources().getString(R.string.cancel), null).show();
	}
    
    /**
     * Created as field initializers, so both listeners exist before initview attaches them; they
     * read strState, strCountry and the arrays only when clicked, after initview and initData have
     * set them.
     */
    private View.OnClickListener stateListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			createStateListDialog(EditCreditCardActivity.this, strState, stateA);
		}
	};
	
	private View.OnClickListener countryListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {

			createListDialog(EditCreditCardActivity.this, strCountry, countryA);
		}
	};

	
	/**显示 state 选择列表*/
	private void createStateListDialog(Context context, String title,
			final String[] stringsArray) {

		// Same pattern as the country dialog, with the choice kept in checkStateItem. This index
		// is not restored from the card in edit mode, so the dialog opens on the first state.
		new AlertDialog.Builder(context).setTitle(title)
				.setSingleChoiceItems(stringsArray, checkStateItem, new DialogInterface.OnClickListener() {// 设置默认选择项

					@Override
					public void onClick(DialogInterface dialog, int which) {
						tvStateValue.setText(stringsArray[which]);
						EditCreditCardActivity.this.checkStateItem = which;
						dialog.dismiss();
					}
				})
				// 设置取消按钮
				.setNegativeButton(getResources().getString(R.string.cancel), null).show();
	}
	
	/**
	 * Maps the segmented buttons to card types: master gives "1", visa gives "2", AmEx gives "3".
	 * Ids of other groups are ignored.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(group == segmentButton){
            if (checkedId == R.id.book3_master)
            {
                creditCard.setCardType("1");
            }
			else if(checkedId == R.id.book3_visa){
		        creditCard.setCardType("2");
			}
			else if (checkedId == R.id.book3_AmEx)
            {
                creditCard.setCardType("3");
            }
		}
	}

	/**
	 * 刷新失效时间
	 *
	 * @param date
	 */
    private void updateExpirationDate(String date) {
    	// The picker's value is reformatted for display by DateProcessor; check() later reads the
    	// year and month back from this text.
    	tvExpirationValue.setText(DateProcessor.formatDateButtomup(date));
    }
    
  
    
  /**
   * Only forwards to the base class; this screen does nothing with results itself.
   */
  @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

	}
	/**
	 * Simple message dialog whose only button is labelled with str_Ok.
	 */
	public void ShowMessage(String title, String message) {
		new AlertDialog.Builder(this).setTitle(title)
				.setMessage(message)
				.setPositiveButton(str_Ok, null).show();

	}



    /**
     * Month-and-year picker opened from the expiration field, starting at expirationTime. The
     * positive button stores the picked value back into expirationTime, so the next opening starts
     * there, and refreshes the shown text; the negative button only closes the dialog.
     */
    private void showDatePick() {
        DateWheelPicker.Builder builder = new DateWheelPicker.Builder(this, expirationTime);
        builder.setHasDay(false);
        builder.setMinTime();
        builder.setDistance(20);
        builder.setPositiveButton(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // builder is read inside the listener, which Java allows because the local is
                // never reassigned.
                expirationTime =  builder.sTime;
                updateExpirationDate(expirationTime);
            }
        });
        builder.setNegativeButton(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }
}
