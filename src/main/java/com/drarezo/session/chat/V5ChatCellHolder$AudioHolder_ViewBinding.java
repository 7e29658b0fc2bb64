/*
 * Attaches the audioView field of an AudioHolder to the McAudioView found in a given root view,
 * and later detaches it. The constructor does the lookup. Unbind first clears its own target
 * reference and then the field, so a second call throws.
 */
package com.drarezo.session.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.session.widget.McAudioView;
import com.zendetro.izijin.R;

public class V5ChatCellHolder$AudioHolder_ViewBinding implements Unbinder {
    private V5ChatCellHolder.AudioHolder target;

    @UiThread
    public V5ChatCellHolder$AudioHolder_ViewBinding(V5ChatCellHolder.AudioHolder target, View source) {
        this.target = target;

        // Fails with an exception naming 'audioView' if the view is absent or is not an
        // McAudioView.
        target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", McAudioView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        V5ChatCellHolder.AudioHolder target = this.target;
        // Reading the target into a local and nulling the instance reference before the field
        // writes makes the unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.audioView = null;
    }
}
