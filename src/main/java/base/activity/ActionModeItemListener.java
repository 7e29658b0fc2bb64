/*
 * Callbacks for an action mode built from a layout resource: start it, exit it, and handle item
 * clicks.
 */
package base.activity;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ActionModeItemListener {

    @Nullable
    View startActionMode(@LayoutRes int actionResid);

    void exitActionMode();

    boolean onActionModeItemClick(@NonNull View view);

}
