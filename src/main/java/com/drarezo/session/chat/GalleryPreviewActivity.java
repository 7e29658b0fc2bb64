/*
 * Shows a full-screen, swipeable preview of gallery media loaded through a cursor loader, lets the
 * user tick up to 9 items, and returns the picks to the caller. onCreate binds the views, starts
 * loader 0 with the launch extras and wires the buttons. onLoadFinished swaps cursors into the
 * inner pager adapter and jumps once to a requested id. The page listener keeps the counter,
 * checkbox, send label and per-type controls in step with the visible page. The adapter owns both
 * the cursor and the selection set, which send, back and image-edit results all read or update.
 */
package com.drarezo.session.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.signature.MediaStoreSignature;
import com.github.chrisbanes.photoview.PhotoView;
import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.matisse.internal.entity.Item;
import com.drarezo.pictureprocess.IMGEditActivity;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.branoro.activity.McBaseActivity;
import com.branoro.glide.GlideApp;
import com.zendetro.izijin.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class GalleryPreviewActivity extends McBaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Launch extra read in onCreateLoader; MODE_ALL selects GalleryLoader.showAll, and any other
     * value or no value selects onlyShowImages.
     */
    public static final String EXTRA_MODE="mode";
    public static final String MODE_ALL="all";
    public static final String MODE_ONLY_IMAGE="onlyImage";
    
    @BindView(com.branoro.news.R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(com.branoro.wrap.R.id.page_count)
    TextView pageCount;
    @BindView(com.branoro.oss.R.id.checkbox)
    McCheckBox checkbox;
    @BindView(com.zendetro.izijin.R.id.viewpager)
    ViewPager viewpager;
    @BindView(com.zendetro.izijin.R.id.source_check)
    McCheckBox sourceCheck;
    @BindView(com.zendetro.izijin.R.id.source_check_tv)
    TextView sourceCheckTv;
    @BindView(com.zendetro.izijin.R.id.send_btn)
    McButton sendBtn;
    @BindView(com.branoro.wrap.R.id.toolbar)
    View toolbar;
    @BindView(com.zendetro.izijin.R.id.bottom_bar)
    View bottomBar;
    @BindView(com.zendetro.izijin.R.id.edit_btn)
    TextView editBtn;
    @BindView(com.branoro.wrap.R.id.video_play_button)
    View videoPlayButton;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * 隐藏状态栏
     */
    @Override
    public void initStatusBar() {
        // Re-applies the immersive full-screen flags whenever the system reports that the status
        // bar is no longer hidden, so bars shown by a swipe hide again.
        View.OnSystemUiVisibilityChangeListener onSystemUiVisibilityChangeListener = visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        };
        // Called once by hand with 0 so the flags are set at once, before any system visibility
        // change arrives.
        onSystemUiVisibilityChangeListener.onSystemUiVisibilityChange(0);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(onSystemUiVisibilityChangeListener);
    }

    /**
     * Opens the preview for a result; currentId picks the page to show once the cursor loads, and
     * selectSet pre-ticks items. No mode extra is put, so only images are loaded.
     */
    public static void start(Activity activity, int requestCode, long currentId, boolean originalEnable, ArrayList<Item> selectSet) {
        Intent intent = new Intent(activity, GalleryPreviewActivity.class);
        intent.putExtra("currentId", currentId);//内部会跳转特定id
        intent.putExtra(EXTRA_SELECTED_LIST, selectSet);
        intent.putExtra(EXTRA_ORIGINAL, originalEnable);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int requestCode, long currentId, boolean originalEnable, ArrayList<Item> selectSet) {
        Intent intent = new Intent(fragment.getContext(), GalleryPreviewActivity.class);
        intent.putExtra("currentId", currentId);
        intent.putExtra(EXTRA_SELECTED_LIST, selectSet);
        intent.putExtra(EXTRA_ORIGINAL, originalEnable);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the other fragment overload but also passes the loader mode, so MODE_ALL picks
     * GalleryLoader.showAll instead of onlyShowImages.
     */
    public static void start(Fragment fragment, int requestCode, long currentId, boolean originalEnable, ArrayList<Item> selectSet, String mode) {
        Intent intent = new Intent(fragment.getContext(), GalleryPreviewActivity.class);
        intent.putExtra("currentId", currentId);
        intent.putExtra(EXTRA_SELECTED_LIST, selectSet);
        intent.putExtra(EXTRA_ORIGINAL, originalEnable);
        intent.putExtra(EXTRA_MODE, mode);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_session_activity_gallery_preview);
        ButterKnife.bind(this);
        // Loader 0 gets the launch extras as its args, which is how onCreateLoader sees
        // EXTRA_MODE; the cursor itself arrives later in onLoadFinished.
        LoaderManager.getInstance(this).initLoader(0, getIntent().getExtras(), this);
        cancelBtn.setOnClickListener(v -> onBackPressed());
        sendBtn.setText(getString(com.branoro.news.R.string.send));
        sendBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            if (mAdapter.checkList.isEmpty()) {//如果用户没有选择图片 点击发送，将当前预览图片当做选择
                mAdapter.select(viewpager.getCurrentItem());
            }
            // getSelectedSet returns the live set, so it is copied into an ArrayList for the
            // result.
            intent.putExtra(EXTRA_SELECTED_LIST, new ArrayList<>(mAdapter.getSelectedSet()));
            intent.putExtra(EXTRA_ORIGINAL, sourceCheck.isChecked());
            setResult(RESULT_OK, intent);
            finish();
        });
        // The original-quality toggle starts from the caller's flag and is returned as
        // EXTRA_ORIGINAL on both send and back.
        sourceCheck.setChecked(getIntent().getBooleanExtra(EXTRA_ORIGINAL, false));
        // Tapping the label forwards to the checkbox so both change the same state.
        sourceCheckTv.setOnClickListener(v -> sourceCheck.performClick());
        mAdapter = new GalleryPreviewAdapter(null);
        ArrayList<Item> selectedItems = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_LIST);
        if (selectedItems != null) {
            // Pre-selected items go into the adapter's HashSet; isSelect matches them to cursor
            // rows only through Item's equals and hashCode.
            mAdapter.setSelectedSet(selectedItems);
        }
        viewpager.setAdapter(mAdapter);
        checkbox.setOnClickListener(v -> {

            // Toggles selection of the visible page; adding is refused once 9 items are chosen, a
            // toast names the limit and the checkbox is set back to unchecked.
            Item item = mAdapter.getItem(viewpager.getCurrentItem());
            if (item != null) {
                if (mAdapter.isSelect(item)) {
                    mAdapter.unSelect(viewpager.getCurrentItem());
                } else {
                    if (mAdapter.checkList.size() < 9) {
                        mAdapter.select(viewpager.getCurrentItem());
                    } else {
                        ToastUtils.showShort(getContext(), getString(R.string.p_session_selected_count_limit_tip, 9));
                        checkbox.setChecked(false);
                        return;
                    }
                }
                // The label shows the count against the cap via gallery_send_count, e.g. 3 picks
                // format with 3 and 9; with no picks the button is disabled and shows the plain
                // send text.
                if (mAdapter.checkList.size() > 0) {
                    sendBtn.setEnabled(true);
                    sendBtn.setText(String.format(getString(R.string.gallery_send_count), mAdapter.getSelectedSet().size(), 9));
                } else {
                    sendBtn.setEnabled(false);
                    sendBtn.setText(getString(com.branoro.news.R.string.send));
                }
            }
        });
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a position beyond the page count after a cursor swap. Example:
                // page index 2 of 10 shows the counter 3/10.
                if (position < mAdapter.getCount()) {
                    pageCount.setText(String.format(Locale.getDefault(), "%d/%d", (position + 1), mAdapter.getCount()));
                    Item item = mAdapter.getItem(position);
                    checkbox.setChecked(mAdapter.isSelect(item));
                    refreshSendBtn();
                    // refreshItem switches the play button, edit button and original-quality
                    // toggle by the item's media type.
                    refreshItem(item);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewpager.addOnPageChangeListener(mOnPageChangeListener);

        // throttleFirst drops further taps within 500 ms so the editor is not opened twice, and
        // bindToLifecycle ends the subscription with the activity.
        RxView.clicks(editBtn).throttleFirst(500, TimeUnit.MILLISECONDS).compose(bindToLifecycle())
                .subscribe(unit -> {
                    clickImageEdit();
                });
        videoPlayButton.setOnClickListener(v -> {
            Item item = mAdapter.getItem(viewpager.getCurrentItem());
            if (item != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(item.uri, "video/*");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort(getContext(), com.branoro.wrap.R.string.error_no_video_activity);
                }
            }
        });
    }

    /**
     * Video items show the play button; only still images that are not GIFs show the original
     * toggle, and the edit button also needs BuildConfigHelper.fEditImage(). INVISIBLE keeps the
     * hidden controls' space in the layout.
     */
    private void refreshItem(Item item) {
        if (item == null) {
            return;
        }
        if (item.isVideo()) {
            videoPlayButton.setVisibility(View.VISIBLE);
        } else {
            videoPlayButton.setVisibility(View.GONE);
        }
        if (item.isImage() && !item.isGif()) {
            if (BuildConfigHelper.fEditImage()) {
                editBtn.setVisibility(View.VISIBLE);
            } else {
                editBtn.setVisibility(View.INVISIBLE);
            }
            sourceCheck.setVisibility(View.VISIBLE);
            sourceCheckTv.setVisibility(View.VISIBLE);
        } else {
            editBtn.setVisibility(View.INVISIBLE);
            sourceCheck.setVisibility(View.INVISIBLE);
            sourceCheckTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same label rule as the checkbox handler, but leaves the enabled state unchanged.
     */
    private void refreshSendBtn() {
        if (mAdapter.checkList.size() > 0) {
            sendBtn.setText(String.format(getString(R.string.gallery_send_count), mAdapter.getSelectedSet().size(), 9));
        } else {
            sendBtn.setText(getString(com.branoro.news.R.string.send));
        }
    }


    /**
     * Opens the image editor on the visible item's file path, passing the done-button label.
     */
    private void clickImageEdit() {
        Item item = mAdapter.getItem(viewpager.getCurrentItem());
        if (item != null) {
            IMGEditActivity.startForResult(getActivity(), item.path, getString(R.string.p_session_done));
        }
    }


    @Override
    public void onDestroy() {
        // Destroys loader 0 before the superclass tears down, so no further cursor is delivered
        // here.
        LoaderManager.getInstance(this).destroyLoader(0);
        super.onDestroy();
    }


    @Override
    public boolean hasActionbar() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Key shared by the launch intent and the send result; its list holds Item parcelables.
     */
    public static final String EXTRA_SELECTED_LIST = "state_selection";

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_ORIGINAL = "extra_result_original_enable";
    public static final String EXTRA_CURRENT_ID = "currentId";
    public static final String EXTRA_EDIT_SEND = "editSend";

    /**
     * Back returns RESULT_CANCELED but still carries the current picks, under
     * EXTRA_RESULT_SELECTION_PATH rather than EXTRA_SELECTED_LIST, plus the original flag, so the
     * caller can read them.
     */
    @Override
    public void onBackPressed() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//退出时恢复状态
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(mAdapter.getSelectedSet()));
        intent.putExtra(EXTRA_ORIGINAL, sourceCheck.isChecked());
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    /**
     * Created in onCreate; holds the current cursor and the selection set.
     */
    private GalleryPreviewAdapter mAdapter;

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // args are the launch extras passed to initLoader in onCreate.
        if(args!=null&& TextUtils.equals(args.getString(EXTRA_MODE),MODE_ALL)) {
            return GalleryLoader.showAll(getContext());
        }else {
            return GalleryLoader.onlyShowImages(getContext());
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Cursors that GalleryLoader.isDirtyCursor rejects are ignored, and the adapter keeps its
        // old cursor.
        if (GalleryLoader.isDirtyCursor(data)) {
            return;
        }
        // A non-zero EXTRA_CURRENT_ID, set at launch or after an image edit, means a page must be
        // located; it is reset to 0 once used.
        long currentId= getIntent().getLongExtra(EXTRA_CURRENT_ID, 0);
        if (currentId== 0&&mAdapter.getCursor() != null) { //如果不是第一次进来，之前应该有数据
            Item currentItem = mAdapter.getItem(viewpager.getCurrentItem());//让每次刷新都按照预览的图片位置
            if (currentItem != null) {
                long id = currentItem.id;
                Cursor cursor = GalleryLoader.filter(mAdapter.getCursor(), data, id);
                mAdapter.swapCursor(cursor);
            }
        } else {
            //定位到指定id
            Cursor targetCursor = GalleryLoader.filter(mAdapter.getCursor(), data, currentId);
            if (targetCursor != null) {
                // The page index is the filtered cursor's position minus one; e.g. a cursor left
                // at position 5 opens page 4.
                int position = targetCursor.getPosition() - 1;
                mAdapter.swapCursor(targetCursor);
                viewpager.setCurrentItem(position, false);
                // The pager fires no onPageSelected when it is already on the requested page,
                // which is the case for page 0 on first load, hence the manual call.
                if (position == 0) {//强制调用 触发界面更新
                    mOnPageChangeListener.onPageSelected(position);
                }
                getIntent().putExtra(EXTRA_CURRENT_ID, 0l);// currentId 只能用一次
            }
        }
    }


    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Drops the cursor so the pager shows zero pages.
        mAdapter.swapCursor(null);

    }


    /**
     * Pages over cursor rows, building a PhotoView for each position and reading rows as Items on
     * demand; it also owns the selection set, which the activity reads directly through checkList.
     */
    class GalleryPreviewAdapter extends PagerAdapter {
        private Cursor mCursor;
        private Set<Item> checkList;

        GalleryPreviewAdapter(Cursor cursor) {
            mCursor = cursor;
            checkList = new HashSet<>();
        }

        @Override
        public int getCount() {
            // No cursor yet means zero pages.
            return mCursor == null ? 0 : mCursor.getCount();
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a full-size PhotoView, and a tap on the photo toggles the top and
            // bottom bars.
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            photoView.setOnPhotoTapListener((view, x, y) -> toggleBar());
            Item item = this.getItem(position);
            bindPhotoView(photoView, item);
            container.addView(photoView);
            // Position and item are kept as view tags so getItemPosition can tell when a new
            // cursor puts a different item at that position.
            photoView.setTag(com.branoro.news.R.id.tag1, position);
            photoView.setTag(com.branoro.news.R.id.tag2, item);
            return photoView;
        }

        public void swapCursor(Cursor cursor) {
            // Swapping in the same cursor does nothing; otherwise notifyDataSetChanged makes the
            // pager call getItemPosition for each live page.
            if (cursor == mCursor) {
                return;
            }
            mCursor = cursor;
            notifyDataSetChanged();
        }

        private void bindPhotoView(PhotoView photoView, Item item) {
            // MediaStoreSignature built from mime type, modification date and orientation keys
            // Glide's cache, so a file with a new date is loaded again rather than served from
            // cache; failures show a gray fill.
            GlideApp.with(photoView.getContext())
                    .load(new File(item.path))
                    .fitCenter()
                    .signature(new MediaStoreSignature(item.mimeType, item.dateModified, item.orientation))
                    .error(new ColorDrawable(Color.GRAY))
                    .into(photoView);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            //如果view的数据发生轮转，以下代码可以刷新view
            //前提是viewpager中各个view的缓存要打开，并且adapter中保存view的tag
            View view = (View) object;
            int position = (int) view.getTag(com.branoro.news.R.id.tag1);
            Item cacheItem = (Item) view.getTag(com.branoro.news.R.id.tag2);
            Item currentItem = this.getItem(position);
            // Rebinds the image in place when the row at the stored position now has a different
            // id; super returns POSITION_UNCHANGED, so the pager keeps the same view.
            if (currentItem != null && cacheItem.id != currentItem.id) {
                bindPhotoView((PhotoView) object, currentItem);
            }
            return super.getItemPosition(object);
        }

        @Nullable
        public Item getItem(int position) {
            // Moves the shared cursor, so its earlier position is lost; a missing cursor or a
            // position at or past the end gives null.
            if (mCursor != null && mCursor.getCount() > position) {
                mCursor.moveToPosition(position);
                return Item.valueOf(mCursor);
            }
            return null;
        }

        public Cursor getCursor() {
            return mCursor;
        }

        public boolean isSelect(Item item) {
            return checkList.contains(item);
        }

        /**
         * Adds the item at this position; HashSet ignores an item already present.
         */
        public void select(int position) {
            Item item = this.getItem(position);
            checkList.add(item);
        }

        public void unSelect(int position) {
            checkList.remove(this.getItem(position));
        }

        /**
         * Returns the live set, not a copy; callers that put it in an intent wrap it in a new
         * ArrayList.
         */
        public Set<Item> getSelectedSet() {
            return checkList;
        }

        /**
         * Adds to the current picks rather than replacing them.
         */
        public void setSelectedSet(List<Item> selectedSet) {
            checkList.addAll(selectedSet);
        }

        public void setSelectedSet(Set<Item> selectedSet) {
            checkList.addAll(selectedSet);
        }

    }

    /*顶部工具栏与底部栏*/

    private void showBar() {
        // Each bar is made visible before its slide-in animation starts.
        toolbar.setVisibility(View.VISIBLE);
        toolbar.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.wrap.R.anim.slide_in_from_top));

        bottomBar.setVisibility(View.VISIBLE);
        bottomBar.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.wrap.R.anim.slide_in_from_bottom));
    }

    private void hideBar() {
        toolbar.startAnimation(AnimationUtils.loadAnimation(getContext(),com.branoro.wrap.R.anim.matisse_slide_out_up));
        toolbar.setVisibility(View.GONE);

        bottomBar.startAnimation(AnimationUtils.loadAnimation(getContext(),com.branoro.wrap.R.anim.slide_out_bottom));
        bottomBar.setVisibility(View.GONE);
    }

    /**
     * Called from each page's photo tap; the toolbar's visibility decides the direction, and the
     * bottom bar follows it.
     */
    public void toggleBar() {
        if (toolbar.getVisibility() == View.VISIBLE) {
            hideBar();
        } else {
            showBar();
        }

    }

    /**
     * 图片编辑返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-applies the immersive flags on return from another activity.
        initStatusBar();
        switch (requestCode) {
            // Only request code 1001 is handled here; other codes go to the superclass.
            case 1001:
                if (RESULT_OK == resultCode && data != null) {
                    // On success the returned media id becomes EXTRA_CURRENT_ID so the next
                    // onLoadFinished jumps to it, and an Item is built from the returned
                    // MediaStore column extras.
                    long id = data.getLongExtra(MediaStore.MediaColumns._ID, 0);
                    getIntent().putExtra(EXTRA_CURRENT_ID, id);
                    Item item = new Item(id, data.getStringExtra(MediaStore.MediaColumns.DATA), data.getStringExtra(MediaStore.MediaColumns.MIME_TYPE), data.getLongExtra(MediaStore.MediaColumns.SIZE, 0), 0,
                            data.getLongExtra(MediaStore.MediaColumns.DATE_MODIFIED, 0), data.getIntExtra(MediaStore.MediaColumns.ORIENTATION, 0));
                    // The new item takes the visible item's place in the picks; if the visible
                    // item was not picked, remove does nothing and the new item is still added.
                    mAdapter.checkList.remove(mAdapter.getItem(viewpager.getCurrentItem()));
                    mAdapter.checkList.add(item);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
