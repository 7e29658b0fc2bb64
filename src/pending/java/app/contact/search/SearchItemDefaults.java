/*
 * Supplies no-op default handlers for a search adapter's footer clicks and item check changes;
 * both methods ignore their arguments and do nothing.
 */
package app.contact.search;

import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.search.adapter.BaseSearchAdapter;

public final class SearchItemDefaults {

    public static void onFooterClick(final BaseSearchAdapter.OnItemClickListener listener) {
    }

    public static void onCheckChange(final BaseSearchAdapter.OnItemClickListener listener, BaseSearchAdapter.ItemHolder holder, SelectedItem item,
            boolean isChecked) {
    }
}
