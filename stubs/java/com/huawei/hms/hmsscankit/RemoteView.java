// Stands in for HMS ScanKit's camera scan view (com.huawei.hms:scan, not served). The camera is a
// device that is not rebuilt here: this view shows no preview and finds no code, so its callback
// is never called; its life-cycle calls, pause and light switch do nothing.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void pauseContinuouslyScan() {
    }

    public void switchLight() {
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        /** The code types to look for (HmsScanBase types); 0 is every type. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
