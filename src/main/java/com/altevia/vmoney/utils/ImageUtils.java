/*
 * Converts images between files, Bitmaps and Base64 text, and resizes or rotates Bitmaps, with
 * decoding routed through an instrumented BitmapFactory wrapper. getCompressedBase64 chains the
 * others: loadRotationCorrectedBitmap reads the EXIF rotation with readExifRotation, decodes the
 * full image, turns it upright with rotateBitmap and caps its long side at 720 pixels with
 * scaleBitmapToFit. The result then goes to CommonUtils.compressBitmap, and the returned bytes are
 * Base64-encoded without line breaks.
 */
package com.altevia.vmoney.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

@NBSInstrumented
public class ImageUtils {

    /** 从文件加载Bitmap */
    public static Bitmap loadBitmapFromFile(String path) {
        // inPurgeable lets the system reclaim pixel memory on older Android versions, and
        // inTempStorage gives the decoder a 12 KB scratch buffer; if the file cannot be opened,
        // null is returned.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPurgeable = true;
        options.inTempStorage = new byte[12288];
        File file = new File(path);
        FileInputStream stream = null;

        try {
            stream = new FileInputStream(file);
        } catch (FileNotFoundException exWd) {
            exWd.printStackTrace();
            return null;
        }

        Bitmap bitmap = null;
        try {
            // Decoding reads through the open stream's file descriptor; the finally block closes
            // the stream whether or not decoding succeeds, and a failed decode leaves bitmap null.
            bitmap = NBSBitmapFactoryInstrumentation.decodeFileDescriptor(stream.getFD(), null, options);
        } catch (IOException exWd) {
            exWd.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException exWd) {
                exWd.printStackTrace();
            }
        }

        return bitmap;
    }

    /** 解码Base64 为Bitmap */
    public static Bitmap decodeBase64ToBitmap(String base64) {
        byte[] bytes;
        Bitmap bitmap = null;
        try {
            // NO_WRAP matches the output of encodeBitmapToBase64; malformed Base64 is caught and
            // yields null, and bytes that are not a decodable image also leave bitmap null.
            bytes = Base64.decode(base64, Base64.NO_WRAP);
            bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception exWd) {
            exWd.printStackTrace();
        }

        return bitmap;
    }

    /** 编码Bitmap 为 Base64 */
    public static String encodeBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel, and NO_WRAP puts the Base64 text on one
        // line with no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes = stream.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** 解码适宜大小的Bitmap */
    public static Bitmap decodeSampledBitmap(String path, int maxSize) {
        // A first pass with inJustDecodeBounds reads only the dimensions. The sample size is the
        // long side divided by maxSize and truncated: 4000x3000 with maxSize 1000 gives 4, while a
        // 1500-pixel long side gives 1 and decodes at full size. The decoder may round
        // inSampleSize down to a power of two, so the result can exceed maxSize.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(path, options);
        float width = (float) options.outWidth;
        float height = (float) options.outHeight;
        float longSide = width > height ? width : height;
        int sampleSize = (int) (longSide / (float) maxSize);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return NBSBitmapFactoryInstrumentation.decodeFile(path, options);
    }

    /** 根据指定的宽高 伸缩图片 */
    public static Bitmap scaleBitmapTo(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled independently, so the aspect ratio changes unless the targets share
        // it; for example, 200x100 to 100x100 halves only the width.
        float scaleX = (float) targetWidth / (float) width;
        float scaleY = (float) targetHeight / (float) height;
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static String getCompressedBase64(String path) {
        String result = null;
        Bitmap tempBitmap = loadRotationCorrectedBitmap(path);
        byte[] b = CommonUtils.compressBitmap(tempBitmap);
        result = Base64.encodeToString(b, Base64.NO_WRAP);
        return result;
    }

    /** 加载带旋转矫正和适屏处理的图片 */
    public static Bitmap loadRotationCorrectedBitmap(String path) {
        Bitmap result = null;
        // The rotation is read before decoding because decodeFile does not apply EXIF orientation
        // itself.
        int rotation = ImageUtils.readExifRotation(path);
        // 先解码原图
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        result = NBSBitmapFactoryInstrumentation.decodeFile(path, options);
        if (rotation != 0) {
            result = rotateBitmap(rotation, result);
        }
        // The long side is capped at 720 pixels; rotation never changes which side is long, so
        // doing this after the rotation does not change the scale factor.
        result = scaleBitmapToFit(result, 720);
        return result;
    }

    /** 获取图片EXIF旋转角度 */
    public static int readExifRotation(String filePath) {
        int rotation = 0;
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(filePath);
            // Only the three pure rotations are mapped; flipped or transposed orientations, and
            // any read failure, leave rotation at 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /** 旋转图片 */
    public static Bitmap rotateBitmap(int degrees, Bitmap bm) {
        Matrix matrix = new Matrix();
        // createBitmap with this matrix returns a bitmap sized to the rotated bounds, so 90 or 270
        // degrees swaps width and height.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /** 缩放图片到适合大小 */
    public static Bitmap scaleBitmapToFit(Bitmap bitmap,int fitSize) {
        Matrix matrix = new Matrix();
        // The scale is fitSize over the long side, capped at 1 so images are never enlarged. For
        // example, 1440x1080 with fitSize 720 gives 0.5 and a 720x540 result, while 600x400 keeps
        // scale 1.
        float a = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
        float b = fitSize / a;
        b = b >= 1 ? 1 : b;
        matrix.postScale(b, b);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }
}
