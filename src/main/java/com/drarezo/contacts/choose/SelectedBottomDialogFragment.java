/*
 * Bottom sheet listing the current selection of the choose flow in a five-column grid, grouped
 * into collapsible sections by each item's group type. It reads the selection from ChooseEnv, lets
 * the user remove single items or clear everything, and confirms through env.setResultForMulti. A
 * removal is written to env before the dialog's adapter drops the row. The OK button's enabled
 * state is always taken from env.isEnableConfirm.
 */
package com.drarezo.contacts.choose;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drarezo.contacts.adapter.SelectedGroupAdapter;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.widget.adapter.MergeAdapter;
import com.branoro.news.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 底部选择列表
 */

public class SelectedBottomDialogFragment extends BottomSheetDialogFragment{
    public static final String TAG = "SelectedBottomDialog";
    public static final int SPAN_COUNT = 5;
    @BindView(com.zendetro.izijin.R.id.selected_list) public RecyclerView selectedList;
    @BindView(com.zendetro.izijin.R.id.ok_btn) public Button okBtn;
    @BindView(com.zendetro.izijin.R.id.scale_button) public View scaleBtn;
    @BindView(R.id.clear_btn) public View clearBtn;
    public ChooseEnv env;
    public Set<SelectedItem> selectedItemSet;
    /**
     * Maps group type to its items; the TreeMap keeps sections sorted by ascending group type.
     */
    public TreeMap<Integer, List<SelectedItem>> groupSelectedList;
    public MergeAdapter mergeAdapter;
    public SelectedGroupAdapter[] selectedGroupAdapterArray;

    /**
     * env and selectedItemSet are set only here, so the dialog must be created through this
     * factory.
     */
    public static SelectedBottomDialogFragment newInstance(ChooseEnv env){
        SelectedBottomDialogFragment fragment = new SelectedBottomDialogFragment();
        fragment.env=env;
        fragment.selectedItemSet = env.getSelectedItemSet();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.p_contacts_dialog_selected_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getDialog().findViewById(com.drarezo.contacts.R.id.design_bottom_sheet);
        // Posted so it runs after the sheet has been laid out and its measured height is known.
        // Setting the peek height to that full height opens the sheet with all its content
        // showing, and the sheet container's background is cleared.
        view.post(() -> {
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            view.setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        okBtn.setOnClickListener(v -> env.setResultForMulti());
        scaleBtn.setOnClickListener(view1 -> dismiss());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 rows span all 5 columns and every other row takes one column, so
                // items run five per row. For example, a type-0 row followed by 7 items lays out
                // as one full-width row, a row of 5, then a row of 2.
                if(mergeAdapter.getAdapterItemViewType(position) == 0){
                    return SPAN_COUNT ;
                }else{
                    return 1 ;
                }
            }
        });
        selectedList.setLayoutManager(layoutManager);
        selectedList.setHasFixedSize(true);
        clearBtn.setOnClickListener(view1 -> {
            // The array is null until classifySelectedItem runs. The section adapters are emptied
            // first, then env's selection, and then the OK button is re-checked.
            if (selectedGroupAdapterArray != null) {
                for (SelectedGroupAdapter selectedGroupAdapter : selectedGroupAdapterArray) {
                    selectedGroupAdapter.clear();
                }
                env.clearSelected();
                okBtn.setEnabled(env.isEnableConfirm());
            }
        });
        classifySelectedItem();
    }

    private void classifySelectedItem(){
        groupSelectedList = new TreeMap<>();
        for (SelectedItem selectedItem : selectedItemSet) {
            List<SelectedItem> selectedItems = groupSelectedList.get(selectedItem.getGroupType());
            if(selectedItems == null){
                selectedItems = new ArrayList<>();
                groupSelectedList.put(selectedItem.getGroupType(), selectedItems);
            }

            // Inserting at index 0 reverses the set's iteration order within each section: items
            // met as A, B, C are shown as C, B, A.
            selectedItems.add(0, selectedItem);
        }
        int index = 0;
        // One adapter per group type present in the selection, in the TreeMap's key order.
        selectedGroupAdapterArray = new SelectedGroupAdapter[groupSelectedList.size()];
        for (Map.Entry<Integer, List<SelectedItem>> entry : groupSelectedList.entrySet()) {
            selectedGroupAdapterArray[index] = new SelectedGroupAdapter(entry.getKey(), entry.getValue(), env);
            selectedGroupAdapterArray[index].setOnItemClickListener(new SelectedGroupAdapter.OnItemClickListener() {
                @Override
                public void onTitleClick(SelectedGroupAdapter adapter, int position, boolean isExpand) {
                    adapter.setCollapse(isExpand);
                }

                @Override
                public void onItemClick(SelectedGroupAdapter adapter, SelectedGroupAdapter.ItemHolder itemHolder, SelectedItem selectedItem) {
                }

                @Override
                public void onItemRemove(SelectedGroupAdapter adapter, SelectedGroupAdapter.ItemHolder holder, SelectedItem selectedItem) {
                    // Order matters here: env drops the item, the source list refreshes that item,
                    // and only then does the dialog remove its row.
                    env.removeSelected(selectedItem);
                    env.notifyItemChange(selectedItem);
                    adapter.removeItem(selectedItem);
                }
            });
            index++;
        }
        mergeAdapter = new MergeAdapter(selectedGroupAdapterArray);
        // Only removal events re-check the OK button; the clear handler re-checks it itself.
        mergeAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                okBtn.setEnabled(env.isEnableConfirm());
            }
        });

        selectedList.setAdapter(mergeAdapter);
        okBtn.setEnabled(env.isEnableConfirm());
    }

    public void show(FragmentManager fragmentManager) {
        // showNow commits the transaction at once instead of queuing it.
        showNow(fragmentManager, TAG);
    }
}
