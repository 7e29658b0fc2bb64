package d.o.b.f;

import android.text.Editable;
import android.widget.TextView;

/**
 * RxBinding's TextViewAfterTextChangeEvent under the shrunk name the app calls: the text view
 * (c) and its text after the change (b).
 */
public final class l2 {

    private final TextView view;
    private final Editable editable;

    l2(TextView view, Editable editable) {
        this.view = view;
        this.editable = editable;
    }

    public Editable b() {
        return editable;
    }

    public TextView c() {
        return view;
    }
}
