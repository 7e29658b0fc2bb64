package com.drarezo.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;

import com.branoro.AppTestBase;

/** A language the user picked is kept, and every screen attached afterwards uses it. */
public class LocaleHelperTest extends AppTestBase {

    @Test
    public void chosenLanguageIsKeptAndApplied() {
        LocaleHelper.setLocale(app, LocaleHelper.JAPAN);

        assertEquals(LocaleHelper.JAPAN, LocaleHelper.getLanguage(app));
        Context screen = LocaleHelper.onAttach(app);
        assertEquals("ja", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
