package com.drarezo.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.branoro.AppTestBase;
import com.branoro.brcode.activity.CaptureActivity;
import com.branoro.brcode.activity.ResultActivity;
import com.branoro.brcode.activity.ScanFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendetro.izijin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A scanned web address opens the web screen (an address without a scheme gets "http://"); the
 * scan screen shows its buttons, and a QR code of plain text found in a picture opens the result
 * screen, which shows the text. The scanning screen closes after either.
 */
public class ScanResultTest extends AppTestBase {

    @Test
    public void urlOpensWebPageAndTextOpensResultScreen() throws Exception {
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        new MideaScanCallback(scanner).onAnalyzeText("www.example.org/news");
        Intent web = shadowOf(scanner).getNextStartedActivity();
        assertEquals(scanner.getPackageName() + ".ModuleWebActivity", web.getAction());
        assertEquals("http://www.example.org/news", web.getStringExtra("url"));
        assertTrue(scanner.isFinishing());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        assertTrue(capture.findViewById(R.id.btn_album).isShown());
        assertTrue(capture.findViewById(R.id.btn_mode).isShown());
        ScanFragment fragment = (ScanFragment) capture.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container);
        fragment.decodeBitmap(capture, qrCode("meeting room 4, 10:00"));
        Intent shown = shadowOf(capture).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(capture.isFinishing());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shown).setup().get();
        TextView text = result.findViewById(R.id.result_text);
        assertTrue(text.isShown());
        assertEquals("meeting room 4, 10:00", text.getText().toString());
    }

    /** A QR code of the text, as a screen shows it. */
    public static Bitmap qrCode(String text) throws Exception {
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
