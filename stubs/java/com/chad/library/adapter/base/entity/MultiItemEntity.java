// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (the library is not served): an item
// that tells a multi-type list adapter which view type shows it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
