/*
 * Static entry points that hand out CommonDatabaseHelper's singleton as a CommonDatabaseSource and
 * report whether it exists yet.
 */
package app.im.store;

public final class CommonDbHelper {
    public static CommonDatabaseSource getInstance() {
        return CommonDatabaseHelper.getInstance();
    }

    public static boolean isInstanceNull() {
        return CommonDatabaseHelper.isInstanceNull();
    }
}
