/*
 * Draws the invite link passed in extra shareUrl as a square QR bitmap, with a back button that
 * closes the screen.
 */
package com.altevia.vmoney.myAccount.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.google.zxing.WriterException;
import com.uuzuche.lib_zxing.qrcode.QrCodeUtils;

/**
 * Shows the invite link (extra shareUrl) as a QR code for a friend to scan.
 */
public class QrCodeActivity extends BaseActivity {
    ImageView ivQrImg;
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        try {
            // The side is 200 dp converted to pixels for this device, so the code appears the same
            // size at any screen density.
            ivQrImg.setImageBitmap(QrCodeUtils.createQRCode(intent.getStringExtra("shareUrl"), CommonUtils.dpToPx(this, 200)));
        } catch (WriterException e) {
            // If encoding fails, the image stays empty and only a toast reports it.
            showToast("二维码生成失败");
        }
    }

    @Override
    protected void eventBind() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
