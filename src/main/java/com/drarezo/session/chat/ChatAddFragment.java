/*
 * Shows the chat's add panel, a paged grid of action entries filtered by the user's access rights
 * and build flags, with a page indicator kept in step with the grid. onViewCreated sets up a
 * two-row, four-column pager layout, builds the filtered list and hands it to ChatExtAdapter,
 * whose click callback dispatches on each entry's icon resource. Camera, file and location entries
 * first request runtime permissions, then start an activity for a result. onActivityResult turns
 * the returned paths or coordinates into messages for the current session. Session ids, user ids
 * and mode flags all come from the hosting context, which must implement ChatEnv.
 */
package com.drarezo.session.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.BaseActivity;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.coco.CocoHelperKt;
import com.drarezo.coco.TaskType;
import com.drarezo.favorites.FavoritesActivity;
import com.drarezo.log.MLog;
import com.drarezo.session.activity.MapActivity;
import com.drarezo.session.widget.pagermanager.PagerGridLayoutManager;
import com.drarezo.session.widget.pagermanager.PagerGridSnapHelper;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.indicator.PageIndicatorView;
import com.branoro.bean.ChatBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.commonui.util.ClassUtil;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.fragment.McBaseFragment;
import com.branoro.fragment.PermissionSettingDialog;
import com.branoro.videorecord.record.CameraActivity;
import com.branoro.wrap.R;

import app.im.service.SessionTypeResolver;
import app.permission.PermissionRequester;

import java.util.ArrayList;

public class ChatAddFragment extends McBaseFragment implements IChatFragment {
    /**
     * Grid shape of one page: ROWS * COLUMN = 8 entries fill a page, and the same product sets the
     * page count in getExtList.
     */
    public static final int COLUMN = 4;
    public static final int ROWS = 2;
    @BindView(com.zendetro.izijin.R.id.chat_add_recycler)
    public RecyclerView chatAddList;
    @BindView(com.zendetro.izijin.R.id.pageIndicatorView)
    public PageIndicatorView indicatorView;
    /**
     * Entry definitions shared by every fragment instance, each pairing a label with an icon; the
     * icon resource doubles as the action key in show(), so entries placed in the list need
     * distinct icons (COCO_TODO reuses the camera icon and getExtList never adds it).
     */
    public static ChatExt LOCATION = new ChatExt(R.string.chat_activity_position, com.zendetro.izijin.R.drawable.p_session_chat_ext_location_icon);
    public static ChatExt FILE = new ChatExt(com.zendetro.izijin.R.string.chat_activity_file, com.zendetro.izijin.R.drawable.p_session_chat_ext_file_icon);
    public static ChatExt FAVORITE = new ChatExt(com.zendetro.izijin.R.string.p_favorites_title, com.zendetro.izijin.R.drawable.p_session_chat_ext_fav_icon);
    public static ChatExt SMALL_VIDEO = new ChatExt(R.string.chat_activity_small_video, com.zendetro.izijin.R.drawable.p_session_chat_ext_video_icon);
    public static ChatExt AUDIO_VIDEO = new ChatExt(com.zendetro.izijin.R.string.meeting_video_conferences, com.zendetro.izijin.R.drawable.p_session_chat_ext_avchat_icon);
    public static ChatExt COCO_TASK = new ChatExt(R.string.chat_activity_coco_task, com.zendetro.izijin.R.drawable.p_session_chat_ext_coco_task_icon);
    public static ChatExt COCO_SCHEDULE = new ChatExt(R.string.chat_activity_coco_schedule, com.zendetro.izijin.R.drawable.p_session_chat_ext_coco_schedule_icon);
    public static ChatExt COCO_MEETING = new ChatExt(R.string.chat_activity_coco_metting, com.zendetro.izijin.R.drawable.p_session_chat_ext_coco_meeting_icon);
    public static ChatExt COCO_TODO = new ChatExt(R.string.chat_activity_coco_todo, com.zendetro.izijin.R.drawable.p_session_chat_ext_video_icon);
    public static ChatExt NON_TRACE = new ChatExt(R.string.chat_activity_non_trace, com.zendetro.izijin.R.drawable.p_session_chat_ext_non_trace);

    public static ChatAddFragment newInstance() {
        return new ChatAddFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_chat_add, container, false);
        // Binding must happen here, before onViewCreated, because both chatAddList and
        // indicatorView are used there, the indicator inside getExtList.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 1: horizontal paging
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(ROWS, COLUMN, 1);
        chatAddList.setLayoutManager(pagerGridLayoutManager);
        pagerGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {

            }

