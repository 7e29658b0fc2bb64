package com.branoro.connect;

/**
 * Build settings of the app, read by name through com.branoro.utils.BuildConfigHelper
 * (com.drarezo.util.BuildConfigHelper's getters). Every server is a stand-in listening on this
 * machine's loopback, one port per server kind:
 * <pre>
 *   18080 BASE  sysconfig (getServers, privacy)   baseHost()
 *   18081 MUC   user centre / login              mucApi()
 *   18082 MAM   app modules, favorites            mamApi()
 *   18083 IMM   IM REST, stickers, teams          immApi()
 *   18084 ORG   organization / contacts           contactsApi()
 *   18085 MAS   MAS proxy                         masApi()
 *   18086 MDM   device binding                    mdmApi()
 *   18087 MOP   action reports                    mopApi()
 *   18088 PUSH  push binding                      pushApi()
 *   18089 TR    translation                       translateApi()
 *   18090 API   task counts                       api()
 *   18091 MPM   service accounts (+ img-text detail page)  mpmApi(), serviceImgtextDetailApi()
 *   18092 TRACK tracking                          MC_TRACKING_URL
 *   18100 IMS   IM message socket (TCP)           imMsgHost()/imMsgPort()
 *   18101 IMF4  IM file socket v4 (TCP)           imFileHost()/imFilePort()
 *   18102 IMF5  IM file socket v5 (TCP; its host also serves the v5 file HTTP)  imFileV5Host()/imFileV5Port()
 * </pre>
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.zendetro.izijin";
    /** The app's version (the login screen shows 1.1.3, build 240910001): the guide pages show once per build. */
    public static final int VERSION_CODE = 240910001;
    public static final String VERSION_NAME = "1.1.3.240910001";

    public static final String APP_KEY = "loopback-app-key";
    public static final String APP_PLATFORM_ID = "app";
    public static final String BANNER_PLATFORM_ID = "banner";
    public static final String SID_DELIMITER = "|";
    public static final String TODO_SID = "todo";
    public static final String COCO_IDENTIFIER = "";
    public static final String CRT = "";
    public static final String BUGLY_KEY = "";
    public static final String WEIXIN_APP_ID = "";
    public static final String WEIXIN_APP_SECRET = "";
    public static final String MI_APP_ID = "";
    public static final String MI_APP_KEY = "";
    public static final String PUSH_SECRET = "";

    public static final String BASE_HOST = "http://127.0.0.1:18080/";
    public static final String MUC_API = "http://127.0.0.1:18081/";
    public static final String MAM_API = "http://127.0.0.1:18082/";
    public static final String IMM_API = "http://127.0.0.1:18083/";
    public static final String CONTACTS_API = "http://127.0.0.1:18084/";
    public static final String MAS_API = "http://127.0.0.1:18085/";
    public static final String MDM_API = "http://127.0.0.1:18086/";
    public static final String MOP_API = "http://127.0.0.1:18087/";
    public static final String PUSH_API = "http://127.0.0.1:18088/";
    public static final String TRANSLATE_API = "http://127.0.0.1:18089/";
    public static final String API = "http://127.0.0.1:18090";
    public static final String MPM_API = "http://127.0.0.1:18091/";
    public static final String SERVICE_IMGTEXT_DETAIL_API = "http://127.0.0.1:18091/imgtext/detail";
    public static final String MC_TRACKING_URL = "http://127.0.0.1:18092/";
    public static final String IM_MSG_HOST = "127.0.0.1";
    public static final int IM_MSG_PORT = 18100;
    public static final String IM_FILE_HOST = "127.0.0.1";
    public static final int IM_FILE_PORT = 18101;
    public static final String IM_FILE_V5_HOST = "127.0.0.1";
    public static final int IM_FILE_V5_PORT = 18102;

    public static final int GROUP_NAME_LENGTH = 30;
    /** mentions older than this (ms) are cleared */
    public static final long AT_MSG_EXPIRY = 86400000L;

    public static final boolean COPY_RIGHT = true;
    public static final boolean F_H5_QUICK_ENTER = true;
    public static final boolean F_AUDIO_PROGRESS = true;
    public static final boolean F_SHORT_CUT = true;
    public static final boolean F_DEFAULT_HIDE_APP_BANNER = false;
    public static final boolean F_DISABLE_FORWARD_VOICE = true;
    public static final boolean F_EDIT_IMAGE = true;
    public static final boolean F_TRANSLATE = true;
    public static final boolean F_MANAGER_RECALL = true;
    public static final boolean F_COCO = false;
    public static final boolean F_DISABLE_COCO_GROUP = true;
    public static final boolean F_APP_BRAND = true;
    public static final boolean F_CALLER_INFO = false;
    public static final boolean F_GET_EMP_NEW = true;
    public static final boolean F_GROUP_APP = true;
    public static final boolean F_IDM_TOKEN = false;
    public static final boolean F_MAIL_COUNT = true;
    public static final boolean F_SEARCH_FILE_BY_CATEGORY = true;
    public static final boolean F_SHOW_MERGE_LANGUAGE_NAME = false;
    public static final boolean F_SHOW_NON_TRACE = true;
    public static final boolean F_MESSAGE_TODO = true;
    public static final boolean F_SPEECH_TO_TEXT = false;

    private BuildConfig() {
    }
}
