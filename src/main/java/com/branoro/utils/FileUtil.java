/*
 * Maps file names and extensions to icon resources and formats names and sizes for display. The
 * static block fills two lowercase-keyed tables before any method runs: extensionIcons for list
 * icons and detailIcons for detail-sized icons. getFileIcon looks up the first after lowercasing,
 * and setIcon chains getExtFromFilename into getFileIcon to set an ImageView. The name helpers
 * split at the last dot or separator but return different things when there is no split point, so
 * check each one's empty-input result before swapping them.
 */
package com.branoro.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.collection.ArrayMap;

import com.branoro.wrap.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Map;

public class FileUtil {

    /**
     * Kept apart from the icon tables below; editing one does not change the other.
     */
    public final static String[] videoExtensions = {"mp4", "avi", "wma", "rmvb", "rm", "3gp", "mid", "flash"};

    /**
     * Keys must be lowercase because getFileIcon lowercases before the lookup; an unmatched key
     * falls back to the unknown icon.
     */
    public final static Map<String, Integer> extensionIcons = new ArrayMap<>();
    /**
     * Same keys as extensionIcons except apk and exe, pointing at detail-sized drawables; lookups
     * for those two return null here.
     */
    public final static Map<String, Integer> detailIcons = new ArrayMap<>();

