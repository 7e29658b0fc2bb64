/*
 * Builds and shows the shortcut popup for the session and contacts screens, and maps each chosen
 * SessionShortcutType to the screen it opens. getSessionActionList or getContactsActionList builds
 * a list from the user's access flags. show inflates the popup, fills a SessionShortcutAdapter
 * with that list and wires its click listener to the static click helpers. Each item click runs
 * its helper and then dismisses the popup, which calls the ViewListener's onViewDismiss to pair
 * with the onViewShow fired when the popup opens.
 */
package com.drarezo.session.widget.sessionshortcut;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.search.V5SearchActivity;
import com.drarezo.session.activity.DepartGroupActivity;
import com.drarezo.session.activity.PrivateGroupActivity;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ToastUtils;
import com.branoro.ConnectApplication;
import com.branoro.bean.DifferentBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.brcode.activity.CaptureActivity;
import com.branoro.utils.AppUtil;
import com.zendetro.izijin.R;

import app.permission.PermissionRequester;

import java.util.ArrayList;
import java.util.List;

public class SessionShortCutView {

    /**
     * Opens a chat whose sid joins the current user's uid to itself with the build's delimiter, so
     * the conversation is with the user's own account. It is titled with the file transfer string
     * and passes a fixed app key.
     */
    public static void clickMyPc(Activity activity) {
        String sid = ConnectApplication.getInstance().getLastUid() + BuildConfigHelper.sidDelimiter() + ConnectApplication.getInstance().getLastUid();
        V5ChatActivity.intent(activity)
                .sid(sid)
                .name(activity.getString(R.string.p_contacts_file_transfer))
                .uid(ConnectApplication.getInstance().getLastUid())
                .appkey("12871f55")
                .start();
    }

    public static void clickScan(Activity activity) {
        // The cast means the caller must pass a FragmentActivity. The terminate callback checks
        // camera permission again and shows the failure toast if it is still missing, then starts
        // CaptureActivity. The subscriber shows the same toast when the request reports false.
        new PermissionRequester((androidx.fragment.app.FragmentActivity) activity).request(Manifest.permission.CAMERA).doOnTerminate(() -> {
            if (!AppUtil.hasCameraPermission(activity)) {
                ToastUtils.showShort(activity.getApplicationContext(), com.branoro.wrap.R.string.permission_camera_failed);
            }
            Intent intent = new Intent();
            intent.setClass(activity, CaptureActivity.class);
            activity.startActivity(intent);
        }).subscribe(aBoolean1 -> {
            if (!aBoolean1) {
                ToastUtils.showShort(activity.getApplicationContext(), com.branoro.wrap.R.string.permission_camera_failed);
            }
        });
    }

    @McAspect
    public static void clickVideoAudio(Activity activity) {
    }

    public static void clickNeMeeting(Activity activity) {
    }

    @McAspect
    public static void clickCreateZoom(Activity activity) {
    }

    public static void clickPrivateGroup(Activity activity) {
        Intent intent = new Intent(activity, PrivateGroupActivity.class);
        activity.startActivity(intent);
    }

    public static void clickSearchGroup(Activity activity) {
        V5SearchActivity.searchRemoteGroup(activity);
    }

