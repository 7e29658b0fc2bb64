/*
 * Manages a chat input area on one Activity: it measures and remembers the soft keyboard's height,
 * shows and hides the keyboard, and swaps the keyboard with a function panel sized to that height.
 * The activity and editText fields must be set before the instance methods that use them, while
 * callback may stay null because every use is null-checked. The height is shared through default
 * preferences under KEYBOARD_HEIGHT_KEY: getSoftInputHeight and calcKeyboardHeight write it, and
 * showLayout reads it. Static helpers check whether a file can be opened, load a text file off the
 * main thread and build a random string.
 */
package com.branoro.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drarezo.log.MLog;
import com.drarezo.util.FileProvider7;
import com.branoro.bean.PreferencesBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class ChatUtil {

    public static final String KEYBOARD_HEIGHT_KEY = "sys_keyboard_height";

    public EditText editText;
    public Activity activity;
    public Callback callback;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * showLayout and hideLayout report panel changes here, and the listener from
     * calcKeyboardHeight reports keyboard changes.
     */
    public interface Callback {

        /**
         * 展示功能布局
         */
        void showLayout();

        /**
         * 隐藏功能布局
         */
        void hideLayout();

        void showKeyboard();

        void hideKeyboard();

    }

    /**
     * Builds a content Uri with FileProvider7 and takes the MIME type from its extension. Returns
     * true only if some installed activity resolves an Intent carrying that Uri and type.
     */
    public static boolean checkFileTypeAccess(Context context, String localFilePath) {
        File file = new File(localFilePath);
        Uri uri = FileProvider7.getUriForFile(context, file);
        PackageManager packageManager = context.getPackageManager();
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent it = new Intent();
        it.setDataAndType(uri, type);
        return it.resolveActivity(packageManager) != null;
    }

    @TargetApi(17)
    private int getNavigationBarHeight() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int heightPixels = outMetrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        int heightPixels2 = outMetrics.heightPixels;
        if (heightPixels2 > heightPixels) {
            return heightPixels2 - heightPixels;
        }
        return 0;
    }

    /**
     * 获取键盘高度
     */
    private int getSoftInputHeight() {
        Rect r = new Rect();
        // r 返回应用窗口在整个屏幕中的位置
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取根布局的高度
        int height = activity.getWindow().getDecorView().getRootView().getHeight();
        // Root height minus the visible frame's bottom: 2340 - 1500 = 840, less a 126-pixel
        // navigation bar gives 714.
        int softInputHeight = height - r.bottom;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // When SDK Level >= 20 (Android L), the softInputHeight will contain the height of softButtonsBar (if has)
            softInputHeight = softInputHeight - getNavigationBarHeight();
        }

        // Clamped at 0; only positive heights are saved, so measuring while the keyboard is hidden
        // keeps the last stored height.
        if (softInputHeight < 0) {
            Log.w("EmotionInputDetector", "Warning: value of softInputHeight is below zero!");
            softInputHeight = 0;
        }
        if (softInputHeight > 0) {
            PreferencesBean.getInstance().getDefaultPreferences().edit().putInt(KEYBOARD_HEIGHT_KEY, softInputHeight).apply();
        }
        return softInputHeight;
    }

    /**
     * 判断软件盘是否展示
     */
    public boolean isSoftInputShown() {
        return getSoftInputHeight() != 0;
    }

    /**
     * 显示软键盘
     */
    public void showKeyboard(EditText mEditText) {
        // Focus comes first because the input method shows only for the focused view.
        mEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEditText, 0);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(EditText mEditText) {
        InputMethodManager inputManager = (InputMethodManager) mEditText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        mEditText.clearFocus();
        inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    //获取文件内容
    public static void displayText(String filePath, TxtCallback callback, boolean isChat) {
        // Reads on the io scheduler and delivers on the main thread. Each line, the last included,
        // is followed by "<br>" when isChat is true or "\n" otherwise, so lines "a" and "b" give
        // "a<br>b<br>". A read failure calls onError instead, and a null callback is allowed.
        File file = new File(filePath);
        Flowable.just(file)
                .subscribeOn(Schedulers.io())
                .map(file1 -> {
                    FileInputStream fileIn = new FileInputStream(file1);
                    BufferedInputStream bis = new BufferedInputStream(fileIn);

                    BufferedReader in = null;
                    //检测文件编码
                    String encoding = new FileCharsetDetector().guessFileEncoding(file1);
                    // Only the text before the first comma of the guessed encoding is used as the
                    // charset name; an empty guess, or a name InputStreamReader rejects, falls
                    // back to UTF-8.
                    if (!TextUtils.isEmpty(encoding)) {
                        try {
                            String encodingStr = encoding.split(",")[0];
                            in = new BufferedReader(new InputStreamReader(bis, encodingStr));
                        } catch (Exception e) {
                            e.printStackTrace();
                            in = new BufferedReader(new InputStreamReader(bis, "utf-8"));
                        }
                    } else {
                        in = new BufferedReader(new InputStreamReader(bis, "utf-8"));
                    }
                    StringBuilder content = new StringBuilder();//可变字符串
                    String line = null;
                    while ((line = in.readLine()) != null) {
                        content.append(line);
                        content.append(isChat ? "<br>" : "\n");
                    }
                    in.close();
                    return content.toString();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }, throwable -> {
                    // Wrapped so that an exception from onError or from logging is printed rather
                    // than escaping the error handler.
                    try {
                        if (callback != null) {
                            callback.onError();
                        }
                        MLog.e(throwable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The parent must use LinearLayout.LayoutParams. Its height is pinned to the view's current
     * height and its weight set to 0, so it keeps that size instead of taking leftover space while
     * the keyboard or panel changes.
     */
    public void lockContentHeight(final View linearLayout) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((View) linearLayout.getParent()).getLayoutParams();
        params.height = linearLayout.getHeight();
        params.weight = 0.0F;
    }

    /**
     * After 200 ms the parent's weight goes back to 1 so it can stretch again, while the pinned
     * height stays. The post goes through editText, which must be set.
     */
    public void unlockContentHeightDelayed(final View linearLayout) {
        this.editText.postDelayed(new Runnable() {
            public void run() {
                ((LinearLayout.LayoutParams) ((View) linearLayout.getParent()).getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    public void showSoftInput() {
        editText.requestFocus();
        // Posted so showKeyboard runs on a later pass of the UI thread, after requestFocus.
        editText.post(new Runnable() {
            public void run() {
                showKeyboard(editText);
            }
        });
    }

    public void showLayout(View layout) {
        //这里用一般不会是0，第一次进来有可能是0
        int softInputHeight = getSoftInputHeight();
        // Zero means the keyboard is not up right now, so the stored height is used instead, or
        // 400 pixels if none was ever saved.
        if (softInputHeight == 0) {
            softInputHeight = PreferencesBean.getInstance().getDefaultPreferences().getInt(KEYBOARD_HEIGHT_KEY, 400);
        }
        hideSoftInput();
        layout.getLayoutParams().height = softInputHeight;
        layout.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.showLayout();
        }
    }

    public void hideLayout(View layout, boolean showSoftInput) {
        // Acts only while the panel is visible, so repeated calls neither reopen the keyboard nor
        // fire hideLayout twice.
        if (layout != null && layout.isShown()) {
            layout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
            if (callback != null) {
                callback.hideLayout();
            }
        }
    }

    /**
     * 拦截返回键退出
     */
    public boolean interceptBackPress(View layout) {
        if (layout != null && layout.isShown()) {
            hideLayout(layout, false);
            return true;
        }
        return false;
    }

    public void hideKeyboard(Activity acticity) {
        InputMethodManager inputManager = (InputMethodManager) acticity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = acticity.getCurrentFocus();
        // With nothing focused, a new View built from the base context is used so the token lookup
        // has a non-null view.
        if (currentFocus == null) {//焦点不在手机界面上
            currentFocus = new View(acticity.getBaseContext());
        }
        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public void hideSoftInput() {
        hideKeyboard(editText);
    }

    /**
     * Adds a layout listener to the decor view that is never removed here. The first pass only
     * records the visible bottom. After that, a gap of previous minus current above 0 means the
     * keyboard opened, and below 0 that it closed. From 2214 to 1500 the gap is 714, so
     * showKeyboard fires and 714 is stored; back to 2214 it is -714, so hideKeyboard fires and 714
     * is stored again. Unlike getSoftInputHeight, no navigation bar height is subtracted.
     */
    public void calcKeyboardHeight() {
        final PreferencesBean preferencesBean = PreferencesBean.getInstance();
        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            int previousBottom;

            @Override
            public void onGlobalLayout() {
                Rect windowVisibleDisplayFrame = new Rect();
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                if (previousBottom == 0) {
                    previousBottom = windowVisibleDisplayFrame.bottom;
                    return;
                }
                if (previousBottom != windowVisibleDisplayFrame.bottom) {
                    int gap = previousBottom - windowVisibleDisplayFrame.bottom;
                    int keyboardHeight = Math.abs(gap);
                    if (gap > 0) {
                        if (callback != null) {
                            callback.showKeyboard();
                        }
                    } else {
                        if (callback != null) {
                            callback.hideKeyboard();
                        }
                    }
                    preferencesBean.getDefaultPreferences().edit().putInt(KEYBOARD_HEIGHT_KEY, keyboardHeight).apply();
                    previousBottom = windowVisibleDisplayFrame.bottom;
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public interface TxtCallback {
        void onResult(String txt);

        void onError();
    }

    public static String getRandomSource() {
        Random random = new Random();
        char[] chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

        StringBuilder sb = new StringBuilder();
        // The current time in milliseconds followed by 10 characters drawn from 36 lowercase
        // letters and digits; a 13-digit time gives 23 characters.
        sb.append(System.currentTimeMillis());
        for (int i = 0; i < 10; i++) {
            int index = random.nextInt(chars.length);
            sb.append(chars[index]);
        }
        return sb.toString();
    }


}
