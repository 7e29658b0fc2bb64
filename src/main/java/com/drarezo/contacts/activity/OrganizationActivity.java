/*
 * Screen that hosts an OrganizationFragment for browsing the organization from a starting
 * department, given in the launch intent as a department id or a full OrganizationUser. onCreate
 * reads both extras, and afterViews builds the fragment; a non-empty id wins over the user.
 * onNewIntent keeps the existing fragment and navigates it instead. The toolbar back arrow first
 * lets the fragment's goBack handle the press. Outside the SaaS build, an options action asks for
 * confirmation and then resynchronizes through Organization.
 */
package com.drarezo.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.drarezo.contacts.fragment.OrganizationFragment;
import com.drarezo.util.NetworkUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.DiffBean;
import com.branoro.core.impl.Organization;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.FragmentUtil;
import com.zendetro.izijin.R;

import java.io.Serializable;

public class OrganizationActivity extends McBaseActivity {
    /**
     * Intent extra keys; each start overload sets one of them, and the activity reads both.
     */
    public static final String DEPART_ID_EXTRA = "deptId";
    public static final String ORG_USER_EXTRA = "organizationUser";
    private OrganizationFragment mNewOrganizationFragment;
    private String deptId;
    /**
     * Starting node passed to the fragment; afterViews replaces it when deptId is non-empty.
     */
    private OrganizationUser user;

    /**
     * 组织架构， 只查看指定部门的（组）节点
     */
    public static void start(Context context, String deptId) {
        Intent intent = new Intent(context, OrganizationActivity.class);
        intent.putExtra(DEPART_ID_EXTRA, deptId);
        context.startActivity(intent);
    }

    /**
     * 组织架构， 只查看指定部门的（组）节点
     */
    public static void start(Context context, OrganizationUser user) {
        Intent intent = new Intent(context, OrganizationActivity.class);
        // The cast throws if the user object is not Serializable; onCreate and onNewIntent read it
        // back with getSerializableExtra.
        intent.putExtra(ORG_USER_EXTRA, (Serializable) user);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The id extra is checked first, so an intent that carries both navigates by id only, with
        // a user whose only set field is deptId.
        if (intent.hasExtra(DEPART_ID_EXTRA)) {
            deptId = intent.getStringExtra(DEPART_ID_EXTRA);
            // When no fragment exists yet, the new value is only stored.
            if (mNewOrganizationFragment != null) {
                OrganizationUser user = new OrganizationUser();
                user.setDeptId(deptId);
                mNewOrganizationFragment.navigateTo(user, false, false);
            }
        } else if (intent.hasExtra(ORG_USER_EXTRA)) {
            user = (OrganizationUser) intent.getSerializableExtra(ORG_USER_EXTRA);
            if (mNewOrganizationFragment != null) {
                mNewOrganizationFragment.navigateTo(user, false, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Either extra may be absent and then reads as null; if both are absent, the fragment gets
        // a null user.
        deptId = getIntent().getStringExtra(DEPART_ID_EXTRA);
        user = (OrganizationUser) getIntent().getSerializableExtra(ORG_USER_EXTRA);
        afterViews();
    }

    void afterViews() {
        setToolbarTitle(getString(com.drarezo.contacts.R.string.organization));
        getToolbar().setNavigationOnClickListener(v -> {
            // The fragment handles the press first; the activity only considers closing when
            // goBack returns false.
            if (mNewOrganizationFragment.goBack()) {
                return;
            }
            // Avoids a second finish when the activity is already closing.
            if (getActivity().isFinishing()) {
                return;
            }
            finish();
        });
        // Example: with deptId "D1", a fresh user with deptId "D1" replaces any user that came
        // with the intent.
        if (!TextUtils.isEmpty(deptId)) {
            user = new OrganizationUser();
            user.setDeptId(deptId);
        }
        mNewOrganizationFragment = OrganizationFragment.newInstance(user);
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                mNewOrganizationFragment, com.drarezo.contacts.R.id.container);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The SaaS variant inflates nothing, so the sync action never appears.
        if (!DiffBean.getInstance().isSaasVersion()) {
            getMenuInflater().inflate(R.menu.organization, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_synchronous) {
            showDialog();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void syncOrganization() {
        // The shared Organization instance shows its progress dialog over this activity before the
        // sync starts.
        Organization.getInstance(getContext()).showProgressDialog(this);
        Organization.getInstance(getContext()).syncOrganization(true);
    }

    private void showDialog() {
        // With no connection, a warning tip is shown instead of the dialog.
        if (!NetworkUtils.isConnected(this)) {
            showTips(3, getString(R.string.p_contacts_network_warning));
            return;
        }
        String message = getString(com.drarezo.contacts.R.string.mc_org_update_msg);
        String messageForMobile = getString(com.drarezo.contacts.R.string.mc_org_update_mobile_msg);
        String messageForWifi = getString(com.drarezo.contacts.R.string.mc_org_update_wifi_msg);
        SpannableStringBuilder ssb = new SpannableStringBuilder(message);

        // Example: a 20-char message and a 30-char note give a 17sp black span over indices 0 up
        // to 19 (exclusive) and, after the append, a 14sp span over 20 up to 50 (exclusive).
        ssb.setSpan(new AbsoluteSizeSpan(17, true), 0, message.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, message.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Any connection that is not Wi-Fi gets the mobile-data note.
        if (NetworkUtils.isWifiConnected(this)) {
            ssb.append(messageForWifi);
        } else {
            ssb.append(messageForMobile);
        }
        ssb.setSpan(new AbsoluteSizeSpan(14, true), message.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Shown through McDialogFragment; OK runs syncOrganization and cancel only dismisses.
        McDialogFragment.newInstance(new AlertDialog.Builder(this)
                .setMessage(ssb)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    syncOrganization();
                })
                .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                .create())
                .show(getSupportFragmentManager());
    }
}
