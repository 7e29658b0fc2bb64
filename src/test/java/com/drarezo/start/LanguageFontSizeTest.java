package com.drarezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.drarezo.me.activity.AppShareActivity;
import com.drarezo.start.fragment.LanguageFragment;
import com.drarezo.start.widget.FontSizeOptionAdapter;
import com.drarezo.start.widget.LanguageOptionAdapter;
import com.drarezo.util.LocaleHelper;
import com.drarezo.widget.dialog.McActionSheet;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The language sheet sets the app's language (and names it), the font size sheet hands on
 * the chosen size, and the login's language sheet switches from Chinese to English.
 */
public class LanguageFontSizeTest extends AppTestBase {

    /** Shows the sheet and taps the row at the position (row 0 is the title). */
    private static void tap(FragmentActivity activity, McActionSheet.ListAdapter<String> adapter, int position) {
        McActionSheet sheet = new McActionSheet.Builder().setAdapter(adapter).build();
        sheet.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = sheet.getDialog();
        RecyclerView options = dialog.findViewById(R.id.option_list);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        options.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }

    @Test
    public void languageAndFontSizeAreChosen() {
        FragmentActivity screen = Robolectric.buildActivity(AppShareActivity.class).setup().get();
        List<String> chosen = new ArrayList<>();

        LanguageOptionAdapter languages = new LanguageOptionAdapter(screen);
        languages.setLanguageListener((holder, name, abbr) -> {
            chosen.add(name + "/" + abbr);
            return Unit.INSTANCE;
        });
        tap(screen, languages, 3);
        assertEquals("日本語/日", chosen.get(0));
        assertEquals("ja_JP", LocaleHelper.getLanguage(screen));
        assertEquals("日本語", LanguageOptionAdapter.lanuageName(screen, "ja"));

        FontSizeOptionAdapter sizes = new FontSizeOptionAdapter(screen);
        sizes.setFontSizeListener((holder, name, value) -> {
            chosen.add(name + "/" + value);
            return Unit.INSTANCE;
        });
        tap(screen, sizes, 2);
        assertEquals("Large/BIG", chosen.get(1));

        LocaleHelper.setLocale(screen, "zh");
        LanguageFragment fragment = LanguageFragment.newInstance().listener((language, code, text) -> chosen.add(code + "/" + text));
        fragment.show(screen);
        shadowOf(Looper.getMainLooper()).idle();
        TextView english = fragment.getDialog().findViewById(R.id.language_en);
        english.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en/English", chosen.get(2));
    }
}
