package com.branoro.luckymoney;

import androidx.annotation.StyleRes;

/**
 * Asks tools not to report warnings anywhere in this class, such as the underscore-separated field
 * names that break the usual Java naming style. The class is final, so it cannot be subclassed,
 * and every member is static, so nothing needs an instance.
 */
@SuppressWarnings("ALL")
public final class R2 {

  /**
   * Holds one int per style name. Each field is a static final int set from a literal, which makes
   * it a compile-time constant. That lets it appear in annotation values and switch case labels,
   * which an ordinary field could not. It also means javac copies the number into every class that
   * reads it. Changing a value here therefore has no effect on a caller until that caller is
   * recompiled too.
   */
  public static final class style {
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=3180;
        @StyleRes
        public static final int Base_Theme_MaterialComponents=3181;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge=3182;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu=3183;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog=3184;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=3185;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=3186;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=3187;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=3188;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light=3189;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge=3190;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=3191;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3192;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog=3193;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=3194;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=3195;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=3196;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=3197;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog=3198;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog=3199;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=3200;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText=3201;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=3202;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=3203;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents=3204;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge=3205;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog=3206;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light=3207;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=3208;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3209;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=3210;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=3211;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat=3212;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog=3213;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light=3214;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=3215;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat=3216;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light=3217;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat=3218;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light=3219;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat=3220;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light=3221;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar=3222;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat=3223;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light=3224;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=3225;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat=3226;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog=3227;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light=3228;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=3229;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=3230;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText=3231;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar=3232;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar=3233;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid=3234;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=3235;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText=3236;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView=3237;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton=3238;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=3239;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=3240;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode=3241;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView=3242;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=3243;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button=3244;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar=3245;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=3246;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless=3247;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=3248;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=3249;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored=3250;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small=3251;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=3252;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=3253;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=3254;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=3255;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=3256;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=3257;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText=3258;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton=3259;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar=3260;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=3261;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=3262;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=3263;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=3264;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=3265;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu=3266;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=3267;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView=3268;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow=3269;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView=3270;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown=3271;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu=3272;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu=3273;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=3274;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow=3275;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar=3276;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=3277;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar=3278;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=3279;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small=3280;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView=3281;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=3282;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar=3283;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=3284;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner=3285;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined=3286;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=3287;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar=3288;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=3289;
        @StyleRes
        public static final int Base_Widget_Design_TabLayout=3290;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip=3291;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText=3292;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout=3293;
        @StyleRes
        public static final int CardView=3294;
        @StyleRes
        public static final int CardView_Dark=3295;
        @StyleRes
        public static final int CardView_Light=3296;
        @StyleRes
        public static final int DropDownItem=3297;
        @StyleRes
        public static final int DropDownItemStyle=3298;
        @StyleRes
        public static final int DropDownStyle=3299;
        @StyleRes
        public static final int LM_DialogStyle=3300;
        @StyleRes
        public static final int LuckMoneyStyle=3301;
        @StyleRes
        public static final int MCUI=3302;
        @StyleRes
        public static final int MCUI_Base=3303;
        @StyleRes
        public static final int MCUI_FullScreen=3304;
        @StyleRes
        public static final int MCUI_Light=3305;
        @StyleRes
        public static final int MCUI_Light_ActionMode=3306;
        @StyleRes
        public static final int MCUI_Light_Dialog=3307;
        @StyleRes
        public static final int MCUI_Light_Transparent=3308;
        @StyleRes
        public static final int MCUI_Loading=3309;
        @StyleRes
        public static final int MCUI_SlideRightAnimation=3310;
        @StyleRes
        public static final int MCUI_Widget=3311;
        @StyleRes
        public static final int MCUI_Widget_EmptyLayout=3312;
        @StyleRes
        public static final int MCUI_Widget_LoadingDialog=3313;
        @StyleRes
        public static final int MCUI_Widget_McButton=3314;
        @StyleRes
        public static final int MCUI_Widget_McCheckBox=3315;
        @StyleRes
        public static final int MCUI_Widget_McSearchView=3316;
        @StyleRes
        public static final int MCUI_Widget_SettingOptionView=3317;
        @StyleRes
        public static final int MCUI_Widget_TipsDialog=3318;
        @StyleRes
        public static final int MCUI_Widget_Toolbar=3319;
        @StyleRes
        public static final int McAlertDialogTheme=3320;
        @StyleRes
        public static final int Mission=3321;
        @StyleRes
        public static final int OverflowMenu=3322;
        @StyleRes
        public static final int Platform_AppCompat=3323;
        @StyleRes
        public static final int Platform_AppCompat_Light=3324;
        @StyleRes
        public static final int Platform_MaterialComponents=3325;
        @StyleRes
        public static final int Platform_MaterialComponents_Dialog=3326;
        @StyleRes
        public static final int Platform_MaterialComponents_Light=3327;
        @StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog=3328;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat=3329;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark=3330;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light=3331;
        @StyleRes
        public static final int Platform_V11_AppCompat=3332;
        @StyleRes
        public static final int Platform_V11_AppCompat_Light=3333;
        @StyleRes
        public static final int Platform_V14_AppCompat=3334;
        @StyleRes
        public static final int Platform_V14_AppCompat_Light=3335;
        @StyleRes
        public static final int Platform_V21_AppCompat=3336;
        @StyleRes
        public static final int Platform_V21_AppCompat_Light=3337;
        @StyleRes
        public static final int Platform_V25_AppCompat=3338;
        @StyleRes
        public static final int Platform_V25_AppCompat_Light=3339;
        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner=3340;
        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=3341;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=3342;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=3343;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=3344;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=3345;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=3346;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=3347;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=3348;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=3349;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=3350;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=3351;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=3352;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=3353;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=3354;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=3355;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=3356;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=3357;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=3358;
        @StyleRes
        public static final int SmartRefreshStyle=3359;
        @StyleRes
        public static final int TextAppearance_AppCompat=3360;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1=3361;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2=3362;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button=3363;
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption=3364;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1=3365;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2=3366;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display3=3367;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display4=3368;
        @StyleRes
        public static final int TextAppearance_AppCompat_Headline=3369;
        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse=3370;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large=3371;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse=3372;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=3373;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=3374;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3375;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3376;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium=3377;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse=3378;
        @StyleRes
        public static final int TextAppearance_AppCompat_Menu=3379;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=3380;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title=3381;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small=3382;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse=3383;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead=3384;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse=3385;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title=3386;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse=3387;
        @StyleRes
        public static final int TextAppearance_AppCompat_Tooltip=3388;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=3389;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=3390;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3391;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=3392;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3393;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3394;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=3395;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=3396;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=3397;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button=3398;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3399;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=3400;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=3401;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=3402;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=3403;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=3404;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=3405;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch=3406;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3407;
        @StyleRes
        public static final int TextAppearance_Compat_Notification=3408;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info=3409;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2=3410;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time=3411;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title=3412;
        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=3413;
        @StyleRes
        public static final int TextAppearance_Design_Counter=3414;
        @StyleRes
        public static final int TextAppearance_Design_Counter_Overflow=3415;
        @StyleRes
        public static final int TextAppearance_Design_Error=3416;
        @StyleRes
        public static final int TextAppearance_Design_HelperText=3417;
        @StyleRes
        public static final int TextAppearance_Design_Hint=3418;
        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message=3419;

  }
}
