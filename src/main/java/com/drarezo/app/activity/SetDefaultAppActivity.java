/*
 * Lets the user pick a default module from a grid of favourite modules. onCreate sets up a
 * four-column grid and asks ModuleBean for widget data. The RefreshModuleEvent that follows hides
 * the loading dialog and triggers handleAppData, which reads the effective modules from the DAO on
 * an IO thread, loads the saved default and, in category sort mode, sorts the list by category and
 * adds headers. refreshView then keeps only the favourite modules, sorts them by seq in descending
 * order and passes them to the adapter under a title header. Tapping an item saves its identifier
 * under the config key that handleAppData reads back.
 */
package com.drarezo.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.app.adapter.SetDefaultAppAdapter;
import com.drarezo.log.MLog;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.AppBean;
import com.branoro.bean.ConfigBean;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.model.CategoryInfo;
import com.branoro.map.sdk.model.ModuleHeader;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.type.AppSortMode;
import com.zendetro.izijin.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetDefaultAppActivity extends McBaseActivity {
    /**
     * Number of grid columns; also the largest span that any single item may take.
     */
    public static final int COLUMN_NUM = 4;

    @BindView(R.id.all_list)
    public RecyclerView allList;
    public SetDefaultAppAdapter allAppAdapter;
    public ModuleBean moduleBean;
    public ModuleDao moduleDao;
    /**
     * Rebuilt on each refreshView call with the favourite modules, highest seq first.
     */
    public List<ModuleInfo> oldFavList = new ArrayList<>();
    public List<ModuleInfo> addFavCards = new ArrayList<>();
    public List<ModuleInfo> delFavCards = new ArrayList<>();
    public boolean edit = true;

    public static void start(Context context, boolean edit) {
        Intent intent = new Intent(context, SetDefaultAppActivity.class);
        intent.putExtra("edit", edit);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_set_default_activity);
        ButterKnife.bind(this);
        moduleBean = ModuleBean.getInstance(this);
        moduleDao = ModuleDao.getInstance(this);
        afterView();
        setToolbarTitle(getString(R.string.setting_default_application));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent refreshModuleEvent) {
        // Closes the loading dialog opened in afterView once module data has been refreshed, then
        // reloads the list.
        hideTipsDialog();
        handleAppData();
    }

    private void afterView() {
        allAppAdapter = new SetDefaultAppAdapter(this, 1, edit);
        GridLayoutManager allManager = new GridLayoutManager(this, COLUMN_NUM);
        allManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Spans outside 0 to COLUMN_NUM are clamped to a full row: an item asking for 5 or
                // for -1 spans all 4 columns.
                int spanSize = allAppAdapter.getItemSpanSize(position);
                if (spanSize < 0 || spanSize > allManager.getSpanCount()) {
                    spanSize = allManager.getSpanCount();
                }
                return spanSize;
            }
        });
        allAppAdapter.setOnItemClick((holder, position, data) -> {
            // Saves the tapped module's identifier as the default and redraws every item so the
            // new choice is shown.
            ConfigBean.getInstance().config("user_default_h5_app", data.getIdentifier());
            allAppAdapter.notifyDataSetChanged();
        });
        allList.setLayoutManager(allManager);
        allList.setAdapter(allAppAdapter);
        allList.setNestedScrollingEnabled(false);
        showLoading();
        // The result comes back through the RefreshModuleEvent handler rather than as a return
        // value.
        ModuleBean.getInstance(MapSDK.getContext()).getWidgetsWithCardInfo();
    }

    private void handleAppData() {
        Flowable.fromCallable(() -> moduleDao.queryForEffective())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .map(modules -> {
                    // This map step runs on the IO thread, so the saved default is read and handed
                    // to the adapter before the list reaches refreshView.
                    String defaultApp = ConfigBean.getInstance().get("user_default_h5_app", "");
                    allAppAdapter.setDefaultModule(defaultApp);
                    if (AppBean.getInstance().getMode() == AppSortMode.CATEGORY_YES) {
                        addHeader(modules);
                    }
                    return modules;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshView, MLog::e);
    }

    /**
     * 根据modules数组的Category字段排序，并在每个分组前插入一个ModuleHeader
     */
    private void addHeader(List<ModuleInfo> modules) {
        // Maps each category name to its seq. If the category query throws, the map stays empty
        // and every category compares as 0.
        Map<String, Integer> map = new HashMap<>();
        try {
            List<CategoryInfo> categoryInfos = moduleBean.category();
            for (CategoryInfo info : categoryInfos) {
                map.put(info.getName(), info.getSeq());
            }
        } catch (SQLException e) {
            MLog.e(e);
        }
        // Within one category, modules are ordered by seqShopping ascending; across categories
        // they are ordered by the category's seq, with unknown names counted as 0. With category A
        // at seq 2 and B at seq 1, all of B comes before A.
        Collections.sort(modules, (m1, m2) -> {
            if (TextUtils.equals(m1.getCategoryName(), m2.getCategoryName())) {
                return m1.getSeqShopping() - m2.getSeqShopping();
            } else {
                Integer n1 = (map.get(m1.getCategoryName()) == null ? 0 : map.get(m1.getCategoryName()));
                Integer n2 = (map.get(m2.getCategoryName()) == null ? 0 : map.get(m2.getCategoryName()));
                return n1 - n2;
            }
        });

        String lastCategory = null;
        // Inserting at index shifts the current module to index + 1, and the next pass sees it
        // with the same category, so exactly one header goes before each group: [A1, A2, B1]
        // becomes [H(A), A1, A2, H(B), B1]. Leading modules with a null category get no header,
        // because null matches the initial lastCategory.
        for (int index = 0; index < modules.size(); index++) {
            ModuleInfo info = modules.get(index);
            if (!TextUtils.equals(info.getCategoryName(), lastCategory)) {
                lastCategory = info.getCategoryName();
                modules.add(index, new ModuleHeader(lastCategory));
            }
        }
    }

    private void refreshView(List<ModuleInfo> moduleInfos) {
        List<ModuleInfo> modules = new ArrayList<>();
        oldFavList.clear();
        for (ModuleInfo info : moduleInfos) {
            // Headers added by addHeader are dropped here, along with every module that is not a
            // favourite.
            if (info.isFavorite() && !(info instanceof ModuleHeader)) {
                modules.add(info);
                oldFavList.add(info);
            }
        }
        // Both lists are sorted by seq in descending order: seqs 1, 5, 3 become 5, 3, 1.
        Collections.sort(modules, (m1, m2) -> m2.getSeq() - m1.getSeq());
        Collections.sort(oldFavList, (m1, m2) -> m2.getSeq() - m1.getSeq());
        // The title header is inserted after sorting, so it stays at position 0.
        modules.add(0, new ModuleHeader(getString(R.string.p_app_workplace_fav_title), getString(R.string.p_app_workplace_drag_tips)));
        // The adapter receives the sorted favourites list built above.
        allAppAdapter.setData(modules);
    }
}
