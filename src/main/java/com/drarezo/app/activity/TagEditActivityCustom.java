/*
 * Lets the user choose and order which tags appear in their own list, with the remaining tags
 * shown in a second section of the same RecyclerView. onCreate reads configId and tagNum from the
 * intent, binds the view, builds both adapters and the drag handling, then loads tags from the
 * server and splits them by isShow. Add and delete move a tag between myCards and notMyCards and
 * flip its isShow flag. Adding is refused once three unlocked tags are already in myCards. After a
 * successful load, back posts the order of myCards and finishes whether or not the save succeeds.
 */
package com.drarezo.app.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarezo.app.adapter.WorkplaceTagEditAdapterCustom;
import com.drarezo.app.model.EditTagsRequestBody;
import com.drarezo.app.model.SortTagsInfo;
import com.drarezo.log.MLog;
import com.drarezo.util.NetworkUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.adapter.MergeAdapter;
import com.branoro.activity.McBaseActivity;
import com.branoro.events.ConnectionChangeEvent;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.model.EditTagsInfo;
import com.branoro.oss.R;

import eventbus.index.rx.transformer.ResultTransformer;
import com.branoro.widget.itemtouch.SimpleItemTouchHelperCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:定制标签编辑
 */
public class TagEditActivityCustom extends McBaseActivity {
    @BindView(R.id.content)
    public RecyclerView content;
    /**
     * Widget ids of the tags placed in myCards when the load succeeded, in server order; hasChange
     * compares myCards against them by position.
     */
    public List<String> oldCardIds=new ArrayList<>();
    /**
     * Intent extra "tagNum", 0 when absent; hasChange compares it against the current size of
     * myCards.
     */
    public int tagNum;
    /**
     * Holds true when the device is connected, set by checkNetWork and by onEvent, and is passed
     * to every showInputDialog call.
     */
    public boolean netWorkError=true;

    public List<EditTagsInfo> myCards = new ArrayList<>();
    public WorkplaceTagEditAdapterCustom myCardAdapter;

    public List<EditTagsInfo> notMyCards = new ArrayList<>();
    public WorkplaceTagEditAdapterCustom notMyCardAdapter;
    public String configId;
    /**
     * Set only after a successful load, so onBackPressed skips the save when no tag data has
     * arrived.
     */
    private boolean tagsLoaded;

    /**
     * Counts only unlocked tags (isLock 0), so locked tags never use up the limit; for example, 2
     * locked plus 3 unlocked gives 3, which blocks the next add.
     */
    private int addedTagNum() {
        int i = 0;
        for (EditTagsInfo editTagsInfo : myCards) {
            if (editTagsInfo.getIsLock() == 0) {
                i++;
            }
        }
        return i;
    }

    private void afterView() {
        content.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter gets its own section title and empty-state tip, and both use the same empty
        // layout.
        myCardAdapter = new WorkplaceTagEditAdapterCustom(com.zendetro.izijin.R.string.p_app_my_tag_title, com.zendetro.izijin.R.layout.p_card_edit_empty, com.zendetro.izijin.R.string.p_app_tag_empty_tips);
        notMyCardAdapter = new WorkplaceTagEditAdapterCustom(com.zendetro.izijin.R.string.p_app_more_tag_title, com.zendetro.izijin.R.layout.p_card_edit_empty, com.zendetro.izijin.R.string.p_app_tag_empty);
        MergeAdapter adapter = new MergeAdapter(myCardAdapter, notMyCardAdapter);
        content.setAdapter(adapter);
        // Dragging is wired to myCardAdapter only, so just the user's own tags can be reordered.
        SimpleItemTouchHelperCallback dragCallback = new SimpleItemTouchHelperCallback(myCardAdapter) {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                EditTagsInfo editTagsInfo = myCardAdapter.getItem(viewHolder.getAdapterPosition());
                // Locked or missing items get no movement flags, so they can't be dragged; every
                // other item moves only up or down.
                if (editTagsInfo == null || editTagsInfo.getIsLock() == 1) {
                    return makeMovementFlags(0, 0);
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // With long-press drag and swipe both off, a drag starts only when the adapter
                // calls onDragStart.
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                EditTagsInfo editTagsInfo = myCardAdapter.getItem(target.getAdapterPosition());
                // A move is refused across view types or onto a locked or missing target, so
                // locked tags stay where they are.
                if (source.getItemViewType() != target.getItemViewType() || editTagsInfo == null || editTagsInfo.getIsLock() == 1) {
                    return false;
                }
                myCardAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(content);
        WorkplaceTagEditAdapterCustom.OnClickListener onClickListener = new WorkplaceTagEditAdapterCustom.OnClickListener() {


            @Override
            public void onDragStart(EditTagsInfo item, WorkplaceTagEditAdapterCustom.CardEditViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }
            @Override
            public void onDragEnd(EditTagsInfo item, WorkplaceTagEditAdapterCustom.CardEditViewHolder viewHolder) {

            }
            @Override
            public void onClickAdd(EditTagsInfo item, WorkplaceTagEditAdapterCustom.CardEditViewHolder viewHolder) {
                // The toast message is formatted with the same limit of 3.
                if (addedTagNum() >= 3) {
                    ToastUtils.showShort(TagEditActivityCustom.this, TagEditActivityCustom.this.getString(com.zendetro.izijin.R.string.p_app_tag_number, 3));
                    return;
                }
                // isShow 0 marks the tag as belonging to the user's list, matching the split that
                // handlerData applies.
                item.setIsShow(0);
                notMyCards.remove(item);
                // The removal is announced at the holder's current position, and then myCards is
                // handed to its adapter again so the new item appears.
                notMyCardAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                myCards.add(item);
                myCardAdapter.setData(myCards);

                CardEditActivityCustom.Companion.showInputDialog(netWorkError,TagEditActivityCustom.this);

            }

            @Override
            public void onClickDelete(EditTagsInfo item, WorkplaceTagEditAdapterCustom.CardEditViewHolder viewHolder) {
                // Reverses onClickAdd: isShow 1 sends the tag back to the other section.
                item.setIsShow(1);
                myCards.remove(item);
                myCardAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                notMyCards.add(item);
                notMyCardAdapter.setData(notMyCards);

                CardEditActivityCustom.Companion.showInputDialog(netWorkError,TagEditActivityCustom.this);
            }

            @Override
            public void moved() {
                 CardEditActivityCustom.Companion.showInputDialog(netWorkError,TagEditActivityCustom.this);
            }
        };
        myCardAdapter.setOnClickListener(onClickListener);
        notMyCardAdapter.setOnClickListener(onClickListener);
        handlerData();
    }

    private void checkNetWork(){
        // NetworkUtils.isConnected gives true when connected, so the flag is true when the network
        // is up.
        netWorkError= NetworkUtils.isConnected(getContext());
    }


    private void handlerData() {
        // Both lists are emptied before the request so that the loaded tags are not added on top
        // of earlier entries.
        myCards.clear();
        notMyCards.clear();
        EditTagsRequestBody body = new EditTagsRequestBody("12871f55",true,configId);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // the list and adapter updates happen on the UI thread.
        MapSDK.provideMapRestClient(this).userGetEditTagsInfo(requestBody)

                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // If the result is not a success, the lists stay empty and tagsLoaded stays
                    // false, so back leaves without saving.
                    if (result.isSuccess()) {
                        for (EditTagsInfo tag : result.getData()) {
                            // isShow 1 means the tag goes to the other section; any other value
                            // puts it in myCards and records its widget id.
                            if (tag.getIsShow() == 1) {
                                notMyCards.add(tag);
                            } else {
                                myCards.add(tag);
                                oldCardIds.add(tag.getWidgetId());
                            }
                        }
                        tagsLoaded = true;
                        refreshView();
                    }
                }, throwable -> {
                    // Errors are only logged, so the screen keeps showing empty sections.
                    MLog.e(throwable.getMessage());
                });
    }

