package com.drarezo.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import com.branoro.AppTestBase;
import com.branoro.rest.OrgRestClient;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.contacts.choose.SelectedBottomDialogFragment;
import com.drarezo.contacts.choose.SpecialContactsFragment;
import com.drarezo.contacts.choose.handler.MailSelectHandler;
import com.drarezo.contacts.choose.handler.SelectHandler;
import com.drarezo.widget.McSearchView;
import com.google.gson.Gson;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.activity.SignatureActivity;
import com.branoro.bean.ContactBean;
import com.branoro.core.impl.Organization;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.result.VCardExtInfo;
import com.drarezo.contacts.model.VCardPhoneField;
import com.drarezo.me.activity.V5MeActivity;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.widget.dialog.McActionSheet;
import com.zendetro.izijin.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The contacts screens that stand outside the app shell, against the stand-in servers: the
 * signature screen (the IM REST server keeps the member's signature, which Me > Edit reads back; there
 * a photo picked from the album becomes the member's) and a member card's rows.
 */
public class ContactsJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
        ContactBean.instance = null;
    }

    @Test
    public void signatureScreenSavesTheMembersSignature() throws Exception {
        Intent intent = new Intent(app, SignatureActivity.class).putExtra("oldSignature", "Hello");
        ActivityController<SignatureActivity> controller = Robolectric.buildActivity(SignatureActivity.class, intent).setup();
        SignatureActivity activity = controller.get();
        EditText input = activity.findViewById(R.id.input);
        TextView left = activity.findViewById(R.id.word_number);
        assertEquals("Hello", input.getText().toString());
        assertEquals("25/30", left.getText().toString());

        input.setText("Out of office until Monday");
        assertEquals("4/30", left.getText().toString());
        shadowOf(activity).clickMenuItem(R.id.action_send);

        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Out of office until Monday", shadowOf(activity).getResultIntent().getStringExtra(SignatureActivity.EXTRA_SIGNATURE));
        assertEquals("Out of office until Monday", servers.store.accountByName("alice").signature);

        // Me > Edit (the Me tab hands it the status) reads the status back, and its photo becomes the one picked
        V5MeActivity me = Robolectric.buildActivity(V5MeActivity.class, new Intent(app, V5MeActivity.class).putExtra("state", "Hello")).setup().get();
        waitFor(() -> "Out of office until Monday".contentEquals(me.stateTV.getText()));
        me.findViewById(R.id.header).performClick();
        choosePicture(me);
        waitFor(() -> servers.store.accountByName("alice").headPhoto != null);
        String photo = servers.store.accountByName("alice").headPhoto;
        waitFor(() -> photo.equals(OrgDaoFactory.getUserDao(app).searchUserByUid("alice", MucSdk.appKey()).getPhoto()));
    }

    @Test
    public void memberCardPhoneRowShowsTheNumbersAreaAndCopiesIt() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        OrganizationUser bob = new OrganizationUser();
        bob.setUid("bob");
        VCardExtInfo extInfo = new VCardExtInfo();
        VCardExtInfo.PhoneAreaBean area = new VCardExtInfo.PhoneAreaBean();
        area.number = "138";
        area.province = "Guangdong";
        area.city = "Shenzhen";
        extInfo.phoneArea = area;
        // as the card's field factory makes its mobile row
        VCardPhoneField mobile = new VCardPhoneField(true, R.string.signature, "13800000002", extInfo, bob) {
            @Override
            public boolean visible() {
                return true;
            }

            @Override
            public int getSeq() {
                return 0;
            }
        };
        View row = LayoutInflater.from(screen).inflate(mobile.layoutId(), null);
        mobile.render(row, 0);
        assertEquals("13800000002  Guangdong -  Shenzhen", ((TextView) row.findViewById(R.id.value)).getText().toString());

        // tapping the row offers to call, text, save or copy the number; copy puts it on the clipboard
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        McActionSheet sheet = (McActionSheet) screen.getSupportFragmentManager().findFragmentByTag(McActionSheet.TAG);
        RecyclerView options = sheet.getDialog().findViewById(R.id.option_list);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        View copy = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            if ("Copy".contentEquals(option.getText())) {
                copy = options.getChildAt(i);
            }
        }
        copy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The row of the list that shows the name, after laying the list out. */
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
    public void chooserPicksStarredMembersAndSearchesAmongThem() throws Exception {
        // the member stars two colleagues on the organization server
        OrgRestClient org = Organization.getInstance(app).getOrgClient();
        org.addContact(MucSdk.appKey(), "alice", "bob", MucSdk.appKey(), "star-alice").blockingFirst();
        org.addContact(MucSdk.appKey(), "alice", "zhangwei", MucSdk.appKey(), "star-alice").blockingFirst();

        // the mail composer asks the chooser for several members' mail addresses
        Intent intent = new ChooseActivity.IntentBuilder(app).actionType(SelectActionType.SELECT_FOR_MAIL).forceMulti(true).get();
        ActivityController<ChooseActivity> controller = Robolectric.buildActivity(ChooseActivity.class, intent);
        // the chooser's root page waits on the app shell's screens: its starred-contacts page stands in for it
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return SelectHandler.INDEX_FRAGMENT.equals(className) ? SpecialContactsFragment.newInstance() : super.instantiate(classLoader, className);
            }
        });
        ChooseActivity chooser = controller.setup().get();
        assertTrue(chooser.getSelectHandler() instanceof MailSelectHandler);
        RecyclerView list = chooser.findViewById(R.id.contacts_list);
        waitFor(() -> row(list, "Bob Baker") != null);
        assertEquals(null, row(list, "Carol Clark"));

        row(list, "Bob Baker").performClick();
        TextView count = chooser.findViewById(R.id.selected_count);
        assertTrue(count.getText().toString().startsWith("Selected: 1/"));

        // searching the starred members by name, then picking the one found
        EditText search = ((McSearchView) list.getChildAt(0)).getEditText();
        search.setText("张");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row(list, "张伟") != null && row(list, "Bob Baker") == null);
        row(list, "张伟").performClick();
        assertTrue(count.getText().toString().startsWith("Selected: 2/"));

        // the sheet of picked members: Bob is taken out again, and the sheet's OK confirms the rest
        chooser.findViewById(R.id.scale_button).performClick();
        SelectedBottomDialogFragment sheet = (SelectedBottomDialogFragment) chooser.getSupportFragmentManager().findFragmentByTag(SelectedBottomDialogFragment.TAG);
        RecyclerView picked = sheet.getDialog().findViewById(R.id.selected_list);
        row(picked, "Bob Baker").findViewById(R.id.remove_btn).performClick();
        assertTrue(count.getText().toString().startsWith("Selected: 1/"));
        sheet.getDialog().findViewById(R.id.ok_btn).performClick();

        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        OrganizationUser[] users = new Gson().fromJson(shadowOf(chooser).getResultIntent().getStringExtra("users"), OrganizationUser[].class);
        assertEquals(1, users.length);
        assertEquals("zhangwei", users[0].getUid());
        assertEquals("13800000004", users[0].getMobile());
    }
}
