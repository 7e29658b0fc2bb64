/*
 * Listener handed the non-null list of selected Item objects.
 */
package callbacks;

import androidx.annotation.NonNull;

import com.drarezo.matisse.internal.entity.Item;

import java.util.List;

public interface ItemsCallback {
    void onItemsSelected(@NonNull List<Item> items);
}
