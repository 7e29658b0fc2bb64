/*
 * Browses device storage with a file list and a breadcrumb row. The file list starts at the first
 * storage root. Tapping a directory lists it and pushes its path onto the breadcrumb stack,
 * tapping an earlier crumb cuts the stack back and lists that directory, and goBack steps up one
 * level. Every listing goes through getFiles, which also records the current path so that changes
 * to the sort order or to hidden-file visibility can relist it.
 */
package com.branoro.filepicker.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.filepicker.R;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.filepicker.adapter.PhoneAdapter;
import com.branoro.filepicker.adapter.PhoneDirAdapter;
import com.branoro.filepicker.type.SortType;
import com.branoro.filepicker.utils.PickerUtil;

import app.filepicker.ui.ListDividerDecoration;
import app.filepicker.storage.StoragePathFinder;

import java.io.File;
import java.util.List;

public class PhoneFragment extends Fragment {

  /**
   * Storage root paths from StoragePathFinder; only the first one is ever listed, including when
   * the breadcrumb returns to its label.
   */
  public List<String> roots;
  public RecyclerView phone_recycler_view;
  public RecyclerView dir_recycler_view;
  public PhoneDirAdapter phoneDirAdapter;
  public PhoneAdapter phoneAdapter;
  /**
   * Set on every getFiles call and null until the first listing; while it is empty, the update
   * methods only store the new setting.
   */
  public String curPath;
  public boolean isShowHidden = false;
  public SortType sortType = SortType.NAME;

  /**
   * Chooses the listing order from sortType; the call after the switch lists by name for any other
   * SortType value.
   */
  private List<File> getFiles(String path, SortType sortType) {
    this.curPath = path;
    switch (sortType) {
      case NAME:
        return PickerUtil.listFilesByName(path, isShowHidden);
      case TIME:
        return PickerUtil.listFilesByTime(path, isShowHidden);
      case SIZE:
        return PickerUtil.listFilesBySize(path, isShowHidden);
    }
    return PickerUtil.listFilesByName(path, isShowHidden);
  }

  public void updateFileList(SortType sortType) {
    this.sortType = sortType;
    if (TextUtils.isEmpty(this.curPath)) return;
    phoneAdapter.setFiles(getFiles(curPath, sortType));
    phoneAdapter.notifyDataSetChanged();
  }

  public boolean isShowHidden() {
    return isShowHidden;
  }

  public void updateFileList(boolean showHidden) {
    this.isShowHidden = showHidden;
    if (TextUtils.isEmpty(this.curPath)) return;
    phoneAdapter.setFiles(getFiles(curPath, sortType));
    phoneAdapter.notifyDataSetChanged();
  }

  /**
   * Returns false when only the root label is left, so the caller can handle back itself. For
   * example, [label, /a, /a/b] pops to [label, /a], notifies a removal at index 2 and lists /a;
   * [label, /a] pops to [label] and lists roots.get(0).
   */
  public boolean goBack() {
    if (phoneDirAdapter.getPathStack() != null && phoneDirAdapter.getPathStack().size() > 1) {
      phoneDirAdapter.popPath();
      List<String> pathStack = phoneDirAdapter.getPathStack();
      int newPos = pathStack.size();
      // the popped entry was at the index equal to the new size
      phoneDirAdapter.notifyItemRemoved(newPos);
      String item = newPos >= 2 ? pathStack.get(pathStack.size() - 1) : roots.get(0);
      phoneAdapter.setFiles(getFiles(item, sortType));
      phoneAdapter.notifyDataSetChanged();
      return true;
    } else {
      return false;
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Loaded here so that onCreateView can build the first listing from it.
    roots = StoragePathFinder.listStoragePaths();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_phone, null);
    phone_recycler_view = (RecyclerView) view.findViewById(R.id.phone_recycler_view);
    dir_recycler_view = (RecyclerView) view.findViewById(R.id.dir_recycler_view);
    initPhoneRecyclerView();
    initDirRecyclerView();
    return view;
  }

  private void initDirRecyclerView() {
    FilePickerAcitivty activity = (FilePickerAcitivty) getActivity();
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity) {
      @Override public boolean supportsPredictiveItemAnimations() {
        return false;
      }
    };
    ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
    phoneDirAdapter = new PhoneDirAdapter(activity.getBaseContext());
    dir_recycler_view.setLayoutManager(layoutManager);
    dir_recycler_view.setAdapter(phoneDirAdapter);
    phoneDirAdapter.setItemClickListener(new PhoneDirAdapter.OnItemClickListener() {
      @Override public void onItemClick(List<String> newPath, int pos, int diff) {
        // Marks diff items starting at pos as changed, which for a click on crumb 1 of four covers
        // items 1 and 2.
        phoneDirAdapter.notifyItemRangeChanged(pos, diff);
        // A one-entry stack holds only the label, so the first root is listed in its place.
        if (newPath.size() == 1) {
          phoneAdapter.setFiles(getFiles(roots.get(0), sortType));
        } else {
          phoneAdapter.setFiles(getFiles(newPath.get(newPath.size() - 1), sortType));
        }
        phoneAdapter.notifyDataSetChanged();
      }
    });
  }

  private void initPhoneRecyclerView() {
    FilePickerAcitivty activity = (FilePickerAcitivty) getActivity();
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity) {
      @Override public boolean supportsPredictiveItemAnimations() {
        return false;
      }
    };
    ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
    phone_recycler_view.setLayoutManager(layoutManager);
    // With no storage root there is nothing to list, and the file adapter is not created.
    if (roots == null || roots.isEmpty()) {
      return;
    }
    for (String root : roots) {
      Log.d("FilePicker", root);
    }
    phoneAdapter = new PhoneAdapter(activity, getFiles(roots.get(0), sortType));
    phoneAdapter.setActivity(activity);
    phone_recycler_view.setAdapter(phoneAdapter);
    phoneAdapter.setOnItemClickListener(new PhoneAdapter.OnItemClickListener() {
      @Override public void onItemClick(File item, int pos) {
        // Taps on plain files are ignored here.
        if (item.isDirectory()) {
          phoneAdapter.setFiles(getFiles(item.getPath(), sortType));
          // Pushed after the listing, so the last crumb matches curPath.
          phoneDirAdapter.pushPath(item.getPath());
          phoneAdapter.notifyDataSetChanged();
        }
      }
    });
    ListDividerDecoration decoration = new ListDividerDecoration(LinearLayoutManager.VERTICAL);
    decoration.setDividerSize(1);
    decoration.setColor(0xFFDDDDDD);
    phone_recycler_view.addItemDecoration(decoration);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
