package com.drarezo.hms.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.branoro.AppTestBase;
import com.branoro.brcode.activity.ResultActivity;
import com.drarezo.scan.MideaScanCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendetro.izijin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Scan a QR code with the HMS scan page: a picture's QR code of plain text opens the result
 * screen; a picture without a code gets the "no code" tip and the page stays.
 */
public class HmsScanTest extends AppTestBase {

    @Test
    public void pictureCodeOpensResultAndBlankPictureTips() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HmsScanFragment fragment = new HmsScanFragment();
        fragment.setAnalyzeCallback(new MideaScanCallback(host));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        fragment.decodeBitmap(host, blank);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(R.string.scan_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        fragment.decodeBitmap(host, qrCode("parcel 7 at reception"));
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    private static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        return bitmap;
    }
}