    private void refreshView() {
        myCardAdapter.setData(myCards);
        notMyCardAdapter.setData(notMyCards);
    }

    /**
     * Once tags have loaded, back posts the current order of myCards, whether or not anything
     * changed; the activity finishes only once the save call returns, either way.
     */
    @Override
    public void onBackPressed() {
            // Before a successful load there is nothing to save, so back behaves normally.
            if (!tagsLoaded) {
                super.onBackPressed();
                return;
            }
            List<SortTagsInfo> sortList = new ArrayList<>();
            // Each tag is copied into a SortTagsInfo in current list order, and that order is the
            // one posted to the server.
            for (EditTagsInfo tag : myCards) {
                SortTagsInfo info = new SortTagsInfo(tag.getId(), tag.getName(), tag.getTagIdentifier(), tag.getWidgetId(), tag.getWidgetIdentifier());
                sortList.add(info);
            }

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(sortList));

            Map<String, String> map = new HashMap<>();
            map.put("configId", configId);

            MapSDK.provideMapRestClient(this).saveUserTags(map, requestBody)
                    .subscribeOn(Schedulers.io())
                    .compose(new ResultTransformer<>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        MLog.i(result.getMsg());
                        // Result code 153 is set only when the save returns a result; the error
                        // path finishes without setting it.
                        setResult(153);
                        finish();
                    }, throwable -> {
                        finish();
                        MLog.e(throwable.getMessage());
                    });
    }

    /**
     * Returns true if the size of myCards differs from tagNum or from oldCardIds, or if any widget
     * id differs at the same position. For example, old ids [a,b,c] and current ids [a,c,b] differ
     * at index 1 and give true.
     */
    private boolean hasChange(){
        if(tagNum!=myCards.size()){
            return true;
        }
        if(myCards.size()==oldCardIds.size()){
            for (int i = 0; i < myCards.size(); i++) {
                if(!TextUtils.equals(myCards.get(i).getWidgetId(),oldCardIds.get(i))){
                    return true;
                }
            }
        }else{
            return true;
        }
        return false;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zendetro.izijin.R.layout.p_app_card_edit);
        // Binding must happen before afterView, because afterView configures content right away.
        ButterKnife.bind(this);
        // configId is read before afterView because afterView calls handlerData, which sends
        // configId in the request body.
        configId = getIntent().getStringExtra("configId");
        tagNum = getIntent().getIntExtra("tagNum",0);
        afterView();
        checkNetWork();

    }
    @UiThread
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionChangeEvent event) {
        // An event type of -1 is treated as disconnected; any other type is treated as connected.
        netWorkError= event.getType()!=-1;
    }

    @Override
    public int getActionBarTitle() {
        return com.zendetro.izijin.R.string.p_app_tag_edit_title;
    }



}
