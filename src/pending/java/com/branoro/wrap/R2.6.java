package com.branoro.wrap;

import androidx.annotation.DrawableRes;

/**
 * Holds drawable resource ids as compile-time constants. Every field is static final with a
 * literal initializer, so javac copies the value into each class that reads it. Changing a number
 * here does not reach already-compiled callers until they are rebuilt.
 */
public final class R2 {
    /**
     * The nested class is lowercase so that references read R2.drawable.name. Because the values
     * are constants, they can be used as switch case labels and annotation arguments, which a
     * non-final field cannot. The class has 287 entries, from 0xb98 (2968) to 0xcb6 (3254), with
     * no gaps.
     */
    public static final class drawable {
        @DrawableRes
        public static final int emoji_1f436=0xb98;
        @DrawableRes
        public static final int emoji_1f437=0xb99;
        @DrawableRes
        public static final int emoji_1f438=0xb9a;
        @DrawableRes
        public static final int emoji_1f439=0xb9b;
        @DrawableRes
        public static final int emoji_1f43a=0xb9c;
        @DrawableRes
        public static final int emoji_1f43b=0xb9d;
        @DrawableRes
        public static final int emoji_1f43c=0xb9e;
        @DrawableRes
        public static final int emoji_1f43d=0xb9f;
        @DrawableRes
        public static final int emoji_1f43e=0xba0;
        @DrawableRes
        public static final int emoji_1f43f=0xba1;
        @DrawableRes
        public static final int emoji_1f440=0xba2;
        @DrawableRes
        public static final int emoji_1f441=0xba3;
        @DrawableRes
        public static final int emoji_1f442=0xba4;
        /**
         * A name ending in a suffix from 1f3fb to 1f3ff is a variant of the unsuffixed name above
         * it. Where a base has variants, all five follow it directly in suffix order. Here
         * emoji_1f442 is 0xba4, its variants take 0xba5 to 0xba9, and the next base, emoji_1f443,
         * is 0xba4 + 6 = 0xbaa. A base without variants advances by one, as emoji_1f444 to
         * emoji_1f445 does.
         */
        @DrawableRes
        public static final int emoji_1f442_1f3fb=0xba5;
        @DrawableRes
        public static final int emoji_1f442_1f3fc=0xba6;
        @DrawableRes
        public static final int emoji_1f442_1f3fd=0xba7;
        @DrawableRes
        public static final int emoji_1f442_1f3fe=0xba8;
        @DrawableRes
        public static final int emoji_1f442_1f3ff=0xba9;
        @DrawableRes
        public static final int emoji_1f443=0xbaa;
        @DrawableRes
        public static final int emoji_1f443_1f3fb=0xbab;
        @DrawableRes
        public static final int emoji_1f443_1f3fc=0xbac;
        @DrawableRes
        public static final int emoji_1f443_1f3fd=0xbad;
        @DrawableRes
        public static final int emoji_1f443_1f3fe=0xbae;
        @DrawableRes
        public static final int emoji_1f443_1f3ff=0xbaf;
        @DrawableRes
        public static final int emoji_1f444=0xbb0;
        @DrawableRes
        public static final int emoji_1f445=0xbb1;
        @DrawableRes
        public static final int emoji_1f446=0xbb2;
        @DrawableRes
        public static final int emoji_1f446_1f3fb=0xbb3;
        @DrawableRes
        public static final int emoji_1f446_1f3fc=0xbb4;
        @DrawableRes
        public static final int emoji_1f446_1f3fd=0xbb5;
        @DrawableRes
        public static final int emoji_1f446_1f3fe=0xbb6;
        @DrawableRes
        public static final int emoji_1f446_1f3ff=0xbb7;
        @DrawableRes
        public static final int emoji_1f447=0xbb8;
        @DrawableRes
        public static final int emoji_1f447_1f3fb=0xbb9;
        @DrawableRes
        public static final int emoji_1f447_1f3fc=0xbba;
        @DrawableRes
        public static final int emoji_1f447_1f3fd=0xbbb;
        @DrawableRes
        public static final int emoji_1f447_1f3fe=0xbbc;
        @DrawableRes
        public static final int emoji_1f447_1f3ff=0xbbd;
        @DrawableRes
        public static final int emoji_1f448=0xbbe;
        @DrawableRes
        public static final int emoji_1f448_1f3fb=0xbbf;
        @DrawableRes
        public static final int emoji_1f448_1f3fc=0xbc0;
        @DrawableRes
        public static final int emoji_1f448_1f3fd=0xbc1;
        @DrawableRes
        public static final int emoji_1f448_1f3fe=0xbc2;
        @DrawableRes
        public static final int emoji_1f448_1f3ff=0xbc3;
        @DrawableRes
        public static final int emoji_1f449=0xbc4;
        @DrawableRes
        public static final int emoji_1f449_1f3fb=0xbc5;
        @DrawableRes
        public static final int emoji_1f449_1f3fc=0xbc6;
        @DrawableRes
        public static final int emoji_1f449_1f3fd=0xbc7;
        @DrawableRes
        public static final int emoji_1f449_1f3fe=0xbc8;
        @DrawableRes
        public static final int emoji_1f449_1f3ff=0xbc9;
        @DrawableRes
        public static final int emoji_1f44a=0xbca;
        @DrawableRes
        public static final int emoji_1f44a_1f3fb=0xbcb;
        @DrawableRes
        public static final int emoji_1f44a_1f3fc=0xbcc;
        @DrawableRes
        public static final int emoji_1f44a_1f3fd=0xbcd;
        @DrawableRes
        public static final int emoji_1f44a_1f3fe=0xbce;
        @DrawableRes
        public static final int emoji_1f44a_1f3ff=0xbcf;
        @DrawableRes
        public static final int emoji_1f44b=0xbd0;
        @DrawableRes
        public static final int emoji_1f44b_1f3fb=0xbd1;
        @DrawableRes
        public static final int emoji_1f44b_1f3fc=0xbd2;
        @DrawableRes
        public static final int emoji_1f44b_1f3fd=0xbd3;
        @DrawableRes
        public static final int emoji_1f44b_1f3fe=0xbd4;
        @DrawableRes
        public static final int emoji_1f44b_1f3ff=0xbd5;
        @DrawableRes
        public static final int emoji_1f44c=0xbd6;
        @DrawableRes
        public static final int emoji_1f44c_1f3fb=0xbd7;
        @DrawableRes
        public static final int emoji_1f44c_1f3fc=0xbd8;
        @DrawableRes
        public static final int emoji_1f44c_1f3fd=0xbd9;
        @DrawableRes
        public static final int emoji_1f44c_1f3fe=0xbda;
        @DrawableRes
        public static final int emoji_1f44c_1f3ff=0xbdb;
        @DrawableRes
        public static final int emoji_1f44d=0xbdc;
        @DrawableRes
        public static final int emoji_1f44d_1f3fb=0xbdd;
        @DrawableRes
        public static final int emoji_1f44d_1f3fc=0xbde;
        @DrawableRes
        public static final int emoji_1f44d_1f3fd=0xbdf;
        @DrawableRes
        public static final int emoji_1f44d_1f3fe=0xbe0;
        @DrawableRes
        public static final int emoji_1f44d_1f3ff=0xbe1;
        @DrawableRes
        public static final int emoji_1f44e=0xbe2;
        @DrawableRes
        public static final int emoji_1f44e_1f3fb=0xbe3;
        @DrawableRes
        public static final int emoji_1f44e_1f3fc=0xbe4;
        @DrawableRes
        public static final int emoji_1f44e_1f3fd=0xbe5;
        @DrawableRes
        public static final int emoji_1f44e_1f3fe=0xbe6;
        @DrawableRes
        public static final int emoji_1f44e_1f3ff=0xbe7;
        @DrawableRes
        public static final int emoji_1f44f=0xbe8;
        @DrawableRes
        public static final int emoji_1f44f_1f3fb=0xbe9;
        @DrawableRes
        public static final int emoji_1f44f_1f3fc=0xbea;
        @DrawableRes
        public static final int emoji_1f44f_1f3fd=0xbeb;
        @DrawableRes
        public static final int emoji_1f44f_1f3fe=0xbec;
        @DrawableRes
        public static final int emoji_1f44f_1f3ff=0xbed;
        @DrawableRes
        public static final int emoji_1f450=0xbee;
        @DrawableRes
        public static final int emoji_1f450_1f3fb=0xbef;
        @DrawableRes
        public static final int emoji_1f450_1f3fc=0xbf0;
        @DrawableRes
        public static final int emoji_1f450_1f3fd=0xbf1;
        @DrawableRes
        public static final int emoji_1f450_1f3fe=0xbf2;
        @DrawableRes
        public static final int emoji_1f450_1f3ff=0xbf3;
        @DrawableRes
        public static final int emoji_1f451=0xbf4;
        @DrawableRes
        public static final int emoji_1f452=0xbf5;
        @DrawableRes
        public static final int emoji_1f453=0xbf6;
        @DrawableRes
        public static final int emoji_1f454=0xbf7;
        @DrawableRes
        public static final int emoji_1f455=0xbf8;
        @DrawableRes
        public static final int emoji_1f456=0xbf9;
        @DrawableRes
        public static final int emoji_1f457=0xbfa;
        @DrawableRes
        public static final int emoji_1f458=0xbfb;
        @DrawableRes
        public static final int emoji_1f459=0xbfc;
        @DrawableRes
        public static final int emoji_1f45a=0xbfd;
        @DrawableRes
        public static final int emoji_1f45b=0xbfe;
        @DrawableRes
        public static final int emoji_1f45c=0xbff;
        /**
         * The sequence crosses from 0xbff to 0xc00 (3071 to 3072) here. Only the hex spelling
         * changes; the step is still one.
         */
        @DrawableRes
        public static final int emoji_1f45d=0xc00;
        @DrawableRes
        public static final int emoji_1f45e=0xc01;
        @DrawableRes
        public static final int emoji_1f45f=0xc02;
        @DrawableRes
        public static final int emoji_1f460=0xc03;
        @DrawableRes
        public static final int emoji_1f461=0xc04;
        @DrawableRes
        public static final int emoji_1f462=0xc05;
        @DrawableRes
        public static final int emoji_1f463=0xc06;
        @DrawableRes
        public static final int emoji_1f464=0xc07;
        @DrawableRes
        public static final int emoji_1f465=0xc08;
        @DrawableRes
        public static final int emoji_1f466=0xc09;
        @DrawableRes
        public static final int emoji_1f466_1f3fb=0xc0a;
        @DrawableRes
        public static final int emoji_1f466_1f3fc=0xc0b;
        @DrawableRes
        public static final int emoji_1f466_1f3fd=0xc0c;
        @DrawableRes
        public static final int emoji_1f466_1f3fe=0xc0d;
        @DrawableRes
        public static final int emoji_1f466_1f3ff=0xc0e;
        @DrawableRes
        public static final int emoji_1f467=0xc0f;
        @DrawableRes
        public static final int emoji_1f467_1f3fb=0xc10;
        @DrawableRes
        public static final int emoji_1f467_1f3fc=0xc11;
        @DrawableRes
        public static final int emoji_1f467_1f3fd=0xc12;
        @DrawableRes
        public static final int emoji_1f467_1f3fe=0xc13;
        @DrawableRes
        public static final int emoji_1f467_1f3ff=0xc14;
        @DrawableRes
        public static final int emoji_1f468=0xc15;
        @DrawableRes
        public static final int emoji_1f468_1f3fb=0xc16;
        @DrawableRes
        public static final int emoji_1f468_1f3fc=0xc17;
        @DrawableRes
        public static final int emoji_1f468_1f3fd=0xc18;
        @DrawableRes
        public static final int emoji_1f468_1f3fe=0xc19;
        @DrawableRes
        public static final int emoji_1f468_1f3ff=0xc1a;
        /**
         * Longer names join several segments with underscores, and they sort as strings, not by
         * length. "1f468_1f3ff" comes before "1f468_200d" because '1' sorts before '2'. That is
         * why these entries follow the variants ending at 0xc1a and start at 0xc1b.
         */
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f466=0xc1b;
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466=0xc1c;
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f467=0xc1d;
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466=0xc1e;
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467=0xc1f;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f466=0xc20;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466=0xc21;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f467=0xc22;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466=0xc23;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467=0xc24;
        /**
         * Names containing fe0f and 1f48b still sort as plain strings. "200d_2764" comes after
         * every "200d_1f46…" name, so these two take the last ids of the emoji_1f468 group, 0xc25
         * and 0xc26, just before emoji_1f469 at 0xc27.
         */
        @DrawableRes
        public static final int emoji_1f468_200d_2764_fe0f_200d_1f468=0xc25;
        @DrawableRes
        public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468=0xc26;
        @DrawableRes
        public static final int emoji_1f469=0xc27;
        @DrawableRes
        public static final int emoji_1f469_1f3fb=0xc28;
        @DrawableRes
        public static final int emoji_1f469_1f3fc=0xc29;
        @DrawableRes
        public static final int emoji_1f469_1f3fd=0xc2a;
        @DrawableRes
        public static final int emoji_1f469_1f3fe=0xc2b;
        @DrawableRes
        public static final int emoji_1f469_1f3ff=0xc2c;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f466=0xc2d;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466=0xc2e;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f467=0xc2f;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466=0xc30;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467=0xc31;
        @DrawableRes
        public static final int emoji_1f469_200d_2764_fe0f_200d_1f469=0xc32;
        @DrawableRes
        public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469=0xc33;
        @DrawableRes
        public static final int emoji_1f46a=0xc34;
        @DrawableRes
        public static final int emoji_1f46b=0xc35;
        @DrawableRes
        public static final int emoji_1f46c=0xc36;
        @DrawableRes
        public static final int emoji_1f46d=0xc37;
        @DrawableRes
        public static final int emoji_1f46e=0xc38;
        @DrawableRes
        public static final int emoji_1f46e_1f3fb=0xc39;
        @DrawableRes
        public static final int emoji_1f46e_1f3fc=0xc3a;
        @DrawableRes
        public static final int emoji_1f46e_1f3fd=0xc3b;
        @DrawableRes
        public static final int emoji_1f46e_1f3fe=0xc3c;
        @DrawableRes
        public static final int emoji_1f46e_1f3ff=0xc3d;
        @DrawableRes
        public static final int emoji_1f46f=0xc3e;
        @DrawableRes
        public static final int emoji_1f470=0xc3f;
        @DrawableRes
        public static final int emoji_1f470_1f3fb=0xc40;
        @DrawableRes
        public static final int emoji_1f470_1f3fc=0xc41;
        @DrawableRes
        public static final int emoji_1f470_1f3fd=0xc42;
        @DrawableRes
        public static final int emoji_1f470_1f3fe=0xc43;
        @DrawableRes
        public static final int emoji_1f470_1f3ff=0xc44;
        @DrawableRes
        public static final int emoji_1f471=0xc45;
        @DrawableRes
        public static final int emoji_1f471_1f3fb=0xc46;
        @DrawableRes
        public static final int emoji_1f471_1f3fc=0xc47;
        @DrawableRes
        public static final int emoji_1f471_1f3fd=0xc48;
        @DrawableRes
        public static final int emoji_1f471_1f3fe=0xc49;
        @DrawableRes
        public static final int emoji_1f471_1f3ff=0xc4a;
        @DrawableRes
        public static final int emoji_1f472=0xc4b;
        @DrawableRes
        public static final int emoji_1f472_1f3fb=0xc4c;
        @DrawableRes
        public static final int emoji_1f472_1f3fc=0xc4d;
        @DrawableRes
        public static final int emoji_1f472_1f3fd=0xc4e;
        @DrawableRes
        public static final int emoji_1f472_1f3fe=0xc4f;
        @DrawableRes
        public static final int emoji_1f472_1f3ff=0xc50;
        @DrawableRes
        public static final int emoji_1f473=0xc51;
        @DrawableRes
        public static final int emoji_1f473_1f3fb=0xc52;
        @DrawableRes
        public static final int emoji_1f473_1f3fc=0xc53;
        @DrawableRes
        public static final int emoji_1f473_1f3fd=0xc54;
        @DrawableRes
        public static final int emoji_1f473_1f3fe=0xc55;
        @DrawableRes
        public static final int emoji_1f473_1f3ff=0xc56;
        @DrawableRes
        public static final int emoji_1f474=0xc57;
        @DrawableRes
        public static final int emoji_1f474_1f3fb=0xc58;
        @DrawableRes
        public static final int emoji_1f474_1f3fc=0xc59;
        @DrawableRes
        public static final int emoji_1f474_1f3fd=0xc5a;
        @DrawableRes
        public static final int emoji_1f474_1f3fe=0xc5b;
        @DrawableRes
        public static final int emoji_1f474_1f3ff=0xc5c;
        @DrawableRes
        public static final int emoji_1f475=0xc5d;
        @DrawableRes
        public static final int emoji_1f475_1f3fb=0xc5e;
        @DrawableRes
        public static final int emoji_1f475_1f3fc=0xc5f;
        @DrawableRes
        public static final int emoji_1f475_1f3fd=0xc60;
        @DrawableRes
        public static final int emoji_1f475_1f3fe=0xc61;
        @DrawableRes
        public static final int emoji_1f475_1f3ff=0xc62;
        @DrawableRes
        public static final int emoji_1f476=0xc63;
        @DrawableRes
        public static final int emoji_1f476_1f3fb=0xc64;
        @DrawableRes
        public static final int emoji_1f476_1f3fc=0xc65;
        @DrawableRes
        public static final int emoji_1f476_1f3fd=0xc66;
        @DrawableRes
        public static final int emoji_1f476_1f3fe=0xc67;
        @DrawableRes
        public static final int emoji_1f476_1f3ff=0xc68;
        @DrawableRes
        public static final int emoji_1f477=0xc69;
        @DrawableRes
        public static final int emoji_1f477_1f3fb=0xc6a;
        @DrawableRes
        public static final int emoji_1f477_1f3fc=0xc6b;
        @DrawableRes
        public static final int emoji_1f477_1f3fd=0xc6c;
        @DrawableRes
        public static final int emoji_1f477_1f3fe=0xc6d;
        @DrawableRes
        public static final int emoji_1f477_1f3ff=0xc6e;
        @DrawableRes
        public static final int emoji_1f478=0xc6f;
        @DrawableRes
        public static final int emoji_1f478_1f3fb=0xc70;
        @DrawableRes
        public static final int emoji_1f478_1f3fc=0xc71;
        @DrawableRes
        public static final int emoji_1f478_1f3fd=0xc72;
        @DrawableRes
        public static final int emoji_1f478_1f3fe=0xc73;
        @DrawableRes
        public static final int emoji_1f478_1f3ff=0xc74;
        @DrawableRes
        public static final int emoji_1f479=0xc75;
        @DrawableRes
        public static final int emoji_1f47a=0xc76;
        @DrawableRes
        public static final int emoji_1f47b=0xc77;
        @DrawableRes
        public static final int emoji_1f47c=0xc78;
        @DrawableRes
        public static final int emoji_1f47c_1f3fb=0xc79;
        @DrawableRes
        public static final int emoji_1f47c_1f3fc=0xc7a;
        @DrawableRes
        public static final int emoji_1f47c_1f3fd=0xc7b;
        @DrawableRes
        public static final int emoji_1f47c_1f3fe=0xc7c;
        @DrawableRes
        public static final int emoji_1f47c_1f3ff=0xc7d;
        @DrawableRes
        public static final int emoji_1f47d=0xc7e;
        @DrawableRes
        public static final int emoji_1f47e=0xc7f;
        @DrawableRes
        public static final int emoji_1f47f=0xc80;
        @DrawableRes
        public static final int emoji_1f480=0xc81;
        @DrawableRes
        public static final int emoji_1f481=0xc82;
        @DrawableRes
        public static final int emoji_1f481_1f3fb=0xc83;
        @DrawableRes
        public static final int emoji_1f481_1f3fc=0xc84;
        @DrawableRes
        public static final int emoji_1f481_1f3fd=0xc85;
        @DrawableRes
        public static final int emoji_1f481_1f3fe=0xc86;
        @DrawableRes
        public static final int emoji_1f481_1f3ff=0xc87;
        @DrawableRes
        public static final int emoji_1f482=0xc88;
        @DrawableRes
        public static final int emoji_1f482_1f3fb=0xc89;
        @DrawableRes
        public static final int emoji_1f482_1f3fc=0xc8a;
        @DrawableRes
        public static final int emoji_1f482_1f3fd=0xc8b;
        @DrawableRes
        public static final int emoji_1f482_1f3fe=0xc8c;
        @DrawableRes
        public static final int emoji_1f482_1f3ff=0xc8d;
        @DrawableRes
        public static final int emoji_1f483=0xc8e;
        @DrawableRes
        public static final int emoji_1f483_1f3fb=0xc8f;
        @DrawableRes
        public static final int emoji_1f483_1f3fc=0xc90;
        @DrawableRes
        public static final int emoji_1f483_1f3fd=0xc91;
        @DrawableRes
        public static final int emoji_1f483_1f3fe=0xc92;
        @DrawableRes
        public static final int emoji_1f483_1f3ff=0xc93;
        @DrawableRes
        public static final int emoji_1f484=0xc94;
        @DrawableRes
        public static final int emoji_1f485=0xc95;
        @DrawableRes
        public static final int emoji_1f485_1f3fb=0xc96;
        @DrawableRes
        public static final int emoji_1f485_1f3fc=0xc97;
        @DrawableRes
        public static final int emoji_1f485_1f3fd=0xc98;
        @DrawableRes
        public static final int emoji_1f485_1f3fe=0xc99;
        @DrawableRes
        public static final int emoji_1f485_1f3ff=0xc9a;
        @DrawableRes
        public static final int emoji_1f486=0xc9b;
        @DrawableRes
        public static final int emoji_1f486_1f3fb=0xc9c;
        @DrawableRes
        public static final int emoji_1f486_1f3fc=0xc9d;
        @DrawableRes
        public static final int emoji_1f486_1f3fd=0xc9e;
        @DrawableRes
        public static final int emoji_1f486_1f3fe=0xc9f;
        @DrawableRes
        public static final int emoji_1f486_1f3ff=0xca0;
        @DrawableRes
        public static final int emoji_1f487=0xca1;
        @DrawableRes
        public static final int emoji_1f487_1f3fb=0xca2;
        @DrawableRes
        public static final int emoji_1f487_1f3fc=0xca3;
        @DrawableRes
        public static final int emoji_1f487_1f3fd=0xca4;
        @DrawableRes
        public static final int emoji_1f487_1f3fe=0xca5;
        @DrawableRes
        public static final int emoji_1f487_1f3ff=0xca6;
        @DrawableRes
        public static final int emoji_1f488=0xca7;
        @DrawableRes
        public static final int emoji_1f489=0xca8;
        @DrawableRes
        public static final int emoji_1f48a=0xca9;
        @DrawableRes
        public static final int emoji_1f48b=0xcaa;
        @DrawableRes
        public static final int emoji_1f48c=0xcab;
        @DrawableRes
        public static final int emoji_1f48d=0xcac;
        @DrawableRes
        public static final int emoji_1f48e=0xcad;
        @DrawableRes
        public static final int emoji_1f48f=0xcae;
        @DrawableRes
        public static final int emoji_1f490=0xcaf;
        @DrawableRes
        public static final int emoji_1f491=0xcb0;
        @DrawableRes
        public static final int emoji_1f492=0xcb1;
        @DrawableRes
        public static final int emoji_1f493=0xcb2;
        @DrawableRes
        public static final int emoji_1f494=0xcb3;
        @DrawableRes
        public static final int emoji_1f495=0xcb4;
        @DrawableRes
        public static final int emoji_1f496=0xcb5;
        /**
         * This is the last id in the block. A constant appended after it would take 0xcb7 to keep
         * the run dense. Inserting one between existing names in sort order would mean moving
         * every later value up by one, which changes the numbers compiled callers hold. No two
         * constants may share a value. As case labels in one switch, a duplicate would not
         * compile, and at runtime both names would load the same drawable.
         */
        @DrawableRes
        public static final int emoji_1f497=0xcb6;
    }
}
