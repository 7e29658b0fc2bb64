package com.drarezo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Toasts show, also when a worker thread asks for one; an empty text shows none. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showShortShowsTheText() {
        ToastUtils.showShort(context, "saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastFromWorkerThreadShowsOnMainThread() throws Exception {
        Thread worker = new Thread(() -> ToastUtils.showLong(context, "uploaded"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("uploaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextShowsNoToast() {
        ToastUtils.showShort(context, "");
        assertNull(ShadowToast.getLatestToast());
    }
}
