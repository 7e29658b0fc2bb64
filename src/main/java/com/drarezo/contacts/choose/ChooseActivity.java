/*
 * Hosts a contact picker screen: it reads the launch extras and lets a lazily created
 * SelectHandler supply the title, limits, index fragment and result handling. McChooseFragment
 * pages stack in content_frame on a back stack. Selection state lives in the view model returned
 * by getViewModel. A SelectedAdapter observes that view model, shows the chosen items in a
 * horizontal strip, and drives the bottom bar's count label and confirm button. Pages call back
 * through the ChooseEnv methods, where checkSelected decides whether a toggle is allowed.
 * Multi-select starts from the FORCE_MULTI extra or the toolbar menu unless the isSingle extra
 * disables it, and IntentBuilder packs the extras and starts the screen.
 */
package com.drarezo.contacts.choose;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarezo.base.BaseActivity;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.contacts.adapter.SelectedAdapter;
import com.drarezo.contacts.choose.handler.SelectHandler;
import com.drarezo.contacts.choose.item.DeptSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.util.ResUtils;
import com.drarezo.widget.McCheckBox;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.UserAppAccess;
import com.branoro.model.ShareInfo;
import com.zendetro.izijin.R;

import eventbus.index.contacts.choose.ChooseEnvDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class ChooseActivity extends McBaseActivity implements ChooseEnv, UserAppAccess.Observer {
    //Start Activity Intent Extras
    public static final String FORCE_MULTI = "forceMulti";
    public static final String SELECTED_ITEMS_EXTRA = "selectedItems";
    /**
     * This class never reads this extra itself; its own limit comes from
     * selectHandler.maxSelectedCount().
     */
    public static final String MAX_SELECTED_COUNT_EXTRA = "maxSelectedCount";
    /**
     * Read by minSelectedCount, which falls back to 1 when the extra is absent.
     */
    public static final String MIN_SELECTED_COUNT_EXTRA = "mimSelectedCount";
    public static final String CANCEL_ABLE_EXTRA = "cancelAble";
    public static final String CAN_CHOOSE_OWN_EXTRA = "canChooseOwn";
    public static final String FILE_EXTRA = "file";
    public static final String IMAGE_FILE_EXTRA = "imageFile";
    public static final String QR_CODE_PATH_EXTRA = "qrCodePath";
    public static final String V_CARD_STR_EXTRA = "vCardStr";
    public static final String MESSAGES_EXTRA = "messages";
    public static final String SHARE_EXTRA = "share";
    public static final String ACTION_TYPE_EXTRA = "actionType";

    public static final String CHOOSE_INDEX_ITEM = "chooseIndexItem";
    public static final String SID_EXTRA = "sid";

    /**
     * getExtras defaults this to true when the extra is absent.
     */
    public static final String SUPPORT_CUSTOM_TITLE_EXTRA = "supportCustomTitle";
    /**
     * Sets disableMultiple, which blocks forceMultiple and hides the multi-select menu item, but
     * does not override a FORCE_MULTI launch.
     */
    public static final String IS_SINGLE_EXTRA = "isSingle";
    //加标志 21以上返回时结束并删除Task
    public static final String FINISH_AND_REMOVE_TASK_EXTRA = "finishAndRemoveTask";

    /**
     * Tag for whichever page currently fills content_frame; addFragment sets it and the back stack
     * listener looks the page up by it.
     */
    public static final String VISIBLE_TAG = "visible_fragment";


    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.selected_count)
    public TextView selectedCount;
    @BindView(com.branoro.wrap.R.id.content_frame)
    public View contentFrame;
    @BindView(R.id.scale_button)
    public FrameLayout scaleButton;
    @BindView(R.id.selected_list)
    public RecyclerView selectedList;
    @BindView(R.id.ok_btn)
    public Button okBtn;
    @BindView(R.id.multiple_bottom_bar)
    public View multipleBottomBar;

    /**
     * Only FORCE_MULTI can make this true in getExtras; afterwards startMultipleSelect turns it
     * on, and nothing in this class turns it back off.
     */
    public boolean isMultiple = false;
    public boolean disableMultiple = false;
    /**
     * Defaults to true; when false, checkSelected refuses every item from a non-empty
     * originalSelectedItemSet.
     */
    public boolean cancelAble;
    public boolean canChooseOwn;
    public boolean supportCustomTitle;
    /**
     * Holds the last value returned by getActionType; nothing else in this class assigns it, and
     * checkSelected reads it directly.
     */
    public int actionType;
    /**
     * Set by the back stack listener: true only while the back stack is empty, and
     * onCreateOptionsMenu shows the multi-select item only when it is true.
     */
    public boolean showMultiBtn;
    /**
     * Preselected items the handler takes from the launch extras; may be null, which checkSelected
     * guards against.
     */
    public Set<SelectedItem> originalSelectedItemSet;

    /**
     * Points at the page in content_frame; addFragment sets it on commit and the back stack
     * listener re-reads it by VISIBLE_TAG after a pop.
     */
    public McChooseFragment currentFragment;
    /**
     * Created lazily by getSelectHandler; getExtras makes the first call, so onCreate can use this
     * field directly afterwards.
     */
    public SelectHandler selectHandler;
    public SelectedAdapter selectedAdapter;

    /**
     * A null bundle keeps the field defaults, yet the handler is still asked for the original
     * selection with that null bundle.
     */
    private void getExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // OR keeps an earlier true value; on a fresh launch this is just the FORCE_MULTI
            // extra.
            isMultiple = isMultiple || bundle.getBoolean(FORCE_MULTI);
            disableMultiple = bundle.getBoolean(IS_SINGLE_EXTRA);
            cancelAble = bundle.getBoolean(CANCEL_ABLE_EXTRA, true);
            canChooseOwn = bundle.getBoolean(CAN_CHOOSE_OWN_EXTRA);
            supportCustomTitle = bundle.getBoolean(SUPPORT_CUSTOM_TITLE_EXTRA, true);
        }
        originalSelectedItemSet = getSelectHandler().getOriginalSelectedItems(bundle);
    }

    /**
     * Callers chain IntentBuilder setters, then call start() or get().
     */
    public static IntentBuilder intent(Activity activity) {
        return new IntentBuilder(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras and the select handler must be ready before the toolbar title is set below and
        // before the back stack listener first runs.
        getExtras();
        setContentView(R.layout.p_contacts_activity_choose);
        setToolbarTitle(getSelectHandler().title());
        // Binding looks the views up in the layout inflated by setContentView, so it must come
        // after it.
        ButterKnife.bind(this);
        // Registers refreshAccess against this lifecycle so access changes rewrite the count
        // label.
        UserAppAccess.addObserver(getLifecycle(), this);
        // Runs after each back stack change: on a pushed page it shows the back arrow and hides
        // the multi-select option; at the root it shows the close text and restores the handler
        // title.
        FragmentManager.OnBackStackChangedListener listener = () -> {
            KeyboardUtils.hideSoftInput(getActivity());
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                showMultiBtn = false;
                getNavigationButton().setCompoundDrawablesWithIntrinsicBounds(getNavigationIconDrawable(), null, null, null);
                getNavigationButton().setText(null);
            } else {
                showMultiBtn = true;
                getNavigationButton().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                getNavigationButton().setText(R.string.p_contacts_close_btn);
                setToolbarTitle(selectHandler.title());
            }
            // Rebuilds the menu so onCreateOptionsMenu sees the new showMultiBtn.
            supportInvalidateOptionsMenu();
            // After a pop the visible page is the one restored under VISIBLE_TAG, so the reference
            // and its multi mode are refreshed from it.
            currentFragment = (McChooseFragment) getSupportFragmentManager().findFragmentByTag(VISIBLE_TAG);
            if (currentFragment != null && currentFragment.isAdded()) {
                currentFragment.setMultiMode(isMultiple());
            }
        };
        getSupportFragmentManager().addOnBackStackChangedListener(listener);
        // Called once by hand to put the toolbar into its root state; on a fresh start no page
        // carries VISIBLE_TAG yet, so currentFragment stays null.
        listener.onBackStackChanged();
        // The index page becomes the root: currentFragment is null here, so addFragment leaves it
        // off the back stack.
        addFragment(selectHandler.getIndexFragment(getIntent().getExtras()));
        // The adapter wraps the view model's selected items and observes the view model for later
        // changes.
        selectedAdapter = new SelectedAdapter(this, getViewModel().getSelectedItems());
        getViewModel().observe(this, selectedAdapter);
        selectedAdapter.showFileTransfer(supportFileTransfer());
        // This first label uses the adapter's item count; later updates go through
        // updateBottomBar, which uses totalCount.
        selectedCount.setText(getString(R.string.p_contacts_choose_count, selectedAdapter.getItemCount(), maxSelectedCount()));
        // Any insertion or removal in the strip refreshes the bottom bar; insertions also scroll
        // the strip toward the end of the adapter.
        selectedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                selectedList.smoothScrollToPosition(selectedAdapter.getItemCount());
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onChanged() {
                updateBottomBar();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        selectedList.setLayoutManager(linearLayoutManager);
        selectedList.setAdapter(selectedAdapter);
        selectedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Glide pauses image loading while a fling settles and resumes once the strip is
                // dragged or idle, so thumbnails are not fetched for items flying past.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(recyclerView.getContext()).pauseRequests();
                } else {
                    Glide.with(recyclerView.getContext()).resumeRequests();
                }
            }
        });

        // The expand button opens the bottom sheet that lists the current selection.
        scaleButton.setOnClickListener(v -> showSelected());
        // Confirm hands the full launch extras to the handler, which produces the multi-select
        // result.
        okBtn.setOnClickListener(v -> selectHandler.handleResult(getIntent().getExtras()));

        // A forced multi-select launch shows the bar at once; otherwise it appears only when
        // startMultipleSelect runs.
        if (isMultiple)  {
            showBottomBar();
            updateBottomBar();
        }
    }

    /**
     * Slides the bar up from one bar height below its place to 0 while fading alpha from 0 to 1,
     * both over 300 ms.
     */
    private void showBottomBar() {
        multipleBottomBar.setVisibility(View.VISIBLE);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(multipleBottomBar, "translationY", getResources().getDimension(R.dimen.p_contacts_multiple_bottom_bar_height), 0);
        ObjectAnimator animatorA = ObjectAnimator.ofFloat(multipleBottomBar, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.play(animatorY).with(animatorA);
        animatorSet.start();
    }

    /**
     * Rebuilding the menu removes the multi-select item, because onCreateOptionsMenu requires
     * isMultiple to be false; currentFragment must already be set.
     */
    private void startMultipleSelect() {
        isMultiple = true;
        supportInvalidateOptionsMenu();
        currentFragment.setMultiMode(true);
        showBottomBar();
    }

    /**
     * Shows totalCount against the handler's maximum, and enables confirm by the default
     * isEnableConfirm rule.
     */
    private void updateBottomBar() {
        selectedCount.setText(getString(R.string.p_contacts_choose_count, totalCount(), maxSelectedCount()));
        okBtn.setEnabled(isEnableConfirm());
    }

    /**
     * 添加碎片
     */
    @Override
    public void addFragment(McChooseFragment fragment) {
        // Replaces the page in content_frame and tags it VISIBLE_TAG. Only pages after the first
        // go on the back stack, so back at the root falls through to onBackPressed's finish logic.
        // The slide animations run forward on push and in reverse on pop.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 设置转场动画
        transaction.setCustomAnimations(com.drarezo.contacts.R.anim.slide_in_right, com.drarezo.contacts.R.anim.slide_out_left, com.drarezo.contacts.R.anim.slide_in_left, com.drarezo.contacts.R.anim.slide_out_right);
        // 添加进布局, 并影藏上次显示的碎片
        transaction.replace(com.branoro.wrap.R.id.content_frame, fragment, VISIBLE_TAG);
        if (currentFragment != null) {
            currentFragment.setUserVisibleHint(false);
            transaction.addToBackStack(null);
        }

        // 提交修改
        transaction.commit();
        // Assigned right after commit, which runs asynchronously, so currentFragment points at the
        // new page before it is attached.
        currentFragment = fragment;
        currentFragment.setUserVisibleHint(true);
    }

    @Override
    public void setResult(SelectedItem item) {
        // For a single-select result, the handler receives the tapped item and the launch intent.
        selectHandler.handleSingleSelect(item, getIntent());
    }

    @Override
    public void setResultForMulti() {
        selectHandler.handleResult(getIntent().getExtras());
    }

    /**
     * Checks run in order: handler veto, count limit, own-account rule, then locked preselected
     * items.
     */
    @Override
    public boolean checkSelected(SelectedItem item) {
        // The handler can refuse an item outright before any limit is checked.
        if (!selectHandler.checkSelect(item))
            return false;
        boolean isSelected = getSelectedItemSet().contains(item);
        boolean canSelect = true;
        // Outside the department case, the limit counts entries in the selected set: with max 10
        // and 10 selected, a new item fails 10 < 10 while an already selected one still passes.
        if (actionType == SelectActionType.CREATE_GROUP && item instanceof DeptSelectedItem) {
            //只判断总数是否超限
            if (isSelected) {
                canSelect = true;
            } else {
                // For CREATE_GROUP, a department adds its full item.count() to the running total.
                // Example: total 8 plus a department of 5 is rejected when the max is 10.
                // Deselecting is always allowed.
                canSelect = selectedAdapter.getSelectedItemTotalCount(selectHandler.useSelectedSetCount()) + item.count() <= maxSelectedCount();
            }
        } else {
            //其他情况下,按已选项个数是否超限判断处理
            canSelect = isSelected || getSelectedItemSet().size() < maxSelectedCount();
        }
        // Only the limit failure shows a tip; the later rejections return false silently.
        if (!canSelect) {
            showTips(3, getString(R.string.p_contacts_cannot_select_limit_tip_format, maxSelectedCount()));
            return false;
        }

        // Refuses a not-yet-selected user whose uniqueKey equals the signed-in uid or employee id
        // unless canChooseOwn is set; already selected items and non-user items pass.
        if (!(isSelected || !(item instanceof UserSelectedItem) || canChooseOwn || !(TextUtils.equals(item.uniqueKey(), MucSdk.uid()) || TextUtils.equals(item.uniqueKey(), MucSdk.empId())))) {
            return false;
        }
        // When cancelAble is false, any item from a non-empty preselected set is refused whether
        // selected or not, which keeps it locked in place.
        if (originalSelectedItemSet != null && !originalSelectedItemSet.isEmpty() && !cancelAble && originalSelectedItemSet.contains(item)) {
            return false;
        }
        return true;
    }

    @Override
    public void addSelected(SelectedItem item) {
        // Runs the interface's default add step first, then adds to the adapter, whose insert
        // callback refreshes the bottom bar.
        ChooseEnvDefaults.$default$addSelected(this, item);
        selectedAdapter.addSelectedItem(item);
    }

    @Override
    public void removeSelected(SelectedItem item) {
        // Runs the default remove step, then the adapter removal, then an explicit bottom bar
        // refresh.
        ChooseEnvDefaults.$default$removeSelected(this, item);
        selectedAdapter.removeSelectedItem(item);
        updateBottomBar();
    }

    @Override
    public void clearSelected() {
        // The page is redrawn so its checkboxes drop the cleared marks.
        selectedAdapter.clear();
        if (currentFragment != null) {
            currentFragment.notifyDataSetChanged();
        }
        updateBottomBar();
    }

    @Override
    public void notifyItemChange(SelectedItem item) {
        if (currentFragment != null) {
            currentFragment.notifyItemChange(item);
        }
    }

    @Override
    public void setStatusBarColor(int color) {
        StatusBarUtil.setColor(this, color);
    }


    @Override
    public boolean isMultiple() {
        return isMultiple;
    }

    @Override
    public void forceMultiple() {
        if (!disableMultiple) {
            startMultipleSelect();
        }
    }

    @Override
    public boolean canChooseOwn() {
        return canChooseOwn;
    }

    @Override
    public boolean canRemoveOrigin() {
        // The view model decides whether preselected items may be removed.
        return getViewModel().getCanRemove();
    }

    @Override
    public int getActionType() {
        // Recomputes through the default helper and caches the result in actionType for
        // checkSelected.
        return actionType = ChooseEnvDefaults.$default$getActionType(this);
    }

    @Nullable
    @Override
    public Set<SelectedItem> getOriginalSelectedItemSet() {
        return originalSelectedItemSet;
    }

    @Override
    public Set<SelectedItem> getSelectedItemSet() {
        return selectedAdapter.getSelectedItemSet();
    }

    @Override
    public int maxSelectedCount() {
        return selectHandler.maxSelectedCount();
    }

    @Override
    public int minSelectedCount() {
        return getIntent().getIntExtra(MIN_SELECTED_COUNT_EXTRA, 1);
    }

    @Override
    public int totalCount() {
        // Guards calls that arrive before onCreate creates the adapter.
        if (selectedAdapter == null) {
            return 0;
        }
        return selectedAdapter.getSelectedItemTotalCount(selectHandler.useSelectedSetCount());
    }

    @Override
    public boolean supportFileTransfer() {
        return selectHandler.supportFileTransfer();
    }

    @Override
    public BaseActivity context() {
        return this;
    }

    @Override
    public int getToolbarId() {
        return com.branoro.wrap.R.id.toolbar;
    }

    @Override
    public boolean isEnableConfirm() {
        return ChooseEnvDefaults.$default$isEnableConfirm(this);
    }

    @Override
    public void setCheckBoxCanChooseOwn(McCheckBox box, SelectedItem item) {
        ChooseEnvDefaults.$default$setCheckBoxCanChooseOwn(this, box, item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from search, the view model and current page are refreshed so they show
        // whatever the search screen selected.
        if (requestCode == ChooseEnv.SEARCH_SELECT_RESULT_CODE) {
            getViewModel().notifyDataSetChanged();
            if (currentFragment != null) {
                currentFragment.notifyDataSetChanged();
            }
            // A confirmed search with a non-empty selection completes the pick: multi mode goes
            // through the confirm button, and single mode passes the first item the set iterates
            // to.
            if (resultCode == RESULT_OK) {
                if (!getViewModel().getSelectedItems().isEmpty()) {
                    if (isMultiple()) {
                        okBtn.performClick();
                    } else {
                        setResult(getViewModel().getSelectedItems().iterator().next());
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public SelectHandler getSelectHandler() {
        // Lazy so getExtras can use the handler early in onCreate; later calls reuse the same
        // instance.
        if (selectHandler == null) {
            selectHandler = ChooseEnvDefaults.$default$getSelectHandler(this);
        }
        return selectHandler;
    }

    @Override
    public boolean onlySelectUser() {
        return selectHandler.onlySelectUser();
    }

    @Override
    public void showSelected() {
        SelectedBottomDialogFragment.newInstance(this).show(getSupportFragmentManager());
    }

    @Override
    public SelectedViewModel getViewModel() {
        return ChooseEnvDefaults.$default$getViewModel(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The multi-select item appears only on the root page when multi mode is allowed and not
        // yet on; otherwise the menu is emptied.
        if (showMultiBtn && !disableMultiple && !isMultiple) {
            getMenuInflater().inflate(R.menu.p_contacts_menu_multiple_select, menu);
        } else {
            menu.clear();
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean flag = super.onPrepareOptionsMenu(menu);
        // Posted so the item's view exists in the toolbar before it is restyled with the primary
        // color and default typeface.
        getToolbar().post(() -> {
            TextView textView = getToolbar().findViewById(R.id.action_multiple_select);
            if (textView != null) {
                textView.setTextColor(ResUtils.getAttrColor(getActivity(), com.drarezo.contacts.R.attr.colorPrimary));
                textView.setTypeface(Typeface.DEFAULT);
            }
        });
        return flag;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_multiple_select) {
            startMultipleSelect();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The finish-and-remove-task extra applies only on the root page; deeper pages pop
        // normally.
        if (getIntent().getBooleanExtra(FINISH_AND_REMOVE_TASK_EXTRA, false) && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean supportCustomTitle() {
        return supportCustomTitle;
    }

    @Override
    public void refreshAccess() {
        // Runs when app access changes; it re-reads maxSelectedCount from the handler and rewrites
        // the count label.
        selectedCount.setText(getString(R.string.p_contacts_choose_count, selectedAdapter.getItemCount(), maxSelectedCount()));
    }

    /**
     * Collects extras on one Intent aimed at ChooseActivity; start() launches it from the stored
     * context, and get() returns it for the caller to launch.
     */
    public static class IntentBuilder {
        public Context context;
        public Intent intent;

        public IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, ChooseActivity.class);
        }

        public IntentBuilder forceMulti(boolean forceMulti) {
            intent.putExtra(FORCE_MULTI, forceMulti);
            return this;
        }

        @Deprecated
        public IntentBuilder selectedItems(ArrayList<SelectedItem> selectedItems) {
            intent.putExtra(SELECTED_ITEMS_EXTRA, selectedItems);
            return this;
        }

        public IntentBuilder maxSelectedCount(int maxSelectedCount) {
            intent.putExtra(MAX_SELECTED_COUNT_EXTRA, maxSelectedCount);
            return this;
        }

        public IntentBuilder minSelectedCount(int minSelectedCount) {
            intent.putExtra(MIN_SELECTED_COUNT_EXTRA, minSelectedCount);
            return this;
        }

        @Deprecated
        public IntentBuilder cancelAble(boolean cancelAble) {
            intent.putExtra(CANCEL_ABLE_EXTRA, cancelAble);
            return this;
        }

        public IntentBuilder canChooseOwn(boolean canChooseOwn) {
            intent.putExtra(CAN_CHOOSE_OWN_EXTRA, canChooseOwn);
            return this;
        }

        public IntentBuilder file(String filePath) {
            intent.putExtra(FILE_EXTRA, filePath);
            return this;
        }

        public IntentBuilder imageFile(String imagePath) {
            intent.putExtra(IMAGE_FILE_EXTRA, imagePath);
            return this;
        }

        public IntentBuilder qrCodePath(String imagePath) {
            intent.putExtra(QR_CODE_PATH_EXTRA, imagePath);
            return this;
        }

        public IntentBuilder vCardStr(String vCardStr) {
            intent.putExtra(V_CARD_STR_EXTRA, vCardStr);
            return this;
        }

        /**
         * Refuses an empty collection; the cast to Serializable throws ClassCastException for an
         * implementation that is not serializable.
         */
        public IntentBuilder messages(@NonNull Collection<IMMessage> messages) {
            if (messages.isEmpty()) {
                throw new IllegalArgumentException("Forward message list can not be empty");
            }
            intent.putExtra(MESSAGES_EXTRA, (Serializable) messages);
            return this;
        }

        public IntentBuilder share(ShareInfo shareInfo) {
            intent.putExtra(SHARE_EXTRA, shareInfo);
            return this;
        }

        public IntentBuilder isSingle(boolean isSingle) {
            intent.putExtra(IS_SINGLE_EXTRA, isSingle);
            return this;
        }

        public IntentBuilder actionType(int actionType) {
            intent.putExtra(ACTION_TYPE_EXTRA, actionType);
            return this;
        }


        public IntentBuilder sid(String sid) {
            intent.putExtra(SID_EXTRA, sid);
            return this;
        }

        public IntentBuilder supportCustomerTitle(boolean supportCustomTitle) {
            intent.putExtra(SUPPORT_CUSTOM_TITLE_EXTRA, supportCustomTitle);
            return this;
        }

        public void start() {
            context.startActivity(intent);
        }

        /**
         * setFlags replaces any flags set earlier on this intent rather than adding to them.
         */
        public IntentBuilder flags(int flags) {
            intent.setFlags(flags);
            return this;
        }

        public Intent get() {
            return intent;
        }
    }
}
