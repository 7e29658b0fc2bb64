package com.drarezo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.fragment.McBaseFragment;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.zendetro.izijin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The foundation's UI: a fragment on the base fragment shows its layout, and the toast, the dialog
 * hosted in McDialogFragment and the McActionSheet show and answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundUiScreenTest {

    public static class SheetFragment extends McBaseFragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.mc_ui_layout_action_sheet, container, false);
        }
    }

    @Test
    public void fragmentShowsLayoutAndDialogsShow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SheetFragment fragment = new SheetFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView().findViewById(R.id.option_list));
        assertTrue(fragment.getView().isShown());

        ToastUtils.showShort(activity, "saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        AlertDialog alert = new AlertDialog.Builder(activity).setMessage("sure?").create();
        McDialogFragment.newInstance(alert).show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alert.isShowing());
        alert.dismiss();

        List<String> picked = new ArrayList<>();
        McActionSheet.ListAdapter<String> adapter = new McActionSheet.ListAdapter<>("Copy", "Forward");
        adapter.setOnItemClickListener((sheet, holder, option) -> picked.add(option));
        McActionSheet sheet = new McActionSheet.Builder().setAdapter(adapter).build();
        sheet.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheetDialog = sheet.getDialog();
        assertTrue(sheetDialog.isShowing());
        RecyclerView options = sheetDialog.findViewById(R.id.option_list);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        TextView second = (TextView) options.getChildAt(1);
        assertEquals("Forward", second.getText().toString());
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Forward", picked.get(0));
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }
}
