/*
 * Lets the user draw a signature and returns it to the caller as PNG bytes. The pad's listener
 * enables and whitens the save and clear buttons once something is drawn, and disables them with
 * the theme colour after a clear. Saving shrinks the bitmap with WeChatBitmapToByteArray,
 * PNG-encodes it again, and returns the bytes under "bitmap" with result code 1024 before
 * finishing. Button labels come from Chinese or English string resources, chosen by
 * LanguageUtils.isChinese().
 */
package com.galvalix.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.galvalix.common.R;
import com.galvalix.common.utils.LanguageUtils;

import java.io.ByteArrayOutputStream;

public class SignatureActivity extends CompanyBaseActivity {

    private SignaturePad mSignaturePad;
    private Button       mSaveButton, mClearButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        mSignaturePad = (SignaturePad) findViewById(R.id.signature_pad);
        TextView pad_description = (TextView) findViewById(R.id.signature_pad_description);
        // The callbacks use mSaveButton and mClearButton, which are only assigned further down, so
        // they depend on the pad not firing them before onCreate reaches those lookups.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);
                mClearButton.setEnabled(true);
                mSaveButton.setTextColor(Color.WHITE);
                mClearButton.setTextColor(Color.WHITE);
            }

            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);
                mClearButton.setEnabled(false);
                mSaveButton.setTextColor(getResources().getColor(R.color.themeColor));
                mClearButton.setTextColor(getResources().getColor(R.color.themeColor));
            }
        });

        mClearButton = (Button) findViewById(R.id.clear_button);
        mSaveButton = (Button) findViewById(R.id.save_button);

        // Both branches clear the description text; only the button labels differ by language.
        Boolean b = LanguageUtils.isChinese();
        if (b) {
            mClearButton.setText(getString(R.string.clear_pad_zh));
            mSaveButton.setText(getString(R.string.save_signature_zh));
            pad_description.setText("");
        } else {
            mClearButton.setText(getString(R.string.clear_pad_en));
            mSaveButton.setText(getString(R.string.save_signature_en));
            pad_description.setText("");
        }
        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignaturePad.clear();
            }
        });

        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap mBitmap = mSignaturePad.getSignatureBitmap();
                // The scaled result is still a Bitmap, which stays within 32 KB when PNG-encoded,
                // so it is encoded once more here to get the bytes for the intent.
                Bitmap b1 = WeChatBitmapToByteArray(mBitmap);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                b1.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] b = baos.toByteArray();
                Intent intent = new Intent();
                intent.putExtra("bitmap", b);
                // The caller reads the "bitmap" byte array in onActivityResult and must expect the
                // code 1024 rather than RESULT_OK.
                setResult(1024,intent);
                finish();
            }
        });


    }


    // Scales the bitmap down until its PNG encoding fits in 32 KB.
    public Bitmap WeChatBitmapToByteArray(Bitmap bmp) {
        // PNG is lossless and ignores the quality value, so only the pixel count changes the
        // encoded size here.
        int options = 100;
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inSampleSize = 2;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, options, baos);
        // Size of the full-resolution encoding, which sets the first scale factor.
        long length = baos.toByteArray().length;
        float max = 32 * 1024;

        // PNG size grows roughly with pixel area, so the square root gives a per-side factor. A
        // 128 KB encoding gives sqrt(32/128) = 0.5, which halves width and height. Encodings under
        // 32 KB are capped at a factor of 1 and keep their size.
        float scale = Math.min(1f, (float) Math.sqrt(max / length));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // filter=true smooths the resampling when shrinking.
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

        baos.reset();
        bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);


        // Fallback when the area estimate undershoots: each pass multiplies width and height by
        // 0.9, so area by about 0.81, and re-encodes until the PNG is at most 32 KB.
        while (baos.toByteArray().length > max) {


            // setScale replaces the matrix rather than compounding it, so each pass scales the
            // current bitmap by 0.9.
            matrix.setScale(0.90F, 0.90F);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);


        }

        // Uses the in-memory pixel size, not the PNG length; integer division makes anything under
        // 1 MB log as 0.
        int sizeMb = bitmap.getByteCount() / 1024 / 1024;
        Log.i("wechat", "压缩后图片的大小" + sizeMb + "M,宽度为"
                + bitmap.getWidth() + "高度为" + bitmap.getHeight()
                + "bytes.length=  " + baos.toByteArray().length / 1024 + "KB" + "quality=50");

        return bitmap;
    }
}
