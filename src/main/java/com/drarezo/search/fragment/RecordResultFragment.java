/*
 * Searches local chat messages for the env() keyword with one SQL query and shows one row per
 * conversation, together with its number of matches. getSearchObservable runs the query through
 * MessageDao on an I/O thread. It parses each raw row into an IMMessage that carries the match
 * count and display name as tags, then appends the page in the map step on the main thread.
 * Tapping a row opens either a per-conversation result list or the chat itself, depending on that
 * count.
 */
package com.drarezo.search.fragment;

import android.content.Context;
import android.content.Intent;

import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMRawColumn;
import com.drarezo.search.SearchLoaderActivity;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.drarezo.search.adapter.RecordSearchAdapter;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.SqlUtils;
import com.branoro.ConnectApplication;

import app.im.service.MessageDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecordResultFragment extends SearchResultFragment<IMMessage> {

    @Override
    public BaseSearchAdapter<IMMessage> createAdapter(List<IMMessage> data) {
        RecordSearchAdapter recordSearchAdapter = new RecordSearchAdapter(data, env());
        recordSearchAdapter.setOnItemClickListener( new BaseSearchAdapter.OnItemClickListener<IMMessage>() {
            @Override
            public void onItemSelect(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem) {

            }

            @Override
            public void onFooterClick() {
                if(env()!=null) {
                    env().setCurrentTab(getPosition());
                }
            }

            @Override
            public void onItemClick(BaseSearchAdapter.ItemHolder holder, IMMessage data) {
                // Tag 1 holds COUNT(*) from the query. Example: a conversation with 3 hits opens
                // SearchLoaderActivity with its name, sid and keyword, while a single hit opens
                // the chat at that message.
                if((int)data.getTag(1)>1) {
                    Intent intent = new Intent(getContext(), SearchLoaderActivity.class);
                    // The name is read back from the row's name view, so it is whatever the
                    // adapter displayed.
                    intent.putExtra("name", ((RecordSearchAdapter.ItemHolder)holder).name.getText().toString());
                    intent.putExtra("sid", data.getSId());
                    intent.putExtra("keyword", env().getKeyword());
                    startActivity(intent);
                }else{
                    V5ChatActivity.intent(getContext())
                            .sid(data.getSId())
                            .name(((RecordSearchAdapter.ItemHolder)holder).name.getText().toString())
                            .uid(data.isSender()?data.getToId():data.getFId())
                            .appkey(data.isSender()?data.getApp_key():data.getfApp())
                            .msg(data)
                            .rollback(1)
                            .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .start();
                }
            }
        });

        return recordSearchAdapter;
    }

    @Override
    public Observable<List<IMMessage>> getSearchObservable(long offset, long limit) {
        return Observable.fromCallable(() -> {
            // The keyword is escaped for the LIKE ... ESCAPE '/' clauses before it is wrapped in %
            // signs.
            String keyword = SqlUtils.sqliteEscape(env().getKeyword());
            // Only subtypes 1, 2, 7 and 11 are searched. The CASE turns each into a JSON array of
            // {text} objects (subtype 11's body is used as stored), json_each expands that array,
            // and LIKE tests every text and the sender name. NullIF(toId, current uid) falls back
            // to fId when the current user was the recipient, so otherId names the other side.
            // GROUP BY sId with COUNT(*) collapses the hits to one row per conversation, newest
            // first.
            String sql = "SELECT COUNT(*),Message.* ,IFNull(TeamInfo.name,Message.fName) as name,IFNull(NullIF(toId,?),fId) as otherId," +
                    " CASE " +
                    "WHEN message.subType = 1 " +
                    "THEN json_array(json_object('text',message.body)) " +
                    "WHEN message.subType = 7 " +
                    "THEN json_array(json_object('text',json_extract(message.body,'$.fName'))) " +
                    "WHEN message.subType = 11 " +
                    "THEN message.body " +
                    "WHEN message.subType = 2 " +
                    "THEN json_array(json_object('text',json_extract(message.body,'$.title'))) " +
                    "END AS content " +
                    "FROM Message ,json_each(content) " +
                    "LEFT JOIN TeamInfo ON Message.sId = TeamInfo.team_id " +
                    "WHERE (message.subType = 1 OR message.subType = 2 OR message.subType = 7 OR message.subType = 11) AND Message.type = 1 " +
                    "AND Message.msgDeliveryState <> 3 " +
                    "AND Message.msgIsDeleted = 0 " +
                    "AND Message.visible = 1 " +
                    "AND (json_extract(json_each.value,'$.text') LIKE ? ESCAPE '/' OR message.fName LIKE ? ESCAPE '/') " +
                    "GROUP BY message.sId " +
                    "ORDER BY message.timestamp DESC " +
                    "LIMIT ? OFFSET ? ;";
            // Binds the current uid for NullIF, then the same pattern for both LIKEs, then the two
            // paging values. Example: the keyword abc gives %abc% twice.
            List<IMRawColumn> messageList = MessageDao.getInstance().query(sql,
                    ConnectApplication.getInstance().getLastUid(),
                    "%" + keyword + "%","%" + keyword + "%",
                    String.valueOf(offset),
                    String.valueOf(limit));
            List<IMMessage> data = new ArrayList<>();
            for (IMRawColumn message : messageList) {
                IMMessage msg = new IMMessage();
                MessageDao.getInstance().parse(message, msg);
                // COUNT(*) and the derived name are not IMMessage fields, so they travel as tags 1
                // and 2; onItemClick reads tag 1.
                msg.setTag(1, message.getInt("COUNT(*)"));
                msg.setTag(2,message.getString("name"));
                msg.serial();
                data.add(msg);
            }
            return data;
        }).observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    // A page shorter than mLimit ends paging, counted in conversations rather than
                    // in messages.
                    setNoMoreData(data.size() < mLimit);
                    mAdapter.addData(data);
                    hideListLoading();
                    return data;
                })
                .compose(bindToLifecycle());
    }

    @Override
    public void search(long offset, long limit, boolean isLoadMore) {
        // When the fragment is not ready to search, no request is made.
        if(!checkFragmentSearchState()){
            return;
        }
        getFilterSearchObservable(offset, limit, isLoadMore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSearchJob(isLoadMore));
    }

    @Override
    public McObserver<List<IMMessage>> createSearchJob() {
        // All callbacks are empty because results are already applied in the map step of
        // getSearchObservable.
        return new McObserver<List<IMMessage>>(getContext()) {
            @Override
            public void onSuccess(List<IMMessage> data) throws Exception {
            }

            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void report(Context context, Throwable e) {

            }
        };
    }
}
