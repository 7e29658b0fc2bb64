/*
 * Builds the first page of a contact chooser: a header with search, create-group buttons and entry
 * points (organization, groups, focused contacts, file transfer, recent chats) placed above a
 * recent-chats list. On first load, doOnViewCreated looks up the header views, sets their
 * visibility from env() and the intent extras, wires the click handlers and attaches the adapter.
 * Choices are not stored here: entries push sub-fragments through env().addFragment, start
 * activities, or change env()'s selected set, and the notify methods pass selection changes on to
 * the adapter. Registering as a UserAppAccess observer lets refreshAccess re-evaluate the
 * department button whenever access changes.
 */
package com.drarezo.contacts.choose;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.BaseActivity;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.adapter.LatestChatsAdapter;
import com.drarezo.contacts.choose.item.ChooseIndexItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.contacts.fragment.OrganizationFragment;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.V5SearchActivity;
import com.drarezo.session.activity.PrivateGroupActivity;
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersLinearLayoutManager;
import com.branoro.adapter.HeaderAdapter;
import com.branoro.bean.UserAppAccess;
import com.branoro.model.OrganizationUser;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ChooseIndexFragment extends McChooseFragment implements UserAppAccess.Observer {
    @BindView(R.id.index_list)
    public RecyclerView indexList;
    public LatestChatsAdapter mAdapter;
    public LinearLayout privateGroupCreateBtn;
    public LinearLayout selectDeptBtn;
    public LinearLayout groupItem;
    public LinearLayout organizationItem;
    public LinearLayout focusedItem;
    public boolean showCreateGroupOption;
    public LinearLayout fileTransferItem;
    public ImageView fileTransferCheck;
    public View searchView;

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once and is then cached in fragmentView. A later
        // call returns the same view and keeps its header state and listeners.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.p_contacts_fragment_choose_index, container, false);
            ButterKnife.bind(this, fragmentView);
        }
        return fragmentView;
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (isFirstLoad()) {
            UserAppAccess.addObserver(getLifecycle(), this);
            indexList.setLayoutManager(new StickyHeadersLinearLayoutManager<>(getContext()));
            View header = getLayoutInflater().inflate(R.layout.p_contacts_recycle_header_index, indexList, false);
            searchView = header.findViewById(R.id.search_view);
            privateGroupCreateBtn = header.findViewById(R.id.private_group_create_btn);
            selectDeptBtn = header.findViewById(R.id.select_dept_btn);
            organizationItem = header.findViewById(R.id.organization_item);
            groupItem = header.findViewById(R.id.group_item);
            focusedItem = header.findViewById(R.id.focused_item);
            fileTransferItem = header.findViewById(R.id.file_transfer_item);
            fileTransferCheck = fileTransferItem.findViewById(com.drarezo.contacts.R.id.checkbox);
            // This is true when nothing was preselected, or when the first preselected item is not
            // a user. For example, a preselected set whose first element is a UserSelectedItem
            // gives false, which hides the private-group button here and the department button in
            // refreshAccess.
            showCreateGroupOption = env().getOriginalSelectedItemSet() == null || env().getOriginalSelectedItemSet().isEmpty() || (env().getOriginalSelectedItemSet().iterator().hasNext() && !(env().getOriginalSelectedItemSet().iterator().next() instanceof UserSelectedItem));
            // This runs after every header field has been assigned, so the aspect code it hooks
            // into can reach those views.
            handleLayoutView(header);

            // CREATE_GROUP shows the private group button and never the file transfer entry. All
            // other types hide both create buttons, and file transfer depends on
            // supportFileTransfer().
            if (env().getActionType() == SelectActionType.CREATE_GROUP) {
                if (showCreateGroupOption) {
                    privateGroupCreateBtn.setVisibility(View.VISIBLE);
                } else {
                    privateGroupCreateBtn.setVisibility(View.GONE);
                }
                fileTransferItem.setVisibility(View.GONE);
            } else {
                if (!env().supportFileTransfer()) {
                    privateGroupCreateBtn.setVisibility(View.GONE);
                    selectDeptBtn.setVisibility(View.GONE);
                    fileTransferItem.setVisibility(View.GONE);
                } else {
                    privateGroupCreateBtn.setVisibility(View.GONE);
                    selectDeptBtn.setVisibility(View.GONE);
                    fileTransferItem.setVisibility(View.VISIBLE);

                }
            }
            boolean chooseGroupMemberInMeeting = isChooseGroupMemberInMeeting();
            if (env().getActionType() == SelectActionType.ZOOM_SELECT_MEMBER) {
                //如果是会中的邀请好友，则屏蔽群组选项
                groupItem.setVisibility(View.GONE);
            }
            searchView.setOnClickListener(v -> {
                V5SearchActivity.IntentBuilder builder = new V5SearchActivity.IntentBuilder(getContext());
                // If onlySelectUser() is true the search gets type(1), and otherwise type(5). The
                // selection limits and the action type are copied over so that the search follows
                // the same rules as this chooser.
                int scope = env().onlySelectUser()?1:5;
                Intent searchIntent = builder.toSelect()
                        .multiSelect(env().isMultiple())
                        .minSelectedCount(env().minSelectedCount())
                        .maxSelectedCount(env().maxSelectedCount())
                        .selectActionType(env().getActionType())
                        .canChooseOwn(env().canChooseOwn())
                        .type(scope)
                        .get();
                // The search is started on the host activity with request code 1, so Android
                // delivers its result to the activity's onActivityResult and not to this fragment.
                getActivity().startActivityForResult(searchIntent, 1);
            });
            privateGroupCreateBtn.setOnClickListener(v -> {
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    Intent intent = new Intent(getContext(), PrivateGroupActivity.class);
                    startActivity(intent);
                };
                // When something is already selected, the user must confirm the switch, because it
                // leaves this selection flow. With nothing selected, the same listener is called
                // directly with a null dialog and 0, and the listener ignores both.
                if (env().getSelectedItemSet().size() > 0) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.p_contacts_switch_create_way)
                            .setMessage(R.string.p_contacts_switch_private_create_tip)
                            .setPositiveButton(R.string.p_contacts_action_switch_create, onClickListener)
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                } else {
                    onClickListener.onClick(null, 0);
                }
            });
            selectDeptBtn.setOnClickListener(v -> {

                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    // The current selection is cleared before the department picker is pushed, so
                    // picked users are not mixed with a department choice.
                    env().clearSelected();
                    ((BaseActivity) getActivity()).setToolbarTitle(R.string.p_contacts_select_department);
                    OrganizationFragment fragment = OrganizationFragment.newInstance(3);
                    env().addFragment(fragment);
                };
                if (env().getSelectedItemSet().size() > 0) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.p_contacts_switch_create_way)
                            .setMessage(R.string.p_contacts_switch_dept_create_tip)
                            .setPositiveButton(R.string.p_contacts_action_switch_create, onClickListener)
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                } else {
                    onClickListener.onClick(null, 0);
                }

            });
            organizationItem.setOnClickListener(v -> {
                if (env().supportCustomTitle()) {
                    ((BaseActivity) getActivity()).setToolbarTitle(R.string.p_contacts_organization);
                }
                // The organization page opens with mode 2 when multiple selection is on, and with
                // mode 1 when it is off.
                OrganizationFragment fragment = OrganizationFragment.newInstance(env().isMultiple() ? 2 : 1);
                env().addFragment(fragment);
            });
            groupItem.setOnClickListener(v -> {
                if (env().supportCustomTitle()) {
                    if (env().onlySelectUser()) {
                        ((BaseActivity) getActivity()).setToolbarTitle(R.string.p_contacts_select_from_groups);
                    } else {
                        ((BaseActivity) getActivity()).setToolbarTitle(R.string.p_contacts_select_my_group);
                    }
                }
                GroupsFragment fragment = GroupsFragment.newInstance();
                env().addFragment(fragment);
            });
            focusedItem.setOnClickListener(v -> {
                if (env().supportCustomTitle()) {
                    ((BaseActivity) getActivity()).setToolbarTitle(R.string.p_contacts_focused);
                }
                SpecialContactsFragment fragment = SpecialContactsFragment.newInstance();
                env().addFragment(fragment);
            });
            fileTransferItem.setOnClickListener(v -> {
                // In multi mode, a tap toggles the current user in the shared selection and keeps
                // the checkbox in step with it. In single mode, the tap ends the choice at once
                // with the current user as the result.
                if (env().isMultiple()) {
                    UserSelectedItem myselfItem = getMyselfItem();
                    // getMyselfItem builds a new item on each call unless the row has a tag. So
                    // contains and removeSelected depend on how UserSelectedItem defines equality,
                    // not on object identity.
                    if (env().getSelectedItemSet().contains(myselfItem)) {
                        env().removeSelected(myselfItem);
                        fileTransferCheck.setSelected(false);
                    } else {
                        env().addSelected(myselfItem);
                        fileTransferCheck.setSelected(true);
                    }
                } else {
                    env().setResult(getMyselfItem());
                }
            });

            //会中选择群成员时显示最近会话入口
            if(chooseGroupMemberInMeeting){
                header.findViewById(R.id.recent_item).setVisibility(View.VISIBLE);

                // throttleFirst keeps only the first click in each one-second window, so quick
                // repeated taps push a single RecentFragment.
                RxView.clicks(header.findViewById(R.id.recent_item))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .doOnNext(aVoid -> {
                            if (env().supportCustomTitle()) {
                                ((BaseActivity) getActivity()).setToolbarTitle(R.string.contact_add_session);
                            }
                            RecentFragment fragment = new RecentFragment();
                            env().addFragment(fragment);
                        })
                        .subscribe();
            }
            //根据传入的选项控制各入口的显示
            if (null != env().getIntent() && null != env().getIntent().getExtras() && env().getIntent().getExtras().containsKey("chooseIndexItem")) {
                // Each flag in the parcelable overrides only when it is non-null; a null flag
                // keeps the visibility set earlier. This means the extra can show an entry that
                // was hidden above, such as the group item for ZOOM_SELECT_MEMBER or the recent
                // item.
                ChooseIndexItem itemToHide = env().getIntent().getExtras().getParcelable("chooseIndexItem");
                if (null != itemToHide) {
                    if (null != itemToHide.getOrg()) {
                        organizationItem.setVisibility(itemToHide.getOrg()?View.VISIBLE:View.GONE);
                    }
                    if (null != itemToHide.getGroup()) {
                        groupItem.setVisibility(itemToHide.getGroup()?View.VISIBLE:View.GONE);
                    }
                    if (null != itemToHide.getStar()) {
                        focusedItem.setVisibility(itemToHide.getStar()?View.VISIBLE:View.GONE);
                    }
                    if (null != itemToHide.getFileTransfer()) {
                        fileTransferItem.setVisibility(itemToHide.getFileTransfer()?View.VISIBLE:View.GONE);
                    }
                    if (null != itemToHide.getRecent()) {
                        header.findViewById(R.id.recent_item).setVisibility(itemToHide.getRecent()?View.VISIBLE:View.GONE);
                    }
                }
            }
            // On first load mAdapter has not been created yet, so this call updates only the
            // file-transfer checkbox. The adapter is created on the next line.
            setMultiMode(env().isMultiple());
            mAdapter = RecentFragment.createAdapter(this);
            // HeaderAdapter puts the inflated header in front of the recent-chat rows, so the
            // whole page scrolls as one list.
            HeaderAdapter headerAdapter = new HeaderAdapter(header, mAdapter);
            indexList.setAdapter(headerAdapter);
        } else {
            // When the view is shown again, the header is already set up. Only the check marks are
            // refreshed, and only in multi mode, because the selection may have changed on another
            // page.
            if (env().isMultiple()) {
                mAdapter.notifyItemCheck();
            }
        }

    }

    /**
     * If the file-transfer row has a tag, that tag is used. Otherwise a user is built from
     * MucSdk's uid, empId and appKey. The new item is not stored back as the tag.
     */
    private UserSelectedItem getMyselfItem() {
        UserSelectedItem tag = (UserSelectedItem) fileTransferItem.getTag();
        if (tag == null) {
            OrganizationUser user = new OrganizationUser();
            user.setUid(MucSdk.uid());
            user.setEmpId(MucSdk.empId());
            user.setAppkey(MucSdk.appKey());
            tag = new UserSelectedItem(user);
        }
        return tag;
    }


    @Override
    public void fetchData() {
        // Loading is handed to RecentFragment's shared routine, which fills the adapter this page
        // created.
        RecentFragment.fetchData(this, mAdapter);
    }

    @Override
    public void notifyDataSetChanged() {
        // Notifications can arrive before doOnViewCreated has created the adapter, so a null
        // adapter is skipped.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemChange(@NonNull SelectedItem selectedItem) {
        if (mAdapter != null) {
            mAdapter.notifyItemChange(selectedItem);
        }
    }

    @Override
    public void setMultiMode(boolean isMulti) {
        // fileTransferCheck is assigned only during the first view setup, so the fragment must be
        // attached. Only switching multi mode on changes the checkbox, which then shows whether
        // the current user is already selected.
        if (isAdded()) {
            if (isMulti) {
                fileTransferCheck.setImageResource(R.drawable.mc_selector_checkbox);
                fileTransferCheck.setSelected(env().getSelectedItemSet().contains(getMyselfItem()));
                fileTransferCheck.setVisibility(View.VISIBLE);
            }
            if (null != mAdapter) {
                mAdapter.setMultiple();
            }
        }
    }

    //由切面织入具体实现
    @McAspect
    private void handleLayoutView(View view) {
    }

    @Override
    public void refreshAccess() {
        // The department-create button needs three things: the create options allowed,
        // group-with-department access, and the CREATE_GROUP action. It is re-evaluated whenever access
        // changes.
        if (showCreateGroupOption && UserAppAccess.hasGroupWithDepartAccess() && env().getActionType() == SelectActionType.CREATE_GROUP) {
            // Because this depends on the action type and on showCreateGroupOption, it must not
            // run before doOnViewCreated has computed that flag.
            selectDeptBtn.setVisibility(View.VISIBLE);
        } else {
            selectDeptBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前 选人是否为会中{群组}邀请好友
     */
    private boolean isChooseGroupMemberInMeeting() {
        // ZOOM_SELECT_MEMBER only counts as in-meeting group inviting when a non-empty "groupId" extra
        // is present.
        return env().getActionType() == SelectActionType.ZOOM_SELECT_MEMBER && !TextUtils.isEmpty(env().getIntent().getStringExtra("groupId"));
    }
}
