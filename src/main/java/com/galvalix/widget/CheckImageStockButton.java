/*
 * An image button that holds a Stock object as a plain field, set and read through its accessors,
 * so the stock travels with the view; the constructors only pass through to ImageButton.
 */
package com.galvalix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.galvalix.entry.Stock;

@SuppressLint("AppCompatCustomView")
public class CheckImageStockButton extends ImageButton {
    public CheckImageStockButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CheckImageStockButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckImageStockButton(Context context) {
		super(context);
	}
	public Stock getStock() {
		return stock;
	}

	public void setStock(Stock stock) {
		this.stock = stock;
	}

	private Stock stock;

}
