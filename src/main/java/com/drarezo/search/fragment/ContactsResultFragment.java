/*
 * Search page for organization contacts: it searches users by keyword through Organization. The
 * request header asks for position, phone, pinyin, mail, department and extra fields, and the
 * search also passes the uids from recent sessions. Each user is tagged with a friend flag, and
 * results are appended to the adapter, with a short page marking no more data. loadMore replaces
 * any running job with one that asks for the next page and then advances mOffset. Row clicks open
 * the contact card, the call button starts a call, and check changes add or remove selected items.
 */
package com.drarezo.search.fragment;

import android.content.Intent;

import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.drarezo.search.adapter.ContactsSearchAdapter;
import com.branoro.bean.ContactBean;
import com.branoro.core.impl.Organization;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.result.OrgObserver;

import eventbus.index.call.CallActions;
import app.im.service.SessionDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

public class ContactsResultFragment extends SearchResultFragment<OrganizationUser> {

    @Override
    public BaseSearchAdapter<OrganizationUser> createAdapter(List<OrganizationUser> list) {
        BaseSearchAdapter<OrganizationUser> adapter = new ContactsSearchAdapter(list, env());
        adapter.setOnItemClickListener(new ContactsSearchAdapter.OnContactsItemClickListener() {
            @Override
            public void onCallBtnClick(ContactsSearchAdapter.ItemHolder itemHolder, OrganizationUser organizationUser) {
                CallActions.call(ContactsResultFragment.this, organizationUser);
            }

            @Override
            public void onCheckChange(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem, boolean b) {
                if (b) {
                    env().addSelected(selectedItem);
                } else {
                    env().removeSelected(selectedItem);
                }
            }

            @Override
            public void onFooterClick() {
                if (env() != null) {
                    // The footer switches to this page's own tab, and nothing happens if the
                    // fragment has no search screen.
                    env().setCurrentTab(getPosition());
                }
            }

            @Override
            public void onItemSelect(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem) {
                env().setResult(selectedItem);
            }

            @Override
            public void onItemClick(BaseSearchAdapter.ItemHolder itemHolder, OrganizationUser item) {
                Intent intent = new Intent(getContext(), V5VCardActivity.class);
                intent.putExtra("uid", item.getOrgId());
                intent.putExtra("appkey", item.getAppkey());
                intent.putExtra("deptId", item.getDeptId());
                startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    public McObserver<List<OrganizationUser>> createSearchJob() {
        return new OrgObserver<List<OrganizationUser>>(getContext()) {

            @Override
            public void onSuccess(List<OrganizationUser> list) throws Exception {

            }

            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
            }

            @Override
            public void onFinal() {
                hideListLoading();
            }

        };
    }


    @Override
    public Observable<List<OrganizationUser>> getSearchObservable(long limit, long size) {
        String lastUids = "";
        try {
            lastUids = SessionDao.getInstance().getLastUidString();
        } catch (SQLException e) {
            // search without recent uids
        }
        return Organization.getInstance(getContext())
                .searchUser(OrgRequestHeaderBuilder.min().withPositionName().withPositionNameEn().withTelNumber().withPinyin().withMobile().withMail().withContactExtras().withDepartmentName().withDepartmentNameEn(), env().getKeyword(), lastUids, limit, size)
                .observeOn(AndroidSchedulers.mainThread())
                .map(organizationUsers -> {
                    // Fewer users than the stored mLimit ends paging. For example, with mLimit 20,
                    // 19 users set no more data.
                    setNoMoreData(organizationUsers.size() < mLimit);
                    for (OrganizationUser user : organizationUsers) {
                        // Each user's tag holds whether they are a friend for their uid and
                        // appkey.
                        user.setTag(ContactBean.getInstance(getContext()).isFriend(user.getUid(), user.getAppkey()));
                    }
                    mAdapter.addData(organizationUsers);
                    hideListLoading();
                    return organizationUsers;
                }).compose(this.<List<OrganizationUser>>bindToLifecycle());
    }

    @Override
    public void loadMore() {
        // The running job is disposed first, so two overlapping page loads cannot both append to
        // the adapter.
        if (searchJob != null) {
            searchJob.dispose();
        }
        searchJob = new OrgObserver<List<OrganizationUser>>(getContext()) {
            @Override
            public void onSuccess(List<OrganizationUser> list) throws Exception {

            }

            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
            }

            @Override
            public void onFinal() {
                // With mLimit 20 and mOffset 0, this load asked for offset 20 and mOffset becomes
                // 20, so the next load asks for offset 40.
                mOffset += mLimit;
                hideLoadMore();
            }

        };
        // The second argument is the offset, so this requests the page after the last one loaded.
        getSearchObservable(mLimit, mOffset + mLimit).subscribeOn(Schedulers.io())
                .compose(this.<List<OrganizationUser>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchJob);
    }

    @Override
    public void search(long limit, long size, boolean init) {
        if (!checkFragmentSearchState()) {
            return;
        }
        // Searching goes through the filter step, so it runs only when the base class's filter
        // lets it through.
        getFilterSearchObservable(limit, size, init)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSearchJob(init));
    }
}