    static {

        //file icon
        extensionIcons.put("txt", R.drawable.mc_file_txt);
        extensionIcons.put("log", R.drawable.mc_file_txt);

        extensionIcons.put("doc", R.drawable.mc_file_word);
        extensionIcons.put("docx", R.drawable.mc_file_word);
        extensionIcons.put("rtf", R.drawable.mc_file_word);
        extensionIcons.put("dot", R.drawable.mc_file_word);

        extensionIcons.put("xls", R.drawable.mc_file_excel);
        extensionIcons.put("xlsx", R.drawable.mc_file_excel);
        extensionIcons.put("xlt", R.drawable.mc_file_excel);

        extensionIcons.put("dps", R.drawable.mc_file_ppt);
        extensionIcons.put("ppt", R.drawable.mc_file_ppt);
        extensionIcons.put("pptx", R.drawable.mc_file_ppt);
        extensionIcons.put("pot", R.drawable.mc_file_ppt);
        extensionIcons.put("pps", R.drawable.mc_file_ppt);

        extensionIcons.put("wps", R.drawable.mc_file_word);
        extensionIcons.put("wpt", R.drawable.mc_file_word);
        extensionIcons.put("et", R.drawable.mc_file_excel);
        extensionIcons.put("ett", R.drawable.mc_file_excel);

        extensionIcons.put("zip", R.drawable.mc_file_zip);
        extensionIcons.put("rar", R.drawable.mc_file_zip);
        extensionIcons.put("7z", R.drawable.mc_file_zip);
        extensionIcons.put("gz", R.drawable.mc_file_zip);
        extensionIcons.put("tar", R.drawable.mc_file_zip);

        extensionIcons.put("bmp", R.drawable.mc_file_img);
        extensionIcons.put("jpg", R.drawable.mc_file_img);
        extensionIcons.put("jpeg", R.drawable.mc_file_img);
        extensionIcons.put("png", R.drawable.mc_file_img);
        extensionIcons.put("gif", R.drawable.mc_file_img);

        extensionIcons.put("wmv", R.drawable.mc_file_video);
        extensionIcons.put("rm", R.drawable.mc_file_video);
        extensionIcons.put("rmvb", R.drawable.mc_file_video);
        extensionIcons.put("avi", R.drawable.mc_file_video);
        extensionIcons.put("mpg", R.drawable.mc_file_video);
        extensionIcons.put("mpeg", R.drawable.mc_file_video);
        extensionIcons.put("mp4", R.drawable.mc_file_video);
        extensionIcons.put("3gp", R.drawable.mc_file_video);
        extensionIcons.put("m4v", R.drawable.mc_file_video);
        extensionIcons.put("mkv", R.drawable.mc_file_video);
        extensionIcons.put("mov", R.drawable.mc_file_video);

        extensionIcons.put("wav", R.drawable.mc_file_music);
        extensionIcons.put("mp3", R.drawable.mc_file_music);
        extensionIcons.put("wma", R.drawable.mc_file_music);
        extensionIcons.put("mid", R.drawable.mc_file_music);
        extensionIcons.put("midi", R.drawable.mc_file_music);
        extensionIcons.put("amr", R.drawable.mc_file_music);
        extensionIcons.put("amb", R.drawable.mc_file_music);
        extensionIcons.put("aac", R.drawable.mc_file_music);
        extensionIcons.put("ogg", R.drawable.mc_file_music);
        extensionIcons.put("3gpp", R.drawable.mc_file_music);

        extensionIcons.put("psd", R.drawable.mc_file_ps);
        extensionIcons.put("ai", R.drawable.mc_file_ai);
        extensionIcons.put("pdf", R.drawable.mc_file_pdf);
        extensionIcons.put("apk", R.drawable.mc_file_apk);
        extensionIcons.put("exe", R.drawable.mc_file_exe);

        extensionIcons.put("html", R.drawable.mc_file_html);
        extensionIcons.put("htm", R.drawable.mc_file_html);

        //file detail icon
        detailIcons.put("txt", R.drawable.mc_file_detail_txt);
        detailIcons.put("log", R.drawable.mc_file_detail_txt);

        detailIcons.put("doc", R.drawable.mc_file_detail_word);
        detailIcons.put("docx", R.drawable.mc_file_detail_word);
        detailIcons.put("rtf", R.drawable.mc_file_detail_word);
        detailIcons.put("dot", R.drawable.mc_file_detail_word);

        detailIcons.put("xls", R.drawable.mc_file_detail_excel);
        detailIcons.put("xlsx", R.drawable.mc_file_detail_excel);
        detailIcons.put("xlt", R.drawable.mc_file_detail_excel);

        detailIcons.put("dps", R.drawable.mc_file_detail_ppt);
        detailIcons.put("ppt", R.drawable.mc_file_detail_ppt);
        detailIcons.put("pptx", R.drawable.mc_file_detail_ppt);
        detailIcons.put("pot", R.drawable.mc_file_detail_ppt);
        detailIcons.put("pps", R.drawable.mc_file_detail_ppt);

        detailIcons.put("wps", R.drawable.mc_file_detail_word);
        detailIcons.put("wpt", R.drawable.mc_file_detail_word);
        detailIcons.put("et", R.drawable.mc_file_detail_excel);
        detailIcons.put("ett", R.drawable.mc_file_detail_excel);

        detailIcons.put("zip", R.drawable.mc_file_detail_zip);
        detailIcons.put("rar", R.drawable.mc_file_detail_zip);
        detailIcons.put("7z", R.drawable.mc_file_detail_zip);
        detailIcons.put("gz", R.drawable.mc_file_detail_zip);
        detailIcons.put("tar", R.drawable.mc_file_detail_zip);

        detailIcons.put("bmp", R.drawable.mc_file_detail_img);
        detailIcons.put("jpg", R.drawable.mc_file_detail_img);
        detailIcons.put("jpeg", R.drawable.mc_file_detail_img);
        detailIcons.put("png", R.drawable.mc_file_detail_img);
        detailIcons.put("gif", R.drawable.mc_file_detail_img);

        detailIcons.put("wmv", R.drawable.mc_file_detail_video);
        detailIcons.put("rm", R.drawable.mc_file_detail_video);
        detailIcons.put("rmvb", R.drawable.mc_file_detail_video);
        detailIcons.put("avi", R.drawable.mc_file_detail_video);
        detailIcons.put("mpg", R.drawable.mc_file_detail_video);
        detailIcons.put("mpeg", R.drawable.mc_file_detail_video);
        detailIcons.put("mp4", R.drawable.mc_file_detail_video);
        detailIcons.put("3gp", R.drawable.mc_file_detail_video);
        detailIcons.put("m4v", R.drawable.mc_file_detail_video);
        detailIcons.put("mkv", R.drawable.mc_file_detail_video);
        detailIcons.put("mov", R.drawable.mc_file_detail_video);

        detailIcons.put("wav", R.drawable.mc_file_detail_music);
        detailIcons.put("mp3", R.drawable.mc_file_detail_music);
        detailIcons.put("wma", R.drawable.mc_file_detail_music);
        detailIcons.put("mid", R.drawable.mc_file_detail_music);
        detailIcons.put("midi", R.drawable.mc_file_detail_music);
        detailIcons.put("amr", R.drawable.mc_file_detail_music);
        detailIcons.put("amb", R.drawable.mc_file_detail_music);
        detailIcons.put("aac", R.drawable.mc_file_detail_music);
        detailIcons.put("ogg", R.drawable.mc_file_detail_music);
        detailIcons.put("3gpp", R.drawable.mc_file_detail_music);

        detailIcons.put("psd", R.drawable.mc_file_detail_ps);
        detailIcons.put("ai", R.drawable.mc_file_detail_ai);
        detailIcons.put("pdf", R.drawable.mc_file_detail_pdf);

        detailIcons.put("html", R.drawable.mc_file_detail_html);
        detailIcons.put("htm", R.drawable.mc_file_detail_html);
    }

