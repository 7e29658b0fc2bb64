// Stands in for the TBS file reader SDK's reader core (com.tencent.tbs:tbssdk, not served): it shows
// a plain text document ("filePath" of the open parameters) in a scrolling text view inside the
// given container.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ReaderCore {
    private final ITbsReaderCallback callback;
    private ScrollView view;

    ReaderCore(ITbsReaderCallback callback) {
        this.callback = callback;
    }

    public void init(Context context) {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void openFile(Context context, Bundle params, FrameLayout container, Object extra) {
        String path = params.getString("filePath");
        String text;
        try {
            text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            text = "";
        }
        if (view == null) {
            view = new ScrollView(context);
            TextView textView = new TextView(context);
            textView.setPadding(32, 32, 32, 32);
            view.addView(textView);
            container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
        ((TextView) view.getChildAt(0)).setText(text);
        if (callback != null) {
            callback.onCallBackAction(ITbsReader.ACTION_FILE_OPENED, params, path);
        }
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof FrameLayout) {
            ((FrameLayout) view.getParent()).removeView(view);
        }
        view = null;
    }
}
