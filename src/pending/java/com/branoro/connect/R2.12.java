package com.branoro.connect;

/**
 * R2 holds only compile-time int constants grouped by resource type, so it can be read without any
 * instance. Every field is static final and initialised with a literal, which makes it a constant
 * expression. Such fields can be used as annotation element values and as switch case labels,
 * where a plain static field would not compile. The same rule means javac copies each number into
 * every class that refers to it. Changing a value here therefore only reaches callers that are
 * recompiled with it; a class built earlier keeps the old number.
 */
public final class R2 {
    public static final class drawable {
        /**
         * Names are in ascending character order and values rise by exactly one per field. For
         * example, custom_edittext_bg is 3677 and custom_edittext_bg_press, which sorts directly
         * after it, is 3678. A shorter name sorts before any longer name it is a prefix of.
         * Inserting or removing a name mid-list keeps this pattern only if every later value moves
         * by one. That in turn changes the inlined numbers in every class that uses those later
         * fields.
         */
        @androidx.annotation.DrawableRes
        public static final int custom_edittext_bg = 3677;
        @androidx.annotation.DrawableRes
        public static final int custom_edittext_bg_press = 3678;
        @androidx.annotation.DrawableRes
        public static final int dc_change_area = 3679;
        @androidx.annotation.DrawableRes
        public static final int dc_inv = 3680;
        @androidx.annotation.DrawableRes
        public static final int default_head = 3681;
        @androidx.annotation.DrawableRes
        public static final int default_man_icon = 3682;
        @androidx.annotation.DrawableRes
        public static final int default_scroll_handle_bottom = 3683;
        @androidx.annotation.DrawableRes
        public static final int default_scroll_handle_left = 3684;
        @androidx.annotation.DrawableRes
        public static final int default_scroll_handle_right = 3685;
        @androidx.annotation.DrawableRes
        public static final int default_scroll_handle_top = 3686;
        @androidx.annotation.DrawableRes
        public static final int default_women_icon = 3687;
        /**
         * The short name delete is an ordinary field like the others. It sits between
         * default_women_icon (3687) and design_bottom_navigation_item_background (3689) because of
         * the sort order, so its value is 3688.
         */
        @androidx.annotation.DrawableRes
        public static final int delete = 3688;
        @androidx.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 3689;
        @androidx.annotation.DrawableRes
        public static final int design_fab_background = 3690;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility = 3691;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility_off = 3692;
        @androidx.annotation.DrawableRes
        public static final int design_password_eye = 3693;
        @androidx.annotation.DrawableRes
        public static final int design_snackbar_background = 3694;
        /**
         * The order is by raw characters, not by word meaning. divider_horizontal_email (3695)
         * comes after the design_ group and before the dropdown_ pair because 'i' sorts between
         * 'e' and 'r' in the second letter.
         */
        @androidx.annotation.DrawableRes
        public static final int divider_horizontal_email = 3695;
        @androidx.annotation.DrawableRes
        public static final int dropdown_ic_arrow_normal_holo_dark = 3696;
        @androidx.annotation.DrawableRes
        public static final int dropdown_ic_arrow_normal_holo_light = 3697;
        @androidx.annotation.DrawableRes
        public static final int edittext_bg = 3698;
        /**
         * The emoji_ fields continue the same single sequence. They start at 3699, directly after
         * edittext_bg at 3698, and run to the end of the class. The hexadecimal-looking suffixes
         * are compared character by character as text, not as numbers. That is why emoji_0039
         * (3710) comes before emoji_00a9 (3711): '3' sorts before 'a'.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_0023 = 3699;
        /**
         * A name made of two underscore-joined groups is a separate field with its own value, not
         * a variant derived from a shorter name. Here emoji_002a_20e3 (3700) falls between
         * emoji_0023 (3699) and emoji_0030 (3701) only through text order.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_002a_20e3 = 3700;
        @androidx.annotation.DrawableRes
        public static final int emoji_0030 = 3701;
        @androidx.annotation.DrawableRes
        public static final int emoji_0031 = 3702;
        @androidx.annotation.DrawableRes
        public static final int emoji_0032 = 3703;
        @androidx.annotation.DrawableRes
        public static final int emoji_0033 = 3704;
        @androidx.annotation.DrawableRes
        public static final int emoji_0034 = 3705;
        @androidx.annotation.DrawableRes
        public static final int emoji_0035 = 3706;
        @androidx.annotation.DrawableRes
        public static final int emoji_0036 = 3707;
        @androidx.annotation.DrawableRes
        public static final int emoji_0037 = 3708;
        @androidx.annotation.DrawableRes
        public static final int emoji_0038 = 3709;
        @androidx.annotation.DrawableRes
        public static final int emoji_0039 = 3710;
        @androidx.annotation.DrawableRes
        public static final int emoji_00a9 = 3711;
        @androidx.annotation.DrawableRes
        public static final int emoji_00ae = 3712;
        /**
         * emoji_1655 (3713) sorts before every emoji_1f... name because '6' is less than 'f'.
         * Placement follows text order even when the suffixes differ in length.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1655 = 3713;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f004 = 3714;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f0cf = 3715;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f170 = 3716;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f171 = 3717;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f17e = 3718;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f17f = 3719;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f18e = 3720;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f191 = 3721;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f192 = 3722;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f193 = 3723;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f194 = 3724;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f195 = 3725;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f196 = 3726;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f197 = 3727;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f198 = 3728;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f199 = 3729;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f19a = 3730;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1e8_1f1f3 = 3731;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1e9_1f1ea = 3732;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1ea_1f1f8 = 3733;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1eb_1f1f7 = 3734;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1ec_1f1e7 = 3735;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1ee_1f1f9 = 3736;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1ef_1f1f5 = 3737;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1f0_1f1f7 = 3738;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1f7_1f1fa = 3739;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1fa_1f1f8 = 3740;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f201 = 3741;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f202 = 3742;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f21a = 3743;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f22f = 3744;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f232 = 3745;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f233 = 3746;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f234 = 3747;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f235 = 3748;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f236 = 3749;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f237 = 3750;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f238 = 3751;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f239 = 3752;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f23a = 3753;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f250 = 3754;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f251 = 3755;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f300 = 3756;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f301 = 3757;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f302 = 3758;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f303 = 3759;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f304 = 3760;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f305 = 3761;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f306 = 3762;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f307 = 3763;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f308 = 3764;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f309 = 3765;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30a = 3766;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30b = 3767;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30c = 3768;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30d = 3769;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30e = 3770;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30f = 3771;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f310 = 3772;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f311 = 3773;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f312 = 3774;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f313 = 3775;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f314 = 3776;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f315 = 3777;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f316 = 3778;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f317 = 3779;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f318 = 3780;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f319 = 3781;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31a = 3782;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31b = 3783;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31c = 3784;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31d = 3785;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31e = 3786;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31f = 3787;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f320 = 3788;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f321 = 3789;
        /**
         * The sequence skips no numbers even where the name suffixes are not consecutive.
         * emoji_1f321 is 3789 and the next field, emoji_1f324, is 3790. Only the listed names
         * consume values, so the gap in the names leaves no gap in the ids.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1f324 = 3790;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f325 = 3791;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f326 = 3792;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f327 = 3793;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f328 = 3794;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f329 = 3795;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32a = 3796;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32b = 3797;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32c = 3798;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32d = 3799;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32e = 3800;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32f = 3801;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f330 = 3802;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f331 = 3803;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f332 = 3804;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f333 = 3805;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f334 = 3806;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f335 = 3807;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f336 = 3808;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f337 = 3809;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f338 = 3810;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f339 = 3811;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33a = 3812;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33b = 3813;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33c = 3814;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33d = 3815;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33e = 3816;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33f = 3817;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f340 = 3818;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f341 = 3819;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f342 = 3820;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f343 = 3821;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f344 = 3822;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f345 = 3823;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f346 = 3824;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f347 = 3825;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f348 = 3826;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f349 = 3827;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34a = 3828;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34b = 3829;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34c = 3830;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34d = 3831;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34e = 3832;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34f = 3833;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f350 = 3834;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f351 = 3835;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f352 = 3836;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f353 = 3837;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f354 = 3838;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f355 = 3839;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f356 = 3840;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f357 = 3841;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f358 = 3842;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f359 = 3843;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35a = 3844;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35b = 3845;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35c = 3846;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35d = 3847;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35e = 3848;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35f = 3849;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f360 = 3850;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f361 = 3851;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f362 = 3852;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f363 = 3853;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f364 = 3854;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f365 = 3855;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f366 = 3856;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f367 = 3857;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f368 = 3858;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f369 = 3859;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36a = 3860;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36b = 3861;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36c = 3862;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36d = 3863;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36e = 3864;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36f = 3865;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f370 = 3866;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f371 = 3867;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f372 = 3868;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f373 = 3869;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f374 = 3870;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f375 = 3871;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f376 = 3872;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f377 = 3873;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f378 = 3874;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f379 = 3875;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37a = 3876;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37b = 3877;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37c = 3878;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37d = 3879;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37e = 3880;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37f = 3881;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f380 = 3882;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f381 = 3883;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f382 = 3884;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f383 = 3885;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f384 = 3886;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385 = 3887;
        /**
         * A longer name that extends an existing one follows it immediately and takes the next
         * values. emoji_1f385 is 3887, and the five names that extend it are 3888 through 3892.
         * The next unrelated name, emoji_1f386, is 3893. The same layout appears again below for
         * emoji_1f3c3, emoji_1f3c4, emoji_1f3c7, emoji_1f3ca and emoji_1f3cb.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3fb = 3888;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3fc = 3889;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3fd = 3890;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3fe = 3891;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3ff = 3892;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f386 = 3893;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f387 = 3894;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f388 = 3895;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f389 = 3896;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38a = 3897;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38b = 3898;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38c = 3899;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38d = 3900;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38e = 3901;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38f = 3902;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f390 = 3903;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f391 = 3904;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f392 = 3905;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f393 = 3906;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f396 = 3907;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f397 = 3908;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f399 = 3909;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f39a = 3910;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f39b = 3911;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f39e = 3912;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f39f = 3913;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a0 = 3914;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a1 = 3915;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a2 = 3916;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a3 = 3917;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a4 = 3918;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a5 = 3919;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a6 = 3920;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a7 = 3921;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a8 = 3922;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a9 = 3923;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3aa = 3924;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ab = 3925;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ac = 3926;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ad = 3927;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ae = 3928;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3af = 3929;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b0 = 3930;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b1 = 3931;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b2 = 3932;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b3 = 3933;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b4 = 3934;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b5 = 3935;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b6 = 3936;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b7 = 3937;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b8 = 3938;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b9 = 3939;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ba = 3940;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3bb = 3941;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3bc = 3942;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3bd = 3943;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3be = 3944;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3bf = 3945;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c0 = 3946;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c1 = 3947;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c2 = 3948;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3 = 3949;
        /**
         * Each extended name here shifts all following values by one. With five extensions after
         * emoji_1f3c3 (3949), emoji_1f3c4 lands at 3955 instead of 3950. Removing one of these
         * fields would lower every later constant by one, down to the last field.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3fb = 3950;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3fc = 3951;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3fd = 3952;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3fe = 3953;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3ff = 3954;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4 = 3955;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3fb = 3956;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3fc = 3957;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3fd = 3958;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3fe = 3959;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3ff = 3960;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c5 = 3961;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c6 = 3962;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7 = 3963;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3fb = 3964;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3fc = 3965;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3fd = 3966;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3fe = 3967;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3ff = 3968;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c8 = 3969;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c9 = 3970;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca = 3971;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3fb = 3972;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3fc = 3973;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3fd = 3974;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3fe = 3975;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3ff = 3976;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb = 3977;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3fb = 3978;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3fc = 3979;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3fd = 3980;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3fe = 3981;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3ff = 3982;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cc = 3983;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cd = 3984;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ce = 3985;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cf = 3986;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d0 = 3987;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d1 = 3988;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d2 = 3989;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d3 = 3990;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d4 = 3991;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d5 = 3992;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d6 = 3993;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d7 = 3994;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d8 = 3995;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d9 = 3996;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3da = 3997;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3db = 3998;
        /**
         * This is the highest value in the class, 3999. A name that sorts after emoji_1f3dc would
         * take 4000 if the pattern is kept. Any such number must not collide with a value used by
         * another nested group that callers compare against.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3dc = 3999;
    }
}
