package com.drarezo.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.muc.api.MucSdk;
import com.drarezo.sticker.core.StickerCore;
import com.drarezo.sticker.ui.StickerAdapter;
import com.drarezo.sticker.ui.StickerDownloadFragment;
import com.drarezo.sticker.ui.StickerFragment;
import com.drarezo.sticker.ui.StickerPageFragment;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import download.manager.DownloadManager2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The server's sticker package shows as a tab with its download page; downloaded, its stickers
 * show on the package's page with their names and pictures. Changed on the server, it is
 * downloaded again.
 */
public class StickerPackDownloadTest extends StickerPanelTestBase {

    /** The panel's page at a position, as its adapter made it. */
    private static Fragment pageAt(StickerFragment panel, int position) {
        long id = ((FragmentPagerAdapter) panel.pager.getAdapter()).getItemId(position);
        return panel.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + id);
    }

    /** The download service, which Android would start in its own process, runs here in this one. */
    public static void startDownloads(Context context) {
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent(context, FileDownloadService.SeparateProcessService.class)));
        DownloadManager2.init(context, false);
    }

    @Test
    public void packageDownloadsAndItsStickersShow() throws Exception {
        StickerFragment panel = showPanel(NO_LISTENER);
        assertEquals(2, panel.tabLayout.getTabCount());
        Fragment download = packagePage(panel);
        assertTrue(download instanceof StickerDownloadFragment);
        assertEquals("Office cats", ((StickerDownloadFragment) download).packageName.getText().toString());

        ((StickerDownloadFragment) download).progressBar.performClick();
        RecyclerView grid = stickersShown(panel);
        String[] names = {"Hello", "Thanks", "Busy", "Coffee"};
        int[] colors = {0xFFE76F51, 0xFF2A9D8F, 0xFF264653, 0xFFE9C46A};
        for (int i = 0; i < 4; i++) {
            RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) cell.itemView.findViewById(R.id.sticker_name)).getText().toString());
            Drawable picture = ((ImageView) cell.itemView.findViewById(R.id.sticker_image)).getDrawable();
            assertEquals(colors[i], ((BitmapDrawable) picture).getBitmap().getPixel(2, 2));
        }

        // the package changes on the server; on the app's next start its panel downloads it again by itself
        JsonObject pack = servers.store.stickerPackages.get(0).getAsJsonObject();
        pack.addProperty("lastUpdateTime", "2026-12-10 10:00:00");
        pack.getAsJsonArray("stickers").get(0).getAsJsonObject().addProperty("name", "Hi");
        StickerCore.instance = null;
        StickerFragment restarted = showPanel(NO_LISTENER);
        assertTrue(packagePage(restarted) instanceof StickerDownloadFragment);
        RecyclerView updated = stickersShown(restarted);
        assertEquals("Hi", ((TextView) updated.getChildAt(0).findViewById(R.id.sticker_name)).getText().toString());
    }

    @Test
    public void panelPagesComeBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        StickerFragment panel = StickerFragment.newInstance(MucSdk.appKey());
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        waitFor(() -> panel.pager.getAdapter() != null);
        packagePage(panel);

        // as on a rotation: the panel and its pages are made again by the system, from their saved state
        screen.recreate();
        StickerFragment restored = (StickerFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        StickerDownloadFragment download = null;
        for (Fragment page : restored.getChildFragmentManager().getFragments()) {
            if (page instanceof StickerDownloadFragment) {
                download = (StickerDownloadFragment) page;
            }
        }
        assertEquals("Office cats", download.packageName.getText().toString());
    }

    private static final StickerAdapter.OnItemClickListener NO_LISTENER = new StickerAdapter.OnItemClickListener() {
        @Override
        public <T> void onItemClick(T item) {
        }
    };

    /** The package's first page, its tab tapped. */
    private static Fragment packagePage(StickerFragment panel) throws Exception {
        panel.tabLayout.getTabAt(1).select();
        waitFor(() -> pageAt(panel, panel.pager.getCurrentItem()) != null);
        return pageAt(panel, panel.pager.getCurrentItem());
    }

    /** The package's stickers, once its page shows them all with their pictures. */
    private static RecyclerView stickersShown(StickerFragment panel) throws Exception {
        waitFor(() -> pageAt(panel, panel.pager.getCurrentItem()) instanceof StickerPageFragment);
        RecyclerView grid = ((StickerPageFragment<?>) pageAt(panel, panel.pager.getCurrentItem())).recyclerView;
        waitFor(() -> grid.getChildCount() == 4 && loaded(grid));
        return grid;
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
