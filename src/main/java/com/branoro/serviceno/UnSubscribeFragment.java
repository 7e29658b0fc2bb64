/*
 * Bottom sheet that asks the user to confirm unsubscribing from one service. The caller creates it
 * with newInstance, passes the service to setCurSubscribeInfo, and then calls show. The sheet text
 * names the service title, the confirm button asks ServiceBean to delete the subscription, and
 * either button closes the sheet.
 */
package com.branoro.serviceno;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.info.ServiceInfo;

public class UnSubscribeFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set by setCurSubscribeInfo and read back from the arguments in onCreate; both onCreateDialog
     * and onClick depend on it.
     */
    public ServiceInfo curSubscribeInfo;

    /**
     * Must be called before the sheet is shown, because onCreateDialog reads the title from
     * curSubscribeInfo. It goes in the arguments too, so a sheet recreated after rotation or a
     * process restore reads it back in onCreate. Returns this so calls can be chained.
     */
    public UnSubscribeFragment setCurSubscribeInfo(ServiceInfo curSubscribeInfo) {
        this.curSubscribeInfo = curSubscribeInfo;
        Bundle args = new Bundle();
        args.putParcelable("curSubscribeInfo", curSubscribeInfo);
        setArguments(args);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when setCurSubscribeInfo was never called,
        // so newInstance alone is not enough.
        curSubscribeInfo = requireArguments().getParcelable("curSubscribeInfo");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent and set as the dialog's content. The tips text is
        // filled only if the layout has that view, but both button ids must exist or setting their
        // listeners fails.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        View view = View.inflate(getContext(), R.layout.fragment_un_sub, null);
        dialog.setContentView(view);
        final TextView tv = view.findViewById(R.id.un_sub_tips);
        if (tv != null) {
            tv.setText(getString(R.string.sn_un_sub_tips, curSubscribeInfo.getTitle()));
        }
        view.findViewById(R.id.un_sub).setOnClickListener(UnSubscribeFragment.this);
        view.findViewById(R.id.cancel).setOnClickListener(UnSubscribeFragment.this);
        return dialog;
    }

    /**
     * Returns a sheet with no arguments; setCurSubscribeInfo has to be called before it is shown.
     */
    public static UnSubscribeFragment newInstance() {
        return new UnSubscribeFragment();
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button unsubscribes; the cancel button, like any other click, just
        // closes the sheet.
        if (v.getId() == R.id.un_sub) {
            ServiceBean.getInstance().delSubscribe(curSubscribeInfo);
        }
        dismiss();
    }


    /**
     * Uses the class name as the fragment tag in the activity's support fragment manager.
     */
    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), UnSubscribeFragment.class.getName());
    }

}
