package com.drarezo.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.branoro.activity.McBaseActivityTest;
import com.branoro.brcode.activity.ResultActivity;
import com.zendetro.izijin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A scanned web address opens the web screen (an address without a scheme gets "http://"), and a
 * plain text opens the result screen, which shows it; the scanning screen closes after either.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McBaseActivityTest.TestApp.class)
public class ScanResultTest {

    @Test
    public void urlOpensWebPageAndTextOpensResultScreen() {
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        new MideaScanCallback(scanner).onAnalyzeText("www.example.org/news");
        Intent web = shadowOf(scanner).getNextStartedActivity();
        assertEquals(scanner.getPackageName() + ".ModuleWebActivity", web.getAction());
        assertEquals("http://www.example.org/news", web.getStringExtra("url"));
        assertTrue(scanner.isFinishing());

        Activity textScanner = Robolectric.buildActivity(Activity.class).setup().get();
        new MideaScanCallback(textScanner).onAnalyzeText("meeting room 4, 10:00");
        Intent shown = shadowOf(textScanner).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), shown.getComponent().getClassName());
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shown).setup().get();
        TextView text = result.findViewById(R.id.result_text);
        assertTrue(text.isShown());
        assertEquals("meeting room 4, 10:00", text.getText().toString());
    }
}
