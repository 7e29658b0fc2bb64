/*
 * Lets the user edit a favorites grid: the top grid holds favorite modules under a fixed header,
 * the bottom grid lists all modules, and the delete and add icons move items between the two,
 * while long-press drag reorders favorites. On create it shows a loading state and asks ModuleBean
 * for widgets; when a RefreshModuleEvent arrives, modules are read from the database on an io
 * thread, optionally grouped under category headers, and loaded into both adapters. Edits are
 * measured against oldFavList, with pending card changes kept in addFavCards and delFavCards.
 * Saving sends the new favorite order first, then any card delete and add requests, and closes the
 * screen on success; leaving with unsaved changes asks whether to save or discard.
 */
package com.drarezo.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.app.adapter.V5AppGridAdapter;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.AppBean;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.model.CategoryInfo;
import com.branoro.map.sdk.model.ModuleHeader;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.type.AppSortMode;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import com.branoro.widget.itemtouch.SimpleItemTouchHelperCallback;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义app功能入口
 */
public class V5AppStoreActivity extends McBaseActivity {

    /**
     * Column count for both grid managers; it is also the widest span a single cell may take.
     */
    public static final int COLUMN_NUM = 4;

    @BindView(R.id.fav_list)
    public RecyclerView favList;
    @BindView(R.id.all_list)
    public RecyclerView allList;
    @BindView(com.branoro.wrap.R.id.cancel)
    public View cancel;
    @BindView(R.id.ok)
    public View ok;

    /**
     * Set in onCreate and used by handleAppData to read the modules that are shown.
     */
    public ModuleDao moduleDao;
    /**
     * Set in onCreate and used by addHeader to read category order.
     */
    public ModuleBean moduleBean;

    public V5AppGridAdapter favAppAdapter;
    public V5AppGridAdapter allAppAdapter;
    //进入页面时的收藏列表
    public List<ModuleInfo> oldFavList = new ArrayList<>();
    //添加卡片的应用
    public List<ModuleInfo> addFavCards = new ArrayList<>();
    //删除卡片的应用
    public List<ModuleInfo> delFavCards = new ArrayList<>();

    //是否可编辑，始终为true
    public boolean edit = true;