            // Moves the indicator to the visible page; the page count itself is set in getExtList
            // rather than in onPageSizeChanged.
            @Override
            public void onPageSelect(int pageIndex) {
                //monitor the PagerGridLayoutManager scroll function
                indicatorView.setSelection(pageIndex);
            }
        });
        new PagerGridSnapHelper().attachToRecyclerView(chatAddList);
        // getExtList also writes the indicator's page count, so it needs the bound views; show()
        // then installs the adapter.
        show(getExtList());
    }

    /**
     * Requests camera, microphone and storage access as one combined result; when granted, opens
     * the camera with the user's video length limit under request code 18232, which
     * onActivityResult matches.
     */
    private void clickSmallVideo() {
        new PermissionRequester(getActivity()).requestCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        //拥有权限
                        Intent intent = new Intent(getActivity(),
                                CameraActivity.class);
                        intent.putExtra("record_time_limit", UserAppAccess.videoLength());
                        startActivityForResult(intent, 18232);
                    } else {
                        // On refusal the combined name is split back into single permissions; the
                        // first one still denied and for which Android no longer offers a
                        // rationale (the usual sign of a permanent refusal) gets a dialog pointing
                        // to settings, and the loop stops so at most one dialog appears. If none
                        // matches, nothing is shown.
                        String[] perArray = permission.name.split(", ");
                        for (String per : perArray) {
                            if (ContextCompat.checkSelfPermission(getActivity(), per) == PackageManager.PERMISSION_DENIED
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), per)) {
                                new PermissionSettingDialog().showDialog(getFragmentManager(), per);
                                break;
                            }
                        }
                    }
                });
    }


    /**
     * Builds the entries in display order, drops those the user may not use, appends the non-trace
     * toggle when the build enables it, and sets the indicator's page count as a side effect.
     */
    private ArrayList<ChatExt> getExtList() {
        ArrayList<ChatExt> array = new ArrayList<>();
        if (getChatEnv().isGroupChat()) {
            array.add(SMALL_VIDEO);
            array.add(AUDIO_VIDEO);
            array.add(FAVORITE);
            array.add(FILE);
            array.add(COCO_TASK);
            array.add(COCO_SCHEDULE);
            array.add(COCO_MEETING);
            array.add(LOCATION);
        } else {
            array.add(SMALL_VIDEO);
            array.add(AUDIO_VIDEO);
            array.add(FAVORITE);
            array.add(FILE);
            array.add(COCO_TASK);
            array.add(COCO_SCHEDULE);
            array.add(COCO_MEETING);
            array.add(LOCATION);
        }
        // ArrayList.remove(Object) does nothing when the entry is absent, so the removals below
        // may overlap or repeat without error.
        if (!UserAppAccess.hasFileAccess()) {
            array.remove(FILE);
        }
        if (!UserAppAccess.hasSmallVideoAccess()) {
            array.remove(SMALL_VIDEO);
        }
        if (!UserAppAccess.hasSEND_LOCATION_IN_MAP()) {
            array.remove(LOCATION);
        }
        if (!showVideo()) {
            array.remove(AUDIO_VIDEO);
        }
        array.remove(AUDIO_VIDEO);
        // With Coco disabled all three Coco entries go regardless of access; otherwise each stays
        // only with its own send right.
        if (!CocoHelperKt.isCocoEnabled()) {
            array.remove(COCO_TASK);
            array.remove(COCO_SCHEDULE);
            array.remove(COCO_MEETING);
        } else {
            if (!UserAppAccess.hasCOCO_SEND_TASK()) {
                array.remove(COCO_TASK);
            }
            if (!UserAppAccess.hasCOCO_SEND_SCHEDULE()) {
                array.remove(COCO_SCHEDULE);
            }
            if (!UserAppAccess.hasCOCO_SEND_MEETING()) {
                array.remove(COCO_MEETING);
            }
        }
        // Added after all filtering, so NON_TRACE always lands last and passes no access check.
        if (BuildConfigHelper.fShowNonTrace()) {
            array.add(NON_TRACE);
        }
        // Page count is the ceiling of size / 8: 6 entries give 0 full pages plus remainder 6, so
        // 1 page; 9 give 1 plus remainder 1, so 2; exactly 8 give 1; an empty list gives 0.
        int totalSize = array.size();
        int mod = totalSize % (ROWS * COLUMN);
        int size = totalSize / (ROWS * COLUMN);
        if (mod != 0) {
            size++;
        }
        indicatorView.setCount(size);
        return array;
    }


    @McAspect
    public void startMeeting() {

    }

    @McAspect
    public boolean showVideo() {
        return !UserAppAccess.hasWY_AVCHAT() || !ClassUtil.isAvChatPresent();
    }


    /**
     * Each tap is routed by the tapped entry's icon resource alone; an entry whose icon has no
     * case below does nothing.
     */
    private void show(ArrayList<ChatExt> extList) {
        ChatExtAdapter adapter = new ChatExtAdapter(extList.toArray(new ChatExt[0]));
        adapter.setOnItemClickListener(ext -> {
            switch (ext.getIconRes()) {
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_file_icon:
                    clickFile();
                    break;
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_location_icon:
                    clickLocation();
                    break;
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_video_icon:
                    clickSmallVideo();
                    break;
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_fav_icon:
                    // Favorites receives the host activity's own launching intent alongside the
                    // context.
                    FavoritesActivity.Companion.startForChat(getContext(), getActivity().getIntent());
                    break;
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_avchat_icon:
                    startMeeting();
                    break;
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_coco_task_icon:
                    // The three Coco entries make the same call, differing only in TaskType, and
                    // cast the host to BaseActivity, so the host must extend it.
                    CocoHelperKt.startTask((BaseActivity) getActivity(), getChatEnv().getSid(), null, TaskType.Mission);
                    break;
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_coco_schedule_icon:
                    CocoHelperKt.startTask((BaseActivity) getActivity(), getChatEnv().getSid(), null, TaskType.Schedule);
                    break;
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_coco_meeting_icon:
                    CocoHelperKt.startTask((BaseActivity) getActivity(), getChatEnv().getSid(), null, TaskType.Meeting);
                    break;
                case com.zendetro.izijin.R.drawable.p_session_chat_ext_non_trace:
                    clickNonTrace();
                    break;
            }
        });
        chatAddList.setAdapter(adapter);
    }

    /**
     * Same permission flow as clickSmallVideo but for storage only; the file picker answers under
     * request code 1.
     */
    public void clickFile() {
        new PermissionRequester(getActivity()).requestCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        //拥有权限
                        Intent intent = new Intent(mActivity, FilePickerAcitivty.class);
                        startActivityForResult(intent, 1);
                    } else {
                        String[] perArray = permission.name.split(", ");
                        for (String per : perArray) {
                            if (ContextCompat.checkSelfPermission(getActivity(), per) == PackageManager.PERMISSION_DENIED
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), per)) {
                                new PermissionSettingDialog().showDialog(getFragmentManager(), per);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Same permission flow for location; the map screen answers under request code 15.
     */
    public void clickLocation() {
        new PermissionRequester(getActivity()).requestCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        //拥有权限
                        startActivityForResult(new Intent(getContext(), MapActivity.class), 15);
                    } else {
                        String[] perArray = permission.name.split(", ");
                        for (String per : perArray) {
                            if (ContextCompat.checkSelfPermission(getActivity(), per) == PackageManager.PERMISSION_DENIED
                                    && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), per)) {
                                new PermissionSettingDialog().showDialog(getFragmentManager(), per);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Flips the host's non-trace flag; camera pictures sent afterwards read it back through
     * isNonTraceMode().
     */
    public void clickNonTrace() {
        getChatEnv().toggleNonTraceMode();
    }

    @Override
    public ChatEnv getChatEnv() {
        return (ChatEnv) getContext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1, 15 and 18232 match the three startActivityForResult calls above; other
        // codes only reach super.
        switch (requestCode) {
            // file picker
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Each non-empty path becomes its own file message; the cross-domain app key
                    // is looked up from the session id for every file.
                    ArrayList<String> fileArr = data.getStringArrayListExtra("data");
                    for (String filePath : fileArr) {
                        if (!TextUtils.isEmpty(filePath)) {
                            ChatBean.getInstance().chatFile(getContext(), getChatEnv().getSid(), getChatEnv().getUid(), filePath, SessionTypeResolver.getInstance().getCrossDomainAppkey(getChatEnv().getSid()));
                        }
                    }
                }
                break;
            // map location
            case 15:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing coordinate defaults to 0; both at 0 fail the check below.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String address = data.getStringExtra("address");
                    // Only a latitude and longitude that are not both zero, together with a
                    // non-empty address, are sent; anything else shows an error toast.
                    if ((latitude != 0 || longitude != 0) && !TextUtils.isEmpty(address)) {
                        MLog.d("latitude=" + latitude + " longitude=" + longitude + " address=" + address);
                        ChatBean.getInstance().chatLocationMessage(getContext(), getChatEnv().getSid(), getChatEnv().getUid(), latitude, longitude,
                                address, SessionTypeResolver.getInstance().getCrossDomainAppkey(getChatEnv().getSid()));
                    } else
                        ToastUtils.showShort(getContext(), com.zendetro.izijin.R.string.tips_send_location_error);
                }
                break;
            // camera: 102 returns a picture, 101 a video
            case 18232:
                if (resultCode == 102) {
                    if (data != null) {
                        String picturePath = data.getStringExtra("data_picture");
                        // A picture is sent with the current non-trace flag, while the video
                        // branch passes no such flag.
                        ChatBean.getInstance().chatImage(getContext(), getChatEnv().getSid(), getChatEnv().getUid(), picturePath,
                                SessionTypeResolver.getInstance().getCrossDomainAppkey(getChatEnv().getSid()), getChatEnv().isNonTraceMode());
                    }
                } else if (resultCode == 101) {
                    if (data != null) {
                        String picturePath = data.getStringExtra("data_picture");
                        String videoPath = data.getStringExtra("data_video");
                        // A missing duration falls back to 10.
                        long time = data.getLongExtra("data_duration", 10);
                        String appKey = SessionTypeResolver.getInstance().getCrossDomainAppkey(getChatEnv().getSid());
                        ChatBean.getInstance().chatVideo(getContext(), getChatEnv().getSid(), getChatEnv().getUid(), picturePath, videoPath,
                                time, appKey);
                    }
                }
                break;
        }
        // super runs after the switch, so codes handled here reach the base class as well.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
