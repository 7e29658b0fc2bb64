package com.branoro.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zendetro.izijin.R;

/**
 * Shown when a permission was denied for good (the system no longer asks): names the permission
 * and offers to open the app's page in the system settings, where it can be granted by hand.
 */
public class PermissionSettingDialog extends DialogFragment {
    public static final String TAG = "PermissionSettingDialog";
    private static final String KEY_PERMISSION = "permission";

    public void showDialog(FragmentManager manager, String permission) {
        Bundle args = new Bundle();
        args.putString(KEY_PERMISSION, permission);
        setArguments(args);
        show(manager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String permission = getArguments() == null ? null : getArguments().getString(KEY_PERMISSION);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.mc_permission_setting_title)
                .setMessage(getString(R.string.mc_permission_setting_message, permissionName(permission)))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.mc_permission_setting_open, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .create();
    }

    /** The readable part of a permission name: "android.permission.CAMERA" gives "CAMERA". */
    private static String permissionName(String permission) {
        if (permission == null) {
            return "";
        }
        return permission.substring(permission.lastIndexOf('.') + 1);
    }
}