    /**
     * Launches the screen with an "edit" boolean extra.
     */
    public static void start(Context context, boolean edit){
        Intent intent = new Intent(context, V5AppStoreActivity.class);
        intent.putExtra("edit", edit);
        context.startActivity(intent);
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v5_store_activity);
        ButterKnife.bind(this);
        // Both singletons and the bound views must be ready before afterView wires the adapters.
        this.moduleBean = ModuleBean.getInstance(this);
        this.moduleDao = ModuleDao.getInstance(this);
        afterView();
    }

    private void afterView(){
        // The favorites adapter is built with type 2, the same value set through setDisplayType on
        // items added to it; the all-apps adapter uses 1.
        favAppAdapter = new V5AppGridAdapter(V5AppStoreActivity.this, 2, edit);
        favAppAdapter.setFillRow(true);
        GridLayoutManager favManager = new GridLayoutManager(this, COLUMN_NUM);
        favManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {
                // Out-of-range spans are clamped to a full row, so with 4 columns a span of -1 or
                // 6 becomes 4.
                int sizeLookup = favAppAdapter.getItemSpanSize(position);
                if(sizeLookup < 0 || sizeLookup > favManager.getSpanCount())
                    sizeLookup = favManager.getSpanCount();
                return sizeLookup;
            }
        });

        favAppAdapter.setOnItemClick((v, position, item) -> {
            if(v.getId()==R.id.del_iv){
                //如果当前应用不是收藏卡片应用时，点击删除应该将该应用显示到“全部应用”列表。
                if(!item.isFavCard() && favAppAdapter.getData().contains(item)){
                    // Type 3 marks the item as back in the all-apps grid, and notifyItemChanged
                    // redraws its cell there.
                    item.setDisplayType(3);
                    favAppAdapter.getData().remove(position);
                    favAppAdapter.notifyDataSetChanged();
                    allAppAdapter.notifyItemChanged(item);
                }
                // Runs even if nothing was removed, so a pending card add is dropped for every
                // deleted item.
                cardHandlerDel(item, position);
            }
        });
        favList.setLayoutManager(favManager);
        favList.setAdapter(favAppAdapter);
        favList.setNestedScrollingEnabled(false);

        SimpleItemTouchHelperCallback dragCallback = new SimpleItemTouchHelperCallback(favAppAdapter){
            @Override
            public boolean isLongPressDragEnabled() {
                return V5AppStoreActivity.this.edit;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Cells with no item cannot be dragged, because they get zero movement flags.
                if(favAppAdapter.getItem(viewHolder.getAdapterPosition()) == null)
                    return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
                return super.getMovementFlags(recyclerView, viewHolder);
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(dragCallback);
        helper.attachToRecyclerView(favList);

        allAppAdapter = new V5AppGridAdapter(V5AppStoreActivity.this, 1, edit);
        GridLayoutManager allManager = new GridLayoutManager(this, COLUMN_NUM);
        allManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){

            @Override
            public int getSpanSize(int position) {
                int sizeLookup = allAppAdapter.getItemSpanSize(position);
                if(sizeLookup < 0 || sizeLookup > allManager.getSpanCount())
                    sizeLookup = allManager.getSpanCount();
                return sizeLookup;
            }
        });

        allAppAdapter.setOnItemClick((v, position, item) -> {
            if(v.getId() == R.id.add_iv){
                // Duplicate guard: an app that is already a favorite is not added twice, but
                // cardHandlerOnAdd still runs.
                if(!favAppAdapter.getData().contains(item)){
                    item.setDisplayType(2);
                    favAppAdapter.getData().add(item);
                    // The grid pads to whole rows, so an add may fill a blank cell or add a row;
                    // a full refresh keeps the count right, as the delete does.
                    favAppAdapter.notifyDataSetChanged();
                    allAppAdapter.notifyItemChanged(item);
                }
                cardHandlerOnAdd(item);
            }
        });
        allList.setLayoutManager(allManager);
        allList.setAdapter(allAppAdapter);
        allList.setNestedScrollingEnabled(false);
        // With no changes the screen closes at once; otherwise the user picks between save and
        // discard.
        cancel.setOnClickListener(v->{
            if(!isDiff())
                finish();
            else
                cancelTips();
        });
        // throttleFirst ignores further taps for one second, so a quick double tap starts only one
        // save.
        RxView.clicks(ok).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> doUpdate(), MLog::e);
        // The loading state stays up until onEvent hides it once the module data is refreshed.
        showLoading();
        ModuleBean.getInstance(MapSDK.getContext()).getWidgetsWithCardInfo();
    }

    /**
     * Save runs doUpdate; cancel discards the edits by finishing.
     */
    private void cancelTips(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.p_app_warm_tips)
                .setMessage(R.string.p_app_workplace_delete_tips)
                .setPositiveButton(R.string.save, (dialog, which) -> doUpdate())
                .setNegativeButton(com.branoro.wrap.R.string.cancel, (dialog, which) -> finish());
        McDialogFragment.newInstance(dialogBuilder.create()).show(getSupportFragmentManager());
    }

    /**
     * Deleting cancels any pending card add for the module; a favorite-card module first needs
     * confirmation, after which it is queued in delFavCards and removed from the grid at pos,
     * while cancelling leaves it in place.
     */
    private void cardHandlerDel(final ModuleInfo module, final int pos){
        if(addFavCards.contains(module))
            addFavCards.remove(module);
        if (module.isFavCard()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.p_app_warm_tips)
                    .setMessage(R.string.p_app_card_del_binding_tips)
                    .setPositiveButton(com.branoro.wrap.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delFavCards.add(module);
                            if(favAppAdapter.getData().contains(module)){
                                module.setDisplayType(3);
                                favAppAdapter.getData().remove(pos);
                                favAppAdapter.notifyDataSetChanged();
                                allAppAdapter.notifyItemChanged(module);
                            }
                        }
                    })
                    .setNegativeButton(com.branoro.wrap.R.string.cancel, null);
            McDialogFragment.newInstance(builder.create()).show(getSupportFragmentManager());
        }
    }

    /**
     * Adding cancels any pending card deletion; a module that can show a card but is not yet a fav
     * card gets an offer to add its card, and "not now" keeps it as an app without a card.
     */
    private void cardHandlerOnAdd(ModuleInfo module){
        if(delFavCards.contains(module))
            delFavCards.remove(module);
        if(!module.isFavCard() && module.isShowCard()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.p_app_warm_tips)
                    .setMessage(R.string.p_app_card_add_app_sharing_tips)
                    .setPositiveButton(com.branoro.wrap.R.string.ok, (dialog, which) -> addFavCards.add(module))
                    .setNegativeButton(R.string.p_app_card_add_not_now, null);
            McDialogFragment.newInstance(builder.create()).show(getSupportFragmentManager());
        }
    }

    private void doUpdate(){
        if(!isDiff())
            finish();
        MapObserver<Result> observer = new MapObserver<Result>() {
            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
            }

            @Override
            public void onSuccess(Result t) throws Exception {
                MLog.d("updateSort: "+t.toString());
                ModuleBean.getInstance(MapSDK.getContext()).getWidgetsWithCardInfo(); //更新个人收藏，就刷新卡片
                V5AppStoreActivity.this.finish();
            }

            @Override
            public boolean showToast(Throwable throwable) {
                return true;
            }
        };

        // The order is sent first and the card requests are chained after it with concatMap, so
        // they only start once the sort update succeeds.
        List<ModuleInfo> newFavList = favAppAdapter.getModules();
        //先更新排序，再删除/添加卡片
        ModuleBean.getInstance(this).updateFavorite(newFavList, oldFavList).subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showLoading()).doOnTerminate(this::hideTipsDialog)
            .compose(bindToLifecycle()).concatMap(sortResult ->{
                // With both lists non-empty two requests are zipped, and the observer receives the
                // first one's result, the delete's; with neither, the sort result passes through
                // unchanged.
                List<Observable<Result>> requestApis = new ArrayList<>();
                if(!delFavCards.isEmpty()){
                    // Widget ids are sent as strings built by concatenating each id with an empty
                    // string.
                    String[] widgetStrId = new String[delFavCards.size()];
                    for(int i=0; i<delFavCards.size(); ++i)
                        widgetStrId[i] = delFavCards.get(i).getWidgetId()+"";
                    requestApis.add(MapSDK.provideMapRestClient(V5AppStoreActivity.this).delFavCard(widgetStrId));
                }
                if(!addFavCards.isEmpty()){
                    String[] widgetStrId = new String[addFavCards.size()];
                    for(int i=0; i<addFavCards.size(); ++i)
                        widgetStrId[i] = addFavCards.get(i).getWidgetId()+"";
                    requestApis.add(MapSDK.provideMapRestClient(V5AppStoreActivity.this).addFavCard(widgetStrId));
                }
                return requestApis.isEmpty()?Observable.just(sortResult):Observable.zip(requestApis, results -> (Result)results[0]);
            }).subscribe(observer);

    }

    private void handleAppData(){
        //分类模式下按分类排序并插入分类标题
        Flowable.fromCallable(() -> moduleDao.queryForEffective())
            .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
            .map(list -> {
                // Category headers are inserted only in CATEGORY_YES mode; otherwise the list
                // keeps the database order.
                AppSortMode appSortMode = AppBean.getInstance().getMode();
                if(appSortMode== AppSortMode.CATEGORY_YES)
                    addHeader(list);
                return list;
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(this::refreshView, MLog::e);
    }

    /**
     * Favorites that are not headers are copied into both lists, and both are sorted by seq in
     * descending order, so seqs 5, 9, 2 become 9, 5, 2 in each and isDiff compares like with like.
     * Only the list shown gets the title header at index 0.
     */
    private void refreshView(List<ModuleInfo> list){
        List<ModuleInfo> newFavList = new ArrayList<>();
        oldFavList.clear();
        for(ModuleInfo info : list){
            if(info.isFavorite() && !(info instanceof ModuleHeader)){
                newFavList.add(info);
                oldFavList.add(info);
            }
        }
        Collections.sort(newFavList, (o1, o2) -> o2.getSeq()-o1.getSeq());
        Collections.sort(oldFavList, (o1, o2) -> o2.getSeq()-o1.getSeq());
        newFavList.add(0, new ModuleHeader(getString(R.string.p_app_workplace_fav_title), getString(R.string.p_app_workplace_drag_tips)));
        favAppAdapter.setData(newFavList);
        // The all-apps grid gets the full list, category headers included.
        allAppAdapter.setData(list);
    }

    /**
     * Compares by reference and by position, so moving an item counts as a change even when the
     * members are the same.
     */
    private boolean isDiff(){
        List<ModuleInfo> modules = favAppAdapter.getModules();
        if(modules.size() != oldFavList.size())
            return true;
        for(int i=0; i<modules.size(); ++i)
            if(modules.get(i) != oldFavList.get(i))
                return true;
        return false;
    }

    /**
     * Sorts by category seq, with unknown categories counted as 0, and by seqShopping within a
     * category, then inserts a header before each run of the same category.
     */
    private void addHeader(List<ModuleInfo> list){
        HashMap<String, Integer> headers = new HashMap<>();
        try {
            for (CategoryInfo category : moduleBean.category())
                headers.put(category.getName(), category.getSeq());
        }catch (SQLException e){
            MLog.e(e);
        }

        Collections.sort(list, (o1, o2) -> {
            if(!TextUtils.equals(o1.getCategoryName(), o2.getCategoryName())) {
                // 未知分类按0排序
                Integer seq1 = headers.get(o1.getCategoryName());
                Integer seq2 = headers.get(o2.getCategoryName());
                return (seq1 == null ? 0 : seq1) - (seq2 == null ? 0 : seq2);
            }
            else
                return o1.getSeqShopping()-o2.getSeqShopping();
        });

        String category = null;
        // Inserting at i pushes the current item to i+1, which then matches category and gets no
        // second header: [A, A, B] becomes [H(A), A, A, H(B), B].
        for (int i = 0; i < list.size() ; i++) {
            ModuleInfo info = list.get(i);
            String cgn = info.getCategoryName();
            if(!TextUtils.equals(cgn, category)){
                category = info.getCategoryName();
                list.add(i, new ModuleHeader(category));
            }
        }
    }

    /**
     * Runs on the main thread: it clears the loading state shown in onCreate and reloads both
     * grids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent event){
        hideTipsDialog();
        handleAppData();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Other keys, or a back press with no changes, keep the default behavior; a back press
        // with changes shows the dialog instead, and returning true consumes it.
        if (keyCode != KeyEvent.KEYCODE_BACK || !isDiff())
            return super.onKeyUp(keyCode, event);
        else {
            cancelTips();
            return true;
        }

    }

}
