/*
 * Shows every image in external storage as a four-column grid, newest first, and offers open and
 * details actions on a long press. onCreate caches the Context. onCreateView builds the grid and
 * its adapter, wires the long-press dialog, then starts getData. getData queries MediaStore on an
 * AsyncTask worker thread and hands the rows back on the main thread. There the grid is filled, or
 * an empty-state message is shown. The views, the adapter and the Context are shared fields that
 * the background task's result callback writes to, so getData must run only after those fields are
 * assigned.
 */
package com.branoro.filepicker.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.filepicker.R;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.filepicker.adapter.GalleryGridAdapter;
import com.branoro.filepicker.model.FileInfo;
import com.branoro.filepicker.utils.PickerUtil;

import app.filepicker.storage.FileOpener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片类别
 */
public class PictureFragment extends Fragment {

    /**
     * Set in onCreate, which the fragment lifecycle runs before onCreateView, so it is already
     * non-null when the adapter, the dialogs and the background query use it.
     */
    public Context context;

    public RecyclerView picture_recycle_view;
    public TextView category_commom_loading;
    public GalleryGridAdapter galleryGridAdapter;

    /**
     * Newest-added images come first, so the grid shows recent pictures at the top.
     */
    public static final String ORDER_GRID_MEDIA = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

    /**
     * getData reads these columns by position (0 = id, 1 = file path, 2 = size), so the order here
     * has to stay in step with that loop.
     */
    public static final String[] COLUMNS_GRID_MEDIA = new String[]{
            MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.Files.FileColumns.SIZE
    };
    public static final String[] COLUMNS_TYPE_MEDIA = new String[]{
            MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA
    };
    public static final Uri URI_MEDIA = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout_* attributes on the root of fragment_picture have no parent
        // to be resolved against.
        View view = inflater.inflate(R.layout.fragment_picture, null);
        picture_recycle_view = (RecyclerView) view.findViewById(R.id.picture_recycle_view);
        category_commom_loading = (TextView) view.findViewById(R.id.category_commom_loading);
        galleryGridAdapter = new GalleryGridAdapter(context);
        // The span count given here must match the GridLayoutManager's 4 columns below, because
        // the decoration derives each item's column from position % spanCount.
        picture_recycle_view.addItemDecoration(new SpacingItemDecoration(4, 5, true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        picture_recycle_view.setLayoutManager(gridLayoutManager);
        picture_recycle_view.setAdapter(galleryGridAdapter);
        galleryGridAdapter.setOnItemLongClickListener(new GalleryGridAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int pos, final FileInfo info) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(null);

                // Item index 0 opens the file and index 1 shows its details, so the first two
                // entries of file_picker_long must stay in that order; any other index does
                // nothing.
                builder.setItems(context.getResources().getStringArray(R.array.file_picker_long), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                PictureFragment.this.onClickOpenItem(info);
                                break;
                            case 1:
                                PictureFragment.this.onClickDetailItem(info);
                                break;
                        }
                    }
                });

                builder.setNegativeButton(null, null);
                builder.setPositiveButton(null, null);
                builder.show();
            }
        });
        galleryGridAdapter.setActivity((FilePickerAcitivty) getActivity());
        // This call comes last, after the views and adapter exist, because onPostExecute writes to
        // them; null selection and args mean no filter, so all images are loaded.
        getData(null, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void onClickOpenItem(FileInfo item) {
        File f = new File(item.getData());

        FileOpener.openFile(context, f);
    }

    /**
     * The size and timestamp are read from the file on disk, not from the MediaStore row. For a
     * path that no longer exists, File.length() and lastModified() both give 0, so the dialog
     * shows 0B and the epoch time.
     */
    private void onClickDetailItem(FileInfo item) {
        File f = new File(item.getData());

        String msg = context.getString(R.string.file_picker_file_detail);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.file_picker_file_info);

        // file_picker_file_detail must take three %s placeholders, in the order path, formatted
        // size, formatted date.
        String fileInfo = String.format(msg, f.getPath(), PickerUtil.formatFileSize(f.length()),
                formatDateToYMDHM(f.lastModified()));
        builder.setMessage(fileInfo);

        builder.setPositiveButton(R.string.file_picker_iknow, null);
        builder.show();
    }

    /**
     * Uses the device's default locale and time zone; for example, 1700000000000L in UTC formats
     * as 2023-11-14 22:13. A new formatter is built on each call.
     */
    public String formatDateToYMDHM(final long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(time);
    }

    @SuppressLint("StaticFieldLeak")
    private void getData(final String mSelectionClause, final String[] mSelectionArgs) {
        new AsyncTask<Object, Object, List<FileInfo>>() {
            @Override
            protected List<FileInfo> doInBackground(Object[] objects) {
                List<FileInfo> files = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(URI_MEDIA, COLUMNS_GRID_MEDIA,
                            mSelectionClause, mSelectionArgs, ORDER_GRID_MEDIA);
                    // moveToFirst returns false for an empty result, which skips the do-while
                    // loop; a null cursor is skipped the same way.
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            FileInfo fileInfo = new FileInfo();
                            // Column indexes are looked up again for each row; they come from the
                            // projection above, so they are always present.
                            int id = cursor.getInt(cursor.getColumnIndex(COLUMNS_GRID_MEDIA[0]));
                            String data = cursor.getString(cursor.getColumnIndex(COLUMNS_GRID_MEDIA[1]));
                            int size = cursor.getInt(cursor.getColumnIndex(COLUMNS_GRID_MEDIA[2]));

                            fileInfo.setId(id);
                            fileInfo.setData(data);
                            fileInfo.setSize(size);

                            files.add(fileInfo);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return files;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(List<FileInfo> list) {
                super.onPostExecute(list);
                // doInBackground always returns a list, so the else branch is in practice the
                // empty case. It reuses the loading TextView to show the no-data text instead of
                // the grid.
                if (list != null && !list.isEmpty()) {
                    galleryGridAdapter.setList(list);
                    galleryGridAdapter.notifyDataSetChanged();
                    picture_recycle_view.setVisibility(View.VISIBLE);
                    category_commom_loading.setVisibility(View.GONE);
                }else {
                    picture_recycle_view.setVisibility(View.GONE);
                    category_commom_loading.setVisibility(View.VISIBLE);
                    category_commom_loading.setText(R.string.file_picker_no_data);
                }

            }
        }.execute();

    }

    /**
     * Gives each grid cell integer-pixel insets so the gaps between columns stay equal. With
     * includeEdge, the outer left and right edges and the first row's top also get the full
     * spacing.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;
        public int spacing;//间距
        public boolean includeEdge;//是否包含边界

        public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // 这部分item的位置

            // Assumes every item takes one span, so the column is just the position modulo the
            // column count.
            int column = position % spanCount; // item 占据了第几列

            if (includeEdge) {
                // Worked example with spanCount 4 and spacing 5: columns 0 to 3 get left/right
                // insets of 5/1, 4/2, 3/3 and 2/5. Each inner gap is 1+4 = 2+3 = 3+2 = 5, and each
                // item loses 6 px of width.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;  // item bottom
            } else {
                // Without edges, the same values run in reverse: for 4 columns and spacing 5, the
                // insets are 0/4, 1/3, 2/2 and 3/0. Only rows after the first get a top gap.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
