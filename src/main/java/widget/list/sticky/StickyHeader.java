package widget.list.sticky;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A list adapter whose rows fall into groups under sticky headers (StickyListHeadersListView).
 */
public interface StickyHeader extends StickyListHeadersAdapter {
}
