package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

import com.branoro.ConnectApplication;
import com.drarezo.widget.dialog.McTipsDialog;
import com.google.gson.JsonObject;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * The README's start: the app in its host, Robolectric, beside the stand-in servers (at the ports the
 * app's settings name). It does the host's part and no more: it starts the manifest's launcher
 * activity, starts each activity the app asks for and, when one finishes, hands its result back
 * to the screen that started it for a result, lets time pass, prints what the top window (the
 * screen, or its newest dialog or pop-up) shows and each new toast and app's tips dialog, saves a picture
 * of it (target/host/), and takes typed commands. It honours the manifest's launch modes and the intent's
 * task flags, answers runtime permission requests by a permission dialog (Allow, Don't allow), and gives the
 * device a few files (putFiles), a media store (DeviceMedia) and a gallery that picks its first picture
 * (pickPicture), a microphone and player (DeviceAudio) and a position (putLocation):
 *
 * <pre>
 *   tap TEXT|ID          click the view showing that text, or with that id name (a rating bar: a finger on its centre)
 *   hold TEXT|ID         long-click it (held 3 s, then lifted)
 *   type TEXT|ID WORDS   put WORDS into the field with that id name, hint or text
 *   enter TEXT|ID        the keyboard's action key on that field: its IME action, and the Enter key
 *   back                 the back key (to a pop-up or dialog first, as on a phone)
 *   show                 print the screen again
 *   quit
 * </pre>
 *
 * Run by {@code mvn -q test-compile exec:exec@start}; not a test (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectApplication.class, shadows = {AppHost.ShownPopupWindow.class, AppHost.PlaceGeocoder.class, DeviceAudio.class, AppHost.LoadingWebView.class})
public class AppHost {
    /** A pop-up window's view goes on the screen as on a phone (Robolectric's own shadow only notes the window). */
    @Implements(PopupWindow.class)
    public static class ShownPopupWindow extends ShadowPopupWindow {
        @RealObject
        private PopupWindow real;

        @Implementation
        @Override
        protected void invokePopup(WindowManager.LayoutParams p) {
            super.invokePopup(p);
            Reflector.reflector(Real.class, real).invokePopup(p);
        }

        @ForType(PopupWindow.class)
        interface Real {
            @Direct
            void invokePopup(WindowManager.LayoutParams p);
        }
    }

    /**
     * A web view's load ends as on a phone (Robolectric's own shadow only notes the load): the app's clients hear the
     * start, the title, the progress and the finish of each page it loads, for the URL or data it was given; the
     * title is the page's own (its {@code <title>}, read from a file or the data), else its URL, as for a page
     * without one. A javascript: URL runs in the page and loads none.
     */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        @RealObject
        private WebView real;
        private String title;

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            super.loadUrl(url, headers);
            if (url.startsWith("javascript:")) {
                return;
            }
            File file = new File(String.valueOf(Uri.parse(url).getPath()));
            try {
                load(url, url.startsWith("file:") && file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "");
            } catch (IOException e) {
                load(url, "");
            }
        }

        @Implementation
        @Override
        protected void loadData(String data, String mimeType, String encoding) {
            super.loadData(data, mimeType, encoding);
            load(data, data);
        }

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            load(baseUrl, data);
        }

        @Implementation
        @Override
        protected String getTitle() {
            return title;
        }

        private void load(String url, String page) {
            Matcher named = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
            title = named.find() ? named.group(1) : url;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getWebViewClient() != null) {
                    getWebViewClient().onPageStarted(real, url, null);
                }
                if (getWebChromeClient() != null) {
                    getWebChromeClient().onReceivedTitle(real, title);
                    getWebChromeClient().onProgressChanged(real, 100);
                }
                if (getWebViewClient() != null) {
                    getWebViewClient().onPageFinished(real, url);
                }
            });
        }
    }

    /** The device's geocoder: the place it stands at (putLocation) answers for points within 200 m of it. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        static Address place;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            float[] metres = new float[1];
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), metres);
            return metres[0] > 200 ? new ArrayList<>() : Collections.singletonList(place);
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** For each screen on the stack, the intent that started it and its request code (-1: not for a result). */
    private final Map<ActivityController<? extends Activity>, ShadowActivity.IntentForResult> requests = new IdentityHashMap<>();
    private Dialog lastDialog;
    private PopupWindow lastPopup;
    private boolean popupOnTop;
    private int toastsShown;
    private int dialogsSeen;
    private final File pictures = new File("target/host");
    private int shot;

    @Test
    public void run() throws Exception {
        StandInServers servers = StandInServers.start(new Ports());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the device's id, which a phone has and the sandbox leaves empty (the remote erase asks by it)
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4086");
            // the app's process bears its package's name, as the manifest's default (WorkManager runs its jobs only there)
            app.getApplicationInfo().processName = app.getPackageName();
            bindServices(app);
            putFiles();
            DeviceAudio.listen();
            putLocation(servers.store.places.get(0).getAsJsonObject());
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
            pass(3000);
            show();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while (prompt() && (line = in.readLine()) != null) {
                String[] words = line.trim().split("\\s+", 2);
                String rest = words.length > 1 ? words[1] : "";
                switch (words[0]) {
                    case "quit":
                        return;
                    case "show":
                        break;
                    case "back":
                        View shown = window();
                        if (lastPopup != null && lastPopup.getContentView() != null && shown == lastPopup.getContentView().getRootView()) {
                            lastPopup.dismiss();
                        } else if (shown != top().getWindow().getDecorView()) {
                            lastDialog.onBackPressed();
                        } else {
                            top().onBackPressed();
                        }
                        break;
                    case "tap":
                    case "hold":
                        View view = find(rest);
                        if (view == null) {
                            System.out.println("no view shows or is named: " + rest);
                            continue;
                        }
                        press(view, words[0].equals("hold"));
                        break;
                    case "enter":
                        if (!(find(rest) instanceof TextView)) {
                            System.out.println("no field is named, hinted or showing: " + rest);
                            continue;
                        }
                        TextView field = (TextView) find(rest);
                        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                        break;
                    case "type":
                        String[] target = typeTarget(rest);
                        if (target == null) {
                            System.out.println("no field is named, hinted or showing: " + rest);
                            continue;
                        }
                        ((TextView) find(target[0])).setText(target[1]);
                        break;
                    case "":
                        continue;
                    default:
                        System.out.println("commands: tap TEXT|ID, hold TEXT|ID, type TEXT|ID WORDS, enter TEXT|ID, back, show, quit");
                        continue;
                }
                pass(1500);
                show();
            }
        } finally {
            servers.stop();
        }
    }

    /** The host's part of bindService: each service the manifest declares is created, and its binder handed to whoever binds it. */
    public static void bindServices(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
            Intent intent = new Intent().setClassName(app, service.name);
            Class<? extends Service> type = Class.forName(service.name).asSubclass(Service.class);
            try {
                IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
                if (binder != null) {
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service.name), binder);
                }
            } catch (RuntimeException | Error e) {
                System.out.println("(" + service.name + " can't be bound: " + e + ")");
            }
        }
    }

    /**
     * A phone's files: its storage mounted, holding copies of the stand-in's photos (Pictures/) and one small
     * document (Documents/), which the media store (DeviceMedia) notes as the platform's media scanner does.
     */
    private static void putFiles() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = Environment.getExternalStorageDirectory();
        File pictures = new File(storage, Environment.DIRECTORY_PICTURES);
        File documents = new File(storage, Environment.DIRECTORY_DOCUMENTS);
        pictures.mkdirs();
        documents.mkdirs();
        for (File photo : new File("stubs/server/photos").listFiles()) {
            Files.copy(photo.toPath(), new File(pictures, photo.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(new File(documents, "notes.txt").toPath(), "Notes kept on the phone.\n".getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** A phone's position: at the first seeded place (stubs/server/data.json), which the geocoder names (PlaceGeocoder). */
    private static void putLocation(JsonObject seeded) {
        String[] lngLat = seeded.get("location").getAsString().split(",");
        Address place = new Address(Locale.CHINA);
        place.setLatitude(Double.parseDouble(lngLat[1]));
        place.setLongitude(Double.parseDouble(lngLat[0]));
        place.setAddressLine(0, seeded.get("address").getAsString());
        PlaceGeocoder.place = place;
        fix();
    }

    /** A fix from each provider (GPS, network) at the device's place: their last known location, and to whoever listens. */
    private static void fix() {
        LocationManager platform = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Application.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(PlaceGeocoder.place.getLatitude());
            fix.setLongitude(PlaceGeocoder.place.getLongitude());
            fix.setAccuracy(10f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(platform).setProviderEnabled(provider, true);
            shadowOf(platform).simulateLocation(fix);
        }
    }

    /**
     * The platform's permission dialog for a screen's runtime permission request: Allow or Don't allow (or back)
     * grants the permissions or not and hands the answers to the screen that asked.
     */
    private void askPermissions(Intent request) {
        Activity asker = top();
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        DialogInterface.OnClickListener answer = (dialog, which) -> {
            boolean allow = which == DialogInterface.BUTTON_POSITIVE;
            if (allow) {
                shadowOf(asker.getApplication()).grantPermissions(names);
            } else {
                shadowOf(asker.getApplication()).denyPermissions(names);
            }
            int[] results = new int[names.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(request)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        };
        new AlertDialog.Builder(asker).setTitle("Allow the app to use:").setMessage(String.join(", ", names))
                .setPositiveButton("Allow", answer).setNegativeButton("Don't allow", answer)
                .setOnCancelListener(dialog -> answer.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)).show();
    }

    private boolean prompt() {
        System.out.print("> ");
        System.out.flush();
        return true;
    }

    /** The field and the words of "type FIELD WORDS": the longest leading part that names a field. */
    private String[] typeTarget(String rest) {
        String[] words = rest.split(" ");
        for (int n = words.length - 1; n >= 1; n--) {
            String field = String.join(" ", java.util.Arrays.copyOfRange(words, 0, n));
            if (find(field) instanceof TextView) {
                return new String[] {field, String.join(" ", java.util.Arrays.copyOfRange(words, n, words.length))};
            }
        }
        return null;
    }

    /**
     * A click (or long click) as a finger gives it: on the nearest view that takes it, or, for an
     * item of a list, the list's item click (or item long click). A long click is a finger held on the
     * view 3 s, past the long-press time (a voice message of 2''), then lifted. A rating bar takes no
     * click: a finger touches it at its centre and lifts, which sets half its stars (rounded up).
     */
    private void press(View view, boolean hold) throws Exception {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (hold ? v.isLongClickable() : v.isClickable() || v instanceof RatingBar) {
                if (hold || v instanceof RatingBar) {
                    long down = SystemClock.uptimeMillis();
                    v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
                    if (hold) pass(3000);
                    v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
                } else {
                    v.performClick();
                }
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                if (!hold) {
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else if (list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                }
                return;
            }
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void start(Intent intent, ShadowActivity.IntentForResult request) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            askPermissions(intent);
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null && Intent.ACTION_PICK.equals(intent.getAction()) && String.valueOf(intent.getType()).startsWith("image/") && request != null) {
                pickPicture(request);
                return;
            }
            if (info == null) {
                System.out.println("(no screen of this app answers " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            Boolean reused = reuse(intent, type, app.getPackageManager().getActivityInfo(component, 0).launchMode);
            if (reused == Boolean.TRUE) {
                return;
            }
            if (reused == null && !stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, new Intent(intent).setComponent(component)).setup());
            requests.put(stack.peek(), request);
        } catch (ClassNotFoundException e) {
            System.out.println("(" + component.getClassName() + " is not in the build)");
        }
    }

    /** The device's gallery: a pick of a picture is answered with the first picture of its media store (DeviceMedia). */
    private void pickPicture(ShadowActivity.IntentForResult request) {
        try (Cursor picture = top().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name"}, null, null, "_id")) {
            if (picture.moveToFirst()) {
                System.out.println("(the gallery picks " + picture.getString(1) + ")");
                shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                        .setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture.getLong(0))));
            } else {
                shadowOf(top()).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            }
        }
    }

    /**
     * The launch mode and flags as the platform takes them: NEW_TASK with CLEAR_TASK closes every screen; a
     * singleTask screen, or one started with CLEAR_TOP, already on the stack has the screens above it closed (a
     * standard one without SINGLE_TOP is closed too, and started anew); it, or a singleTop screen (or SINGLE_TOP)
     * on top, then gets the intent by onNewIntent and comes back. Answers null when nothing is done, true when
     * an old screen took the intent, false when screens were closed and the new one is to start.
     */
    private Boolean reuse(Intent intent, Class<? extends Activity> type, int launchMode) {
        int flags = intent.getFlags();
        int newClear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        boolean singleTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        ActivityController<? extends Activity> old = null;
        for (ActivityController<? extends Activity> one : stack) {
            if (one.get().getClass() == type && !one.get().isFinishing()) {
                old = one;
                break;
            }
        }
        if ((flags & newClear) == newClear) {
            old = null;
        } else if (old == null || !(clearTop || (singleTop && old == stack.peek()))) {
            return null;
        }
        boolean resumed = true;
        while (!stack.isEmpty() && stack.peek() != old) {
            close(stack.pop(), resumed);
            resumed = false;
        }
        if (old != null && (singleTop || launchMode != ActivityInfo.LAUNCH_MULTIPLE)) {
            if (resumed) {
                old.pause();
            } else {
                old.restart();
            }
            new Instrumentation().callActivityOnNewIntent(old.get(), intent);
            old.resume();
            return true;
        }
        if (old != null) {
            close(stack.pop(), resumed);
        }
        return false;
    }

    private void close(ActivityController<? extends Activity> screen, boolean resumed) {
        (resumed ? screen.pause().stop() : screen).destroy();
        requests.remove(screen);
    }

    /** Lets about ms milliseconds pass on the main thread, starting and finishing screens as the app asks. */
    private void pass(long ms) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            if (t % 1000 == 0) fix();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
                String text = texts(dialogs.get(dialogsSeen).getWindow().getDecorView());
                if (dialogs.get(dialogsSeen) instanceof McTipsDialog && !text.isEmpty()) {
                    System.out.println("(tips: " + text + ")");
                }
            }
            List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
            ShadowActivity.IntentForResult request;
            while (!stack.isEmpty() && (request = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                asked.add(request);
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                request = null;
                for (ShadowActivity.IntentForResult one : asked) {
                    request = one.intent.filterEquals(next) ? one : request;
                }
                start(next, request);
            }
            for (ActivityController<? extends Activity> beneath : new ArrayList<>(stack)) {
                if (beneath != stack.peek() && beneath.get().isFinishing()) {
                    stack.remove(beneath);
                    close(beneath, false);
                }
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity finished = shadowOf(done.get());
                done.pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("(the app has closed its last screen)");
                    System.exit(0);
                }
                request = requests.remove(done);
                if (request != null && request.requestCode >= 0) {
                    shadowOf(top()).receiveResult(request.intent, finished.getResultCode(), finished.getResultIntent());
                }
                stack.peek().restart().resume();
                if (request != null) {
                    // a screen may start the next one on a result and close: that start comes first
                    break;
                }
            }
        }
    }

    /** The window on top: the newest dialog or pop-up window (a pop-up menu's too) that shows, else the top screen's. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (dialog != lastDialog) {
            lastDialog = dialog;
            popupOnTop = false;
        }
        if (popup != lastPopup) {
            lastPopup = popup;
            popupOnTop = true;
        }
        boolean popupShows = popup != null && popup.isShowing() && popup.getContentView() != null;
        if (popupShows && (popupOnTop || dialog == null || !dialog.isShowing())) {
            return popup.getContentView().getRootView();
        }
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String name) {
        View root = window();
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id != 0 && root.findViewById(id) != null && root.findViewById(id).isShown()) {
            return root.findViewById(id);
        }
        // a view that takes clicks and is named so (a switch named after its row's label) comes first
        View control = find(root, v -> v.isClickable() && v.getContentDescription() != null
                && name.contentEquals(v.getContentDescription()));
        return control != null ? control : find(root, v -> showsText(v, name));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (text.contentEquals(t.getText()) || (t.getText().length() == 0 && t.getHint() != null
                    && text.contentEquals(t.getHint()))) {
                return true;
            }
        }
        return text.equals(view.getContentDescription() == null ? null : view.getContentDescription().toString());
    }

    /** The first shown view, depth first, that matches. */
    private static View find(View view, java.util.function.Predicate<View> matches) {
        if (!view.isShown()) {
            return null;
        }
        if (matches.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show() throws Exception {
        if (stack.isEmpty()) {
            return;
        }
        Activity activity = top();
        System.out.println("== " + activity.getClass().getName() + (activity.getTitle() == null ? ""
                : " \"" + activity.getTitle() + "\""));
        View root = window();
        if (root != activity.getWindow().getDecorView()) {
            System.out.println(lastPopup != null && lastPopup.getContentView() != null && root == lastPopup.getContentView().getRootView() ? "(a pop-up)" : "(a dialog)");
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            String text = ShadowToast.getTextOfLatestToast();
            System.out.println("(toast: " + (text != null ? text : texts(ShadowToast.getLatestToast().getView())) + ")");
        }
        print(root, activity);
        pictures.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(pictures, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(picture: " + file.getPath() + ")");
        }
    }

    /** The texts a view (a toast's own view) shows. */
    private static String texts(View view) {
        if (view instanceof ViewGroup) {
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(all.length() > 0 ? " " : "").append(texts(((ViewGroup) view).getChildAt(i)));
            }
            return all.toString().trim();
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private static void print(View view, Activity activity) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() > 0 ? name(view, activity) : null;
        String line = null;
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            line = "[" + field.getText() + "]" + (field.getHint() == null ? "" : " (" + field.getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof RatingBar) {
            line = "{" + ((RatingBar) view).getRating() + " of " + ((RatingBar) view).getNumStars() + " stars}";
        } else if (view.getContentDescription() != null && view.isClickable()) {
            line = "<" + view.getContentDescription() + ">";
        }
        if (line != null) {
            System.out.println("  " + line + (id == null ? "" : "  #" + id) + (view.isClickable() ? "  *" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }

    private static String name(View view, Activity activity) {
        try {
            return activity.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
