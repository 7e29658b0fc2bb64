package com.branoro.luckymoney.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.branoro.luckymoney.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the lucky-money list screens: the screen's layout (getContentView) with its list and the
 * list's refresh layout.
 */
public abstract class BaseRpListActivity extends BaseRpActivity {

    protected ListView listView;
    protected SmartRefreshLayout refreshLayout;

    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        listView = findViewById(R.id.list_view);
        refreshLayout = findViewById(R.id.refresh_layout);
    }
}
