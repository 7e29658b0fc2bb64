/*
 * Lets the user choose and reorder the cards in their own list. Modules from the local store are
 * split on a background thread into my cards and other cards. A favorite category card is kept
 * only when the store holds child modules under that category's name. The results are copied into
 * the shared lists on the main thread, and a MergeAdapter shows both lists in one RecyclerView.
 * Add and delete clicks move a ModuleInfo between the lists and set its status, and drags reorder
 * my cards. On back press, if my cards differ from the ids in oldCardIds, the new comma-separated
 * order and any newly favorited identifiers are uploaded before finishing.
 */
package com.drarezo.app.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.app.adapter.WorkplaceCardEditAdapter;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.widget.adapter.MergeAdapter;
import com.branoro.activity.McBaseActivity;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.oss.R;

import eventbus.index.rx.transformer.ResultTransformer;
import com.branoro.widget.itemtouch.SimpleItemTouchHelperCallback;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

public class CardEditActivityV3 extends McBaseActivity {

    @BindView(R.id.content)
    public RecyclerView content;


    public ModuleDao moduleDao;
    /**
     * Widget ids of my cards in their sorted load order, added in the main-thread callback of
     * handlerData; hasChange compares against this baseline.
     */
    public List<Long> oldCardIds = new ArrayList<>();

    /**
     * Cards currently in the user's list, in display order; it is handed to myCardAdapter.setData
     * after each change.
     */
    public List<ModuleInfo> myCards = new ArrayList<>();
    public List<ModuleInfo> notMyCards = new ArrayList<>();

    public WorkplaceCardEditAdapter myCardAdapter;
    public WorkplaceCardEditAdapter notMyCardAdapter;

    /**
     * Uses the bound content view, so it must run after ButterKnife.bind; it ends by starting the
     * asynchronous load.
     */
    private void afterView() {
        moduleDao = ModuleDao.getInstance(this);
        content.setLayoutManager(new LinearLayoutManager(this));
        myCardAdapter = new WorkplaceCardEditAdapter(com.zendetro.izijin.R.string.p_app_card_my_card_title);
        notMyCardAdapter = new WorkplaceCardEditAdapter(com.zendetro.izijin.R.string.p_app_card_not_my_card_title, com.zendetro.izijin.R.layout.p_card_edit_empty);
        MergeAdapter adapter = new MergeAdapter(myCardAdapter, notMyCardAdapter);
        content.setAdapter(adapter);

        // The callback is built around myCardAdapter, the section whose cards can be dragged.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(myCardAdapter) {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A null item or a card with status 0 (not in the user's list) gets no movement
                // flags, so it cannot be dragged. Any other card may move only up or down, with no
                // swipe direction.
                ModuleInfo item = myCardAdapter.getItem(viewHolder.getAdapterPosition());
                if (item == null || item.getCardStatus() == 0) {
                    return makeMovementFlags(0, 0);
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Drags start only through itemTouchHelper.startDrag in onDragStart, not by long
                // press.
                return false;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }
        };
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(content);

