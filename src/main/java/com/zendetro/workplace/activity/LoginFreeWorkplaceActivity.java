package com.zendetro.workplace.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.activity.McBaseActivity;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.MdEvent;
import com.drarezo.app.adapter.WorkplaceAppAdapter;
import com.drarezo.log.MLog;
import com.zendetro.izijin.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.sql.SQLException;

/**
 * The workplace without logging in (the login screen's "no login" entry): the apps the platform
 * offers to everyone, fetched without a user (ModuleBean.getWidgetListWithoutUser) into the
 * module database, shown as a grid; a tap opens the app. The grid reloads on each module refresh.
 */
public class LoginFreeWorkplaceActivity extends McBaseActivity {

    private static final int COLUMN_NUM = 4;

    public WorkplaceAppAdapter adapter;

    @Override
    public int getActionBarTitle() {
        return R.string.p_app_workplace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, COLUMN_NUM));
        adapter = new WorkplaceAppAdapter(this);
        adapter.setOnItemClick((view, position, item) -> ModuleUIHelper.handleModuleClick(this, item));
        list.setAdapter(adapter);
        setContentView(list);
        EventBus.getDefault().register(this);
        showModules();
        ModuleBean.getInstance(this).getWidgetListWithoutUser();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshModuleEvent event) {
        showModules();
    }

    private void showModules() {
        try {
            adapter.setData(ModuleDao.getInstance(this).queryForEffective());
        } catch (SQLException e) {
            MLog.e(e);
        }
    }
}
