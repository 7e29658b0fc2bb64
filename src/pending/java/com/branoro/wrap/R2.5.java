package com.branoro.wrap;
import androidx.annotation.DrawableRes;

/**
 * Every field below is a static final int with a constant initializer, so Java inlines the number
 * into each class that reads it. Changing a value here has no effect on already-compiled callers
 * until they are recompiled too. These constants can also be used where Java demands constant
 * expressions, such as annotation arguments and switch case labels.
 */
public final class R2 {

    public final static class drawable {
        /**
         * The first entry sets the base of the run at 2649. A field's value equals 2649 plus its
         * position in this class, counting from zero. For example, the eleventh field,
         * emoji_1f315, is 2649 + 10 = 2659.
         */
        @DrawableRes
        public static final int emoji_1f30b = 2649;
        @DrawableRes
        public static final int emoji_1f30c = 2650;
        @DrawableRes
        public static final int emoji_1f30d = 2651;
        @DrawableRes
        public static final int emoji_1f30e = 2652;
        @DrawableRes
        public static final int emoji_1f30f = 2653;
        @DrawableRes
        public static final int emoji_1f310 = 2654;
        @DrawableRes
        public static final int emoji_1f311 = 2655;
        @DrawableRes
        public static final int emoji_1f312 = 2656;
        @DrawableRes
        public static final int emoji_1f313 = 2657;
        @DrawableRes
        public static final int emoji_1f314 = 2658;
        @DrawableRes
        public static final int emoji_1f315 = 2659;
        @DrawableRes
        public static final int emoji_1f316 = 2660;
        @DrawableRes
        public static final int emoji_1f317 = 2661;
        @DrawableRes
        public static final int emoji_1f318 = 2662;
        @DrawableRes
        public static final int emoji_1f319 = 2663;
        @DrawableRes
        public static final int emoji_1f31a = 2664;
        @DrawableRes
        public static final int emoji_1f31b = 2665;
        @DrawableRes
        public static final int emoji_1f31c = 2666;
        @DrawableRes
        public static final int emoji_1f31d = 2667;
        @DrawableRes
        public static final int emoji_1f31e = 2668;
        @DrawableRes
        public static final int emoji_1f31f = 2669;
        @DrawableRes
        public static final int emoji_1f320 = 2670;
        @DrawableRes
        public static final int emoji_1f321 = 2671;
        /**
         * The numbering follows declaration order, not the hex part of the name. After emoji_1f321
         * = 2671 the next declared name is emoji_1f324, and it gets 2672, not a value three
         * higher. The same holds at every other jump in the names, such as emoji_1f393 = 2788
         * followed by emoji_1f396 = 2789. A name's number cannot be computed from its hex text
         * alone.
         */
        @DrawableRes
        public static final int emoji_1f324 = 2672;
        @DrawableRes
        public static final int emoji_1f325 = 2673;
        @DrawableRes
        public static final int emoji_1f326 = 2674;
        @DrawableRes
        public static final int emoji_1f327 = 2675;
        @DrawableRes
        public static final int emoji_1f328 = 2676;
        @DrawableRes
        public static final int emoji_1f329 = 2677;
        @DrawableRes
        public static final int emoji_1f32a = 2678;
        @DrawableRes
        public static final int emoji_1f32b = 2679;
        @DrawableRes
        public static final int emoji_1f32c = 2680;
        @DrawableRes
        public static final int emoji_1f32d = 2681;
        @DrawableRes
        public static final int emoji_1f32e = 2682;
        @DrawableRes
        public static final int emoji_1f32f = 2683;
        @DrawableRes
        public static final int emoji_1f330 = 2684;
        @DrawableRes
        public static final int emoji_1f331 = 2685;
        @DrawableRes
        public static final int emoji_1f332 = 2686;
        @DrawableRes
        public static final int emoji_1f333 = 2687;
        @DrawableRes
        public static final int emoji_1f334 = 2688;
        @DrawableRes
        public static final int emoji_1f335 = 2689;
        @DrawableRes
        public static final int emoji_1f336 = 2690;
        @DrawableRes
        public static final int emoji_1f337 = 2691;
        @DrawableRes
        public static final int emoji_1f338 = 2692;
        @DrawableRes
        public static final int emoji_1f339 = 2693;
        @DrawableRes
        public static final int emoji_1f33a = 2694;
        @DrawableRes
        public static final int emoji_1f33b = 2695;
        @DrawableRes
        public static final int emoji_1f33c = 2696;
        @DrawableRes
        public static final int emoji_1f33d = 2697;
        @DrawableRes
        public static final int emoji_1f33e = 2698;
        @DrawableRes
        public static final int emoji_1f33f = 2699;
        @DrawableRes
        public static final int emoji_1f340 = 2700;
        @DrawableRes
        public static final int emoji_1f341 = 2701;
        @DrawableRes
        public static final int emoji_1f342 = 2702;
        @DrawableRes
        public static final int emoji_1f343 = 2703;
        @DrawableRes
        public static final int emoji_1f344 = 2704;
        @DrawableRes
        public static final int emoji_1f345 = 2705;
        @DrawableRes
        public static final int emoji_1f346 = 2706;
        @DrawableRes
        public static final int emoji_1f347 = 2707;
        @DrawableRes
        public static final int emoji_1f348 = 2708;
        @DrawableRes
        public static final int emoji_1f349 = 2709;
        @DrawableRes
        public static final int emoji_1f34a = 2710;
        @DrawableRes
        public static final int emoji_1f34b = 2711;
        @DrawableRes
        public static final int emoji_1f34c = 2712;
        @DrawableRes
        public static final int emoji_1f34d = 2713;
        @DrawableRes
        public static final int emoji_1f34e = 2714;
        @DrawableRes
        public static final int emoji_1f34f = 2715;
        @DrawableRes
        public static final int emoji_1f350 = 2716;
        @DrawableRes
        public static final int emoji_1f351 = 2717;
        @DrawableRes
        public static final int emoji_1f352 = 2718;
        @DrawableRes
        public static final int emoji_1f353 = 2719;
        @DrawableRes
        public static final int emoji_1f354 = 2720;
        @DrawableRes
        public static final int emoji_1f355 = 2721;
        @DrawableRes
        public static final int emoji_1f356 = 2722;
        @DrawableRes
        public static final int emoji_1f357 = 2723;
        @DrawableRes
        public static final int emoji_1f358 = 2724;
        @DrawableRes
        public static final int emoji_1f359 = 2725;
        @DrawableRes
        public static final int emoji_1f35a = 2726;
        @DrawableRes
        public static final int emoji_1f35b = 2727;
        @DrawableRes
        public static final int emoji_1f35c = 2728;
        @DrawableRes
        public static final int emoji_1f35d = 2729;
        @DrawableRes
        public static final int emoji_1f35e = 2730;
        @DrawableRes
        public static final int emoji_1f35f = 2731;
        @DrawableRes
        public static final int emoji_1f360 = 2732;
        @DrawableRes
        public static final int emoji_1f361 = 2733;
        @DrawableRes
        public static final int emoji_1f362 = 2734;
        @DrawableRes
        public static final int emoji_1f363 = 2735;
        @DrawableRes
        public static final int emoji_1f364 = 2736;
        @DrawableRes
        public static final int emoji_1f365 = 2737;
        @DrawableRes
        public static final int emoji_1f366 = 2738;
        @DrawableRes
        public static final int emoji_1f367 = 2739;
        @DrawableRes
        public static final int emoji_1f368 = 2740;
        @DrawableRes
        public static final int emoji_1f369 = 2741;
        @DrawableRes
        public static final int emoji_1f36a = 2742;
        @DrawableRes
        public static final int emoji_1f36b = 2743;
        @DrawableRes
        public static final int emoji_1f36c = 2744;
        @DrawableRes
        public static final int emoji_1f36d = 2745;
        @DrawableRes
        public static final int emoji_1f36e = 2746;
        @DrawableRes
        public static final int emoji_1f36f = 2747;
        @DrawableRes
        public static final int emoji_1f370 = 2748;
        @DrawableRes
        public static final int emoji_1f371 = 2749;
        @DrawableRes
        public static final int emoji_1f372 = 2750;
        @DrawableRes
        public static final int emoji_1f373 = 2751;
        @DrawableRes
        public static final int emoji_1f374 = 2752;
        @DrawableRes
        public static final int emoji_1f375 = 2753;
        @DrawableRes
        public static final int emoji_1f376 = 2754;
        @DrawableRes
        public static final int emoji_1f377 = 2755;
        @DrawableRes
        public static final int emoji_1f378 = 2756;
        @DrawableRes
        public static final int emoji_1f379 = 2757;
        @DrawableRes
        public static final int emoji_1f37a = 2758;
        @DrawableRes
        public static final int emoji_1f37b = 2759;
        @DrawableRes
        public static final int emoji_1f37c = 2760;
        @DrawableRes
        public static final int emoji_1f37d = 2761;
        @DrawableRes
        public static final int emoji_1f37e = 2762;
        @DrawableRes
        public static final int emoji_1f37f = 2763;
        @DrawableRes
        public static final int emoji_1f380 = 2764;
        @DrawableRes
        public static final int emoji_1f381 = 2765;
        @DrawableRes
        public static final int emoji_1f382 = 2766;
        @DrawableRes
        public static final int emoji_1f383 = 2767;
        @DrawableRes
        public static final int emoji_1f384 = 2768;
        @DrawableRes
        public static final int emoji_1f385 = 2769;
        /**
         * A name with a second hex segment comes right after its one-segment base name and takes
         * the next values. emoji_1f385 is 2769, its five suffixed forms are 2770 to 2774, and the
         * following base name emoji_1f386 is 2775. Adding or removing a suffixed form here moves
         * every later value by one.
         */
        @DrawableRes
        public static final int emoji_1f385_1f3fb = 2770;
        @DrawableRes
        public static final int emoji_1f385_1f3fc = 2771;
        @DrawableRes
        public static final int emoji_1f385_1f3fd = 2772;
        @DrawableRes
        public static final int emoji_1f385_1f3fe = 2773;
        @DrawableRes
        public static final int emoji_1f385_1f3ff = 2774;
        @DrawableRes
        public static final int emoji_1f386 = 2775;
        @DrawableRes
        public static final int emoji_1f387 = 2776;
        @DrawableRes
        public static final int emoji_1f388 = 2777;
        @DrawableRes
        public static final int emoji_1f389 = 2778;
        @DrawableRes
        public static final int emoji_1f38a = 2779;
        @DrawableRes
        public static final int emoji_1f38b = 2780;
        @DrawableRes
        public static final int emoji_1f38c = 2781;
        @DrawableRes
        public static final int emoji_1f38d = 2782;
        @DrawableRes
        public static final int emoji_1f38e = 2783;
        @DrawableRes
        public static final int emoji_1f38f = 2784;
        @DrawableRes
        public static final int emoji_1f390 = 2785;
        @DrawableRes
        public static final int emoji_1f391 = 2786;
        @DrawableRes
        public static final int emoji_1f392 = 2787;
        @DrawableRes
        public static final int emoji_1f393 = 2788;
        @DrawableRes
        public static final int emoji_1f396 = 2789;
        @DrawableRes
        public static final int emoji_1f397 = 2790;
        @DrawableRes
        public static final int emoji_1f399 = 2791;
        @DrawableRes
        public static final int emoji_1f39a = 2792;
        @DrawableRes
        public static final int emoji_1f39b = 2793;
        @DrawableRes
        public static final int emoji_1f39e = 2794;
        @DrawableRes
        public static final int emoji_1f39f = 2795;
        @DrawableRes
        public static final int emoji_1f3a0 = 2796;
        @DrawableRes
        public static final int emoji_1f3a1 = 2797;
        @DrawableRes
        public static final int emoji_1f3a2 = 2798;
        @DrawableRes
        public static final int emoji_1f3a3 = 2799;
        @DrawableRes
        public static final int emoji_1f3a4 = 2800;
        @DrawableRes
        public static final int emoji_1f3a5 = 2801;
        @DrawableRes
        public static final int emoji_1f3a6 = 2802;
        @DrawableRes
        public static final int emoji_1f3a7 = 2803;
        @DrawableRes
        public static final int emoji_1f3a8 = 2804;
        @DrawableRes
        public static final int emoji_1f3a9 = 2805;
        @DrawableRes
        public static final int emoji_1f3aa = 2806;
        @DrawableRes
        public static final int emoji_1f3ab = 2807;
        @DrawableRes
        public static final int emoji_1f3ac = 2808;
        @DrawableRes
        public static final int emoji_1f3ad = 2809;
        @DrawableRes
        public static final int emoji_1f3ae = 2810;
        @DrawableRes
        public static final int emoji_1f3af = 2811;
        @DrawableRes
        public static final int emoji_1f3b0 = 2812;
        @DrawableRes
        public static final int emoji_1f3b1 = 2813;
        @DrawableRes
        public static final int emoji_1f3b2 = 2814;
        @DrawableRes
        public static final int emoji_1f3b3 = 2815;
        @DrawableRes
        public static final int emoji_1f3b4 = 2816;
        @DrawableRes
        public static final int emoji_1f3b5 = 2817;
        @DrawableRes
        public static final int emoji_1f3b6 = 2818;
        @DrawableRes
        public static final int emoji_1f3b7 = 2819;
        @DrawableRes
        public static final int emoji_1f3b8 = 2820;
        @DrawableRes
        public static final int emoji_1f3b9 = 2821;
        @DrawableRes
        public static final int emoji_1f3ba = 2822;
        @DrawableRes
        public static final int emoji_1f3bb = 2823;
        @DrawableRes
        public static final int emoji_1f3bc = 2824;
        @DrawableRes
        public static final int emoji_1f3bd = 2825;
        @DrawableRes
        public static final int emoji_1f3be = 2826;
        @DrawableRes
        public static final int emoji_1f3bf = 2827;
        @DrawableRes
        public static final int emoji_1f3c0 = 2828;
        @DrawableRes
        public static final int emoji_1f3c1 = 2829;
        @DrawableRes
        public static final int emoji_1f3c2 = 2830;
        @DrawableRes
        public static final int emoji_1f3c3 = 2831;
        @DrawableRes
        public static final int emoji_1f3c3_1f3fb = 2832;
        @DrawableRes
        public static final int emoji_1f3c3_1f3fc = 2833;
        @DrawableRes
        public static final int emoji_1f3c3_1f3fd = 2834;
        @DrawableRes
        public static final int emoji_1f3c3_1f3fe = 2835;
        @DrawableRes
        public static final int emoji_1f3c3_1f3ff = 2836;
        @DrawableRes
        public static final int emoji_1f3c4 = 2837;
        @DrawableRes
        public static final int emoji_1f3c4_1f3fb = 2838;
        @DrawableRes
        public static final int emoji_1f3c4_1f3fc = 2839;
        @DrawableRes
        public static final int emoji_1f3c4_1f3fd = 2840;
        @DrawableRes
        public static final int emoji_1f3c4_1f3fe = 2841;
        @DrawableRes
        public static final int emoji_1f3c4_1f3ff = 2842;
        @DrawableRes
        public static final int emoji_1f3c5 = 2843;
        @DrawableRes
        public static final int emoji_1f3c6 = 2844;
        @DrawableRes
        public static final int emoji_1f3c7 = 2845;
        @DrawableRes
        public static final int emoji_1f3c7_1f3fb = 2846;
        @DrawableRes
        public static final int emoji_1f3c7_1f3fc = 2847;
        @DrawableRes
        public static final int emoji_1f3c7_1f3fd = 2848;
        @DrawableRes
        public static final int emoji_1f3c7_1f3fe = 2849;
        @DrawableRes
        public static final int emoji_1f3c7_1f3ff = 2850;
        @DrawableRes
        public static final int emoji_1f3c8 = 2851;
        @DrawableRes
        public static final int emoji_1f3c9 = 2852;
        @DrawableRes
        public static final int emoji_1f3ca = 2853;
        @DrawableRes
        public static final int emoji_1f3ca_1f3fb = 2854;
        @DrawableRes
        public static final int emoji_1f3ca_1f3fc = 2855;
        @DrawableRes
        public static final int emoji_1f3ca_1f3fd = 2856;
        @DrawableRes
        public static final int emoji_1f3ca_1f3fe = 2857;
        @DrawableRes
        public static final int emoji_1f3ca_1f3ff = 2858;
        @DrawableRes
        public static final int emoji_1f3cb = 2859;
        @DrawableRes
        public static final int emoji_1f3cb_1f3fb = 2860;
        @DrawableRes
        public static final int emoji_1f3cb_1f3fc = 2861;
        @DrawableRes
        public static final int emoji_1f3cb_1f3fd = 2862;
        @DrawableRes
        public static final int emoji_1f3cb_1f3fe = 2863;
        @DrawableRes
        public static final int emoji_1f3cb_1f3ff = 2864;
        @DrawableRes
        public static final int emoji_1f3cc = 2865;
        @DrawableRes
        public static final int emoji_1f3cd = 2866;
        @DrawableRes
        public static final int emoji_1f3ce = 2867;
        @DrawableRes
        public static final int emoji_1f3cf = 2868;
        @DrawableRes
        public static final int emoji_1f3d0 = 2869;
        @DrawableRes
        public static final int emoji_1f3d1 = 2870;
        @DrawableRes
        public static final int emoji_1f3d2 = 2871;
        @DrawableRes
        public static final int emoji_1f3d3 = 2872;
        @DrawableRes
        public static final int emoji_1f3d4 = 2873;
        @DrawableRes
        public static final int emoji_1f3d5 = 2874;
        @DrawableRes
        public static final int emoji_1f3d6 = 2875;
        @DrawableRes
        public static final int emoji_1f3d7 = 2876;
        @DrawableRes
        public static final int emoji_1f3d8 = 2877;
        @DrawableRes
        public static final int emoji_1f3d9 = 2878;
        @DrawableRes
        public static final int emoji_1f3da = 2879;
        @DrawableRes
        public static final int emoji_1f3db = 2880;
        @DrawableRes
        public static final int emoji_1f3dc = 2881;
        @DrawableRes
        public static final int emoji_1f3dd = 2882;
        @DrawableRes
        public static final int emoji_1f3de = 2883;
        @DrawableRes
        public static final int emoji_1f3df = 2884;
        @DrawableRes
        public static final int emoji_1f3e0 = 2885;
        @DrawableRes
        public static final int emoji_1f3e1 = 2886;
        @DrawableRes
        public static final int emoji_1f3e2 = 2887;
        @DrawableRes
        public static final int emoji_1f3e3 = 2888;
        @DrawableRes
        public static final int emoji_1f3e4 = 2889;
        @DrawableRes
        public static final int emoji_1f3e5 = 2890;
        @DrawableRes
        public static final int emoji_1f3e6 = 2891;
        @DrawableRes
        public static final int emoji_1f3e7 = 2892;
        @DrawableRes
        public static final int emoji_1f3e8 = 2893;
        @DrawableRes
        public static final int emoji_1f3e9 = 2894;
        @DrawableRes
        public static final int emoji_1f3ea = 2895;
        @DrawableRes
        public static final int emoji_1f3eb = 2896;
        @DrawableRes
        public static final int emoji_1f3ec = 2897;
        @DrawableRes
        public static final int emoji_1f3ed = 2898;
        @DrawableRes
        public static final int emoji_1f3ee = 2899;
        @DrawableRes
        public static final int emoji_1f3ef = 2900;
        @DrawableRes
        public static final int emoji_1f3f0 = 2901;
        @DrawableRes
        public static final int emoji_1f3f3 = 2902;
        @DrawableRes
        public static final int emoji_1f3f4 = 2903;
        @DrawableRes
        public static final int emoji_1f3f5 = 2904;
        @DrawableRes
        public static final int emoji_1f3f7 = 2905;
        @DrawableRes
        public static final int emoji_1f3f8 = 2906;
        @DrawableRes
        public static final int emoji_1f3f9 = 2907;
        @DrawableRes
        public static final int emoji_1f3fa = 2908;
        /**
         * These five one-segment names have the same hex text as the second segments used on the
         * suffixed entries above. They are still separate fields with their own values, 2909 to
         * 2913, unrelated to the values of the suffixed entries.
         */
        @DrawableRes
        public static final int emoji_1f3fb = 2909;
        @DrawableRes
        public static final int emoji_1f3fc = 2910;
        @DrawableRes
        public static final int emoji_1f3fd = 2911;
        @DrawableRes
        public static final int emoji_1f3fe = 2912;
        @DrawableRes
        public static final int emoji_1f3ff = 2913;
        @DrawableRes
        public static final int emoji_1f400 = 2914;
        @DrawableRes
        public static final int emoji_1f401 = 2915;
        @DrawableRes
        public static final int emoji_1f402 = 2916;
        @DrawableRes
        public static final int emoji_1f403 = 2917;
        @DrawableRes
        public static final int emoji_1f404 = 2918;
        @DrawableRes
        public static final int emoji_1f405 = 2919;
        @DrawableRes
        public static final int emoji_1f406 = 2920;
        @DrawableRes
        public static final int emoji_1f407 = 2921;
        @DrawableRes
        public static final int emoji_1f408 = 2922;
        @DrawableRes
        public static final int emoji_1f409 = 2923;
        @DrawableRes
        public static final int emoji_1f40a = 2924;
        @DrawableRes
        public static final int emoji_1f40b = 2925;
        @DrawableRes
        public static final int emoji_1f40c = 2926;
        @DrawableRes
        public static final int emoji_1f40d = 2927;
        @DrawableRes
        public static final int emoji_1f40e = 2928;
        @DrawableRes
        public static final int emoji_1f40f = 2929;
        @DrawableRes
        public static final int emoji_1f410 = 2930;
        @DrawableRes
        public static final int emoji_1f411 = 2931;
        @DrawableRes
        public static final int emoji_1f412 = 2932;
        @DrawableRes
        public static final int emoji_1f413 = 2933;
        @DrawableRes
        public static final int emoji_1f414 = 2934;
        @DrawableRes
        public static final int emoji_1f415 = 2935;
        @DrawableRes
        public static final int emoji_1f416 = 2936;
        @DrawableRes
        public static final int emoji_1f417 = 2937;
        @DrawableRes
        public static final int emoji_1f418 = 2938;
        @DrawableRes
        public static final int emoji_1f419 = 2939;
        @DrawableRes
        public static final int emoji_1f41a = 2940;
        @DrawableRes
        public static final int emoji_1f41b = 2941;
        @DrawableRes
        public static final int emoji_1f41c = 2942;
        @DrawableRes
        public static final int emoji_1f41d = 2943;
        @DrawableRes
        public static final int emoji_1f41e = 2944;
        @DrawableRes
        public static final int emoji_1f41f = 2945;
        @DrawableRes
        public static final int emoji_1f420 = 2946;
        @DrawableRes
        public static final int emoji_1f421 = 2947;
        @DrawableRes
        public static final int emoji_1f422 = 2948;
        @DrawableRes
        public static final int emoji_1f423 = 2949;
        @DrawableRes
        public static final int emoji_1f424 = 2950;
        @DrawableRes
        public static final int emoji_1f425 = 2951;
        @DrawableRes
        public static final int emoji_1f426 = 2952;
        @DrawableRes
        public static final int emoji_1f427 = 2953;
        @DrawableRes
        public static final int emoji_1f428 = 2954;
        @DrawableRes
        public static final int emoji_1f429 = 2955;
        @DrawableRes
        public static final int emoji_1f42a = 2956;
        @DrawableRes
        public static final int emoji_1f42b = 2957;
        @DrawableRes
        public static final int emoji_1f42c = 2958;
        @DrawableRes
        public static final int emoji_1f42d = 2959;
        @DrawableRes
        public static final int emoji_1f42e = 2960;
        @DrawableRes
        public static final int emoji_1f42f = 2961;
        @DrawableRes
        public static final int emoji_1f430 = 2962;
        @DrawableRes
        public static final int emoji_1f431 = 2963;
        @DrawableRes
        public static final int emoji_1f432 = 2964;
        @DrawableRes
        public static final int emoji_1f433 = 2965;
        @DrawableRes
        public static final int emoji_1f434 = 2966;
        /**
         * This is the last entry, so the run ends at 2967 and spans 2967 - 2649 + 1 = 319 fields.
         * A check that treats a value as belonging to this class by range must use both 2649 and
         * 2967 as bounds. Appending a field here would extend the run to 2968.
         */
        @DrawableRes
        public static final int emoji_1f435 = 2967;

    }
}
