/*
 * Base for the choose-screen tabs: it takes the host as ChooseEnv when attached and leaves
 * subclasses to redraw their lists and switch multi-select on request.
 */
package com.drarezo.contacts.choose;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.drarezo.base.LazyFragment;
import com.drarezo.contacts.choose.item.SelectedItem;

public abstract class McChooseFragment extends LazyFragment {

    public View fragmentView;
    public ChooseEnv env;

    public ChooseEnv env() {
        return env;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // env stays null if the host does not implement ChooseEnv, so subclasses must check env()
        // before use.
        if (context instanceof ChooseEnv) {
            env = (ChooseEnv) context;
        }
    }

    @Override
    public long getDelay() {
        return 400;
    }

    /**
     * 全部刷新通知
     */
    public abstract void notifyDataSetChanged();

    /**
     * 刷新指定Item
     */
    public abstract void notifyItemChange(@NonNull SelectedItem selectedItem);

    /**
     * 设置多选模式
     */
    public abstract void setMultiMode(boolean isMultiMode);
}
