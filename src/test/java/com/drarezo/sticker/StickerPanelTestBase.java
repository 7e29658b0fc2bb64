package com.drarezo.sticker;

import androidx.appcompat.app.AppCompatActivity;

import com.branoro.AppTestBase;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.sticker.ui.StickerAdapter;
import com.drarezo.sticker.ui.StickerFragment;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * What the sticker panel's tests share: the app signed in as bob, and the panel shown as the chat
 * screen shows it (StickerFragment with its item listener).
 */
public abstract class StickerPanelTestBase extends AppTestBase {
    @Before
    public void signInBob() throws Exception {
        signIn("bob");
    }

    /** The panel in a screen, its items handed to the listener; once its package list is in. */
    StickerFragment showPanel(StickerAdapter.OnItemClickListener listener) throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StickerFragment panel = StickerFragment.newInstance(MucSdk.appKey());
        panel.setOnItemClickListener(listener);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        waitFor(() -> panel.pager.getAdapter() != null);
        return panel;
    }
}
