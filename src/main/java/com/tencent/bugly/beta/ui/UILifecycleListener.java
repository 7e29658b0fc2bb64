/*
 * Callback contract with one method per lifecycle stage, from create through destroy, each handed
 * a context, the view concerned and a payload of caller-chosen type T.
 */
package com.tencent.bugly.beta.ui;

import android.content.Context;
import android.view.View;

public interface UILifecycleListener<T> {

    public void onCreate(Context context, View view, T data);

    public void onStart(Context context, View view, T data);

    public void onResume(Context context, View view, T data);

    public void onPause(Context context, View view, T data);

    public void onStop(Context context, View view, T data);

    public void onDestroy(Context context, View view, T data);

}