    /***
     * 判断是不是视频文件
     *
     * @param ext
     * @return
     */
    public static boolean isVideoFile(String ext) {
        // Matches by suffix rather than equality, so a full name such as clip.mp4 passes as well
        // as mp4, and so does clip.mp4.download; the test is case-sensitive.
        for (int i = 0; i < videoExtensions.length; i++) {
            if (ext.endsWith(videoExtensions[i]) || ext.endsWith(videoExtensions[i] + ".download")) {
                return true;
            }
        }
        return false;
    }

    public static String getNameFromFilename(String filename) {
        // Splits at the last dot, so a.b.txt gives a.b. With no dot the result is an empty string,
        // unlike getFileNameNoEx, which returns the input unchanged.
        int dot = filename.lastIndexOf('.');
        if ((dot > -1) && (dot < (filename.length()))) {
            return filename.substring(0, dot);
        }
        return "";

    }

    public static String getExtFromFilename(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        // The last dot wins, so archive.tar.gz gives gz and a trailing-dot name such as name.
        // gives an empty string; no dot also yields an empty string.
        int dot = filename.lastIndexOf('.');
        return dot != -1 ? filename.substring(dot + 1, filename.length()) : "";
    }

    /**
     *
     * Title: getFileNameFromPath<br>
     * Description:得到文件名，包含后缀
     * @param filePath
     * @return
     */
    public static String getFileNameFromPath(String filePath){
        // Splits on the platform separator, so /sdcard/a.txt gives a.txt, while a bare name with
        // no separator returns an empty string rather than itself.
        int index = filePath.lastIndexOf(File.separator);
        return index !=-1 ? filePath.substring(index + 1,filePath.length()) : "";
    }


    /**
     * 根据后缀名获取文件类型图标
     * 支持大小写
     */
    @DrawableRes
    public static int getFileIcon(String extension) {
        // A null or empty extension goes straight to the unknown icon; otherwise the lookup
        // ignores case, so PDF and pdf map to the same icon.
        if (TextUtils.isEmpty(extension)) {
            return R.drawable.mc_file_unknown;
        }
        Integer resid = extensionIcons.get(extension.toLowerCase());
        return resid == null ? R.drawable.mc_file_unknown : resid;
    }


    /**
     * 设置文件类型小图标
     */
    public static void setIcon(final String filePath, ImageView icon) {
        // Works on a full path, because only the text after the last dot is used as the extension.
        String ext = getExtFromFilename(filePath);
        icon.setImageResource(getFileIcon(ext));
    }

    /**
     * 返回文件大小
     */
    public static String formatFileSize(long fileLength) {
        String result = "0";
        // Zero returns a bare "0" with no unit; every other value gets two decimals from the #.00
        // pattern.
        if (fileLength == 0) {
            return result;
        }
        DecimalFormat df = new DecimalFormat("#.00");
        // Thresholds are powers of 1024 and DecimalFormat rounds half-even: 512 gives 512.00B,
        // 1536 gives 1.50K and 5242880 gives 5.00M.
        if (fileLength < 1024) {
            result = df.format((double) fileLength) + "B";
        } else if (fileLength < 1024 * 1024) {
            result = df.format((double) fileLength / 1024) + "K";
        } else if (fileLength < 1024 * 1024 * 1024) {
            result = df.format((double) fileLength / (1024 * 1024)) + "M";
        } else {
            // 1024 * 1024 * 1024 is 1073741824, still within int range, so this constant does not
            // overflow before the long comparison.
            result = df.format((double) fileLength / (1024 * 1024 * 1024)) + "G";
        }
        return result;
    }

    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // Requires at least one character after the dot: report.pdf gives pdf, while readme, a
            // trailing-dot name such as a., an empty string or null comes back unchanged.
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * 去掉扩展名的文件名
     *
     * @param fileName
     * @return
     */
    public static String getFileNameNoEx(String fileName) {
        if ((fileName != null) && (fileName.length() > 0)) {
            // Cuts at the last dot: a.b.txt gives a.b and .hidden gives an empty string; a name
            // without a dot, an empty name or null is returned as is.
            int dot = fileName.lastIndexOf('.');
            if ((dot > -1) && (dot < (fileName.length()))) {
                return fileName.substring(0, dot);
            }
        }
        return fileName;
    }
}
