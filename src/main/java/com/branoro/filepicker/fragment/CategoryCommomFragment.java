/*
 * Lists the media files of one category, read from MediaStore and ordered by time, in a vertical
 * list. The fragment is built through create, which stores the category in its arguments; onCreate
 * reads it back and fixes the sort order. onCreateView wires up the list, its adapter and a
 * long-press menu, then starts a background load. The loaded result either fills the adapter or
 * replaces the list with a no-data message. In the long-press menu, item 0 opens the file and item
 * 1 shows a dialog with its path, size and modification time.
 */
package com.branoro.filepicker.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.filepicker.R;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.filepicker.adapter.CommonAdapter;
import com.branoro.filepicker.model.FileInfo;
import com.branoro.filepicker.type.CategoryType;
import com.branoro.filepicker.type.SortType;
import com.branoro.filepicker.utils.PickerUtil;

import app.filepicker.ui.ListDividerDecoration;
import app.filepicker.storage.FileOpener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CategoryCommomFragment extends Fragment {
  public RecyclerView category_commom_view;
  public TextView category_commom_loading;
  /**
   * Used as the category when the fragment has no arguments bundle.
   */
  public CategoryType categoryType = CategoryType.DOCUMENT;
  public CommonAdapter commonAdapter;
  public SortType sortType;
  public Context context;

  /**
   * Use this instead of the constructor, because onCreate reads the category from the arguments
   * under the "CategoryType" key.
   */
  public static CategoryCommomFragment create(CategoryType categoryType) {
    CategoryCommomFragment fragment = new CategoryCommomFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("CategoryType", categoryType);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Formats epoch milliseconds as year-month-day hour:minute in the default time zone; a new
   * formatter is made on each call, so no formatter instance is shared between calls.
   */
  public String formatDateToYMDHM(long time){
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    return simpleDateFormat.format(time);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      categoryType = (CategoryType) bundle.getSerializable("CategoryType");
    }
    sortType = SortType.TIME;
    // Kept in a field because the adapter, both dialogs and the background query all use it.
    context = getContext();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without a parent, so no layout params from the container are applied to the root
    // view.
    View view = inflater.inflate(R.layout.fragment_category_commom, null);
    category_commom_view = (RecyclerView) view.findViewById(R.id.category_commom_view);
    category_commom_loading = (TextView) view.findViewById(R.id.category_commom_loading);
    commonAdapter = new CommonAdapter(context);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context) {
      // Turns off predictive item animations for this list.
      @Override public boolean supportsPredictiveItemAnimations() {
        return false;
      }
    };
    ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
    category_commom_view.setLayoutManager(layoutManager);
    // The host activity must be a FilePickerAcitivty, or this cast throws ClassCastException.
    commonAdapter.setActivity((FilePickerAcitivty) getActivity());
    commonAdapter.setOnItemLongClickListener(new CommonAdapter.OnItemLongClickListener() {
      @Override public void onLongClick(int position, FileInfo info) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(null);
        // The menu positions match the switch below: 0 opens the file, 1 shows its details, and
        // any other entry does nothing.
        String[] menu = context.getResources().getStringArray(R.array.file_picker_long);
        dialog.setItems(menu, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            switch (which) {
              case 0:
                onClickOpenItem(info);
                break;
              case 1:
                onClickDetailItem(info);
                break;
            }
          }
        });
        dialog.setNegativeButton(null, null);
        dialog.setPositiveButton(null, null);
        dialog.show();
      }
    });
    category_commom_view.setAdapter(commonAdapter);
    ListDividerDecoration decoration = new ListDividerDecoration(LinearLayoutManager.VERTICAL);
    decoration.setDividerSize(1);
    decoration.setColor(0xFFDDDDDD);
    category_commom_view.addItemDecoration(decoration);
    getData();
    return view;
  }

  private void onClickOpenItem(FileInfo item) {
    // getData holds the absolute path that was read from the DATA column during loading.
    File file = new File(item.getData());
    FileOpener.openFile(context, file);
  }

  private void onClickDetailItem(FileInfo item) {
    File file = new File(item.getData());
    String fileDetail = context.getString(R.string.file_picker_file_detail);
    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
    dialog.setTitle(R.string.file_picker_file_info);
    // The placeholders in the detail string are filled in order with the path, a readable size and
    // the formatted time; size and time are read from the file on disk, not from the MediaStore
    // values.
    String detail = String.format(fileDetail, file.getPath(),
        PickerUtil.formatFileSize(file.length()), formatDateToYMDHM(file.lastModified()));
    dialog.setMessage(detail);
    dialog.setPositiveButton(R.string.file_picker_iknow, null);
    dialog.show();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @SuppressLint("StaticFieldLeak") private void getData() {
    // The query and the filtering run off the main thread, and onPostExecute updates the views
    // back on the main thread.
    AsyncTask<Object, Object, List<FileInfo>> asyncTask = new AsyncTask<Object, Object, List<FileInfo>>() {
      @Override public List<FileInfo> doInBackground(Object... params) {
        Cursor cursor = null;
        List<FileInfo> list = new ArrayList<>();
        try {
          cursor = PickerUtil.queryMedia(context, categoryType, sortType);
          // moveToFirst returns false for an empty or failed result, so the list stays empty and
          // the no-data message is shown.
          if (cursor != null && cursor.moveToFirst()) {
            long cost = System.currentTimeMillis();
            do {
              FileInfo info = new FileInfo();
              String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
              info.setId(cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
              info.setData(filePath);
              info.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)));
              info.setModified(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)));
              File file = new File(filePath);
              // A row is kept only if its recorded size is positive and the file still exists on
              // disk with a non-zero length, so stale or empty entries are dropped.
              if(info.getSize() > 0 && file.exists() && file.length() > 0) {
                list.add(info);
              }
              // Logs every row, including the ones filtered out above.
              Log.d("Picker", info.toString());
            } while (cursor.moveToNext());
            Log.d(CategoryCommomFragment.class.getSimpleName(),
                "doInBackground cost:" + (System.currentTimeMillis() - cost) + "ms");
          }
        } finally {
          // The finally block closes the cursor even when reading a column throws.
          if (cursor != null) {
            cursor.close();
          }
        }
        return list;
      }

      @Override public void onPostExecute(List<FileInfo> fileInfoList) {
        super.onPostExecute(fileInfoList);
        // For an empty result, the list is hidden and the loading text view is reused to show the
        // no-data message.
        if (fileInfoList == null || fileInfoList.isEmpty()) {
          category_commom_view.setVisibility(View.GONE);
          category_commom_loading.setVisibility(View.VISIBLE);
          category_commom_loading.setText(R.string.file_picker_no_data);
        } else {
          commonAdapter.setList(fileInfoList);
          commonAdapter.notifyDataSetChanged();
          category_commom_view.setVisibility(View.VISIBLE);
          category_commom_loading.setVisibility(View.GONE);
        }
      }

      @Override public void onPreExecute() {
        super.onPreExecute();
      }
    };
    asyncTask.execute();
  }
}
