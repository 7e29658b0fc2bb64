package com.drarezo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.branoro.AppTestBase;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.session.activity.FileEntryActivity;
import com.drarezo.session.activity.MapActivity;
import com.drarezo.session.fragment.PcClearFragment;
import com.drarezo.session.widget.AudioRecordButton;
import com.drarezo.session.widget.AudioRecordStateView;
import com.zendetro.izijin.R;

import app.im.service.MessageDao;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat's own screens and widgets at this layer: sending a location from the map,
 * opening a received file in another app, the voice button's recording and
 * clearing the messages of the PC file-transfer session.
 */
public class ChatJobsTest extends AppTestBase {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's geocoder: every point is on one road. */
    @Implements(Geocoder.class)
    public static class OneRoadGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAddressLine(0, "1 Beijiao Road, Shunde");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = OneRoadGeocoder.class)
    public void mapSendsTheDevicesLocationWithItsAddress() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager platform = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(platform).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        Intent intent = new Intent(app, MapActivity.class).putExtra(MapActivity.EXTRA_ACTION, MapActivity.ACTION_LOCATION);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().visible().get();
        idle();
        // no fix yet: nothing to send
        assertFalse(map.getToolbar().getMenu().findItem(R.id.action_delivery).isVisible());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.93);
        fix.setLongitude(113.21);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(platform).simulateLocation(fix);
        idle();

        MenuItem send = map.getToolbar().getMenu().findItem(R.id.action_delivery);
        assertTrue(send.isVisible());
        assertTrue(map.onOptionsItemSelected(send));
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals(22.93, result.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(113.21, result.getDoubleExtra("longitude", 0), 1e-9);
        assertEquals("1 Beijiao Road, Shunde", result.getStringExtra("address"));
        assertTrue(map.isFinishing());
    }

    @Test
    public void fileOpensInTheAppThatViewsItsType() throws Exception {
        File file = new File(app.getFilesDir(), "minutes.txt");
        Files.write(file.toPath(), "minutes of the meeting".getBytes(StandardCharsets.UTF_8));
        ComponentName viewer = new ComponentName("org.example.notes", "org.example.notes.ViewerActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);

        Intent intent = new Intent(app, FileEntryActivity.class)
                .putExtra(FileEntryActivity.EXTRA_PATH, file.getPath())
                .putExtra(FileEntryActivity.EXTRA_NAME, "minutes.txt")
                .putExtra(FileEntryActivity.EXTRA_USE_FOREIGN, true);
        FileEntryActivity entry = Robolectric.buildActivity(FileEntryActivity.class, intent).create().get();

        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("text/plain", opened.getType());
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(opened.getData())) {
            assertEquals("minutes of the meeting", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertTrue(entry.isFinishing());

        // a file that is gone is not handed on
        FileEntryActivity missing = Robolectric.buildActivity(FileEntryActivity.class, new Intent(intent)
                .putExtra(FileEntryActivity.EXTRA_PATH, new File(app.getFilesDir(), "gone.txt").getPath())).create().get();
        assertEquals(app.getString(R.string.file_err_not_found), ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());

        // a type that no app views closes as well
        FileEntryActivity unviewed = Robolectric.buildActivity(FileEntryActivity.class, new Intent(intent)
                .putExtra(FileEntryActivity.EXTRA_NAME, "minutes.chm")).create().get();
        assertTrue(unviewed.isFinishing());
    }

    private static class Recorder implements AudioRecordButton.OnAudioRecordListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean startRecord() {
            calls.add("start");
            return true;
        }

        @Override
        public void finishRecord() {
            calls.add("finish");
        }

        @Override
        public void cancelRecord() {
            calls.add("cancel");
        }

        @Override
        public void onMove(boolean moveOutside) {
            calls.add(moveOutside ? "outside" : "inside");
        }
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void voiceButtonRecordsWhileHeldAndStopsAtTheTimeLimit() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        AudioRecordButton button = new AudioRecordButton(activity);
        FrameLayout root = new FrameLayout(activity);
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(400, 100);
        at.topMargin = 500;
        root.addView(button, at);
        activity.setContentView(root);
        idle();
        Recorder recorder = new Recorder();
        button.setOnAudioRecordListener(recorder);

        // held, dragged far above the button and let go there: the recording is dropped
        // (the button gets its events in its own coordinates)
        touch(button, MotionEvent.ACTION_DOWN, 200, 50);
        button.performLongClick();
        assertEquals(activity.getString(R.string.p_session_audio_record_pressed), button.getText().toString());
        touch(button, MotionEvent.ACTION_MOVE, 200, -400);
        touch(button, MotionEvent.ACTION_UP, 200, -400);
        assertEquals(List.of("start", "outside", "cancel"), recorder.calls);
        assertEquals(activity.getString(R.string.p_session_audio_record_normal), button.getText().toString());

        // held while the state view counts: at the limit the recording finishes by itself
        recorder.calls.clear();
        touch(button, MotionEvent.ACTION_DOWN, 200, 50);
        button.performLongClick();
        AudioRecordStateView.show(activity, AudioRecordStateView.State.RECORDING);
        AudioRecordStateView state = AudioRecordStateView.findView(activity);
        state.setOnFinishListener(button::finish);
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals(5000, state.getDuration());
        assertEquals("5''", state.timeTv.getText().toString());
        clock.advanceTimeBy(AudioRecordStateView.MAX_RECORD_TIME, TimeUnit.SECONDS);
        idle();
        assertEquals(String.valueOf(0), state.countdownTv.getText().toString());
        assertEquals(List.of("start", "finish"), recorder.calls);
    }

    @Test
    public void pcSessionClearDeletesItsMessagesOnly() throws Exception {
        signIn("alice");
        List<IMMessage> messages = new ArrayList<>();
        for (String sid : new String[]{"alice_pc", "alice_pc", "alice_bob"}) {
            IMMessage message = new IMMessage();
            message.setMid(sid + messages.size());
            message.setSId(sid);
            message.setFId("alice");
            message.setToId("alice");
            message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
            message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
            message.setBody("{\"text\":\"hello\"}");
            message.setTimestamp(System.currentTimeMillis());
            messages.add(message);
        }
        MessageDao.getInstance().createOrUpdate(messages);
        assertEquals(2, MessageDao.getInstance().queryCount("alice_pc"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PcClearFragment sheet = PcClearFragment.newInstance("alice", "alice_pc");
        sheet.show(activity);
        idle();
        sheet.getDialog().findViewById(R.id.clear).performClick();
        idle();
        assertFalse(sheet.isAdded());
        for (int i = 0; i < 100 && MessageDao.getInstance().queryCount("alice_pc") > 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, MessageDao.getInstance().queryCount("alice_pc"));
        assertEquals(1, MessageDao.getInstance().queryCount("alice_bob"));
    }
}
