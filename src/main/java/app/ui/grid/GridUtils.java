/*
 * Static helpers that measure half of a view's size and reorder elements of a raw list in place.
 */
package app.ui.grid;

import android.view.View;

import java.util.List;

public class GridUtils {
    public static float getHalfWidth(View img) {
        if (img != null) {
            // The division is integer before the result is widened, so a width of 101 gives 50,
            // not 50.5; a null view gives 0.
            return Math.abs(((img.getRight() - img.getLeft()) / 2));
        }
        return 0;
    }

    public static float getHalfHeight(View img) {
        if (img != null) {
            return Math.abs(((img.getBottom() - img.getTop()) / 2));
        }
        return 0;
    }

    public static void moveItem(List list, int oldPosition, int newPosition) {
        // The element is removed first and inserted at newPosition of the shorter list, so
        // [a,b,c,d] moving 0 to 2 gives [b,c,a,d].
        list.add(newPosition, list.remove(oldPosition));
    }

    public static void swapItems(List list, int oldPosition, int newPosition) {
        Object item1 = list.get(oldPosition);
        list.set(oldPosition, list.get(newPosition));
        list.set(newPosition, item1);
    }

}
