package com.drarezo.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.drarezo.base.BaseApplicationTest;

/** A language the user picked is kept, and every screen attached afterwards uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.TestApp.class)
public class LocaleHelperTest {

    @Test
    public void chosenLanguageIsKeptAndApplied() {
        Context app = RuntimeEnvironment.getApplication();
        LocaleHelper.setLocale(app, LocaleHelper.JAPAN);

        assertEquals(LocaleHelper.JAPAN, LocaleHelper.getLanguage(app));
        Context screen = LocaleHelper.onAttach(app);
        assertEquals("ja", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
