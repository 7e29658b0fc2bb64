package com.drarezo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A lazy page shows its view at once but loads its data only when it is shown to the user, once. */
@RunWith(RobolectricTestRunner.class)
public class LazyFragmentTest {

    public static class Page extends LazyFragment {
        int fetches;

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("page");
            return text;
        }

        @Override
        public void fetchData() {
            fetches++;
        }
    }

    @Test
    public void dataLoadsWhenThePageIsShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        page.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertNotNull(page.getView());
        assertEquals(0, page.fetches);
        page.setUserVisibleHint(true);
        assertEquals(1, page.fetches);
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        assertEquals(1, page.fetches);
    }
}
