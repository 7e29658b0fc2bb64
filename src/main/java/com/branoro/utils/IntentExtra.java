/*
 * Holds string constants that name extra values passed between screens, grouped loosely as
 * gallery, choose, scan, uid, group and widget keys. The sending and receiving sides must use the
 * same constant.
 */
package com.branoro.utils;

public class IntentExtra {

    //所有公共插件
    public static final String EXTRA_FROM_COMMON_PLUGING = "EXTRA_FROM_COMMON_PLUGING";

    public static final String EXTRA_GALLERY_FILES = "files";
    public static final String EXTRA_GALLERY_LIMIT = "limit";
    public static final String EXTRA_GALLERY_ORIGINAL = "original";
    public static final String EXTRA_GALLERY_OPTIONS_MENU_TITLE = "options_menu_title";
    /**
     * 判断是否需要显示 原图按扭
     * flase 不显示
     * true 显示
     */
    public static final String EXTRA_GALLERY_SHOW_ORIGINAL_BOX = "show_original_box";
    /**
     * 被选中过的图片addresss
     */
    public static final String EXTRA_GALLERY_SELECTED_GALLERY = "selected_gallery";

    public static final String EXTRA_ISCOMPERESELECT = "isCompereselect";
    public static final String EXTRA_CHOOSE_LIST = "EXTRA_CHOOSE_LIST";
    public static final String EXTRA_CHOOSE_RESULT = "EXTRA_CHOOSE_RESULT";
    public static final String EXTRA_CHOOSE_USER = "EXTRA_CHOOSE_USER";

    public static final String SCAN_RESULT = "SCAN_RESULT";
    public static final String SCAN_RESULT_TYPE = "SCAN_RESULT_TYPE";

    /**
     * Two separate keys: one for a uid list in JSON form, one for plain uids.
     */
    public static final String EXTRA_UIDS_JSON = "uids_identifier_json";
    public static final String EXTRA_UIDS = "uids";

    public static final String EXTRA_GROUP_NAME = "group_name";

    public static final String EXTRA_WIGET_INFO = "widgetInfo";


}