        WorkplaceCardEditAdapter.OnClickListener onClickListener = new WorkplaceCardEditAdapter.OnClickListener() {
            @Override
            public void onClickAdd(final ModuleInfo moduleInfo, final WorkplaceCardEditAdapter.CardEditViewHolder viewHolder) {
                // A card that is already favorite or hidden moves straight into my cards. Any
                // other card moves only after the dialog's OK, and onBackPressed later sends its
                // identifier to addFavorite.
                if (moduleInfo.isFavorite() || moduleInfo.isHidden()) {
                    moduleInfo.setCardStatus(1);
                    notMyCards.remove(moduleInfo);
                    notMyCardAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    // Appended at the end, so the card comes last in the saved order unless the
                    // user drags it.
                    myCards.add(moduleInfo);
                    myCardAdapter.setData(myCards);
                } else {
                    // Cancel has no listener, so both lists stay as they were.
                    McDialogFragment.newInstance(new AlertDialog.Builder(getContext())
                            .setMessage(com.zendetro.izijin.R.string.p_app_card_add_tips)
                            .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                            .setPositiveButton(com.branoro.wrap.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    moduleInfo.setCardStatus(1);
                                    notMyCards.remove(moduleInfo);
                                    notMyCardAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                                    myCards.add(moduleInfo);
                                    myCardAdapter.setData(myCards);
                                }
                            })
                            .create()).show(getSupportFragmentManager());
                }
            }

            @Override
            public void onClickDelete(ModuleInfo moduleInfo, WorkplaceCardEditAdapter.CardEditViewHolder viewHolder) {
                // Status 0 also makes getMovementFlags refuse drags for this card, which is
                // appended to the end of the other-cards list.
                moduleInfo.setCardStatus(0);
                myCards.remove(moduleInfo);
                myCardAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                notMyCards.add(moduleInfo);
                notMyCardAdapter.setData(notMyCards);
            }

            @Override
            public void onDragStart(ModuleInfo moduleInfo, WorkplaceCardEditAdapter.CardEditViewHolder viewHolder) {
                itemTouchHelper.startDrag(viewHolder);
            }

            @Override
            public void onDragEnd(ModuleInfo moduleInfo, WorkplaceCardEditAdapter.CardEditViewHolder viewHolder) {
            }
        };
        myCardAdapter.setOnClickListener(onClickListener);
        notMyCardAdapter.setOnClickListener(onClickListener);
        // handlerData returns before the load finishes, so the adapters are filled later by
        // refreshView on the main thread.
        handlerData();
        ModuleBean.getInstance(this).getWidgets();
    }

    /**
     * Builds the results in the three local lists on the io scheduler. They are copied into
     * myCards, notMyCards and oldCardIds only in the main-thread callback, so this method changes
     * those fields on the main thread alone. An error is logged, and the fields stay empty after
     * the clear below.
     */
    private void handlerData() {
        myCards.clear();
        notMyCards.clear();
        final List<ModuleInfo> loadedMyCards = new ArrayList<>();
        final List<ModuleInfo> loadedNotMyCards = new ArrayList<>();
        final List<Long> loadedCardIds = new ArrayList<>();

        Flowable.fromCallable(new Callable<List<ModuleInfo>>() {
            @Override
            public List<ModuleInfo> call() throws Exception {
                return moduleDao.queryAll();
            }
        })
                .map(new Function<List<ModuleInfo>, List<ModuleInfo>>() {
                    @Override
                    public List<ModuleInfo> apply(List<ModuleInfo> result) throws Exception {
                        for (ModuleInfo moduleInfo : result) {
                            if (moduleInfo.isShowCard()) {
                                // Only favorite cards get the category check; a category card that
                                // is not favorite goes to other cards even if it has no children.
                                if (moduleInfo.isFavCard()) {
                                    // a category card is only shown when the category has widgets
                                    if (moduleInfo.getIdentifier().startsWith("com.drarezo.native.widgetcategory_")) {
                                        // Children are looked up by the card's name. If the query
                                        // returns null or an empty list, the card is dropped from
                                        // both lists.
                                        List<ModuleInfo> childInfos = moduleDao.queryForCategoryName(moduleInfo.getName());
                                        if (childInfos != null && childInfos.size() > 0) {
                                            loadedMyCards.add(moduleInfo);
                                        }
                                    } else {
                                        loadedMyCards.add(moduleInfo);
                                    }
                                } else {
                                    loadedNotMyCards.add(moduleInfo);
                                }
                            }
                        }
                        return result;
                    }
                })
                .map(new Function<List<ModuleInfo>, List<ModuleInfo>>() {
                    @Override
                    public List<ModuleInfo> apply(List<ModuleInfo> result) throws Exception {
                        // Sorting happens before the baseline ids are taken, so loadedCardIds
                        // follows the display order, and hasChange compares position by position.
                        Collections.sort(loadedMyCards, comparator);
                        Collections.sort(loadedNotMyCards, comparator);
                        for (ModuleInfo moduleInfo : loadedMyCards) {
                            loadedCardIds.add(moduleInfo.getWidgetId());
                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<List<ModuleInfo>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ModuleInfo>>() {
                    @Override
                    public void accept(List<ModuleInfo> result) throws Exception {
                        // The lists were cleared at the start of handlerData, so after this they
                        // hold exactly this load's results.
                        myCards.addAll(loadedMyCards);
                        notMyCards.addAll(loadedNotMyCards);
                        oldCardIds.addAll(loadedCardIds);
                        refreshView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.e(throwable);
                    }
                });
    }

    /**
     * Reports a change when the counts differ or any position holds a different widget id. For
     * example, a baseline of [5, 3] against a current list of [3, 5] is a change, but deleting the
     * last card and adding it back is not.
     */
    private boolean hasChange() {
        boolean change = false;
        if (myCards.size() == oldCardIds.size()) {
            int size = myCards.size();
            for (int i = 0; i < size; i++) {
                if (myCards.get(i).getWidgetId() != oldCardIds.get(i)) {
                    change = true;
                    break;
                }
            }
        } else {
            change = true;
        }
        return change;
    }

    private void refreshView() {
        myCardAdapter.setData(myCards);
        notMyCardAdapter.setData(notMyCards);
    }

    /**
     * Sorts by card sequence descending, then by widget id descending. For example, sequences 3
     * and 1 put the seq-3 card first, and two seq-2 cards with ids 10 and 7 sort as 10 then 7. An
     * exception while reading the fields is logged, and the pair counts as equal.
     */
    public Comparator<ModuleInfo> comparator = new Comparator<ModuleInfo>() {
        @Override
        public int compare(ModuleInfo o1, ModuleInfo o2) {
            try {
                int result = o2.getCardSeq() - o1.getCardSeq();
                if (result == 0) {
                    result = (int) (o2.getWidgetId() - o1.getWidgetId());
                }
                return result;
            } catch (Exception e) {
                MLog.e(e);
            }
            return 0;
        }
    };

    /**
     * With no change the activity closes normally. Otherwise the order is built as widget ids each
     * followed by a comma, so cards 7 then 4 give "7,4,". Cards that are neither favorite nor
     * hidden have their identifiers collected for addFavorite.
     */
    @Override
    public void onBackPressed() {
        if (hasChange()) {
            StringBuilder sb = new StringBuilder();
            List<String> favorite = new ArrayList<>();
            for (int i = 0; i < myCards.size(); i++) {
                ModuleInfo moduleInfo = myCards.get(i);
                sb.append(moduleInfo.getWidgetId());
                sb.append(",");
                if (!moduleInfo.isFavorite() && !moduleInfo.isHidden()) {
                    favorite.add(moduleInfo.getIdentifier());
                }
            }
            // addFavorite is queued only when there are new identifiers, while updateCards is
            // always queued and always last.
            List<Observable<Result>> list = new ArrayList<>();
            if (!favorite.isEmpty()) {
                list.add(MapSDK.provideMapRestClient(this).addFavorite(favorite.toArray(new String[]{})).compose(new ResultTransformer<Result>()));
            }
            list.add(MapSDK.provideMapRestClient(this).updateCards(sb.toString()).compose(new ResultTransformer<Result>()));
            // onSuccess reloads widget data through ModuleBean and finishes, while onFailed only
            // logs and does not call finish itself.
            MapObserver<Result> observer = new MapObserver<Result>() {

                @Override
                public void onSuccess(Result value) throws Exception {
                    ModuleBean.getInstance(CardEditActivityV3.this).getWidgets();
                    finish();
                }

                @Override
                public void onFailed(final Throwable e) {
                    MLog.e(e);
                }

                @Override
                public boolean showToast(Throwable t) {
                    return true;
                }

            };
            // zip waits for one result from every queued request and emits once; an error in
            // either request makes the whole call fail.
            Observable.zip(list, new Function<Object[], Result>() {
                @Override
                public Result apply(Object[] objects) throws Exception {
                    // The last element is the updateCards result, because that request is always
                    // added last.
                    return (Result) objects[objects.length - 1];
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Result>bindToLifecycle())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Shown on subscribe; doOnTerminate hides it again after success or
                            // error.
                            showLoading();
                        }
                    }).doOnTerminate(new Action() {
                @Override
                public void run() throws Exception {
                    hideTipsDialog();
                }
            })
                    .subscribe(observer);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The content view must be set and bound before afterView, which uses the RecyclerView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zendetro.izijin.R.layout.p_app_card_edit);
        ButterKnife.bind(this);
        afterView();
    }

    @Override
    public int getActionBarTitle() {
        return com.zendetro.izijin.R.string.p_app_card_edit_title;
    }
}
