/*
 * Defines what a picker page needs from its host screen: selection state, count limits, mode
 * switching, result delivery and navigation to further pages. Each default method forwards to a
 * static helper in ChooseEnvDefaults, passing the implementing object. An implementation can
 * therefore override a default and still call the same helper, as ChooseActivity does. getIntent
 * matches Activity.getIntent, so an activity satisfies it without extra code.
 */
package com.drarezo.contacts.choose;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.base.BaseActivity;
import com.drarezo.contacts.choose.handler.SelectHandler;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.widget.McCheckBox;

import java.util.Set;

import eventbus.index.contacts.choose.ChooseEnvDefaults;

public interface ChooseEnv {
    /**
     * ChooseActivity.onActivityResult compares the request code against this value to spot a
     * return from the search screen.
     */
    int SEARCH_SELECT_RESULT_CODE = 0x0001;

    boolean isMultiple();

    void showSelected();

    void forceMultiple();

    default boolean isEnableConfirm() {
        return ChooseEnvDefaults.$default$isEnableConfirm(this);
    }

    default SelectedViewModel getViewModel() {
        return ChooseEnvDefaults.$default$getViewModel(this);
    }

    @NonNull
    default SelectHandler getSelectHandler() {
        return ChooseEnvDefaults.$default$getSelectHandler(this);
    }

    BaseActivity context();

    default int getActionType() {
        return ChooseEnvDefaults.$default$getActionType(this);
    }

    boolean canChooseOwn();

    /**
     * Null when no preselected items were supplied; the type parameter lets callers take the set
     * as a narrower item type.
     */
    @Nullable
    <T extends SelectedItem> Set<T> getOriginalSelectedItemSet();

    Intent getIntent();

    int maxSelectedCount();

    int minSelectedCount();

    /**
     * Returns false to refuse toggling the item.
     */
    boolean checkSelected(SelectedItem selectedItem);

    boolean supportFileTransfer();

    boolean onlySelectUser();

    boolean supportCustomTitle();

    default void addSelected(SelectedItem selectedItem) {
        ChooseEnvDefaults.$default$addSelected(this, selectedItem);
    }

    default void removeSelected(SelectedItem selectedItem) {
        ChooseEnvDefaults.$default$removeSelected(this, selectedItem);
    }

    void clearSelected();

    <T extends SelectedItem> Set<T> getSelectedItemSet();

    default void setCheckBoxCanChooseOwn(@NonNull McCheckBox checkBox, @NonNull SelectedItem item) {
        ChooseEnvDefaults.$default$setCheckBoxCanChooseOwn(this, checkBox, item);
    }

    void setResult(SelectedItem selectedItem);

    void setResultForMulti();

    void notifyItemChange(SelectedItem selectedItem);

    int totalCount();

    boolean canRemoveOrigin();

    /**
     * Pushes a new page into the host's content area.
     */
    void addFragment(McChooseFragment fragment);

}
