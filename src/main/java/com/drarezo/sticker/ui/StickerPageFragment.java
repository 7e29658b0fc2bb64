/*
 * Shows one page of stickers as a grid. newInstance stores the column count, the sticker list and
 * the click listener in plain fields, and onViewCreated builds a StickerAdapter and a
 * GridLayoutManager from them. Nothing is saved in arguments, so a fragment the system recreates
 * has no list and a column count of 0. The checks in onViewCreated turn that into an empty
 * one-column grid.
 */
package com.drarezo.sticker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.BaseFragment;
import com.drarezo.sticker.R;
import com.drarezo.sticker.R2;
import com.drarezo.sticker.model.StickerImageRender;

import java.util.ArrayList;
import java.util.List;

public class StickerPageFragment<T extends StickerImageRender> extends BaseFragment {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    public int colCount;
    public List<T> mData;
    public StickerAdapter<T> mAdapter;
    public StickerAdapter.OnItemClickListener mOnItemClickListener;

    public StickerPageFragment() {
    }

    public static <T extends StickerImageRender> StickerPageFragment<T> newInstance(int colCount, List<T> stickers, StickerAdapter.OnItemClickListener listener) {
        StickerPageFragment<T> instance = new StickerPageFragment<>();
        instance.colCount = colCount;
        instance.mData = stickers;
        instance.mOnItemClickListener = listener;
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null list becomes an empty one, so the adapter always gets a list.
        mAdapter = new StickerAdapter<>(mData != null ? mData : new ArrayList<T>());
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setAdapter(mAdapter);
        // GridLayoutManager rejects a span count below 1, so the count is raised to at least 1;
        // for example, a column count of 0 gives 1 column.
        GridLayoutManager lm = new GridLayoutManager(getContext(), Math.max(1, colCount));
        recyclerView.setLayoutManager(lm);
    }
}
