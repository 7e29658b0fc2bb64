/*
 * Static helpers for avatar bitmaps and their disk cache. Cached files live in an "internal"
 * subdirectory of the external cache when storage is mounted, else the internal cache, and each id
 * may be stored as itself or with a "_" prefix; getIdFile and deleteCacheFile check both names.
 * getAvatar scales up to four bitmaps into a grid of rounded tiles drawn by drawRoundedBitmap. The
 * getTextBitmap overloads draw initials in white on a square background. bitmapToStream and
 * getAvatar recycle the bitmaps passed to them, so callers must not reuse those bitmaps
 * afterwards.
 */
package com.branoro.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.branoro.model.OrganizationUser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FileCacheUtils {

    /**
     * Name of the subdirectory that getCacheDiskFile creates under the chosen cache root.
     */
    public static final String CACHE_FILE = "internal";
    public static final int SIZE = 50;
    public static final int BORDER = 2;
    public static final int RADIUS = 5;

    /**
     * The shader maps the bitmap from the canvas origin, so the canvas is translated instead of
     * offsetting the rect; this keeps image and rect aligned. CLAMP repeats edge pixels if size
     * exceeds the bitmap, so callers pass bitmaps already scaled to size. save and restore undo
     * the translation for later draws on the same canvas.
     */
    public static void drawRoundedBitmap(Canvas canvas, Bitmap bitmap, int left, int top, int size, int radius) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.save();
        canvas.translate(left, top);
        // 绘制圆角
        canvas.drawRoundRect(new RectF(0, 0, size, size),
                radius, radius, paint);
        canvas.restore();
    }

    public static InputStream bitmapToStream(Bitmap bitmap) {
        // 把位图转换到字节数组输出流中
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is recycled in finally even if compress throws, and the returned stream
            // holds its own byte copy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            return new ByteArrayInputStream(baos.toByteArray());
        } finally {
            bitmap.recycle();
        }

    }

    /**
     * Both the plain and the "_"-prefixed names are removed; a missing file is skipped.
     */
    public static void deleteCacheFile(@NotNull Context context, String id) {
        File file = new File(getCacheDiskFile(context), id);
        if (file.exists()) {
            file.delete();
        }
        File idFile = new File(getCacheDiskFile(context), "_" + id);
        if (idFile.exists()) {
            idFile.delete();
        }
    }

    public static Bitmap getAvatar(List<Bitmap> bitmaps, int size, int radius, int border, @ColorInt int backgroundColor) {
        Bitmap avatar = null;
        try {
            avatar = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(avatar);
            canvas.drawColor(backgroundColor);
            // Two tiles and three borders fill each row. With size 100 and border 2 this gives
            // (100 - 6) / 2 = 47, so tiles start at x = 2 and x = 2*2 + 47 = 51 and end at 98.
            int bitmapSize = (size - border * 3) / 2;
            // Any count other than one to four, including an empty list, leaves only the
            // background colour.
            switch (bitmaps.size()) {
                case 1:
                    // A single tile is centred: with size 100 and tile 47, it sits at 50 - 23 = 27
                    // on both axes.
                    drawRoundedBitmap(canvas, Bitmap.createScaledBitmap(bitmaps.get(0), bitmapSize, bitmapSize, false),
                            size / 2 - bitmapSize / 2, size / 2 - bitmapSize / 2, bitmapSize, radius);
                    break;
                case 2:
                    Bitmap bitmapLeft = Bitmap.createScaledBitmap(bitmaps.get(0), bitmapSize, bitmapSize, false);
                    Bitmap bitmapRight = Bitmap.createScaledBitmap(bitmaps.get(1), bitmapSize, bitmapSize, false);
                    // Two tiles share one row, centred vertically at y = 27 for size 100.
                    drawRoundedBitmap(canvas, bitmapLeft, border, size / 2 - bitmapSize / 2, bitmapSize, radius);
                    drawRoundedBitmap(canvas, bitmapRight, border * 2 + (bitmapSize), size / 2 - bitmapSize / 2, bitmapSize, radius);
                    break;
                case 3:
                    Bitmap bitmapClick = Bitmap.createScaledBitmap(bitmaps.get(0), bitmapSize, bitmapSize, false);
                    Bitmap bitmapBottomLeft = Bitmap.createScaledBitmap(bitmaps.get(1), bitmapSize, bitmapSize, false);
                    Bitmap bitmapBottomRight = Bitmap.createScaledBitmap(bitmaps.get(2), bitmapSize, bitmapSize, false);
                    // One tile sits centred at the top, with two beneath it placed like the bottom
                    // row of the four-tile grid.
                    drawRoundedBitmap(canvas, bitmapClick, size / 2 - bitmapSize / 2, border, bitmapSize, radius);
                    drawRoundedBitmap(canvas, bitmapBottomLeft, border, border * 2 + bitmapSize, bitmapSize, radius);
                    drawRoundedBitmap(canvas, bitmapBottomRight, border * 2 + bitmapSize, border * 2 + bitmapSize, bitmapSize, radius);
                    break;
                case 4:
                    Bitmap topLeft = Bitmap.createScaledBitmap(bitmaps.get(0), bitmapSize, bitmapSize, false);
                    Bitmap topRight = Bitmap.createScaledBitmap(bitmaps.get(1), bitmapSize, bitmapSize, false);
                    Bitmap bottomLeft = Bitmap.createScaledBitmap(bitmaps.get(2), bitmapSize, bitmapSize, false);
                    Bitmap bottomRight = Bitmap.createScaledBitmap(bitmaps.get(3), bitmapSize, bitmapSize, false);
                    drawRoundedBitmap(canvas, topLeft, border, border, bitmapSize, radius);
                    drawRoundedBitmap(canvas, topRight, 2 * border + bitmapSize, border, bitmapSize, radius);
                    drawRoundedBitmap(canvas, bottomLeft, border, border + border + bitmapSize, bitmapSize, radius);
                    drawRoundedBitmap(canvas, bottomRight, 2 * border + bitmapSize, 2 * border + bitmapSize,
                            bitmapSize, radius);
                    break;
            }

        } finally {
            // Runs even when drawing throws, so every input bitmap is recycled; null entries are
            // skipped.
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }
        return avatar;
    }


    public static File getCacheDiskFile(@NonNull Context context) {
        //外部存储已挂载时使用外部缓存目录
        File root = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? context.getExternalCacheDir() :
                context.getCacheDir();
        File cacheDiskDir = new File(root, CACHE_FILE);
        if (!cacheDiskDir.exists()) {
            cacheDiskDir.mkdirs();
        }
        return cacheDiskDir;
    }


    /**
     * Looks for the plain id first, then the "_"-prefixed name. If neither exists it returns the
     * plain-id path, which does not exist yet, so callers check exists() instead of testing for
     * null.
     */
    public static File getIdFile(@NotNull Context context, @NonNull String id) {
        File originFile = new File(getCacheDiskFile(context), id);
        if (originFile.exists()) {
            return originFile;
        } else {
            originFile = new File(getCacheDiskFile(context), "_" + id);
            if (originFile.exists()) {
                return originFile;
            }
        }
        return new File(getCacheDiskFile(context), id);
    }


    @NonNull
    public static Bitmap getTextBitmap(@NonNull Context context, @NonNull OrganizationUser user, int size, @ColorInt int backgroundColor) {
        String cn;
        // The uid is used when cn is empty. Whichever is chosen must be non-null and non-blank,
        // because the last fallback takes its first character.
        if (TextUtils.isEmpty(user.getCn())) {
            cn = user.getUid();
        } else {
            cn = user.getCn();
        }
        // Only characters in the range U+4E00 to U+9FA5 are kept. If there are any, the last two
        // are shown; for example, three such characters give their final two.
        String text = cn.replaceAll("[^\\u4e00-\\u9fa5]", "");
        if (TextUtils.isEmpty(text)) {
            // Without those characters, Latin letters and underscores are kept and the first is
            // upper-cased, so "ann lee" gives "A"; if none remain, the first character of the
            // trimmed string is used.
            String name = cn.replaceAll("[^A-Za-z_]", "");
            if (TextUtils.isEmpty(name)) {
                text = cn.trim().substring(0, 1);
            } else {
                text = name.trim().toUpperCase().substring(0, 1);
            }
        } else {
            text = text.substring(Math.max(0, text.length() - 2));
        }
        Bitmap bp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bp);
        cv.drawColor(backgroundColor);
        if (!TextUtils.isEmpty(text)) {
            Paint pt = new Paint();
            pt.setAntiAlias(true);
            pt.setColor(Color.WHITE);
            pt.setStyle(Paint.Style.FILL);
            pt.setTextAlign(Paint.Align.CENTER);
            Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
            pt.setTypeface(typeface);
            // Android's default charset is UTF-8, so the byte count equals the length only for
            // ASCII text. For size 90, ASCII or single-character text gets 30 and other text gets
            // 22.
            pt.setTextSize(text.getBytes().length == text.length() || text.length() <= 1 ? size / 3 : size / 4);
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs are centred on size / 2.
            cv.drawText(text, size / 2, size / 2 - (pt.descent() + pt.ascent()) / 2, pt);
        }
        return bp;
    }

    public static Bitmap getTextBitmap(String text, final int size, int textsSize) {
        try {
            text = text.toUpperCase();
            int start = 0;
            // Non-ASCII text keeps its last textsSize characters and ASCII text keeps its first,
            // so "abc" with textsSize 2 gives "AB". A non-ASCII string of three characters gives
            // start 1, its last two.
            if (text.getBytes().length != text.length()) {
                start = Math.max(0, text.length() - textsSize);
            }
            // If the text is shorter than textsSize, subSequence throws; the catch below then
            // returns null.
            text = text.subSequence(start, textsSize + start).toString();
            Bitmap bp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(bp);
            cv.drawColor(Color.parseColor("#3DA8F5"));
            // 创建一个画笔
            Paint pt = new Paint();
            pt.setAntiAlias(true);// 去除锯齿
            pt.setColor(Color.WHITE);
            pt.setStyle(Paint.Style.FILL);// 设置实心
            pt.setTextAlign(Paint.Align.CENTER); // 设置文本居中
            Typeface typeface = Typeface.create("sans-serif-light",
                    Typeface.NORMAL);
            pt.setTypeface(typeface);
            // Same sizing rule as the other overload: one-third of size for ASCII or single
            // characters, otherwise one-quarter.
            pt.setTextSize(text.getBytes().length == text.length() || text.length() <= 1 ? size / 3 : size / 4);
            cv.drawText(text, size / 2,
                    size / 2 - (pt.descent() + pt.ascent()) / 2, pt);// 上下居中
            return bp;
        } catch (Exception e) {
            return null;
        }

    }
}
