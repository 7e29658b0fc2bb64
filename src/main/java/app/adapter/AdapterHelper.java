package app.adapter;

/**
 * The list row a chat pop-up menu is opened on (ChatPopupMenu takes it from its caller).
 */
public interface AdapterHelper {
}
