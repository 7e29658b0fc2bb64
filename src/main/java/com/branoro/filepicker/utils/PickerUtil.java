/*
 * Static helpers shared by the picker's screens. One group turns a CategoryType and SortType into
 * a MediaStore content URI, a selection clause and an order clause, and queryMedia combines the
 * three into one query. Another group lists a directory's entries, with or without hidden ones,
 * and sorts them by time, size or name. The rest map a file extension to an icon and format byte
 * counts for display. EXTENSION_ICONS and the two MIME sets are filled once in the static
 * initializer.
 */
package com.branoro.filepicker.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.collection.ArrayMap;

import com.branoro.filepicker.R;
import com.branoro.filepicker.type.CategoryType;
import com.branoro.filepicker.type.SortType;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PickerUtil {
    public static final String TAG = "FilePicker";

    /**
     * Keys are all lower case; getFileIconResId lowercases its argument before the lookup, so
     * "JPG" and "jpg" both map to the image icon.
     */
    public static final Map<String, Integer> EXTENSION_ICONS = new ArrayMap<>();
    /**
     * Not final, so code outside this class can reassign the set. getCategorySelection reads
     * whatever set these fields hold at call time.
     */
    public static HashSet<String> DOCUMENT_MIME_TYPES;
    public static HashSet<String> ARCHIVE_MIME_TYPES;

    static {
        // Initial document extension icons.
        EXTENSION_ICONS.put("txt", R.drawable.mc_file_txt);
        EXTENSION_ICONS.put("log", R.drawable.mc_file_txt);

        EXTENSION_ICONS.put("doc", R.drawable.mc_file_word);
        EXTENSION_ICONS.put("docx", R.drawable.mc_file_word);
        EXTENSION_ICONS.put("rtf", R.drawable.mc_file_word);
        EXTENSION_ICONS.put("dot", R.drawable.mc_file_word);

        EXTENSION_ICONS.put("xls", R.drawable.mc_file_excel);
        EXTENSION_ICONS.put("xlsx", R.drawable.mc_file_excel);
        EXTENSION_ICONS.put("xlt", R.drawable.mc_file_excel);

        EXTENSION_ICONS.put("dps", R.drawable.mc_file_ppt);
        EXTENSION_ICONS.put("ppt", R.drawable.mc_file_ppt);
        EXTENSION_ICONS.put("pptx", R.drawable.mc_file_ppt);
        EXTENSION_ICONS.put("pot", R.drawable.mc_file_ppt);
        EXTENSION_ICONS.put("pps", R.drawable.mc_file_ppt);

        EXTENSION_ICONS.put("wps", R.drawable.mc_file_word);
        EXTENSION_ICONS.put("wpt", R.drawable.mc_file_word);

        EXTENSION_ICONS.put("et", R.drawable.mc_file_excel);
        EXTENSION_ICONS.put("ett", R.drawable.mc_file_excel);

        // Initial archive extension icons.
        EXTENSION_ICONS.put("rar", R.drawable.mc_file_rar);
        EXTENSION_ICONS.put("zip", R.drawable.mc_file_zip);
        EXTENSION_ICONS.put("7z", R.drawable.mc_file_7z);
        EXTENSION_ICONS.put("gz", R.drawable.mc_file_gzip);
        EXTENSION_ICONS.put("tar", R.drawable.mc_file_tar);

        // Initial picture extension icons.
        EXTENSION_ICONS.put("bmp", R.drawable.mc_file_img);
        EXTENSION_ICONS.put("jpg", R.drawable.mc_file_img);
        EXTENSION_ICONS.put("jpeg", R.drawable.mc_file_img);
        EXTENSION_ICONS.put("png", R.drawable.mc_file_img);
        EXTENSION_ICONS.put("gif", R.drawable.mc_file_img);

        // Initial video extension icons.
        EXTENSION_ICONS.put("wmv", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("rm", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("rmvb", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("avi", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("mpg", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("mpeg", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("mp4", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("3gp", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("m4v", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("mkv", R.drawable.mc_file_video);
        EXTENSION_ICONS.put("mov", R.drawable.mc_file_video);

        // Initial audio extension icons.
        EXTENSION_ICONS.put("wav", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("mp3", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("wma", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("mid", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("midi", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("amr", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("amb", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("aac", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("ogg", R.drawable.mc_file_music);
        EXTENSION_ICONS.put("3gpp", R.drawable.mc_file_music);

        // Initial others extension icons.
        EXTENSION_ICONS.put("psd", R.drawable.mc_file_ps);
        EXTENSION_ICONS.put("ai", R.drawable.mc_file_ai);
        EXTENSION_ICONS.put("pdf", R.drawable.mc_file_pdf);
        EXTENSION_ICONS.put("apk", R.drawable.mc_file_apk);
        EXTENSION_ICONS.put("exe", R.drawable.mc_file_exe);
        EXTENSION_ICONS.put("html", R.drawable.mc_file_html);
        EXTENSION_ICONS.put("htm", R.drawable.mc_file_html);

        // Initial set of document mime types.
        DOCUMENT_MIME_TYPES = new HashSet<String>() {{
            add("text/plain");
            add("application/pdf");
            add("application/msword");
            add("application/vnd.ms-excel");
            add("application/vnd.ms-powerpoint");
            add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
            add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        }};

        // Initial set of archive mime types.
        ARCHIVE_MIME_TYPES = new HashSet<String>() {{
            add("application/vnd.android.package-archive");
            add("application/zip");
            add("application/x-rar-compressed");
            add("application/x-tar");
        }};
    }

    /**
     * Joins one equality test per MIME type with OR. For {"text/plain", "application/pdf"} the
     * result is "(mime_type=='text/plain') OR (mime_type=='application/pdf')", with the terms in
     * HashSet iteration order. Values are put into the SQL as quoted literals, not as selection
     * args.
     */
    public static String buildMimeTypeSelection(HashSet<String> mimeTypes) {
        StringBuilder builder = new StringBuilder();
        Iterator<String> iter = mimeTypes.iterator();
        while(iter.hasNext()){
            builder.append("(" + MediaStore.Files.FileColumns.MIME_TYPE + "=='" + iter.next() + "') OR ");
        }
        String str = builder.toString();
        // Cuts the string just after the last ')', which drops the trailing " OR ". An empty set
        // gives lastIndexOf = -1, so the result is "".
        return str.substring(0,str.lastIndexOf(")")+1);
    }

    /**
     * Get category selection.
     *
     * @param categoryType {@link CategoryType}
     * @return selection string which should be used when querying
     */
    public static String getCategorySelection(CategoryType categoryType) {
        // PICTURE, VIDEO and ZIP have no case here and return null, which means no filter. A null
        // categoryType throws NullPointerException at the switch.
        String selection = null;

        switch (categoryType) {
            case DOCUMENT: {
                selection = buildMimeTypeSelection(DOCUMENT_MIME_TYPES);
                break;
            }
            case AUDIO: {
                // Keeps every audio row except those whose path contains the fixed marker text in
                // the pattern.
                selection = MediaStore.Files.FileColumns.DATA + " NOT LIKE '%MideaFileRec%'";
                break;
            }
            case THEME: {
                // THEME and APK selections are built here, but getContentUri gives no URI for
                // those categories, so queryMedia returns null for them before this is used.
                selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.mtz'";
                break;
            }
            case APK: {
                selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'";
                break;
            }
            case OTHERS: {
                selection = buildMimeTypeSelection(ARCHIVE_MIME_TYPES);
                break;
            }
        }

        return selection;
    }

    /**
     * Get sort order string, should be used when querying.
     *
     * @param sortType {@link SortType}
     * @return sort order string
     */
    public static String getSortOrder(SortType sortType) {
        // All four SortType values are handled, so a non-null argument never gives null. Time
        // sorts newest first, and size sorts smallest first.
        String sortOrder = null;

        switch (sortType) {
            case TIME: {
                sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc";
                break;
            }
            case NAME: {
                sortOrder = MediaStore.Files.FileColumns.TITLE + " asc";
                break;
            }
            case TYPE: {
                sortOrder = MediaStore.Files.FileColumns.MIME_TYPE + " asc, " + MediaStore.Files.FileColumns.TITLE + " asc";
                break;
            }
            case SIZE: {
                sortOrder = MediaStore.Files.FileColumns.SIZE + " asc";
                break;
            }
        }

        return sortOrder;
    }

    /**
     * Batch format file size to file size string like 1GB, 1MB...
     *
     * @param size file length
     * @return file length string
     */
    public static String formatFileSize(long size) {
        // The "#.00" pattern always prints two decimals and follows the default locale's decimal
        // separator. Examples: 1000 gives "1000.00B", 1536 gives "1.50K" and 5,242,880 gives
        // "5.00M".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");

        // Thresholds are powers of 1024, and 1024*1024*1024 still fits in an int, so the
        // comparisons do not overflow.
        if (size < 1024) {
            // size < 1KB
            if (size == 0) {
                return "0B";
            } else {
                return decimalFormat.format((double) size) + "B";
            }
        } else if (size < 1024 * 1024) {
            // 1KB < size < 1MB
            double kbsize = size / 1024.0;
            return decimalFormat.format(kbsize) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            // 1MB < size < 1GB
            double mbsize = size / 1024.0 / 1024.0;
            return decimalFormat.format(mbsize) + "M";
        } else {
            // 1GB < size
            double gbsize = size / 1024.0 / 1024.0 / 1024.0;
            return decimalFormat.format(gbsize) + "G";
        }
    }

    /**
     * Get media contentUri.
     *
     * @param categoryType {@link CategoryType}
     * @return contentUri to be used when querying
     */
    public static Uri getContentUri(CategoryType categoryType) {
        // Only AUDIO, VIDEO, PICTURE and DOCUMENT get a URI. THEME, ZIP, APK and OTHERS stay null,
        // and queryMedia treats null as "no query".
        Uri contentUri = null;

        switch (categoryType) {
            case AUDIO:
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            case VIDEO:
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case PICTURE:
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case DOCUMENT: {
                contentUri = MediaStore.Files.getContentUri("external");
            }
        }

        return contentUri;
    }

    /**
     * Get file extension.
     *
     * @param path file path
     * @return file extension
     */
    public static String getFileExtension(String path){
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Uses the last '.' anywhere in the path, so "a/b.tar.gz" gives "gz", "name." gives "" and
        // a dot in a folder name such as "/x.y/z" gives "y/z".
        int index = path.lastIndexOf('.');
        String ext = "";

        if (index != -1) {
            ext = path.substring(index + 1, path.length());
        }

        return ext;
    }

    /**
     * Get file extension. If the file has no extension, returns file name.
     *
     * @param path file path
     * @return file extension
     */
    public static String getExtensionOrName(String path) {

        if (path != null && path.length() > 0) {
            int index = path.lastIndexOf('.');
            // Only strips when something follows the dot, so "README" and "name." come back
            // unchanged; null and "" are returned as given.
            if (index > -1 && index < path.length() - 1) {
                path = path.substring(index + 1);
            }
        }

        return path;
    }

    @DrawableRes
    public static int getFileIconResId(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return R.drawable.mc_file_unknown;
        }

        // Unknown or empty extensions fall back to the generic unknown-file icon instead of
        // returning 0.
        Integer resId = EXTENSION_ICONS.get(extension.toLowerCase());
        if (resId == null) {
            return R.drawable.mc_file_unknown;
        }

        return resId;
    }

    public static File[] listVisibleFiles(String path, final boolean showHidden) {
        // listFiles returns null when the path is not a readable directory, and callers below then
        // treat it as empty.
        return new File(path).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // With showHidden false, entries that File.isHidden reports, which on Android are
                // names starting with '.', are filtered out.
                return showHidden || !file.isHidden();
            }
        });
    }

    public static List<File> listFilesByTime(String path, boolean showHidden) {
        File[] files = listVisibleFiles(path, showHidden);
        if (files == null) {
            files = new File[0];
        }

        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                // The long difference is reduced to its sign rather than cast to int, which could
                // drop high bits and flip the order. Result is oldest first.
                long result = f1.lastModified() - f2.lastModified();
                if (result > 0) {
                    return 1;
                } else if (result == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }

            @Override
            public boolean equals(Object obj) {
                return true;
            }
        });

        return Arrays.asList(files);
    }

    public static List<File> listFilesBySize(String path, boolean showHidden) {
        File[] visible = listVisibleFiles(path, showHidden);
        // Arrays.asList gives a fixed-size list backed by the array; sorting it in place works,
        // but callers cannot add or remove entries.
        List<File> files = Arrays.asList(visible != null ? visible : new File[0]);

        Collections.sort(files, new Comparator<File>() {
           @Override
           public int compare(File f1, File f2) {
               long result = f1.length() - f2.length();
               if (result > 0) {
                   return 1;
               } else if (result == 0) {
                   return 0;
               } else {
                   return -1;
               }
           }

           @Override
           public boolean equals(Object obj) {
               return true;
           }
       }
        );

        return files;
    }

    public static List<File> listFilesByName(String path, boolean showHidden) {
        File[] visible = listVisibleFiles(path, showHidden);
        List<File> files = Arrays.asList(visible != null ? visible : new File[0]);

        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                // Directories come before files, and names then compare with String.compareTo,
                // which is case-sensitive: "Zeta" sorts before "alpha".
                if (f1.isDirectory() && f2.isFile())
                    return -1;
                else if (f1.isFile() && f2.isDirectory())
                    return 1;
                else
                    return f1.getName().compareTo(f2.getName());
            }
        });

        return files;
    }

    public static Cursor queryMedia(Context context, CategoryType categoryType, SortType sortType) {
        Uri contentUri = getContentUri(categoryType);
        String category = getCategorySelection(categoryType);
        String sort = getSortOrder(sortType);

        // The selection and sort are computed before this check but unused when no URI exists. A
        // null return means "no query", so callers must handle null.
        if (contentUri == null) {
            return null;
        }

        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
        };

        // For DOCUMENT with TIME, this queries the external Files table filtered by the document
        // MIME set, newest modified first. The caller owns the returned cursor and must close it.
        Cursor cursor = context.getContentResolver().query(contentUri, projection,
                category, null, sort);

        return cursor;
    }


}
