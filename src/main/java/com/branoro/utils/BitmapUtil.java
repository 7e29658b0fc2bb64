/*
 * Static helpers for Android bitmap work: rendering views into bitmaps, decoding streams, files
 * and byte arrays with a bounds-only pass before a sampled decode, reading EXIF rotation,
 * compositing (rounded corners, alpha masks, grey, glow, captioned overlays), writing images to
 * files, and computing on-screen preview sizes. The decode helpers first read only the image
 * bounds, then turn them into an inSampleSize with calcSampleSize or computeImageInSampleSize,
 * then decode the pixels. The only shared state is the group of static size limits near the end.
 * initImageSizeLimits scales them once, and calcImageSize(int,int) and calcImageSize23 call it
 * before reading them, so those entry points should be used rather than reading the fields
 * directly.
 */
package com.branoro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.drarezo.im.api.MIMClient;
import com.drarezo.log.MLog;
import com.drarezo.util.FileUtils;
import com.drarezo.util.SizeUtils;
import com.branoro.commonui.CommonApplication;
import com.branoro.model.ImageSizeInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.apache.commons.io.IOUtils;

/**
 * 处理Bitmap的工具类
 */
public class BitmapUtil {
    
    /**
     * Applies drawing-cache settings to the view, renders it with viewToBitmap, and writes it
     * through bitmapToImage. The result is the saved PNG path, or null if writing fails.
     */
    public static String viewSaveToImage(@NonNull String fileName, @NonNull View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = viewToBitmap(view);
        return bitmapToImage(view.getContext(), fileName, bitmap);
    }
    
    public static Bitmap viewToBitmap(View view) {
        // The view must already be laid out. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        Drawable drawable = view.getBackground();
        // With no background drawable the canvas is filled white, so the captured image has no
        // transparent areas behind the view's content.
        if (drawable != null) {
            drawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return screenshot;
    }
    
    /**
     * Wraps the rendered bitmap with the view's resources so the drawable uses the same density as
     * the view.
     */
    public static Drawable viewToDrawable(View view) {
        Drawable drawable = null;
        Bitmap bitmap = viewToBitmap(view);
        if (bitmap != null) {
            drawable = new BitmapDrawable(view.getResources(), bitmap);
        }
        return drawable;
    }
    
    /**
     * 从相机拍摄图片,原始图片保存在picturePath中，但由于图片文件数据较大，传输导致内存占用较多，所以采用这个方法
     *
     * @param activity
     * @param code
     * @param picturePath
     */
    
    public static void takePhoto(Activity activity, int code, String picturePath) {
        // The camera app writes directly to this path, so the parent folder must exist first.
        // picturePath must contain a directory part, because getParentFile() returns null
        // otherwise.
        File path = new File(picturePath);
        if (!path.exists()) {
            path.getParentFile().mkdirs();
        }
        // Passing EXTRA_OUTPUT makes the camera save the full-size image at the file URI. Without
        // it, only a small thumbnail comes back in the result intent.
        Uri locationUri = Uri.fromFile(path);
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, locationUri);
        activity.startActivityForResult(openCameraIntent, code);
    }
    
    /**
     * bitmap -> InputStream
     *
     * @param bitmap
     * @return
     */
    
    public static InputStream bitmap2InputStream(Bitmap bitmap) {
        
        // The whole image is held in memory as PNG bytes and then copied again by toByteArray. PNG
        // is lossless, so the quality value 100 has no effect.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        
        return new ByteArrayInputStream(baos.toByteArray());
        
    }
    
    /**
     * 保存bitmap对象到文件
     *
     * @param bitmap
     * @param filepath
     */
    
