/*
 * Shows a QR code for the Stock passed in the "stock_detail" intent extra, together with passenger
 * name text built from the same stock.
 */
package com.galvalix.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.galvalix.entry.Stock;
import com.galvalix.tools.GalvalixTools;
import com.zxing.encoding.EncodingHandler;

public class QRCodeActivity extends BaseActivity {

	private TextView qc_tv_info;
	private ImageView qc_iv_code;

	private Stock stock;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_code);
		createTitleBar(getResources().getString(R.string.my_qr_code));
		stock = (Stock) getIntent().getSerializableExtra("stock_detail");

		setupView();
	}

	public void setupView() {
		qc_tv_info = (TextView) findViewById(R.id.qc_tv_info);
		qc_iv_code = (ImageView) findViewById(R.id.qc_iv_code);

		// setupView expects stock to be present, as it reads from it without a check.
		qc_tv_info.setText(GalvalixTools.formatPassengerNameDisplay2(stock));

		String barcode = stock.getBarcode();
		Bitmap bm = null;

		try {
			// A QR bitmap, 550 in size, is drawn only for a non-empty barcode. If encoding throws
			// WriterException, the trace is printed and the image view is left as it was.
			if (!tools.isEmpty(barcode)) {
				bm = EncodingHandler.createQRCode(barcode, 550);
				qc_iv_code.setImageBitmap(bm);
			}

		} catch (WriterException e) {
			e.printStackTrace();
		}

	}

}
