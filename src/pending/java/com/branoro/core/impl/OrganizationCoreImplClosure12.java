/*
 * Handles the answer to "is there newer organization data" and decides how to bring local data up
 * to date. A full resync runs if the server reports new data, or if any include/exclude filter
 * saved in config differs from the filter currently held by impl. The full resync downloads
 * departments first, then users only after the department download completes, and then unzips and
 * installs. Otherwise the current filter is reapplied to the existing local data inside one
 * database transaction. Progress events go out on the default EventBus. Failures hide the loading
 * state and show a toast.
 */
package com.branoro.core.impl;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.drarezo.contacts.R;
import com.drarezo.filedownloader.MideaFileDownloadListener;
import com.drarezo.log.MLog;
import com.branoro.events.SyncOrganizationEvent;
import com.branoro.rest.result.OrgObserver;

import org.greenrobot.eventbus.EventBus;

class OrganizationCoreImplClosure12 extends OrgObserver<Boolean> {
    final OrganizationCoreImpl impl;

    OrganizationCoreImplClosure12(OrganizationCoreImpl impl, Context context) {
        super(context);
        this.impl = impl;
    }

    @Override
    public void onSuccess(Boolean hasNew) throws Exception {
        // These four config values are compared with impl's live filter state, read as strings. A
        // missing key gives null, and TextUtils.equals treats null as unequal to any non-null
        // string. So a first run with no saved filters still forces a download.
        String departIncludeStr = impl.config().getString("depart_include_str", null);
        String userIncludeStr = impl.config().getString("user_include_str", null);
        String departExcludeStr = impl.config().getString("depart_exclude_str", null);
        String userExcludeStr = impl.config().getString("user_exclude_str", null);
        // The department lists are compared through toString(). A change in element order
        // therefore counts as a different filter and triggers a full download.
        if (hasNew || (!TextUtils.equals(departIncludeStr, impl.mIncludeDeptList.toString()))
                || (!TextUtils.equals(userIncludeStr, impl.mIncludeUserStr))
                || (!TextUtils.equals(departExcludeStr, impl.mExcludeDeptList.toString()))
                || (!TextUtils.equals(userExcludeStr, impl.mExcludeUserStr))) {
            EventBus.getDefault().post(new SyncOrganizationEvent(0, R.string.mc_org_download_dept));
            //部门下载
            impl.setUpMapDept(new MideaFileDownloadListener() {
                @Override
                protected void started(BaseDownloadTask task) {
                    // The progress values 0, 25, 50 and 99 mark the stages of the sync for whoever
                    // listens for SyncOrganizationEvent.
                    EventBus.getDefault().post(new SyncOrganizationEvent(25, R.string.mc_org_download_dept));
                }

                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    // After a department download failure, the user download is never started, so
                    // the chain stops here.
                    impl.showToast(R.string.mc_org_download_dept_fail);
                    impl.hideSyncLoading();
                    MLog.e(e);
                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    super.completed(task);

                    //人员下载
                    impl.setUpMapUser(new MideaFileDownloadListener() {
                        @Override
                        protected void started(BaseDownloadTask task) {
                            // This listener exists only after the department download has
                            // completed. That keeps the department data in place before the users
                            // are fetched.
                            EventBus.getDefault().post(new SyncOrganizationEvent(50, R.string.mc_org_download_user));
                        }

                        @Override
                        public void error(BaseDownloadTask task, Throwable e) {
                            impl.showToast(R.string.mc_org_download_user_fail);
                            impl.hideSyncLoading();
                            MLog.e(e);
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            super.completed(task);
                            // Unzip and install run only after both downloads have succeeded.
                            impl.unzipAndInstall();
                        }
                    });
                }
            });

        } else {
            // Nothing new and the filters are unchanged, so the existing local data is only
            // re-filtered. No download takes place.
            EventBus.getDefault().post(new SyncOrganizationEvent(99, R.string.mc_org_unzip_user));
            boolean result = false;
            ConnectionSource connectionSource1 = impl.mDepartmentDao.getDao().getConnectionSource();
            try {
                // accessFilter runs inside an ORMLite transaction on the department DAO's
                // connection. If it throws, the exception is logged and result stays false, so the
                // user sees the failure toast.
                result = TransactionManager.callInTransaction(connectionSource1, () -> impl.accessFilter(false));
            } catch (Exception e) {
                MLog.e(e);
            }

            // The loading state is hidden whether the filter pass succeeded or failed.
            impl.hideSyncLoading();
            if (result) {
                impl.showToast(R.string.mc_org_sync_success);
            } else {
                impl.showToast(R.string.mc_org_sync_fail);
            }
        }

    }

    @Override
    public void onFailed(Throwable throwable) {
        // The request itself failed, so neither branch of onSuccess runs and only the loading
        // state is cleared.
        impl.hideSyncLoading();
        MLog.e(throwable);
    }

    @Override
    public void report(Context context, Throwable t) {
        super.report(context, t);

    }
}
