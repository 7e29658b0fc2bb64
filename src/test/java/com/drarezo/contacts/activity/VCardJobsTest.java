package com.drarezo.contacts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.drarezo.contacts.fragment.ProfilePictureFragment;

/**
 * A member's card opened by the app's card action (as a scanned card or a news author opens it) shows the
 * member from the organization server, and the fields the server's card settings name, in their order.
 */
public class VCardJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            T t = found.get();
            if (t != null) {
                return t;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return found.get();
    }

    @Test
    public void cardShowsTheMemberAndTheFieldsTheServerNames() throws Exception {
        Intent intent = new Intent(app.getPackageName() + ".vcard").putExtra("uid", "bob");
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(V5VCardActivity.class.getName(), info.activityInfo.name);
        V5VCardActivity card = Robolectric.buildActivity(V5VCardActivity.class,
                intent.setClassName(app, info.activityInfo.name)).setup().get();

        TextView name = card.findViewById(com.zendetro.izijin.R.id.tv_name);
        assertNotNull(waitFor(() -> "Bob Baker".contentEquals(name.getText()) ? name : null));
        RecyclerView fields = card.findViewById(com.zendetro.izijin.R.id.recyclerView);
        // the mobile field comes first of the card's fields, as the server's card settings order them
        TextView mobile = waitFor(() -> {
            fields.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            fields.layout(0, 0, 1080, 1920);
            for (int i = 0; i < fields.getChildCount(); i++) {
                TextView value = fields.getChildAt(i).findViewById(com.branoro.wrap.R.id.value);
                if (value != null) {
                    return value;
                }
            }
            return null;
        });
        assertNotNull(mobile);
        assertTrue(mobile.getText().toString(), mobile.getText().toString().startsWith("13800000002"));
    }

    @Test
    public void theOpenProfilePictureSurvivesTheCardBeingRecreated() throws Exception {
        Intent intent = new Intent(app, V5VCardActivity.class).putExtra("uid", "bob");
        ActivityController<V5VCardActivity> controller = Robolectric.buildActivity(V5VCardActivity.class, intent).setup();
        controller.get().findViewById(com.branoro.connect.R.id.iv_profile_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ProfilePictureFragment);
    }
}
