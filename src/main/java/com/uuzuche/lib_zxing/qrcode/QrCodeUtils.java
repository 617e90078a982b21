/*
 * Encodes a string as a square QR code bitmap of the requested size, using ZXing with UTF-8 text.
 */
package com.uuzuche.lib_zxing.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * 生成二维码工具类
 */
public final class QrCodeUtils {

    /**
     * 默认黑色
     */
    private static final int BLACK_COLOR = 0xff000000;

    /**
     * 生成二维码字串转成bitmap
     *@param content 显示的字符
     * @param size  二维码大小
     * @return 生成的二维码图片bitmap
     * @throws WriterException
     */
    public static Bitmap createQRCode(String content,int size) throws WriterException {
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        // UTF-8 lets non-ASCII content, such as Chinese text, be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int  width = matrix.getWidth();
        int  height = matrix.getHeight();
        // A new int array is all zero, which in ARGB is fully transparent, so only set modules are
        // painted and the background stays transparent.
        int[] pixels = new int[width * height];
        for(int y=0;y<height;y++){
            for(int x=0;x<width;x++){
                if(matrix.get(x, y)){
                    // Row-major index: in a 300-wide matrix, x = 5 and y = 2 land at 2*300+5 =
                    // 605.
                    pixels[y*width+x]=BLACK_COLOR;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        // The stride equals the width because rows in pixels are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
