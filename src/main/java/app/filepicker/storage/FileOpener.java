package app.filepicker.storage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.drarezo.util.FileProvider7;
import com.drarezo.util.FileUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.filepicker.R;

import java.io.File;

/**
 * Opens a file in the app the system picks for its type (by its extension); with no such app, a
 * tip says so.
 */
public class FileOpener {

    public static void openFile(Context context, File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider7.getUriForFile(context, file), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(context, context.getString(R.string.viewer_open_other_app_failed));
        }
    }
}
