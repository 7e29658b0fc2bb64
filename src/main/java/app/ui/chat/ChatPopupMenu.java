/*
 * Builds a full-width popup holding a bubble-shaped menu whose items come from the given action
 * list. The constructor inflates the layout and arranges items in a horizontal row or a vertical
 * list depending on how many there are. It wires clicks so that each one runs its action and
 * closes the popup. Callers can then aim the bubble's triangle with setDirection and setOffsetX.
 */
package app.ui.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.branoro.serviceno.R;
import com.branoro.serviceno.util.SNPopupMenuHelper;
import com.branoro.serviceno.widget.ChatPopupMenuAdapter;
import com.branoro.serviceno.widget.MenuBubbleLayout;

import layout.delegate.DelegatingAdapter;
import app.adapter.AdapterHelper;

import java.util.List;

public class ChatPopupMenu extends PopupWindow {
    /**
     * Read only inside the constructor, so changing it afterwards has no effect on a menu already
     * built.
     */
    public int orientationThreshold = 5;
    public MenuBubbleLayout menuBubbleLayout;
    public ChatPopupMenu(Context context, List<SNPopupMenuHelper.ChatPopupMenuAction> chatPopupMenuActions, final AdapterHelper adapterHelper) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Outside touches and focus let the popup close on a tap elsewhere or on the back key, and
        // the transparent background leaves the bubble layout's own drawing visible.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = LayoutInflater.from(context).inflate(R.layout.sn_show_menu, null, false);
        menuBubbleLayout = view.findViewById(R.id.menu_menuBubbleLayout);
        RecyclerView recyclerView = view.findViewById(R.id.show_menu_view);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(recyclerView.getContext());
        // With the threshold of 5, four actions show as a single row while five or more stack
        // vertically.
        if (chatPopupMenuActions.size() < orientationThreshold) {
            virtualLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            virtualLayoutManager.setOrientation(LinearLayout.VERTICAL);
        }
        DelegatingAdapter delegateAdapter = new DelegatingAdapter(virtualLayoutManager, true);
        recyclerView.setLayoutManager(virtualLayoutManager);
        ChatPopupMenuAdapter menuAdapter = new ChatPopupMenuAdapter(chatPopupMenuActions, context);
        delegateAdapter.addAdapter(menuAdapter);
        recyclerView.setAdapter(delegateAdapter);
        setContentView(view);
        menuAdapter.setOnItemClickListener((view1, extra, position) -> {
            // The action receives the clicked position, and the popup is dismissed only after the
            // action has run.
            extra.action(context, position);
            dismiss();
        });
    }

    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec; any other value becomes an EXACTLY spec of that
     * size.
     */
    public static int toMeasureSpec(int dimension) {
        int measureSpec;
        if (dimension == ViewGroup.LayoutParams.WRAP_CONTENT)
            measureSpec = View.MeasureSpec.UNSPECIFIED;
        else
            measureSpec = View.MeasureSpec.EXACTLY;

        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(dimension), measureSpec);
    }

    public void setDirection(int horizontal) {
        menuBubbleLayout.setDirection(horizontal);
    }

    public void setOffsetX(int offset) {
        menuBubbleLayout.setTriangleOffset(offset);
    }
}