    public static void saveBitmap(Bitmap bitmap, String filepath) {
        // Failures are only logged, so the caller cannot tell whether the file was written. JPEG
        // at quality 80 discards any alpha channel.
        try {
            createFileWithParents(filepath);
            try (FileOutputStream fos = new FileOutputStream(filepath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        
    }
    
    
    /**
     * Creates any missing parent folders, then an empty file only if none exists yet. Because of
     * this, an existing file is left in place and later overwritten by the stream.
     */
    public static void createFileWithParents(String filepath) throws IOException {
        File outputFile = new File(filepath);
        outputFile.getParentFile().mkdirs();// 保证上级目录已创建
        if (!outputFile.exists()) {
            outputFile.createNewFile();
        }
    }
    
    /**
     * 读取图片的旋转的角度
     *
     * @param inputStream
     * @return 图片旋转的角度
     */
    public static int readPictureDegree(InputStream inputStream) throws IOException {
        // Converts the EXIF orientation tag into clockwise degrees. A missing tag, a normal
        // orientation, and the mirrored or transposed orientations all give 0. The stream is read
        // but not closed here.
        int degree = 0;
        ExifInterface exifInterface = new ExifInterface(inputStream);
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }
        return degree;
    }
    
    /**
     * Works like readPictureDegree but opens the file by path. An IOException is printed and 0 is
     * returned, so an unreadable file looks like an unrotated one.
     */
    public static int getExifRotation(String imageFilePath) {
        int degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(imageFilePath);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }
    
    
    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        // A null input returns null. With angle 0 the matrix is the identity, and the platform may
        // then return the source object itself, so recycling the result can also recycle the
        // input.
        if (bitmap == null) {
            return null;
        }
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    
    /**
     * 从InputStream流中获取字节数组
     *
     * @param inputStream
     * @return
     * @throws Exception
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        // Copies the stream in 1 KB chunks until read returns -1, then closes both streams,
        // including the caller's. If a read throws, nothing is closed and the exception
        // propagates.
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        byte[] data = bos.toByteArray();
        bos.close();
        inputStream.close();
        return data;
    }
    
    /**
     * 从InputStream中以RGB_565解码Bitmap
     *
     * @param inputStream
     * @return
     */
    public static Bitmap loadBitmap(InputStream inputStream) {
        // RGB_565 uses 2 bytes per pixel instead of 4, which halves memory but drops alpha. The
        // purgeable and input-shareable flags are ignored on newer platform versions.
        BitmapFactory.Options bfOptions = new BitmapFactory.Options();
        bfOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        bfOptions.inPurgeable = true;
        bfOptions.inInputShareable = true;
        return BitmapFactory.decodeStream(inputStream, null, bfOptions);
    }
    
    /**
     * 图片变为圆角
     *
     * @param bitmap :需要修改的图片
     * @param pixels ：圆角的弧度
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        // 绘制圆角是依靠Paint的setXfermode方法，传入一个PorterDuffXfermode的对象
        // 在setXfermode中使用的是PorterDuff.Mode.SRC_IN
        
        // 新建一个相同大小的Bitmap
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        // pixels is the corner radius in px, used for both the x and y radius. The output is an
        // ARGB_8888 bitmap of the same size as the input.
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;
        paint.setAntiAlias(true);
        // 此段代码是将画布的内容清空成透明
        canvas.drawARGB(0, 0, 0, 0);
        // 花圆角
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // The mode is set only after the rounded rectangle is drawn. SRC_IN then keeps source
        // pixels only where that shape left alpha. If the mode were set before drawing the shape,
        // the mask would never form.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 将源图片绘制到这个圆角矩形上
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
    
    /**
     * 合并Bitmap
     */
    public static Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap, int width, int height) {
        // firstBitmap is drawn unscaled at (0,0) and acts as a mask. secondBitmap is stretched to
        // width × height and kept only where the mask is opaque. For example, with width 200,
        // height 200 and a 100×50 second bitmap, scaleX is 2 and scaleY is 4.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        float scaleX = (float) width / secondBitmap.getWidth();
        float scaleY = (float) height / secondBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        
        paint.setAntiAlias(true);
        canvas.drawBitmap(firstBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The matrix is applied after the mask has been drawn, so only the second bitmap is
        // scaled.
        canvas.setMatrix(matrix);
        canvas.drawBitmap(secondBitmap, 0, 0, paint);
        return bitmap;
        
    }
    
    /**
     * 合并Bitmap，recycle为true时完成后回收两张源图
     */
    public static Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap, int width, int height, boolean recycle) {
        // Does the same compositing as the four-argument mergeBitmap. The optional recycle frees
        // both source bitmaps once drawing has finished.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        float scaleX = (float) width / secondBitmap.getWidth();
        float scaleY = (float) height / secondBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        
        paint.setAntiAlias(true);
        canvas.drawBitmap(firstBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.setMatrix(matrix);
        canvas.drawBitmap(secondBitmap, 0, 0, paint);
        // When recycle is true, both inputs are recycled after drawing, so callers must not use them afterwards.
        if (recycle) {
            firstBitmap.recycle();
            secondBitmap.recycle();
        }
        return bitmap;
    }
    
    /**
     * 转成黑白
     *
     * @param bitmap
     * @return
     */
    public static Bitmap grayBitmap(Bitmap bitmap) {
        // Setting the saturation to 0 maps each pixel to its luminance grey while keeping alpha.
        // The source is left unchanged, and a new ARGB_8888 copy is returned.
        Bitmap faceIconGreyBitmap = Bitmap
                .createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(faceIconGreyBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorMatrixFilter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return faceIconGreyBitmap;
    }
    
    /**
     * 安全加载图片
     * <p>
     * 为避免Image过大，读取用此方法
     */
    public static Bitmap safeLoadBitmap(InputStream inputStream, int reqWidth,
                                        int reqHeight) {
        try {
            // The 512 KB buffer and mark limit let the stream rewind after the bounds pass. If
            // reading the header goes past that limit, reset throws and the method returns null.
            final int MARK_MAX_LENGTH = 1024 * 512;
            BufferedInputStream inputStreamBuff = new BufferedInputStream(inputStream,
                    MARK_MAX_LENGTH);
            Bitmap bitmap = null;
            
            // Decode image size
            BitmapFactory.Options bfOptions = new BitmapFactory.Options();
            // A bounds-only decode allocates no pixels. It returns null and fills outWidth and
            // outHeight, which calcSampleSize reads next.
            bfOptions.inJustDecodeBounds = true;
            inputStreamBuff.mark(MARK_MAX_LENGTH);
            BitmapFactory.decodeStream(inputStreamBuff, null, bfOptions);
            inputStreamBuff.reset();
            
            // decode bitmap with inSampleSize set
            int inSampleSize = calcSampleSize(bfOptions, reqWidth, reqHeight);
            BitmapFactory.Options bfOptions2 = new BitmapFactory.Options();
            bfOptions2.inPreferredConfig = Bitmap.Config.RGB_565;
            bfOptions2.inPurgeable = true;
            bfOptions2.inInputShareable = true;
            bfOptions2.inJustDecodeBounds = false;
            bfOptions2.inSampleSize = inSampleSize;
            // Decodes from the rewound position using the sample size. Closing the buffered
            // wrapper also closes the caller's stream.
            bitmap = BitmapFactory.decodeStream(inputStreamBuff, null, bfOptions2);
            
            inputStreamBuff.close();
            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        return null;
    }
    
    
    /**
     * Takes the larger of the two overflow ratios and truncates it to an int. For example,
     * 4000×3000 with a 1080×1920 request gives fW 3.70 and fH 1.56, so 3 is used. The decoder then
     * rounds non-power-of-two values down, so 3 acts as 2. Images that fit within both limits get
     * 1.
     */
    public static int calcSampleSize(BitmapFactory.Options options, int reqWidth,
                                     int reqHeight) {
        final int nWidth = options.outWidth; // 原图的宽
        final int nHeight = options.outHeight; // 原图的高
        int inSampleSize = 1;
        
        float fW = ((float) nWidth) / reqWidth;
        float fH = ((float) nHeight) / reqHeight;
        if (fW <= 1 && fH <= 1) {
            // 宽高都没超过最大值，无需处理
        } else {
            if (fW > fH) {
                // 宽度超过最大值比较大，以宽度为准缩放
                inSampleSize = (int) fW;
            } else {
                // 高度超过最大值比较大，以高度为准缩放
                inSampleSize = (int) fH;
            }
        }
        
        return inSampleSize;
    }
    
    /**
     * 计算解码时的采样率
     */
    public static int computeImageInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // Rounds each ratio instead of truncating, and returns the larger one. For example,
        // 4000×3000 with a 1080×1920 request gives round(3000/1920)=2 and round(4000/1080)=4, so
        // the result is 4, which is coarser than calcSampleSize's 3.
        if (height <= reqHeight && width <= reqWidth) {
            return 1;
        }
        return Math.max(Math.round((float) height / reqHeight), Math.round((float) width / reqWidth));
    }
    
    /**
     * 按屏幕尺寸压缩图片
     */
    public static String compressImage(Context context, String path) {
        // Uses the full screen width and height as the limits for sampling.
        return compressImage(context, path, com.drarezo.util.ScreenUtils.getScreenWidth(context),
                com.drarezo.util.ScreenUtils.getScreenHeight(context));
    }
    
    /**
     * 压缩图片并保存到 /DrareZo/Image 目录，返回新文件路径；gif 只复制不压缩，返回原路径
     */
    public static String compressImage(Context context, String path, int reqWidth, int reqHeight) {
        // Reads the bounds, copies GIFs unchanged, and otherwise does a sampled decode. It then
        // applies the EXIF rotation and writes a JPEG into the Image folder under external
        // storage. It returns the new path on success, and the input path for GIFs, undecodable
        // files or any error.
        File file = new File(path);
        FileOutputStream outputStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            // A gif is only copied into /DrareZo/Image, and the original path is returned, so the
            // animation survives. Re-encoding it as JPEG would keep just one frame.
            if (!TextUtils.isEmpty(options.outMimeType) && options.outMimeType.contains("gif")) {
                // The copy is skipped when the file is already inside the target folder, which
                // avoids copying a file onto itself.
                if (!path.contains("/DrareZo/Image")) {
                    File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/DrareZo/Image");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    FileUtils.copyFile(file, new File(dir.getPath(), file.getName()), null);
                }
                return path;
            }
            // Width and height are passed in computeImageInSampleSize's parameter order, which is
            // width first.
            options.inSampleSize = computeImageInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inDither = false;
            // A null preferred config lets the decoder choose the pixel format for the file.
            options.inPreferredConfig = null;
            Bitmap decoded = BitmapFactory.decodeFile(file.getPath(), options);
            // If the decode fails, the untouched original path is returned, the same as for a GIF.
            if (decoded == null) {
                return path;
            }
            // Bitmap.compress writes no EXIF orientation tag, so the rotation has to be baked into
            // the pixels. Otherwise portrait photos would appear sideways.
            Bitmap bitmap = rotateBitmap(decoded, getExifRotation(path));
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/DrareZo/Image");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The timestamp prefix keeps repeated compressions of the same file name from
            // overwriting each other. The name keeps the source extension even though the content
            // is JPEG.
            File outputFile = new File(dir, System.currentTimeMillis() + "_" + file.getName());
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }
            outputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            // The returned path switches to the output file only after compress has run. If
            // compress throws, including OutOfMemoryError, the caller still gets the original
            // path.
            path = outputFile.getPath();
            bitmap.recycle();
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // This closes the stream on every path, including early returns and caught errors, and
            // ignores any error while closing.
            IOUtils.closeQuietly(outputStream);
        }
        return path;
    }
    
    /**
     * 合并Bitmap
     */
    public static Bitmap mergeLocationBitmap(Bitmap firstBitmap, Bitmap secondBitmap, String desc, int width, int height) {
        // Masks and scales the second bitmap into the first as mergeBitmap does. It then darkens
        // the bottom two-fifths with a translucent black band and draws desc inside it in white
        // 12sp text. For example, with height 300 the band covers y from 180 to 300.
        CommonApplication instance = CommonApplication.getAppContext();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        float scaleX = (float) width / secondBitmap.getWidth();
        // The denominator is secondBitmap's width × height / width, using integer division. This
        // makes scaleY about equal to scaleX and keeps the second image's aspect ratio. For
        // example, with width 200, height 100 and a second width of 400, both scales are 0.5.
        float scaleY = (float) height / (secondBitmap.getWidth() * height / width);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        
        paint.setAntiAlias(true);
        canvas.drawBitmap(firstBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.setMatrix(matrix);
        canvas.drawBitmap(secondBitmap, 0, 0, paint);
        
        TextPaint textPaint = new TextPaint();
        
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(instance, 12));
        textPaint.setAntiAlias(true);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        
        paint.setStyle(Paint.Style.FILL);
        // The colour is black with alpha 0x90 (144 of 255), so the picture stays partly visible
        // under the text.
        paint.setColor(0x90000000);
        Rect boundsRect = new Rect(0, height * 3 / 5, width, height);
        canvas.drawRect(boundsRect, paint);
        
        // The text width is the band width minus 22dp, which leaves the 10dp left offset used
        // below plus a right margin. The height leaves 2dp of top padding.
        int maxWidth = boundsRect.width() - SizeUtils.dp2px(instance, 22);
        int maxHeight = boundsRect.height() - SizeUtils.dp2px(instance, 2);
        // The text is first cut to the lines that fit the band's height, then rejoined with
        // newlines. This way StaticLayout breaks at the same places and never draws past the band.
        Vector<String> lines = getTextLinesVector(textPaint, desc, maxWidth, maxHeight);
        desc = joinLines(lines);
        
        StaticLayout layout = new StaticLayout(desc, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // save and restore undo the translate, so the canvas transform is back to normal after the
        // text is drawn.
        canvas.save();
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.translate(boundsRect.left + SizeUtils.dp2px(instance, 10), boundsRect.top + SizeUtils.dp2px(instance, 2));
        layout.draw(canvas);
        canvas.restore();
        
        return bitmap;
        
    }
    
    /**
     * Wraps text greedily, one character at a time, into lines no wider than maxWidth. It stops
     * after maxHeight / getTextHeight lines, with at least 1. For example, maxHeight 60 with a
     * line height of 20 allows 3 lines. Null text gives an empty vector.
     */
    public static Vector<String> getTextLinesVector(TextPaint paint, String text, float maxWidth, float maxHeight) {
        Vector<String> lineVector = new Vector<>();
        if (text == null) {
            return lineVector;
        }
        int maxLines = (int) (maxHeight / getTextHeight(paint));
        if (maxLines <= 0) {
            maxLines = 1;
        }
        int startpos = 0;
        int textLength = text.length();
        int currentLines = 0;
        int currentLineWidth = 0;
        // Each character is measured on its own and its width is rounded up, so kerning between
        // characters is ignored and lines can wrap slightly early.
        for (int i = 0; i < textLength; i++) {
            char ch = text.charAt(i);
            float[] widths = new float[1];
            String str = String.valueOf(ch);
            paint.getTextWidths(str, widths);
            
            // A newline ends the current line without including the newline itself, and resets the
            // running width.
            if (ch == '\n') {
                currentLines++;
                lineVector.addElement(text.substring(startpos, i));
                startpos = i + 1;
                currentLineWidth = 0;
            } else {
                currentLineWidth += (int) Math.ceil(widths[0]);
                // On overflow the line ends before character i. The i-- makes the loop measure
                // that character again as the first one on the next line.
                if (currentLineWidth > maxWidth) {
                    currentLines++;
                    lineVector.addElement(text.substring(startpos, i));
                    startpos = i;
                    currentLineWidth = 0;
                    i--;
                } else if (i == textLength - 1) {
                    currentLines++;
                    lineVector.addElement(text.substring(startpos, textLength));
                }
            }
            
            // Once the line limit is reached, the loop stops. If the last line is at least as long
            // as the previous one, its final character is replaced by "...". For example, "abcdef"
            // followed by "abcdefg" becomes "abcdef...". Shorter last lines are left unmarked.
            if (currentLines >= maxLines) {
                // 文字长度已超出控件显示范围
                if (currentLines >= 2
                        && lineVector.get(currentLines - 1).length() >= lineVector.get(currentLines - 2)
                        .length()) {
                    String last = lineVector.get(currentLines - 1);
                    lineVector.set(currentLines - 1, last.substring(0, last.length() - 1) + "...");
                }
                break;
            }
        }
        
        return lineVector;
    }
    
    /**
     * Every line gets a trailing newline, including the last one. An empty vector gives an empty
     * string.
     */
    public static String joinLines(Vector<String> lines) {
        StringBuffer sb = new StringBuffer();
        
        for (String line : lines) {
            sb.append(line + "\n");
        }
        return sb.toString();
    }
    
    /**
     * 返回指定Paint所画出字符串的高度
     */
    public static float getTextHeight(TextPaint textPaint) {
        // bottom minus top covers the font's full extent rather than ascent plus descent, so line
        // counts based on it are conservative.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.bottom - fm.top;
    }
    
    /**
     * 此方法将drawable转为bitmap 对于BitmapDrawable类型的drawable可放心使用，但对于ColorDrawable等
     * 其他类型的drawable，就有可能出现问题
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable returns its own backing bitmap, so recycling the result affects the
        // drawable. Other drawables are rasterised at their intrinsic size. Types that report -1,
        // such as ColorDrawable, make createBitmap throw.
        if (drawable instanceof BitmapDrawable)
            return ((BitmapDrawable) drawable).getBitmap();
        
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are stretched to the new canvas so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        
        return bitmap;
    }
    
    @SuppressWarnings("deprecation")
    public static void grayDrawable(Drawable drawable) {
        // Changes the given drawable in place by setting a zero-saturation colour filter. Nothing
        // is returned.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        drawable.setColorFilter(filter);
    }
    
    /**
     * extractAlpha with a blur mask gives an alpha-only bitmap larger than the source, and
     * offsetXY receives where to place it so the blur lines up with the source. Drawing it with a
     * coloured paint tints the glow in color. The temporary bitmap is recycled straight away.
     */
    public static void drawHighlight(Bitmap bitmap, Canvas canvas, int color) {
        Paint ptBlur = new Paint();
        ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
        int[] offsetXY = new int[2];
        Bitmap bmp2 = bitmap.extractAlpha(ptBlur, offsetXY);
        Paint ptAlphaColor = new Paint();
        ptAlphaColor.setColor(color);
        
        // draw shadow image
        canvas.drawBitmap(bmp2, offsetXY[0], offsetXY[1], ptAlphaColor);
        bmp2.recycle();
    }
    
    /**
     * Creates a canvas 96 px larger than src in each dimension. It draws a white blurred alpha
     * silhouette at the offset extractAlpha reports, then draws src at (0,0) on top of it.
     */
    public static Bitmap highlightImage(Bitmap src) {
        // color_highlight_start
        
        // 高光图片
        int hb = 96; // 高光留白
        Bitmap bokeImage = Bitmap
                .createBitmap(src.getWidth() + hb, src.getHeight() + hb,
                        Bitmap.Config.ARGB_8888);
        Canvas bokeCanvas = new Canvas(bokeImage);
        
        // Clears the new bitmap to fully transparent so only the glow and the image show.
        bokeCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        
        Paint p = new Paint();
        p.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
        
        int[] offsetXY = new int[2];
        Bitmap bmp2 = src.extractAlpha(p, offsetXY);
        Paint pGlow = new Paint();
        pGlow.setColor(0xFFFFFFFF);
        
        // draw glow image
        bokeCanvas.drawBitmap(bmp2, offsetXY[0], offsetXY[1], pGlow);
        bmp2.recycle();
        
        // draw origin image
        bokeCanvas.drawBitmap(src, 0, 0, null);
        
        // color_highlight_end
        return bokeImage;
    }
    
    /**
     * 计算出图片的原始宽度和高度
     *
     * @param filePath
     * @return
     */
    public static int[] getImageWidthHeight(String filePath) {
        // Returns {width, height} as the image should be displayed. Width and height are swapped
        // when EXIF says 90° or 270°, so a 4000×3000 photo rotated 90° gives {3000, 4000}. Any
        // exception, such as one from opening EXIF on a missing file, gives {0, 0}.
        int[] size = new int[2];
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            // 如果是竖版照片需要进行宽高对换
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                // 进行宽高对换
                size[0] = options.outHeight;
                size[1] = options.outWidth;
            } else {
                size[0] = options.outWidth;
                size[1] = options.outHeight;
            }
            
        } catch (Exception e) {
            e.printStackTrace();
            size[0] = 0;
            size[1] = 0;
        }
        return size;
    }
    
