package com.branoro.fragment;

import android.content.Context;

import com.drarezo.widget.dialog.McActionSheet;
import com.zendetro.izijin.R;

import java.util.Arrays;

/**
 * The share sheet: lists where something can be shared to (all targets, or the ones given) and
 * tells the share listener which one the user picked.
 */
public class McShareDialogFragment extends McActionSheet {

    /** Share targets: a chat of the app, the messenger, the messenger's moments. */
    public enum Type {
        MISSION, WECHAT, MOMENTS
    }

    public interface OnShareListener {
        void onShare(Type type);
    }

    private OnShareListener onShareListener;

    public static McShareDialogFragment newInstance(Type... types) {
        McShareDialogFragment fragment = new McShareDialogFragment();
        ListAdapter<Type> adapter = new ListAdapter<Type>(Arrays.asList(types.length == 0 ? Type.values() : types)) {
            @Override
            public String getTitle(Context context, Type option) {
                switch (option) {
                    case MISSION:
                        return context.getString(R.string.mc_share_to_chat);
                    case WECHAT:
                        return context.getString(R.string.mc_share_to_messenger);
                    default:
                        return context.getString(R.string.mc_share_to_moments);
                }
            }
        };
        adapter.setOnItemClickListener((sheet, holder, option) -> {
            if (fragment.onShareListener != null) {
                fragment.onShareListener.onShare(option);
            }
        });
        fragment.mAdapter = adapter;
        return fragment;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }
}
