/*
 * Base screen for entering credit-card payment details. A subclass supplies the layout through
 * setLayout; onCreate then inflates it, seeds the expiration with the current year and month, and
 * wires the fields in findView. Card type, country, state, expiration and the terms agreement are
 * held in fields that listeners and dialogs update, while typed text stays in the EditTexts.
 * setCreditCardInfo checks the fields in a fixed order and copies them into the shared CreditCard
 * and PaymentInfo instances. It returns true only when every check passes; on the first failure it
 * shows a toast and returns false.
 */
package com.galvalix.main;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.widget.SwitchButton;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.tools.AppTools;
import com.aldenex.common.widget.CustomerExpirationDatePickerDialog;
import com.aldenex.common.widget.MySegmentedGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class PaymentActivityBase extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {

	protected MySegmentedGroup segmentText;
	EditText holderE, cardNumberE, cVVE, streetE, cityE, orE, zipcodeE;
	protected CreditCard creditCard;
	/**
	 * Layout resource id that must be set through setLayout before onCreate runs, because onCreate
	 * passes it straight to setContentView.
	 */
	private int layout = 0;
	/**
	 * Label view ids mapped to their label text, handed to AppTools.setHtmlRedAsteriskTextView.
	 */
	Map<Integer, String> tagMaps;
	/**
	 * Expiration kept as year, a dash, then the month without padding, so the third month gives
	 * "-3". It is parsed back with sdf's "yyyy-MM" pattern, which also accepts a one-digit month
	 * when parsing.
	 */
	protected String expirationDate;
	private DatePickerDialog.OnDateSetListener expirationDateListener;
	TextView expirationTextView;
	private String[] countryA,stateA;
	protected TextView book3_country_value;
	TextView book3_state_value;
	/**
	 * Full country name to short code; setCreditCardInfo uses it to turn the shown name into the
	 * stored code.
	 */
	private Map<String, String> countryKeyValuesM = new HashMap<String, String>();
	/**
	 * Short code to full country name, filled from the same pairs as countryKeyValuesM.
	 */
	protected Map<String, String> shortCountryToCountry = new HashMap<String, String>();
	/**
	 * Mirrors the agree switch; setCreditCardInfo refuses to finish while it is false.
	 */
	private Boolean agree = false;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.US);
	/**
	 * Shared by showDatePick, which loads the stored expiration into it, and the date-set
	 * listener, which writes the picked date into it.
	 */
	private Calendar dateCalendar = Calendar.getInstance(Locale.US);

	public void setLayout(int layout) {
		this.layout = layout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(layout);
		// Calendar.MONTH is zero-based, hence the +1: MONTH 0 becomes "-1".
		Calendar ca = Calendar.getInstance();
		this.expirationDate = ca.get(Calendar.YEAR) + "-"
				+ (ca.get(Calendar.MONTH) + 1);
		// Must run after setContentView, since findView looks up views in the inflated layout.
		findView();
	}

	private void findView() {
		tagMaps = new HashMap<Integer, String>();
		tagMaps.put(R.id.book3_holder_tag, "Holder Name");
		tagMaps.put(R.id.book3_type_tag, "Type");
		tagMaps.put(R.id.book3_card_number_tag, "Card Number");
		tagMaps.put(R.id.book3_expiration_tag, "Expiration");
		tagMaps.put(R.id.book3_cvv_tag, "CVV");
		tagMaps.put(R.id.book3_street_tag, "Street");
		tagMaps.put(R.id.book3_city_tag, "City");
		tagMaps.put(R.id.book3_zip_code_tag, "Zipcode");
		tagMaps.put(R.id.book3_country_tag, "Country");
		AppTools.setHtmlRedAsteriskTextView(this, tagMaps);

		segmentText = (MySegmentedGroup) this
				.findViewById(R.id.booking_step3_segment_text);
		// Segment changes are handled by this activity's own onCheckedChanged.
		segmentText.setOnCheckedChangeListener(PaymentActivityBase.this);

		expirationDateListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				dateCalendar.set(Calendar.YEAR, year);
				dateCalendar.set(Calendar.MONTH, monthOfYear);
				dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				// monthOfYear is zero-based, so picking the twelfth month gives 11 and stores
				// "-12". The day goes into dateCalendar only, not into expirationDate.
				updateExpirationDate(year + "-" + (monthOfYear + 1));
			}
		};
		expirationTextView = (TextView) findViewById(R.id.book3_expiration_value);
		expirationTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDatePick();
			}
		});

		// Alternating short code and full country name separated by '#', each code coming before
		// its name.
		String country = "af#Afghanistan#ax#Aland Islands#al#Albania#dz#Algeria#"
				+ "as#American Samoa#ad#Andorra#ao#Angola#ai#Anguilla#" + "aq#Antarctica#ag#Antigua and Barbuda#ar#Argentina#am#Armenia#" + "aw#Aruba#au#Australia#at#Austria#"
				+ "az#Azerbaijan#bs#Bahamas#bh#Bahrain#bd#Bangladesh#"+ "bb#Barbados#by#Belarus#be#Belgium#bz#Belize#"+ "bj#Benin#bm#Bermuda#bt#Bhutan#"
				+ "bo#Bolivia#ba#Bosnia and Herzegovina#bw#Botswana#bv#Bouvet Island#"
				+ "br#Brazil#io#British Indian Ocean Territory#bn#Brunei Darussalam#bg#Bulgaria#"
				+ "bf#Burkina Faso#bi#Burundi#kh#Cambodia#"
				+ "cm#Cameroon#ca#Canada#cv#Cape Verde#ky#Cayman Islands#"
				+ "cf#Central African Republic#td#Chad#cl#Chile#cn#China#"
				+ "cx#Christmas Island#cc#Cocos (Keeling) Islands#co#Colombia#km#Comoros#"
				+ "cg#Congo#cd#Congo, The Democratic Republic of the#ck#Cook Islands#"
				+ "cr#Costa Rica#ci#Cote D'Ivoire#hr#Croatia#"
				+ "cu#Cuba#cy#Cyprus#cz#Czech Republic#dk#Denmark#"
				+ "dj#Djibouti#dm#Dominica#do#Dominican Republic#"
				+ "ec#Ecuador#eg#Egypt#sv#El Salvador#" + "gq#Equatorial Guinea#er#Eritrea#ee#Estonia#"
				+ "et#Ethiopia#fk#Falkland Islands (Malvinas)#fo#Faroe Islands#"
				+ "fj#Fiji#fi#Finland#fr#France#"
				+ "fx#France, Metropolitan#gf#French Guiana#pf#French Polynesia#"
				+ "tf#French Southern Territories#ga#Gabon#"
				+ "gm#Gambia#ge#Georgia#de#Germany#gh#Ghana#"
				+ "gi#Gibraltar#gr#Greece#gl#Greenland#"
				+ "gd#Grenada#gp#Guadeloupe#gu#Guam#gt#Guatemala#"
				+ "gn#Guinea#gw#Guinea-Bissau#gy#Guyana#"
				+ "ht#Haiti#hm#Heard Island and McDonald Islands#"
				+ "va#Holy See (Vatican City State)#" + "hn#Honduras#hk#Hong Kong#"
				+ "hu#Hungary#is#Iceland#" + "in#India#id#Indonesia#"
				+ "ir#Iran, Islamic Republic of#" + "iq#Iraq#ie#Ireland#"
				+ "il#Israel#it#Italy#" + "jm#Jamaica#jp#Japan#"
				+ "jo#Jordan#kz#Kazakhstan#" + "ke#Kenya#ki#Kiribati#"
				+ "kp#Korea, Democratic People's Republic of#kr#Korea, Republic of#"
				+ "kw#Kuwait#kg#Kyrgyzstan#" + "la#Lao People's Democratic Republic#"
				+ "lv#Latvia#lb#Lebanon#" + "ls#Lesotho#lr#Liberia#"
				+ "ly#Libyan Arab Jamahiriya#li#Liechtenstein#"
				+ "lt#Lithuania#lu#Luxembourg#" + "mo#Macao#"
				+ "mk#Macedonia, the Former Yugoslav Republic of#"
				+ "mg#Madagascar#mw#Malawi#" + "my#Malaysia#mv#Maldives#"
				+ "ml#Mali#mt#Malta#" + "mh#Marshall Islands#mq#Martinique#"
				+ "mr#Mauritania#mu#Mauritius#" + "yt#Mayotte#mx#Mexico#"
				+ "fm#Micronesia, Federated States of#" + "md#Moldova, Republic of#"
				+ "mc#Monaco#mn#Mongolia#" + "ms#Montserrat#ma#Morocco#"
				+ "mz#Mozambique#mm#Myanmar#" + "na#Namibia#nr#Nauru#"
				+ "np#Nepal#nl#Netherlands#" + "an#Netherlands Antilles#"
				+ "nc#New Caledonia#nz#New Zealand#" + "ni#Nicaragua#ne#Niger#"
				+ "ng#Nigeria#nu#Niue#" + "nf#Norfolk Island#"
				+ "mp#Northern Mariana Islands#" + "no#Norway#"
				+ "om#Oman#pk#Pakistan#" + "pw#Palau#ps#Palestinian Territory, Occupied#"
				+ "pa#Panama#pg#Papua New Guinea#" + "py#Paraguay#"
				+ "pe#Peru#ph#Philippines#" + "pn#Pitcairn#pl#Poland#"
				+ "pt#Portugal#pr#Puerto Rico#" + "qa#Qatar#re#Reunion#"
				+ "ro#Romania#ru#Russian Federation#"
				+ "rw#Rwanda#sh#Saint Helena#kn#Saint Kitts and Nevis#"
				+ "lc#Saint Lucia#pm#Saint Pierre and Miquelon#"
				+ "vc#Saint Vincent and the Grenadines#"
				+ "ws#Samoa#sm#San Marino#" + "st#Sao Tome and Principe#sa#Saudi Arabia#"
				+ "sn#Senegal#cs#Serbia and Montenegro#"
				+ "sc#Seychelles#sl#Sierra Leone#sg#Singapore#" + "sk#Slovakia#si#Slovenia#"
				+ "sb#Solomon Islands#so#Somalia#" + "za#South Africa#"
				+ "gs#South Georgia and the South Sandwich Islands#"
				+ "es#Spain#lk#Sri Lanka#" + "sd#Sudan#sr#Suriname#"
				+ "sj#Svalbard and Jan Mayen#" + "sz#Swaziland#se#Sweden#"
				+ "ch#Switzerland#sy#Syrian Arab Republic#"
				+ "tw#Taiwan, Province of China#tj#Tajikistan#"
				+ "tz#Tanzania, United Republic of#" + "th#Thailand#tl#Timor-Leste#"
				+ "tg#Togo#tk#Tokelau#to#Tonga#" + "tt#Trinidad and Tobago#"
				+ "tn#Tunisia#tr#Turkey#tm#Turkmenistan#"
				+ "tc#Turks and Caicos Islands#tv#Tuvalu#"
				+ "ug#Uganda#ua#Ukraine#ae#United Arab Emirates#"
				+ "gb#United Kingdom#us#United States#"
				+ "um#United States Minor Outlying Islands#uy#Uruguay#"
				+ "uz#Uzbekistan#vu#Vanuatu#ve#Venezuela#" + "vn#Vietnam#vg#Virgin Islands, British#"
				+ "vi#Virgin Islands, U.S.#wf#Wallis and Futuna#"
				+ "eh#Western Sahara#ye#Yemen#zm#Zambia#" + "zw#Zimbabwe";
		String[] countrys = country.split("#");
		// Steps over pairs. The length - 1 bound keeps i + 1 inside the array; with 4 elements, i
		// takes 0 and 2.
		for (int i = 0; i < countrys.length - 1; i += 2) {
			countryKeyValuesM.put(countrys[i + 1], countrys[i]);
			shortCountryToCountry.put(countrys[i], countrys[i + 1]);
		}
		// The names appear in the HashMap key set's iteration order, not the order of the string.
		// These full names are what the country dialog lists and what setCreditCardInfo looks up.
		countryA = countryKeyValuesM.keySet().toArray(new String[0]);
		book3_country_value = (TextView) findViewById(R.id.book3_country_value);
		book3_country_value.setOnClickListener(countryListener);
		
		stateA = getResources().getStringArray(R.array.state);
		book3_state_value = (TextView) findViewById(R.id.book3_state_value);
		book3_state_value.setOnClickListener(stateListener);
		holderE = (EditText) findViewById(R.id.book3_holder_value);
		cardNumberE = (EditText) findViewById(R.id.book3_card_number_value);
		cVVE = (EditText) findViewById(R.id.book3_cvv_value);
		streetE = (EditText) findViewById(R.id.book3_street_value);
		cityE = (EditText) findViewById(R.id.book3_city_value);
		orE = (EditText) findViewById(R.id.book3_or_value);
		zipcodeE = (EditText) findViewById(R.id.book3_zip_code_value);
		// Sets the shared card's type to "1", the value onCheckedChanged assigns for the
		// book3_master segment, before any segment is tapped.
		CreditCard.getInstance().setCardType("1");
		SwitchButton slideBtn = (SwitchButton)findViewById(R.id.slide_agree);
		slideBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean checkState) {
				agree = checkState;
			}
		});
		
		// The CVV row is hidden under the same BookInfo condition that makes setCreditCardInfo
		// skip the CVV check.
		if (!BookInfo.getInstance().isNeedXCardCode()) {
			findViewById(R.id.book3_cvv_row).setVisibility(View.GONE);
		}
		TextView book_fee = (TextView) findViewById(R.id.book_fee);
		// Any exception while formatting the total is only printed, and the fee view keeps its
		// layout text.
		try {
			book_fee.setText(String.format(
					getString(R.string.total_price),
					PaymentInfo.getInstance().getTotal_charge()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		TextView showTermsAndConditions_tv = (TextView)findViewById(R.id.showTermsAndConditions);
		showTermsAndConditions_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				showTermsAndConditions();
				
			}
		});
	}

	/**
	 * Highlighted positions in countryA and stateA. The country one is taken from the shown
	 * country each time its dialog opens; the state one is updated on each pick.
	 */
	private int checkItem = 227;
	private int checkStateItem = 0;
	private View.OnClickListener countryListener = new View.OnClickListener() {
		public void onClick(View v) {
			String dlog = getResources().getString(R.string.country);
			// Recomputed on every open from the shown name. A name missing from countryA gives -1,
			// which setSingleChoiceItems treats as no item checked.
			checkItem = Arrays.asList(countryA).indexOf(book3_country_value.getText().toString());
			createListDialog(PaymentActivityBase.this, dlog, countryA);
		}
	};
	
	private View.OnClickListener stateListener = new View.OnClickListener() {
		public void onClick(View v) {
			createStateListDialog(PaymentActivityBase.this, "State", stateA);
		}
	};
	
	/**
	 * Picking an item writes its text to the state view, remembers its index for the next opening
	 * and dismisses the dialog. Cancel leaves both unchanged.
	 */
	public void createStateListDialog(Context context, String selectTtitle,
			final String[] stringsArray) {
		new AlertDialog.Builder(context)
				.setTitle(selectTtitle)
				.setSingleChoiceItems(stringsArray, checkStateItem,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								book3_state_value.setText(stringsArray[which]);
								checkStateItem = which;
									dialog.dismiss();
							}
						})
				.setNegativeButton(getResources().getString(R.string.cancel), null).show();
	}
	
	
	/**
	 * Same pattern as createStateListDialog, but it writes the country view and checkItem.
	 */
	public void createListDialog(Context context, String selectTtitle,
			final String[] stringsArray) {
		new AlertDialog.Builder(context)
				.setTitle(selectTtitle)
				.setSingleChoiceItems(stringsArray, checkItem,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								book3_country_value.setText(stringsArray[which]);
								checkItem = which;
									dialog.dismiss();
							}
						})
				.setNegativeButton(getResources().getString(R.string.cancel), null).show();
	}

	

	/**
	 * Stores the raw year-month string for later parsing and shows it through
	 * DateProcessor.formatDateButtomup.
	 */
	private void updateExpirationDate(String str) {
		expirationDate = str;
		 expirationTextView.setText(DateProcessor.formatDateButtomup(str));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		CreditCard cc = CreditCard.getInstance();
		if (group == segmentText) {
			if (checkedId == R.id.book3_master) {
				cc.setCardType("1");
			} else if (checkedId == R.id.book3_visa) {
				cc.setCardType("2");
			} else if (checkedId == R.id.book3_AmEx) {
				cc.setCardType("3");
			}

		}
	}

	/**
	 * Opens the picker at the stored month. A date parsed from "yyyy-MM" has day 1, so the dialog
	 * starts on the first. If parsing fails, dateCalendar keeps its previous value.
	 */
	public void showDatePick() {
		try {
			Date date = sdf.parse(expirationDate);
			dateCalendar.setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		CustomerExpirationDatePickerDialog ad = new CustomerExpirationDatePickerDialog(this,
				expirationDateListener,
				dateCalendar.get(Calendar.YEAR),
				dateCalendar.get(Calendar.MONTH),
				dateCalendar.get(Calendar.DAY_OF_MONTH));
		ad.show();
	}

	

	private int cardNumberLength;

	public boolean setCreditCardInfo() {
		CreditCard cc = CreditCard.getInstance();
		PaymentInfo payment = PaymentInfo.getInstance();
		// Types "1" and "2" require 16 characters and any other type 15, so AmEx ("3") needs 15.
		// Only the length is compared, not the characters.
		cardNumberLength = ("1".equals(cc.getCardType()) || "2".equals(cc
				.getCardType())) ? 16 : 15;
		// Checks run in this order: holder, card number, expiration, CVV when needed, street,
		// city, zipcode, then agreement. Fields are written to the shared card as each check
		// passes, so a later failure leaves the earlier ones already set. State, other state and
		// country are never checked.
		if(!tools.isEmpty(holderE.getText())){
			cc.setHolderName(holderE.getText().toString());
			if (!tools.isEmpty(cardNumberE.getText())
					&& cardNumberE.getText().toString().length() == cardNumberLength) {
				cc.setCardNumber(cardNumberE.getText().toString());
				if (!tools.isEmpty(expirationTextView.getText().toString())) {
					Date date = null;
					try {
						// A parse failure is only printed, leaving date null.
						date = sdf.parse(expirationDate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					Calendar ca = Calendar.getInstance();
					ca.setTime(date);
					int year = ca.get(Calendar.YEAR);
					int month = ca.get(Calendar.MONTH) + 1;
					// Zero-pads the month to two digits: 3 becomes "03", 11 stays "11".
					String monthStr = (month < 10) ? "0" + month : "" + month;
					cc.setExpireYear(String.valueOf(year));
					cc.setExpireMonth(monthStr.trim());

					if (BookInfo.getInstance().isNeedXCardCode()) {
						if (!tools.isEmpty(cVVE.getText())
								&& (cVVE.getText().toString().length() == 3||cVVE.getText().toString().length() == 4)) {
							cc.setX_card_code(cVVE.getText().toString());
						} else {
							creatNewDialog("Valid CVV Number");
							return false;
						}
					}
					
					if(!tools.isEmpty(streetE.getText())){
						cc.getBillingAddress().setStreet(streetE.getText().toString());
						if(!tools.isEmpty(cityE.getText())){
							cc.getBillingAddress().setCity(cityE.getText().toString());
							if (!tools.isEmpty(zipcodeE.getText())) {
								cc.getBillingAddress().setZipcode(
										zipcodeE.getText().toString());
								
								// Agreement is tested only after every address field passes, so
								// field prompts come first.
								if (!agree) {
									AppTools.showCenterToast(PaymentActivityBase.this, "You must read and agree to the terms and conditions!", Toast.LENGTH_SHORT);
									return false;
								}
								
								// The other-state value is written only when typed; otherwise the
								// card's billing address is not touched for it.
								if (!tools.isEmpty(orE.getText())) {
									cc.getBillingAddress().setOtherState(orE.getText().toString());
								}
								cc.getBillingAddress().setState(book3_state_value.getText().toString());
								// Looks up the shown full name to get its short code. HashMap.get
								// returns null for text that is not a key.
								cc.getBillingAddress().setCountry(
										countryKeyValuesM.get(book3_country_value.getText().toString()));

								// Reached only after all checks pass. The card is attached to the
								// payment and payment type "2" is set before returning true.
								payment.setCredit_card(cc);
								payment.setPayment_type("2");
								return true;
							} else {
								creatNewDialog("Zipcode");
							}
						}else{
							creatNewDialog("City Name");
						}
					}else{
						creatNewDialog( "Street Name");
					}
				} else {
					AppTools.showCenterToast(PaymentActivityBase.this, "Expiration Date is invalid !", Toast.LENGTH_LONG);
				}
			} else {
				creatNewDialog(" Valid Card Number");
			}
		}else{
			creatNewDialog("Holder Name");
		}
		// Reached from each branch above that has already shown a toast.
		return false;
	}

	/**
	 * Wraps txt as "Please enter " + txt + " !" in a short centered toast, so callers pass only
	 * the missing field's name.
	 */
	public void creatNewDialog(String txt) {
		AppTools.showCenterToast(PaymentActivityBase.this, "Please enter "+txt+" !", Toast.LENGTH_SHORT);
	}
	
	/**
	 * Shows the agreement text only. It does not change agree, which only the switch or setAgree
	 * sets.
	 */
	public void showTermsAndConditions(){
		AlertDialog.Builder menuDialog = new AlertDialog.Builder(PaymentActivityBase.this); 
		menuDialog.setTitle("terms & conditions").setMessage(R.string.agreement)
			.setPositiveButton("OK", null).show();
	}
	

	public Boolean getAgree() {
		return agree;
	}

	public void setAgree(Boolean agree) {
		this.agree = agree;
	}
}