    /**
     * 按短边为指定大小计算相册图片的显示宽高
     */
    public static int[] calcGalleryImageSize(String filePath, int shortSide) {
        // Fixes the short side at shortSide and scales the long side with integer arithmetic. For
        // example, 4000×3000 with shortSide 300 gives {400, 300}, and 3000×4000 gives {300, 400}.
        // A reported height of 0 returns a fixed {300, 200}.
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        if (outHeight == 0) {
            return new int[]{300, 200};
        }
        if (outWidth >= outHeight) {
            size[0] = outWidth * shortSide / outHeight;
            size[1] = shortSide;
        } else {
            size[0] = shortSide;
            size[1] = outHeight * shortSide / outWidth;
        }
        return size;
    }
    
    /**
     * 将点9资源绘制成指定大小的Bitmap
     */
    public static Bitmap getNinePatch(Context context, int resId, int width, int height) {
        // Decodes a nine-patch resource, keeps its chunk, and rasterises the drawable stretched to
        // width × height. Any resId of 0 or less returns null. The empty padding Rect means no
        // content padding is taken from the image.
        if (resId <= 0) {
            return null;
        }
        Resources resources = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        byte[] ninePatchChunk = bitmap.getNinePatchChunk();
        NinePatchDrawable drawable = new NinePatchDrawable(resources, bitmap, ninePatchChunk, new Rect(), null);
        drawable.setBounds(0, 0, width, height);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(output));
        return output;
    }
    
    /**
     * 将Bitmap保存为PNG缓存文件，返回文件路径
     */
    public static String bitmapToImage(Context context, String fileName, Bitmap bp) {
        // Writes bp as a PNG named fileName plus ".PNG" in the external cache folder when storage
        // is mounted, and in the internal cache otherwise. It returns the path, or null on any
        // exception. An existing file with that name is deleted first.
        FileOutputStream fileOutputStream = null;
        try {
            File dir;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dir = context.getExternalCacheDir();
            } else {
                dir = context.getCacheDir();//这个是内部路径，需要root权限才能查看
            }
            File file = new File(dir, fileName + ".PNG");
            if (file.exists()) {
                file.delete();
            }
            fileOutputStream = new FileOutputStream(file);
            bp.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            // The return happens inside try, but the finally block still closes the stream before
            // the caller gets the path.
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e2) {
            
            }
        }
        return null;
    }
    
    /**
     * 文件内容转base64
     */
    public static String fileToBase64(File file) {
        // The buffer is sized from available() and filled with one read call. Only the bytes that
        // read reports are encoded. Base64.DEFAULT inserts line breaks in the output. The result
        // is null when opening or reading fails.
        String base64 = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] bytes = new byte[inputStream.available()];
            base64 = Base64.encodeToString(bytes, 0, inputStream.read(bytes), Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }
    
    /**
     * 按目标尺寸采样解码字节数组
     *
     * @param bytes 原始图片数据
     * @return 解码后的Bitmap
     */
    public static Bitmap decodeBitmapFromBytes(byte[] bytes, int reqWidth, int reqHeight) {
        // Reads the bounds, then reuses the same options object for a sampled decode with
        // calcSampleSize. No preferred config is set, so the default format applies. Bytes that
        // cannot be decoded give null.
        BitmapFactory.Options bfOptions = new BitmapFactory.Options();
        bfOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bfOptions);
        int sampleSize = calcSampleSize(bfOptions, reqWidth, reqHeight);
        bfOptions.inSampleSize = sampleSize;
        bfOptions.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bfOptions);
    }
    
    /**
     * 裁剪图片为正方形
     *
     * @param originalImage
     * @return Bitmap
     */
    public static Bitmap cropSquareBimtap(Bitmap originalImage) {
        // Crops from the top-left corner, not the centre. The side is the shorter edge rounded
        // down to an even number, so a 301×500 image gives a 300×300 square starting at (0,0).
        int length = Math.min(originalImage.getWidth(), originalImage.getHeight())
                / 2 * 2;
        return Bitmap.createBitmap(originalImage, 0, 0, length, length);
    }
    
    /**
     * Set only after a successful scaling, so the limits below are scaled at most once.
     */
    public static boolean imageSizeInitialized = false;
    
    /**
     * These are base limits in px. initImageSizeLimits multiplies them all by one factor, so they
     * are only meaningful after that has run.
     */
    public static float minWidth = 100;
    public static float maxWidth = 500;
    public static float minHeight = 100;
    public static float maxHeight = 500;
    /**
     * The fallback size returned for images with non-positive dimensions. It is rebuilt after
     * scaling so it matches the scaled minimums.
     */
    public static ImageSizeInfo DEF_IMAGE_SIZE_INFO = new ImageSizeInfo((int) minWidth, (int) minHeight);
    
    /**
     * Scales all four limits by the same factor so that maxWidth becomes 3/5 of the screen width,
     * keeping their ratios. For example, a 1080 px screen gives maxW 648 and a scale of 1.296, so
     * the minimums become 129.6. If the client context is still null, nothing changes and the next
     * call tries again.
     */
    public static void initImageSizeLimits() {
        if (!imageSizeInitialized) {
            Context context = MIMClient.getContext();
            if (context != null) {
                float maxW = com.drarezo.util.ScreenUtils.getScreenWidth(MIMClient.getContext()) * 3 / 5.0f;
                float scale = maxW / maxWidth;
                minWidth *= scale;
                maxWidth *= scale;
                minHeight *= scale;
                maxHeight *= scale;
                DEF_IMAGE_SIZE_INFO = new ImageSizeInfo((int) minWidth, (int) minHeight);
                MLog.i("image size init :" + minWidth + "," + maxWidth + "," + minHeight + "," + maxHeight);
                imageSizeInitialized = true;
            } else {
                MLog.e("image size init failed ! MIMClient.getContext() is null");
            }
            
        }
    }
    
    /**
     * 根据图片文件计算最适合的宽高
     */
    public static ImageSizeInfo calcImageSize(String filePath) {
        // An unreadable file leaves non-positive bounds, which makes the overload below return
        // DEF_IMAGE_SIZE_INFO.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return calcImageSize(options.outWidth, options.outHeight);
    }
    
    /**
     * 计算最适合的宽高
     *
     * @param bmpWidth
     * @param bmpHeight
     * @return
     */
    public static ImageSizeInfo calcImageSize(int bmpWidth, int bmpHeight) {
        // Scales the limits first so the static fields read on the next line are already adjusted
        // to the screen.
        initImageSizeLimits();
        return calcImageSize(bmpWidth, bmpHeight, minWidth, maxWidth, minHeight,
                maxHeight, DEF_IMAGE_SIZE_INFO);
    }
    
    /**
     * 以2/3的最大宽度计算最适合的宽高
     *
     * @param bmpWidth
     * @param bmpHeight
     * @return
     */
    public static ImageSizeInfo calcImageSize23(int bmpWidth, int bmpHeight) {
        initImageSizeLimits();
        // The same sizing as calcImageSize, but with the maximum width cut to two-thirds. The
        // other limits are unchanged.
        return calcImageSize(bmpWidth, bmpHeight, minWidth, maxWidth * 2 / 3, minHeight,
                maxHeight, DEF_IMAGE_SIZE_INFO);
    }
    
    /**
     * 计算最适合的宽高
     *
     * @param bmpWidth
     * @param bmpHeight
     * @param bmpPreviewWidth
     * @param bmpPreviewHeight
     * @param def
     * @return
     */
    public static ImageSizeInfo calcImageSize(int bmpWidth, int bmpHeight,
                                              float bmpPreviewWidth, float bmpPreviewMaxWidth, float bmpPreviewHeight, float bmpPreviewMaxHeight,
                                              ImageSizeInfo def) {
        // bmpPreviewWidth and bmpPreviewHeight act as minimums and the two Max values as maximums.
        // Images narrower than minWidth/maxHeight use the full maximum height. Images wider than
        // maxWidth/minHeight use the full maximum width. Both cases use CENTER_CROP. Anything in
        // between is scaled to fit within the bounds. Non-positive input returns def.
        ImageSizeInfo sizeInfo = def;
        if (bmpWidth > 0 && bmpHeight > 0) {
            sizeInfo = new ImageSizeInfo(bmpWidth, bmpHeight);
            final float srcWidth = bmpWidth;
            // With the base limits 100, 500, 100 and 500 this ratio is 0.2. An image 100×1000
            // (ratio 0.1) falls here and gets width 100, height 500 and scale 1.
            float preferredSizeRatio = bmpPreviewWidth / bmpPreviewMaxHeight;
            final float btmSizeRatio = bmpWidth * 1.0f / bmpHeight;
            if (btmSizeRatio <= preferredSizeRatio) {
                //至少有一边 超出屏幕
                sizeInfo.scaleType = ImageView.ScaleType.CENTER_CROP;
                if (bmpWidth < bmpPreviewWidth) {
                    sizeInfo.width = (int) bmpPreviewWidth;
                } else if (bmpWidth >= bmpPreviewMaxWidth) {
                    sizeInfo.width = (int) bmpPreviewMaxWidth;
                } else {
                    sizeInfo.width = bmpWidth;
                }
                
                sizeInfo.height = (int) bmpPreviewMaxHeight;
                
                sizeInfo.scale = sizeInfo.width * 1.0f / bmpWidth;//缩放比例
                return sizeInfo;
            } else {
                //高度超出屏幕
                if (btmSizeRatio >= bmpPreviewMaxWidth / bmpPreviewHeight) {
                    //放大
                    sizeInfo.scaleType = ImageView.ScaleType.CENTER_CROP;
                    sizeInfo.width = (int) bmpPreviewMaxWidth;
                    if (bmpHeight < bmpPreviewHeight) {
                        sizeInfo.height = (int) bmpPreviewHeight;
                    } else if (bmpHeight >= bmpPreviewMaxHeight) {
                        sizeInfo.height = (int) bmpPreviewMaxHeight;
                    } else {
                        sizeInfo.height = bmpHeight;
                    }
                    
                    sizeInfo.scale = sizeInfo.height * 1.0f / bmpHeight;
                    return sizeInfo;
                }
                //不放大
                if (bmpWidth < bmpPreviewWidth || bmpHeight < bmpPreviewHeight) {
                    float sRatio1 = bmpPreviewWidth / bmpWidth;
                    float sRatio2 = bmpPreviewHeight / bmpHeight;
                    float sRatio = Math.max(sRatio1, sRatio2);
                    
                    bmpHeight = (int) (bmpHeight * sRatio + 0.5);
                    bmpWidth = (int) (bmpWidth * sRatio + 0.5);
                }
                if (bmpWidth > bmpPreviewMaxWidth || bmpHeight > bmpPreviewMaxHeight) {
                    float sRatio1 = bmpPreviewMaxWidth / bmpWidth;
                    float sRatio2 = bmpPreviewMaxHeight / bmpHeight;
                    float sRatio = Math.min(sRatio1, sRatio2);
                    
                    bmpHeight = (int) (bmpHeight * sRatio + 0.5);
                    bmpWidth = (int) (bmpWidth * sRatio + 0.5);
                }
                sizeInfo.setWidth(bmpWidth);
                sizeInfo.setHeight(bmpHeight);
                
                // The scale is measured against the original width kept in srcWidth, because
                // bmpWidth has been overwritten above.
                sizeInfo.setScale(bmpWidth * 1.0f / srcWidth);
            }
        }
        return sizeInfo;
    }
    
    /**
     * Uses 40dp as the minimum side and 136dp as the maximum side.
     */
    public static ImageSizeInfo calculateImageSize(@NonNull Context context, int bmpWidth, int bmpHeight) {
        return calculateImageSize(context, bmpWidth, bmpHeight, SizeUtils.dp2px(context, 40.0F), SizeUtils.dp2px(context, 136.0F));
    }
    
    /**
     * Clamps the longer side to [min, max] and derives the other side from the aspect ratio,
     * clamped to the same range. For example, with min 100 and max 300, 600×1200 becomes 150×300
     * and 1200×400 becomes 300×100. Non-positive input gives a min × min square.
     */
    public static ImageSizeInfo calculateImageSize(@NonNull  Context context, int bmpWidth, int bmpHeight, int bmpPreviewWidth, int bmpPreviewMaxWidth) {
        if (bmpWidth <= 0 || bmpHeight <= 0) {
            return new ImageSizeInfo(bmpPreviewWidth, bmpPreviewWidth);
        }
        
        float btmSizeRatio = bmpWidth * 1.0f / bmpHeight;
        ImageSizeInfo sizeInfo = new ImageSizeInfo(bmpWidth, bmpHeight);
        if (btmSizeRatio < 1F) {
            //高度 剪切至最大 再等比剪切宽度
            sizeInfo.height = Math.min(bmpPreviewMaxWidth, Math.max(sizeInfo.height, bmpPreviewWidth));//大于宽度小于最大宽度
            
            sizeInfo.width = (int) Math.min(bmpPreviewMaxWidth, Math.max(sizeInfo.height * btmSizeRatio, bmpPreviewWidth));
        } else {
            //宽度 剪切至最大 再等比剪切高度
            sizeInfo.width = Math.min(bmpPreviewMaxWidth, Math.max(sizeInfo.width, bmpPreviewWidth));//大于宽度小于最大宽度
            
            sizeInfo.height = (int) Math.min(bmpPreviewMaxWidth, Math.max(bmpPreviewWidth, sizeInfo.width / btmSizeRatio));
        }
        return sizeInfo;
    }
    
}
