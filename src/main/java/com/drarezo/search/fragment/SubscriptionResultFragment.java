/*
 * Searches subscription services by the host's keyword, page by page, and reacts to taps on
 * results. getSearchObservable turns the fragment's limit and offset into a page number, reads
 * hasNextPage into noMoreData and appends each page to the adapter on the main thread, so the
 * observer from createSearchJob only logs failures. The inner listener sends a subscribe tap
 * through AspectTracer in a closure that holds the click, and sends a row tap straight to the
 * service detail screen. Both lead to chat or detail activities keyed by the service sid.
 */
package com.drarezo.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McFunction;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.drarezo.search.adapter.SubscriptionSearchAdapter;
import com.branoro.bean.UserAppAccess;
import com.branoro.serviceno.ServiceChatActivity;
import com.branoro.serviceno.ServiceDetailActivity;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.rest.ServiceSearchResult;

import app.aspect.AspectTracer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SubscriptionResultFragment extends SearchResultFragment<ServiceInfo> {
    @Override
    public BaseSearchAdapter<ServiceInfo> createAdapter(List<ServiceInfo> data) {
        // Each adapter, including the converge adapter built with null data, gets its own click
        // listener bound to this fragment.
        BaseSearchAdapter<ServiceInfo> mAdapter = new SubscriptionSearchAdapter(data, env());
        mAdapter.setOnItemClickListener(new OnSubscriptionItemClickListener());
        return mAdapter;
    }

    @Override
    public Observable<List<ServiceInfo>> getSearchObservable(long limit, long offset) {
        // Page index is offset / limit, so offset 30 and limit 15 give page 2; limit must be
        // nonzero, or the long division throws ArithmeticException.
        return ServiceBean.getInstance()
                .getServiceForName(env().getKeyword(), (int) (offset / limit), (int) limit)
                .concatMap(new McFunction<>(getContext()))
                .map(result -> {
                    ServiceSearchResult searchResult = result.getData();
                    // hasNextPage false sets noMoreData, which stops the scroll listener from
                    // loading more.
                    setNoMoreData(!searchResult.isHasNextPage());
                    return result.getData().getList();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(serviceInfos -> {
                    // Appends the page on the main thread and hides the header loader; the stream
                    // then emits the fragment's whole data list, not only this page.
                    mAdapter.addData(serviceInfos);
                    hideListLoading();
                    return data;
                })
                .compose(bindToLifecycle())
                ;
    }

    @Override
    public McObserver<List<ServiceInfo>> createSearchJob() {
        // Success is ignored because rows were already added inside the stream; failures are only
        // logged.
        return new McObserver<List<ServiceInfo>>(getContext()) {
            @Override
            public void onFailed(Throwable throwable) {
                MLog.e(throwable);
            }

            @Override
            public void onSuccess(List<ServiceInfo> userDtoList) throws Exception {

            }

            @Override
            public void report(Context context, Throwable throwable) {

            }
        };
    }

    @Override
    public void search(long limit, long offset, boolean forceSearch) {
        // If the fragment is not yet added, the search is deferred to fetchData through the
        // argument flag.
        if (!checkFragmentSearchState()) {
            return;
        }
        // getSearchJob is evaluated before subscribe, so any disposal of the previous job happens
        // first.
        getFilterSearchObservable(limit, offset, forceSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSearchJob(forceSearch));
    }

    /**
     * As an inner class it uses the fragment's env, context, position and startActivity.
     */
    public class OnSubscriptionItemClickListener implements SubscriptionSearchAdapter.OnSubscriptionItemClickListener{
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public static JoinPoint.StaticPart ajc$tjp_1 = null;

        static {
            // Builds the static join point parts before any listener method runs.
            ajc$preClinit();
        }

        /**
         * Describes onSubscriptBtnClick and onItemClick as method-execution join points, giving
         * their parameter types and names.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("SubscriptionResultFragment.java", OnSubscriptionItemClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSubscriptBtnClick",
                    "com.drarezo.search.fragment.SubscriptionResultFragment$OnSubscriptionItemClickListener",
                    "com.drarezo.search.adapter.SubscriptionSearchAdapter$ItemHolder:com.branoro.serviceno.info.ServiceInfo",
                    "holder:serviceInfo", "", "void"), 93);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onItemClick",
                    "com.drarezo.search.fragment.SubscriptionResultFragment$OnSubscriptionItemClickListener",
                    "com.drarezo.search.adapter.BaseSearchAdapter$ItemHolder:com.branoro.serviceno.info.ServiceInfo",
                    "holder:serviceInfo", "", "void"), 103);
        }

        public static final void onSubscriptBtnClick_aroundBody0(OnSubscriptionItemClickListener listener,
                SubscriptionSearchAdapter.ItemHolder holder, ServiceInfo serviceInfo, JoinPoint joinPoint) {
            // When the subscribe succeeds, the service is marked subscribed, the row's button is
            // hidden and chat opens with a welcome.
            ServiceBean.getInstance().addSubscribe(serviceInfo, () -> {
                serviceInfo.setHasSubed(true);
                holder.btnSubscribe.setVisibility(View.GONE);
                listener.toServiceChat(serviceInfo, true);
            });
        }

        @Override
        @McAspect
        public void onSubscriptBtnClick(SubscriptionSearchAdapter.ItemHolder holder, ServiceInfo serviceInfo) {
            // Packs this, holder, service info and join point in the slot order the closure's run
            // expects, then hands the closure to AspectTracer; the subscribe call happens only
            // when that closure runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, holder, serviceInfo);
            AspectTracer aspect = AspectTracer.getInstance();
            Object[] state = {this, holder, serviceInfo, joinPoint};
            aspect.onSubscriptionButtonClick(new SubscriptionResultFragment$OnSubscriptionItemClickListener$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        }

        @Override
        public void onItemSelect(BaseSearchAdapter.ItemHolder holder, SelectedItem selectedItem) {

        }

        @Override
        public void onFooterClick() {
            // Switches the host to this fragment's tab.
            env().setCurrentTab(getPosition());
        }

        public void toServiceChat(ServiceInfo serviceInfo, boolean needWelcome) {
            // The chat screen receives the sid and whether to show a welcome.
            Intent intent = new Intent(getContext(), ServiceChatActivity.class);
            intent.putExtra("sid", serviceInfo.getSid());
            intent.putExtra("need_welcome", needWelcome);
            startActivity(intent);
        }

        // Body of onItemClick before weaving; the woven advice does not proceed to it
        public static final void onItemClick_aroundBody2(OnSubscriptionItemClickListener listener,
                BaseSearchAdapter.ItemHolder holder, ServiceInfo serviceInfo, JoinPoint joinPoint) {
            // Subscribed services open chat without a welcome; the rest open the detail page.
            if (serviceInfo.isHasSubed()) {
                listener.toServiceChat(serviceInfo, false);
            } else {
                listener.toServiceDetail(serviceInfo);
            }
        }

        // Woven around advice: always opens the detail page of the clicked service
        public static final void onItemClick_aroundBody3$advice(OnSubscriptionItemClickListener listener,
                BaseSearchAdapter.ItemHolder holder, ServiceInfo serviceInfo, JoinPoint joinPoint, AspectTracer aspect,
                ProceedingJoinPoint proceedingJoinPoint) {
            ((OnSubscriptionItemClickListener) proceedingJoinPoint.getTarget()).toServiceDetail((ServiceInfo) proceedingJoinPoint.getArgs()[1]);
        }

        @Override
        @McAspect
        public void onItemClick(BaseSearchAdapter.ItemHolder holder, ServiceInfo serviceInfo) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, holder, serviceInfo);
            // The advice reads the target and args[1] from the join point, which are this and
            // serviceInfo because makeJP received them in that order.
            onItemClick_aroundBody3$advice(this, holder, serviceInfo, joinPoint, AspectTracer.getInstance(), (ProceedingJoinPoint) joinPoint);
        }

        public void toServiceDetail(ServiceInfo serviceInfo) {
            // Passes the sid, the whole ServiceInfo, and whether the user may subscribe according
            // to UserAppAccess.
            Intent intent = new Intent(getContext(), ServiceDetailActivity.class);
            intent.putExtra("sid", serviceInfo.getSid());
            intent.putExtra("serviceNo",serviceInfo);
            intent.putExtra("enableSubscript", UserAppAccess.hasIM_MPM_SUBSCRIBE());
            startActivity(intent);
        }
    }
}
