package com.branoro.filepicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarezo.base.BaseActivity;
import com.branoro.filepicker.R;
import com.branoro.filepicker.fragment.CategoryFragment;
import com.branoro.filepicker.fragment.PhoneFragment;
import com.branoro.filepicker.type.MoreType;
import com.branoro.filepicker.type.SortType;
import com.branoro.filepicker.utils.PickerUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks files to send: by category (documents, pictures, videos, music, others) or by browsing the
 * phone's storage. The picked files' paths come back in the result's "data" string list.
 */
public class FilePickerAcitivty extends BaseActivity {
    public static final String EXTRA_DATA = "data";

    public CategoryFragment categoryFragment;
    public PhoneFragment phoneFragment;
    public TextView tabCategory;
    public TextView tabPhone;
    public TextView selectedSize;
    public Button send;
    public final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_picker_activity);
        tabCategory = findViewById(R.id.file_picker_tab_category);
        tabPhone = findViewById(R.id.file_picker_tab_phone);
        selectedSize = findViewById(R.id.file_picker_selected_size);
        send = findViewById(R.id.file_picker_send);
        categoryFragment = new CategoryFragment();
        phoneFragment = new PhoneFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.file_picker_container, categoryFragment)
                .add(R.id.file_picker_container, phoneFragment)
                .hide(phoneFragment)
                .commitNow();
        tabCategory.setOnClickListener(v -> showPage(categoryFragment));
        tabPhone.setOnClickListener(v -> showPage(phoneFragment));
        send.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_DATA, new ArrayList<>(selected));
            setResult(RESULT_OK, data);
            finish();
        });
        tabCategory.setSelected(true);
        updateSelected();
    }

    @Override
    public int getActionBarTitle() {
        return R.string.file_picker_title;
    }

    private void showPage(Fragment page) {
        Fragment other = page == phoneFragment ? categoryFragment : phoneFragment;
        getSupportFragmentManager().beginTransaction().hide(other).show(page).commitNow();
        tabCategory.setSelected(page == categoryFragment);
        tabPhone.setSelected(page == phoneFragment);
        invalidateOptionsMenu();
    }

    public boolean isSelected(String path) {
        return selected.contains(path);
    }

    /**
     * Picks the file, or drops it when it is picked already; answers whether it is picked now.
     */
    public boolean toggleSelected(String path) {
        if (!selected.remove(path)) {
            selected.add(path);
        }
        updateSelected();
        return selected.contains(path);
    }

    private void updateSelected() {
        long size = 0;
        for (String path : selected) {
            size += new File(path).length();
        }
        selectedSize.setText(getString(R.string.file_picker_selected_size, PickerUtil.formatFileSize(size)));
        send.setText(getString(R.string.file_picker_send, selected.size()));
        send.setEnabled(!selected.isEmpty());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (phoneFragment != null && phoneFragment.isVisible()) {
            menu.add(Menu.NONE, MoreType.ORDER_NAME.ordinal(), Menu.NONE, R.string.file_picker_order_name);
            menu.add(Menu.NONE, MoreType.ORDER_TIME.ordinal(), Menu.NONE, R.string.file_picker_order_time);
            menu.add(Menu.NONE, MoreType.ORDER_SIZE.ordinal(), Menu.NONE, R.string.file_picker_order_size);
            menu.add(Menu.NONE, MoreType.HIDDEN.ordinal(), Menu.NONE, phoneFragment.isShowHidden()
                    ? R.string.file_picker_hide_hidden : R.string.file_picker_show_hidden);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id < MoreType.values().length) {
            switch (MoreType.values()[id]) {
                case ORDER_NAME:
                    phoneFragment.updateFileList(SortType.NAME);
                    return true;
                case ORDER_TIME:
                    phoneFragment.updateFileList(SortType.TIME);
                    return true;
                case ORDER_SIZE:
                    phoneFragment.updateFileList(SortType.SIZE);
                    return true;
                case HIDDEN:
                    phoneFragment.updateFileList(!phoneFragment.isShowHidden());
                    invalidateOptionsMenu();
                    return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (phoneFragment.isVisible() && phoneFragment.goBack()) {
            return;
        }
        super.onBackPressed();
    }
}
