package com.drarezo.mail.helper;

import com.drarezo.mail.R;

import java.util.Locale;

/** The file-type icon of an attachment, by its name's extension. */
public class FileHelper {
    public static int getAttachmentIcon(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.US);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return R.drawable.mc_file_img;
            case "doc":
            case "docx":
                return R.drawable.mc_file_word;
            case "xls":
            case "xlsx":
                return R.drawable.mc_file_excel;
            case "ppt":
            case "pptx":
                return R.drawable.mc_file_ppt;
            case "pdf":
                return R.drawable.mc_file_pdf;
            case "txt":
            case "log":
                return R.drawable.mc_file_txt;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.mc_file_zip;
            case "htm":
            case "html":
                return R.drawable.mc_file_html;
            case "mp3":
            case "wav":
            case "amr":
                return R.drawable.mc_file_music;
            case "mp4":
            case "avi":
            case "mov":
                return R.drawable.mc_file_video;
            case "apk":
                return R.drawable.mc_file_apk;
            default:
                return R.drawable.mc_file_unknown;
        }
    }
}
