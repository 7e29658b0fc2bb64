package com.drarezo.sticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.sticker.ui.StickerAdapter;
import com.drarezo.sticker.ui.StickerDownloadFragment;
import com.drarezo.sticker.ui.StickerFragment;
import com.drarezo.sticker.ui.StickerPageFragment;
import com.liulishuo.filedownloader.services.FileDownloadService;

import download.manager.DownloadManager2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The server's sticker package shows as a tab with its download page; downloaded, its stickers
 * show on the package's page with their names and pictures.
 */
public class StickerPackDownloadTest extends StickerPanelTestBase {

    /** The panel's page at a position, as its adapter made it. */
    private static Fragment pageAt(StickerFragment panel, int position) {
        long id = ((FragmentPagerAdapter) panel.pager.getAdapter()).getItemId(position);
        return panel.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + id);
    }

    @Test
    public void packageDownloadsAndItsStickersShow() throws Exception {
        // the download service, which Android would start in its own process, runs here in this one
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent(context, FileDownloadService.SeparateProcessService.class)));
        DownloadManager2.init(context, false);
        StickerFragment panel = showPanel(new StickerAdapter.OnItemClickListener() {
            @Override
            public <T> void onItemClick(T item) {
            }
        });
        assertEquals(2, panel.tabLayout.getTabCount());
        panel.tabLayout.getTabAt(1).select();
        await(() -> pageAt(panel, panel.pager.getCurrentItem()) instanceof StickerDownloadFragment);
        StickerDownloadFragment download = (StickerDownloadFragment) pageAt(panel, panel.pager.getCurrentItem());
        assertEquals("Office cats", download.packageName.getText().toString());

        download.progressBar.performClick();
        await(() -> pageAt(panel, panel.pager.getCurrentItem()) instanceof StickerPageFragment);
        RecyclerView grid = ((StickerPageFragment<?>) pageAt(panel, panel.pager.getCurrentItem())).recyclerView;
        await(() -> grid.getChildCount() == 4 && loaded(grid));
        String[] names = {"Hello", "Thanks", "Busy", "Coffee"};
        int[] colors = {0xFFE76F51, 0xFF2A9D8F, 0xFF264653, 0xFFE9C46A};
        for (int i = 0; i < 4; i++) {
            RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) cell.itemView.findViewById(R.id.sticker_name)).getText().toString());
            Drawable picture = ((ImageView) cell.itemView.findViewById(R.id.sticker_image)).getDrawable();
            assertEquals(colors[i], ((BitmapDrawable) picture).getBitmap().getPixel(2, 2));
        }
    }

    /** Every cell shows a picture of its own, not the loading placeholder. */
    private static boolean loaded(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            Drawable d = ((ImageView) grid.getChildAt(i).findViewById(R.id.sticker_image)).getDrawable();
            if (!(d instanceof BitmapDrawable) || shadowOf(d).getCreatedFromResId() == R.drawable.sticker_ic_loading) {
                return false;
            }
        }
        return true;
    }
}
