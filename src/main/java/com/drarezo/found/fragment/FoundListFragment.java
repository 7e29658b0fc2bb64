/*
 * Shows the found menus as a vertical RecyclerView list and adds a camera-scan button to the title
 * bar. FoundFragment pushes settings in through update, which sorts the menus by group and then by
 * sequence and stores them in data. The adapter is built over data when the view is created, so
 * menus from an update that arrives earlier are still picked up by init. setUserVisibleHint
 * re-feeds data to the adapter and toggles the empty view, while a RefreshFoundCountEvent can
 * replace the adapter rows directly without changing data.
 */
package com.drarezo.found.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.found.adapter.FoundAdapter;
import com.drarezo.found.event.RefreshFoundCountEvent;
import com.drarezo.util.ResUtils;
import com.branoro.bean.UserAppAccess;
import com.branoro.brcode.activity.CaptureActivity;
import com.branoro.fragment.McBaseFragment;
import com.branoro.map.sdk.rest.result.FoundMenu;
import com.branoro.map.sdk.rest.result.FoundSetting;
import com.branoro.wrap.R;

import app.permission.PermissionRequester;
import eventbus.index.tips.TipsShowable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoundListFragment extends McBaseFragment implements TipsShowable, UserAppAccess.Observer {
    @BindView(com.zendetro.izijin.R.id.mc_common_title)
    public TextView mc_common_title;
    @BindView(com.zendetro.izijin.R.id.mc_common_title_left)
    public TextView mc_common_title_left;
    @BindView(com.zendetro.izijin.R.id.mc_common_title_right_ibtn)
    public ImageButton mc_common_title_right_ibtn;
    @BindView(com.zendetro.izijin.R.id.found_app_list)
    public RecyclerView found_app_list;
    @BindView(com.branoro.wrap.R.id.empty_layout)public View empty_layout;


    public FoundAdapter foundAdapter;
    /**
     * Starts empty rather than null so init can always build the adapter; update replaces this
     * reference instead of filling the list.
     */
    public List<FoundMenu> data = new ArrayList<>();
    /**
     * Cleared the first time the fragment becomes visible after its adapter exists.
     */
    public boolean firstLoad = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_found_list, container, false);
        ButterKnife.bind(this, view);
        // init must run after binding because it writes to the bound title views and the
        // RecyclerView.
        init();
        return view;
    }


    private void init() {
        mc_common_title.setText(R.string.found);
        mc_common_title_left.setVisibility(View.GONE);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter gets the current data list, which already holds any menus that update stored
        // before the view existed.
        foundAdapter = new FoundAdapter(data);

        found_app_list.setLayoutManager(linearLayoutManager);
        found_app_list.setAdapter(foundAdapter);
        initScan();
    }

    private void initScan() {
        mc_common_title_right_ibtn.setImageResource(com.zendetro.izijin.R.drawable.mc_ic_scanning);
        mc_common_title_right_ibtn.setVisibility(View.VISIBLE);
        mc_common_title_right_ibtn.setColorFilter(ResUtils.getAttrColor(getContext(), com.branoro.news.R.attr.actionbarIconColor), PorterDuff.Mode.SRC_IN);
        mc_common_title_right_ibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the scan button asks for the camera permission. bindToLifecycle ties the
                // request to this fragment's lifecycle, so a result that arrives after the
                // fragment's lifecycle has ended is dropped.
                new PermissionRequester(getActivity())
                        .request(Manifest.permission.CAMERA)
                        .compose(FoundListFragment.this.bindToLifecycle())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isGraned) throws Exception {
                                // If permission is granted, CaptureActivity opens; if it is
                                // denied, a short toast appears and the user stays on this screen.
                                if (isGraned) {
                                    Intent intent = new Intent();
                                    intent.setClass(mActivity, CaptureActivity.class);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(mActivity, R.string.permission_camera_failed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void refreshAccess() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as a UserAppAccess observer and passes its Lifecycle along with
        // it.
        UserAppAccess.addObserver(getLifecycle(), this);
    }

    // 事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshFoundCountEvent count) {
        // A null or empty list is ignored so the current rows stay. A non-empty list goes straight
        // to the adapter without changing the data field, so the next setUserVisibleHint restores
        // the rows from data.
        List<FoundMenu> menuList = count.getLists();
        if (menuList != null && menuList.size() > 0) {
            foundAdapter.setData(menuList);
            foundAdapter.notifyDataSetChanged();
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        // Calls refreshCount only once the view has built the adapter and data holds at least one
        // menu.
        if (foundAdapter != null && data != null && data.size() > 0) {//刷新数量
            refreshCount(data);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the fragment becomes visible and onCreateView has already built the
        // adapter; before that, the hint is just recorded through super.
        if (isVisibleToUser) {
            if (foundAdapter != null) {
                firstLoad = false;
                foundAdapter.setData(data);
                // The empty layout follows the adapter's item count after setData: zero menus
                // shows it, and three menus hides it.
                if (foundAdapter.getItemCount() == 0) {

                    empty_layout.setVisibility(View.VISIBLE);
                }else {
                    empty_layout.setVisibility(View.GONE);
                }
                if (data != null && data.size() > 0) {//刷新数量
                    refreshCount(data);
                }
            }
        }
    }

    @Override
    public void showTips(boolean isScroll) {

    }

    public void update(FoundSetting foundSetting) {

        // A null menu list leaves both data and the adapter untouched.
        if (foundSetting.getFindMenuList() != null) {
            Collections.sort(foundSetting.getFindMenuList(),
                    new Comparator<FoundMenu>() {
                        @Override
                        public int compare(FoundMenu object1, FoundMenu object2) {
                            // Orders by group first and then by ascending seq within a group. For
                            // example, two menus in the same group with seq 3 and 1 compare as 3 -
                            // 1 = 2, so the seq 1 menu comes first.
                            int compareTo = object1.getFindMenuGroup().compareTo(object2.getFindMenuGroup());
                            if (compareTo != 0) {
                                return compareTo;
                            } else {
                                return object1.getSeq() - object2.getSeq();
                            }
                        }

                    });
            // data now references the setting's own list, which was already sorted in place.
            data = foundSetting.getFindMenuList();
            // The adapter is null before onCreateView; in that case init later builds it over this
            // data.
            if (foundAdapter != null) {
                foundAdapter.setData(data);
                foundAdapter.notifyDataSetChanged();
            }
        }

    }

    private void refreshCount(List<FoundMenu> dataList) {
    }
}
