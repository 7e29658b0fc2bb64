package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.branoro.ConnectApplication;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * The README's start: the app in its host, Robolectric, beside the stand-in servers (at the ports the
 * app's settings name). It does the host's part and no more: it starts the manifest's launcher
 * activity, starts each activity the app asks for and hands results back when one finishes, lets
 * time pass, prints what the top screen shows and saves a picture of it (target/host/), and takes
 * typed commands:
 *
 * <pre>
 *   tap TEXT|ID          click the view showing that text, or with that id name
 *   type TEXT|ID WORDS   put WORDS into the field with that id name, hint or text
 *   back                 the back key
 *   show                 print the screen again
 *   quit
 * </pre>
 *
 * Run by {@code mvn -q test-compile exec:exec@start}; not a test (surefire leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ConnectApplication.class)
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File pictures = new File("target/host");
    private int shot;

    @Test
    public void run() throws Exception {
        StandInServers servers = StandInServers.start(new Ports());
        try {
            Application app = RuntimeEnvironment.getApplication();
            bindServices(app);
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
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
                        top().onBackPressed();
                        break;
                    case "tap":
                        View view = find(rest);
                        if (view == null) {
                            System.out.println("no view shows or is named: " + rest);
                            continue;
                        }
                        while (!view.isClickable() && view.getParent() instanceof View) {
                            view = (View) view.getParent();
                        }
                        view.performClick();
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
                        System.out.println("commands: tap TEXT|ID, type TEXT|ID WORDS, back, show, quit");
                        continue;
                }
                pass(1500);
                show();
            }
        } finally {
            servers.stop();
        }
    }

    /** The host's part of bindService: each service the manifest declares is created, and its binder handed on. */
    public static void bindServices(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
            Intent intent = new Intent().setClassName(app, service.name);
            Class<? extends Service> type = Class.forName(service.name).asSubclass(Service.class);
            try {
                IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
                if (binder != null) {
                    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service.name), binder);
                }
            } catch (RuntimeException | Error e) {
                System.out.println("(" + service.name + " can't be bound: " + e + ")");
            }
        }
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

    private Activity top() {
        return stack.peek().get();
    }

    private void start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("(no screen of this app answers " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent.setComponent(component)).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("(" + component.getClassName() + " is not in the build)");
        }
    }

    /** Lets about ms milliseconds pass on the main thread, starting and finishing screens as the app asks. */
    private void pass(long ms) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity finished = shadowOf(done.get());
                done.pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("(the app has closed its last screen)");
                    System.exit(0);
                }
                shadowOf(top()).receiveResult(new Intent(), finished.getResultCode(), finished.getResultIntent());
                stack.peek().restart().resume();
            }
        }
    }

    /** The window on top: the newest dialog that shows, else the top screen's. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String name) {
        View root = window();
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id != 0 && root.findViewById(id) != null && root.findViewById(id).isShown()) {
            return root.findViewById(id);
        }
        return findByText(root, name);
    }

    private static View findByText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (text.contentEquals(t.getText()) || (t.getText().length() == 0 && t.getHint() != null
                    && text.contentEquals(t.getHint()))) {
                return view;
            }
        }
        if (text.equals(view.getContentDescription() == null ? null : view.getContentDescription().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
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
            System.out.println("(a dialog)");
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
