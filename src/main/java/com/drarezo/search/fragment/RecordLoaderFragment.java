/*
 * Lists chat messages straight from the IM content provider through a CursorLoader, with the query
 * described by a Bundle of ARG_ keys. The view is built in onCreateView and onViewCreated.
 * onActivityCreated then starts a query if arguments exist, search restarts loader 0 with new
 * arguments, and each finished cursor is swapped into a RecordLoaderAdapter. The adapter reads the
 * keyword from mKeyword through its getKeyword override, and tapping a row opens the chat at that
 * message.
 */
package com.drarezo.search.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.im.provider.ImProvider;
import com.drarezo.search.adapter.RecordLoaderAdapter;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.widget.McEmptyLayout;
import com.branoro.fragment.McBaseFragment;
import com.zendetro.izijin.R;

public class RecordLoaderFragment extends McBaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * These are keys for the Bundle given to search or set as arguments. onCreateLoader passes
     * each one to the matching query argument of the CursorLoader and appends ARG_PATH to the
     * provider authority.
     */
    public static final String ARG_PATH = "path";
    public static final String ARG_PROJECTION = "projection";
    public static final String ARG_SELECTION = "selection";
    public static final String ARG_SELECTION_ARGS = "selectionArgs";
    public static final String ARG_SORT_ORDER = "sortOrder";

    public RecyclerView list;
    public RecordLoaderAdapter mAdapter;
    /**
     * Read on every getKeyword call from the adapter, so the adapter always sees the latest value
     * from setKeyword.
     */
    public String mKeyword;

    public static RecordLoaderFragment newInstance(){
        return new RecordLoaderFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list = view.findViewById(R.id.list);

        // Created with no cursor, so rows appear only once onLoadFinished swaps one in.
        mAdapter = new RecordLoaderAdapter(null) {
            @Override
            public String getKeyword() {
                return mKeyword;
            }
        };

        mAdapter.setOnItemClickListener((holder, data) -> {
            // The chat title is the "name" argument when arguments exist, and the session id
            // otherwise. uid and app key pick the other party: the recipient for sent messages and
            // the sender for received ones.
            V5ChatActivity.intent(getContext())
                    .sid(data.getSId())
                    .name(getArguments()==null? data.getSId() : getArguments().getString("name"))
                    .uid(data.isSender()?data.getToId():data.getFId())
                    .appkey(data.isSender()?data.getApp_key():data.getfApp())
                    .msg(data)
                    .rollback(1)
                    .start();
        });

        list.setAdapter(mAdapter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds an empty-state view to the list and adapter, showing the no-result tip and icon.
        McEmptyLayout.bindTarget(list).bindAdapter(mAdapter)
                .setStateAppearance(3,R.string.p_search_no_result_tip,
                        R.drawable.mc_ic_empty_layout_no_result);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.p_search_fragment_record_loader, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments no load starts here, so a later search call is needed.
        if(getArguments()!=null) {
            search(getArguments());
        }
    }

    public void search(Bundle args){
        // Restarting loader 0 drops any query still running, so the newest arguments win.
        LoaderManager.getInstance(this).restartLoader(0, args, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        if(args!=null) {
            Uri uri = Uri.parse("content://"+ ImProvider.getAuthority(getContext())+args.getString(ARG_PATH));
            return new CursorLoader(getContext(), uri, args.getStringArray(ARG_PROJECTION), args.getString(ARG_SELECTION), args.getStringArray(ARG_SELECTION_ARGS), args.getString(ARG_SORT_ORDER));
        }else{
            return new CursorLoader(getContext(), Uri.parse("content://"+ImProvider.getAuthority(getContext())+"/message"), null, null, null, null);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // The loader is releasing its cursor, so the adapter is given null and stops reading from
        // it.
        mAdapter.swapCursor(null);
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }
}
