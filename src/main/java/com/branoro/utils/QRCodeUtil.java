/*
 * Encodes text as a QR code with ZXing, optionally stamps a logo in the middle, and writes the
 * image as a JPEG to a file path. createQRImage builds the black-and-white pixels and calls
 * overlayLogo, which draws onto a new bitmap of the same size.
 */
package com.branoro.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class QRCodeUtil {

    /**
     * Returns null for a missing or zero-size source, and null if drawing throws. A missing or
     * zero-size logo returns the source unchanged.
     */
    private static Bitmap overlayLogo(Bitmap source, Bitmap logo) {
        if (source == null) return null;
        if (logo == null) return source;

        final int sourceWidth = source.getWidth();
        final int sourceHeight = source.getHeight();

        final int logoWidth = logo.getWidth();
        final int logoHeight = logo.getHeight();

        if (sourceWidth == 0 || sourceHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return source;
        }

        //logo大小为二维码整体大小的1/5
        float scaleFactor = sourceWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(source, 0, 0, null);
            // The scale pivots on the centre, and the logo is placed so its own centre sits on
            // that pivot, so it stays centred while resized. A 500 px code with a 200 px logo
            // gives a factor of 0.5, so the logo is drawn 100 px wide, one fifth of the code.
            canvas.scale(scaleFactor, scaleFactor, sourceWidth / 2, sourceHeight / 2);
            canvas.drawBitmap(logo, (sourceWidth - logoWidth) / 2, (sourceHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }


    /**
     * Returns true only when the JPEG is written. Empty content, an encoding or IO failure, or a
     * null overlay result all give false.
     */
    public static boolean createQRImage(String content, int width, int height, @Nullable Bitmap logoBmp, final String path) {
        if (content == null || "".equals(content)) {
            return false;
        }

        if (content.length() < 1) {
            return false;
        }

        try {
            HashMap<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            //设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 0);

            // The zero-margin hint leaves out the quiet-zone border, so the modules fill the
            // requested width and height.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // Pixels are stored row by row at index y*width+x. A 300x300 code needs 90,000
            // entries.
            int[] pixels = new int[width * height];

            // 下面这里按照二维码的算法，逐个生成二维码图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            // 生成二维码图片的格式
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);//在指定区域内按照pixel数组中的像素代表的颜色写二维码图片

            //logo
            if (logoBmp != null) {
                bitmap = overlayLogo(bitmap, logoBmp);
            }

            if (bitmap != null) {
                // Try-with-resources closes the stream whether compress succeeds or fails. The
                // JPEG is written at quality 100.
                try (FileOutputStream outputStream = new FileOutputStream(path)) {
                    return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }

        return false;
    }
}