    public static void clickCreateDepartGroup(Activity activity) {
        Intent intent = new Intent(activity, DepartGroupActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the contact chooser in create-group mode, with multi-select forced on and at least two
     * picks required. It is launched through the fragment rather than its activity.
     */
    public static void clickGroupChat(Fragment fragment) {
        fragment.startActivity(ChooseActivity.intent(fragment.getActivity())
                .actionType(SelectActionType.CREATE_GROUP)
                .supportCustomerTitle(true)
                .minSelectedCount(2)
                .forceMulti(true)
                .get());
    }

    /**
     * Lets the caller track whether the popup is showing: onViewShow fires before the popup is
     * built, and onViewDismiss fires from the popup's dismiss listener.
     */
    public interface ViewListener {
        void onViewShow();

        void onViewDismiss();
    }

    /**
     * Returns without showing anything, and without calling onViewShow, when the fragment has no
     * activity or that activity is finishing. Items appear in the order of actionList.
     */
    public static void show(Fragment fragment, View anchor, ViewListener viewListener, List<SessionShortcutType> actionList) {
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (viewListener != null) {
            viewListener.onViewShow();
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_session_shortcut_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        //设置分割线
        recyclerView.addItemDecoration(new SessionShortcutDecoration(activity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        SessionShortcutAdapter adapter = new SessionShortcutAdapter(actionList);
        recyclerView.setAdapter(adapter);
        // Wrap-content sizing makes the popup take the width and height of its list.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可以获取焦点
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        popupWindow.setOnDismissListener(() -> {
            if (viewListener != null) {
                viewListener.onViewDismiss();
            }
        });
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup or the back key dismiss it, which also fires onViewDismiss.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);//设置popupwindow可获取焦点
        popupWindow.setOutsideTouchable(true);//设置popupwindow外部可点击
        // The gravity overload of showAsDropDown exists only from API 19. Both branches place the
        // popup 12 pixels below the anchor, and on 19 and up it is aligned to the anchor's end
        // edge.
        if (Build.VERSION.SDK_INT >= 19) {
            popupWindow.showAsDropDown(anchor, 0, 12, Gravity.END);
        } else {
            popupWindow.showAsDropDown(anchor, 0, 12);
        }

        // The listener is set after the adapter is attached and the popup shown. This works
        // because the adapter reads the listener at tap time.
        adapter.setOnItemClickListener((type) -> {
            switch (type) {
                case GROUP_CHAT: {
                    clickGroupChat(fragment);
                }
                break;
                case PRIVATE_GROUP: {
                    clickPrivateGroup(activity);
                }
                break;
                case SCAN: {
                    clickScan(activity);
                }
                break;
                case SEARCH_GROUP: {
                    clickSearchGroup(activity);
                }
                break;
                case FILE_TRAN: {
                    clickMyPc(activity);
                }
                break;

                case VIDEO_AUDIO: {
                    clickVideoAudio(activity);
                }
                break;
                case DEPARTMENT_GROUP: {
                    clickCreateDepartGroup(activity);
                }
                break;
                case NE_MEETING: {
                    clickNeMeeting(activity);
                }
                break;
                // ZOOM_VIDEO has no break of its own, so it runs on into the empty
                // SHORTCUT_REMOVE_SORT case, which ends the switch.
                case ZOOM_VIDEO: {
                    clickCreateZoom(activity);
                }
                case SHORTCUT_REMOVE_SORT:
                    break;
                case SHORTCUT_ADD_TO_DESKTOP:
                    break;
                case SHORTCUT_MODULE_DETAIL:
                    break;
                default:
                    break;
            }
            // Every item type closes the popup, including the types with no action.
            popupWindow.dismiss();
        });
    }

    /**
     * Always returns SEARCH_GROUP, so the null checks in both list builders always add it.
     */
    public static SessionShortcutType searchGroup() {
        return SessionShortcutType.SEARCH_GROUP;
    }

    public static void clickGroupAssistant(Activity activity) {
    }

    /**
     * 联系人通讯录列表
     */
    public static List<SessionShortcutType> getContactsActionList() {
        // Order is fixed: group chat, department group, search group, scan, file transfer.
        // DEPARTMENT_GROUP needs group access as well as department access. For example, with
        // group access, no department access, scanning allowed and no file transfer, the list is
        // GROUP_CHAT, SEARCH_GROUP, SCAN.
        List<SessionShortcutType> actionList = new ArrayList<>();

        if (UserAppAccess.hasGroupAccess()) {
            actionList.add(SessionShortcutType.GROUP_CHAT);
            if (UserAppAccess.hasGroupWithDepartAccess()) {
                actionList.add(SessionShortcutType.DEPARTMENT_GROUP);
            }
        }
        if (searchGroup() != null) {
            actionList.add(searchGroup());
        }

        if (DifferentBean.getInstance().showScan() && UserAppAccess.hasIM_SCAN_CODE()) {
            actionList.add(SessionShortcutType.SCAN);
        }
        if (UserAppAccess.showMyPc()) {
            actionList.add(SessionShortcutType.FILE_TRAN);
        }
        return actionList;
    }

    /**
     * 会话列表
     */
    public static List<SessionShortcutType> getSessionActionList() {

        // Builds the same items in the same order as getContactsActionList; only the order of the
        // two checks in the scan condition differs.
        List<SessionShortcutType> actionList = new ArrayList<>();

        if (UserAppAccess.hasGroupAccess()) {
            actionList.add(SessionShortcutType.GROUP_CHAT);
            if (UserAppAccess.hasGroupWithDepartAccess()) {
                actionList.add(SessionShortcutType.DEPARTMENT_GROUP);
            }
        }

        if (searchGroup() != null) {
            actionList.add(searchGroup());
        }

        if (UserAppAccess.hasIM_SCAN_CODE() && DifferentBean.getInstance().showScan()) {
            actionList.add(SessionShortcutType.SCAN);
        }
        if (UserAppAccess.showMyPc()) {
            actionList.add(SessionShortcutType.FILE_TRAN);
        }

        return actionList;
    }
}
