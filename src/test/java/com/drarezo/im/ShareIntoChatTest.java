package com.drarezo.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.core.impl.Organization;
import com.branoro.model.ShareInfo;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.contacts.choose.SpecialContactsFragment;
import com.drarezo.contacts.choose.handler.SelectHandler;
import com.drarezo.contacts.choose.handler.ShareSelectHandler;
import com.drarezo.muc.api.MucSdk;
import com.google.gson.JsonObject;
import com.zendetro.izijin.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A link card shared into a chat through the chooser (action 5, the share page's "to a chat"), with
 * a note, against the stand-in servers of GroupJobsTest: bob gets the card and the note.
 */
public class ShareIntoChatTest extends AppTestBase {

    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.name);
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aLinkIsSharedIntoAChatWithANote() throws Exception {
        Organization.getInstance(app).getOrgClient().addContact(MucSdk.appKey(), "alice", "bob", MucSdk.appKey(), "star-alice").blockingFirst();
        ShareInfo link = new ShareInfo("Quarterly report", "The numbers of Q3", null, null, null,
                "http://127.0.0.1/report", null, 0, null);
        Intent intent = new ChooseActivity.IntentBuilder(app).share(link).actionType(SelectActionType.SHARE).get();
        ActivityController<ChooseActivity> controller = Robolectric.buildActivity(ChooseActivity.class, intent);
        // the chooser's root page waits on the app shell's screens: its starred-contacts page stands in for it
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return SelectHandler.INDEX_FRAGMENT.equals(className) ? SpecialContactsFragment.newInstance() : super.instantiate(classLoader, className);
            }
        });
        ChooseActivity chooser = controller.setup().get();
        assertTrue(chooser.getSelectHandler() instanceof ShareSelectHandler);
        RecyclerView list = chooser.findViewById(R.id.contacts_list);
        waitFor(() -> row(list, "Bob Baker") != null);

        try (ImJobsTest.RawImClient bob = new ImJobsTest.RawImClient(servers.ports.im, "bob",
                servers.store.issueToken(servers.store.accountByName("bob")))) {
            // one tap picks bob: the card is shown to confirm, with a note
            row(list, "Bob Baker").performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Quarterly report", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
            assertEquals("The numbers of Q3", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
            ((EditText) dialog.findViewById(R.id.et_comment)).setText("Worth a read");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            waitFor(chooser::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
            StringBuilder got = new StringBuilder();
            while (!got.toString().contains("Worth a read")) {
                for (com.google.gson.JsonElement m : bob.next("msg").getAsJsonObject("data").getAsJsonArray("msgs")) {
                    got.append(((JsonObject) m).get("body").toString());
                }
            }
            assertTrue(got.toString(), got.toString().contains("Quarterly report"));
            assertTrue(got.toString().indexOf("Quarterly report") < got.toString().indexOf("Worth a read"));
        }
        controller.destroy();
    }
}
