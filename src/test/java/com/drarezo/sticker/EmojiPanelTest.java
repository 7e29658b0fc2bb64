package com.drarezo.sticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.style.ImageSpan;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.sticker.emojicon.EmojiconEditText;
import com.drarezo.sticker.emojicon.Emoticon;
import com.drarezo.sticker.emojicon.Normal;
import com.drarezo.sticker.ui.StickerAdapter;
import com.drarezo.sticker.ui.StickerFragment;
import com.drarezo.sticker.ui.StickerPageFragment;

import org.junit.Test;

/**
 * The built-in emoji show on the panel's first page; a tapped emoji goes into the text at the
 * cursor, shown as its drawable, and the page's delete key takes it out again.
 */
public class EmojiPanelTest extends StickerPanelTestBase {

    @Test
    public void tappedEmojiGoesIntoTheText() throws Exception {
        final EmojiconEditText edit = new EmojiconEditText(app, null);
        // the chat screen's listener
        StickerFragment panel = showPanel(new StickerAdapter.OnItemClickListener() {
            @Override
            public <T> void onItemClick(T item) {
                if (item == null) {
                    StickerFragment.backspace(edit);
                } else if (item instanceof Emoticon) {
                    StickerFragment.input(edit, (Emoticon) item);
                }
            }
        });
        StickerPageFragment<?> page = (StickerPageFragment<?>) panel.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        waitFor(() -> page.recyclerView.getChildCount() == 21);
        RecyclerView grid = page.recyclerView;
        ImageView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sticker_image);
        assertEquals(Normal.DATA.get(0).res(), shadowOf(first.getDrawable()).getCreatedFromResId());

        edit.setText("Hi ");
        edit.setSelection(3);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        String emoji = Normal.DATA.get(2).value();
        assertEquals("Hi " + emoji, edit.getText().toString());
        assertEquals(1, edit.getText().getSpans(0, edit.length(), ImageSpan.class).length);

        grid.findViewHolderForAdapterPosition(20).itemView.performClick();
        assertEquals("Hi ", edit.getText().toString());

        // the panel's view dropped and made again, the panel kept (as a pager does with a page out of sight): the emoji show again
        panel.getParentFragmentManager().beginTransaction().detach(panel).commitNow();
        panel.getParentFragmentManager().beginTransaction().attach(panel).commitNow();
        waitFor(() -> panel.pager.getAdapter() != null);
        StickerPageFragment<?> again = (StickerPageFragment<?>) panel.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        waitFor(() -> again.recyclerView.getChildCount() == 21);
    }
}
