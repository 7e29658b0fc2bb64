/*
 * Static entry points that return ImDatabaseHelper's shared ImDatabase; get only forwards to
 * getInstance.
 */
package app.im.store;

public final class DaoFactory {
    public static ImDatabase getInstance() {
        return ImDatabaseHelper.getInstance();
    }

    public static ImDatabase get() {
        return getInstance();
    }

    public static boolean isInstanceNull() {
        return ImDatabaseHelper.isInstanceNull();
    }
}
