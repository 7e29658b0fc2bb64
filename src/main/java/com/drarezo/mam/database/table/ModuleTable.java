/*
 * Names the ModuleTable table and its columns as string constants. The module DAO's DEFAULT_MAPPER
 * switches on these names to fill Module properties. Its builders and raw SQL spell the same names
 * as literals, so a renamed column has to change in both places.
 */
package com.drarezo.mam.database.table;

public class ModuleTable {

    public static final String TABLE_NAME = "ModuleTable";

    /** Identifier**/
    public static final String FIELD_IDENTIFIER = "identifier";

    /** 名称**/
    public static final String FIELD_NAME = "name";

    /** 别名**/
    public static final String FIELD_ALIAS = "alias";

    /** 摘要**/
    public static final String FIELD_SUMMARY = "summary";

    // region Platform
    @Deprecated
    public static final String FIELD_PLATFORM= "platform";
    // endregion

    // region Build
    public static final String FIELD_ICON = "icon";

    public static final String FIELD_BUILD_NO = "buildNo";

    public static final String FIELD_VERSION = "version";

    public static final String FILED_RELEASE_NOTE = "releaseNote";

    /**
     * modifiedTime is read into the Module's update time.
     */
    public static final String FIELD_MODIFIED_TIME = "modifiedTime";
    // endregion

    // region Remote
    public static final String FIELD_SIZE = "size";


    public static final String FIELD_BUNDLE = "bundle";
    // endregion

    public static final String FIELD_CATEGORY_NAME = "categoryName";

    // region Managed

    public static final String FIELD_SEQ = "seq";

    /**
     * Flag columns such as this one hold integers, and the mapper reads any non-zero value as
     * true.
     */
    public static final String FIELD_AUTO_DOWNLOAD = "autoDownload";

    public static final String FIELD_AUTO_UPDATE = "autoUpdate";

    public static final String FIELD_FAVORITE = "isFavorite";

    public static final String FIELD_FORCE_UPDATE = "upgrade";

    public static final String FIELD_HIDDEN = "hidden";

    /**
     * Values below 3 mark favorites. addFav writes 2 and removeFav writes 3.
     */
    public static final String FIELD_DISPLAY_TYPE = "displayType";

    public static final String FIELD_OLD_VERSION = "oldVersion";

    public static final String FIELD_OLD_BUILD_NO = "oldBuildNo";

    /**
     * Kept across insertOrUpdate and reset to 0 by removeFav. State 2 qualifies a module for the
     * auto-update query.
     */
    public static final String FIELD_STATE = "state";

    public static final String FIELD_DEPRECATED = "deprecated";

    public static final String FIELD_TASK_COUNT_URL = "taskCountUrl";

    /**
     * The sort column fills the Module's order property and orders modules inside a category in
     * queryForEffective.
     */
    public static final String FIELD_ORDER = "sort";

    public static final String FIELD_TASK_COUNT = "taskCount";

    public static final String FIELD_FREQUENT = "frequent";

    /**
     * cornerPicAvailable and cornerPic fill the Module's corner-picture properties.
     */
    public static final String FIELD_SHOW_BADGE = "cornerPicAvailable";

    public static final String FIELD_BADGE = "cornerPic";

    @Deprecated
    public static final String FIELD_MODTYPE = "modType";
    public static final String FIELD_WIDGETTYPE = "widgetType";

    public static final String FIELD_FOREIGN_URL = "foreignUrl";

    public static final String FIELD_ANDROID_PACKAGE = "androidPackage";

    public static final String FIELD_H5_GUIDE_URL = "h5GuideUrl";

    public static final String FIELD_SEQSHOPPING = "seqShopping";

    public static final String FIELD_EXTRAS = "extras";

    public static final String FIELD_APP_WIDGET_ID = "widgetId";
    public static final String FIELD_APP_CARD_STATUS = "cardStatus";
    public static final String FIELD_APP_SHOW_CARD = "showCard";
    public static final String FIELD_APP_CARD_SEQ = "cardSeq";
    public static final String FIELD_APP_DOWNLOAD_URL = "appDownloadUrl";

}
