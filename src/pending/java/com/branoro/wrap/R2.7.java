package com.branoro.wrap;

/**
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant that Java copies into any class that reads it. Changing a value here does not reach
 * those classes until they are recompiled too. The same property lets these fields be used as
 * switch case labels and as annotation arguments.
 */
public final class R2 {

    /**
     * The dimen entries form one unbroken run from 1860 to 2216, with each value exactly one above
     * the entry before it: 2216 - 1860 + 1 = 357 fields. The run follows the names in
     * character-by-character string order, not numeric order. Inserting a name anywhere in the run
     * would move every later value up by one, and would change any inlined copy of those values
     * that was not recompiled.
     */
    public static final class dimen {
        /**
         * The DimenRes annotation lets Android lint flag an int that is not marked as a dimension
         * resource id where this one is expected, and flag this one where another kind is
         * expected. It adds no check at run time: the field is still a plain int.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_309 = 1860;
        @androidx.annotation.DimenRes
        public static final int mc_px_31 = 1861;
        @androidx.annotation.DimenRes
        public static final int mc_px_310 = 1862;
        @androidx.annotation.DimenRes
        public static final int mc_px_311 = 1863;
        @androidx.annotation.DimenRes
        public static final int mc_px_312 = 1864;
        @androidx.annotation.DimenRes
        public static final int mc_px_313 = 1865;
        @androidx.annotation.DimenRes
        public static final int mc_px_314 = 1866;
        @androidx.annotation.DimenRes
        public static final int mc_px_315 = 1867;
        @androidx.annotation.DimenRes
        public static final int mc_px_316 = 1868;
        @androidx.annotation.DimenRes
        public static final int mc_px_317 = 1869;
        @androidx.annotation.DimenRes
        public static final int mc_px_318 = 1870;
        @androidx.annotation.DimenRes
        public static final int mc_px_319 = 1871;
        @androidx.annotation.DimenRes
        public static final int mc_px_32 = 1872;
        /**
         * Same rule as mc_px_31: mc_px_32 = 1872 follows mc_px_319 = 1871 and comes before
         * mc_px_320 = 1873. Each two-digit name lands after the ten three-digit names that share
         * its first two digits and extend them with 0 to 9, but after the 3x9 entry.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_320 = 1873;
        @androidx.annotation.DimenRes
        public static final int mc_px_321 = 1874;
        @androidx.annotation.DimenRes
        public static final int mc_px_322 = 1875;
        @androidx.annotation.DimenRes
        public static final int mc_px_323 = 1876;
        @androidx.annotation.DimenRes
        public static final int mc_px_324 = 1877;
        @androidx.annotation.DimenRes
        public static final int mc_px_325 = 1878;
        @androidx.annotation.DimenRes
        public static final int mc_px_326 = 1879;
        @androidx.annotation.DimenRes
        public static final int mc_px_327 = 1880;
        @androidx.annotation.DimenRes
        public static final int mc_px_328 = 1881;
        @androidx.annotation.DimenRes
        public static final int mc_px_329 = 1882;
        /**
         * mc_px_33 = 1883 is placed by the same string order, right after mc_px_329 = 1882.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_33 = 1883;
        @androidx.annotation.DimenRes
        public static final int mc_px_330 = 1884;
        @androidx.annotation.DimenRes
        public static final int mc_px_331 = 1885;
        @androidx.annotation.DimenRes
        public static final int mc_px_332 = 1886;
        @androidx.annotation.DimenRes
        public static final int mc_px_333 = 1887;
        @androidx.annotation.DimenRes
        public static final int mc_px_334 = 1888;
        @androidx.annotation.DimenRes
        public static final int mc_px_335 = 1889;
        @androidx.annotation.DimenRes
        public static final int mc_px_336 = 1890;
        @androidx.annotation.DimenRes
        public static final int mc_px_337 = 1891;
        @androidx.annotation.DimenRes
        public static final int mc_px_338 = 1892;
        @androidx.annotation.DimenRes
        public static final int mc_px_339 = 1893;
        @androidx.annotation.DimenRes
        public static final int mc_px_34 = 1894;
        @androidx.annotation.DimenRes
        public static final int mc_px_340 = 1895;
        @androidx.annotation.DimenRes
        public static final int mc_px_341 = 1896;
        @androidx.annotation.DimenRes
        public static final int mc_px_342 = 1897;
        @androidx.annotation.DimenRes
        public static final int mc_px_343 = 1898;
        @androidx.annotation.DimenRes
        public static final int mc_px_344 = 1899;
        @androidx.annotation.DimenRes
        public static final int mc_px_345 = 1900;
        @androidx.annotation.DimenRes
        public static final int mc_px_346 = 1901;
        @androidx.annotation.DimenRes
        public static final int mc_px_347 = 1902;
        @androidx.annotation.DimenRes
        public static final int mc_px_348 = 1903;
        @androidx.annotation.DimenRes
        public static final int mc_px_349 = 1904;
        @androidx.annotation.DimenRes
        public static final int mc_px_35 = 1905;
        @androidx.annotation.DimenRes
        public static final int mc_px_350 = 1906;
        @androidx.annotation.DimenRes
        public static final int mc_px_351 = 1907;
        @androidx.annotation.DimenRes
        public static final int mc_px_352 = 1908;
        @androidx.annotation.DimenRes
        public static final int mc_px_353 = 1909;
        @androidx.annotation.DimenRes
        public static final int mc_px_354 = 1910;
        @androidx.annotation.DimenRes
        public static final int mc_px_355 = 1911;
        @androidx.annotation.DimenRes
        public static final int mc_px_356 = 1912;
        @androidx.annotation.DimenRes
        public static final int mc_px_357 = 1913;
        @androidx.annotation.DimenRes
        public static final int mc_px_358 = 1914;
        @androidx.annotation.DimenRes
        public static final int mc_px_359 = 1915;
        @androidx.annotation.DimenRes
        public static final int mc_px_36 = 1916;
        @androidx.annotation.DimenRes
        public static final int mc_px_360 = 1917;
        @androidx.annotation.DimenRes
        public static final int mc_px_361 = 1918;
        @androidx.annotation.DimenRes
        public static final int mc_px_362 = 1919;
        @androidx.annotation.DimenRes
        public static final int mc_px_363 = 1920;
        @androidx.annotation.DimenRes
        public static final int mc_px_364 = 1921;
        @androidx.annotation.DimenRes
        public static final int mc_px_365 = 1922;
        @androidx.annotation.DimenRes
        public static final int mc_px_366 = 1923;
        @androidx.annotation.DimenRes
        public static final int mc_px_367 = 1924;
        @androidx.annotation.DimenRes
        public static final int mc_px_368 = 1925;
        @androidx.annotation.DimenRes
        public static final int mc_px_369 = 1926;
        @androidx.annotation.DimenRes
        public static final int mc_px_37 = 1927;
        @androidx.annotation.DimenRes
        public static final int mc_px_370 = 1928;
        @androidx.annotation.DimenRes
        public static final int mc_px_371 = 1929;
        @androidx.annotation.DimenRes
        public static final int mc_px_372 = 1930;
        @androidx.annotation.DimenRes
        public static final int mc_px_373 = 1931;
        @androidx.annotation.DimenRes
        public static final int mc_px_374 = 1932;
        @androidx.annotation.DimenRes
        public static final int mc_px_375 = 1933;
        @androidx.annotation.DimenRes
        public static final int mc_px_376 = 1934;
        @androidx.annotation.DimenRes
        public static final int mc_px_377 = 1935;
        @androidx.annotation.DimenRes
        public static final int mc_px_378 = 1936;
        @androidx.annotation.DimenRes
        public static final int mc_px_379 = 1937;
        @androidx.annotation.DimenRes
        public static final int mc_px_38 = 1938;
        @androidx.annotation.DimenRes
        public static final int mc_px_380 = 1939;
        @androidx.annotation.DimenRes
        public static final int mc_px_381 = 1940;
        @androidx.annotation.DimenRes
        public static final int mc_px_382 = 1941;
        @androidx.annotation.DimenRes
        public static final int mc_px_383 = 1942;
        @androidx.annotation.DimenRes
        public static final int mc_px_384 = 1943;
        @androidx.annotation.DimenRes
        public static final int mc_px_385 = 1944;
        @androidx.annotation.DimenRes
        public static final int mc_px_386 = 1945;
        @androidx.annotation.DimenRes
        public static final int mc_px_387 = 1946;
        @androidx.annotation.DimenRes
        public static final int mc_px_388 = 1947;
        @androidx.annotation.DimenRes
        public static final int mc_px_389 = 1948;
        @androidx.annotation.DimenRes
        public static final int mc_px_39 = 1949;
        @androidx.annotation.DimenRes
        public static final int mc_px_390 = 1950;
        @androidx.annotation.DimenRes
        public static final int mc_px_391 = 1951;
        @androidx.annotation.DimenRes
        public static final int mc_px_392 = 1952;
        @androidx.annotation.DimenRes
        public static final int mc_px_393 = 1953;
        @androidx.annotation.DimenRes
        public static final int mc_px_394 = 1954;
        @androidx.annotation.DimenRes
        public static final int mc_px_395 = 1955;
        @androidx.annotation.DimenRes
        public static final int mc_px_396 = 1956;
        @androidx.annotation.DimenRes
        public static final int mc_px_397 = 1957;
        @androidx.annotation.DimenRes
        public static final int mc_px_398 = 1958;
        @androidx.annotation.DimenRes
        public static final int mc_px_399 = 1959;
        /**
         * mc_px_4 = 1960 comes straight after mc_px_399 = 1959, because "4" sorts after "399" at
         * the first digit. mc_px_40 = 1961 follows it, since a shorter name that is a prefix of a
         * longer one sorts first.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_4 = 1960;
        /**
         * mc_px_40 = 1961 is the prefix-first rule again: "4" then "40" then "400" (1962).
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_40 = 1961;
        /**
         * From mc_px_400 on, the three-digit names again run in numeric order, each one step
         * apart, until the next two-digit name is slotted in after mc_px_409 = 1971.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_400 = 1962;
        @androidx.annotation.DimenRes
        public static final int mc_px_401 = 1963;
        @androidx.annotation.DimenRes
        public static final int mc_px_402 = 1964;
        @androidx.annotation.DimenRes
        public static final int mc_px_403 = 1965;
        @androidx.annotation.DimenRes
        public static final int mc_px_404 = 1966;
        @androidx.annotation.DimenRes
        public static final int mc_px_405 = 1967;
        @androidx.annotation.DimenRes
        public static final int mc_px_406 = 1968;
        @androidx.annotation.DimenRes
        public static final int mc_px_407 = 1969;
        @androidx.annotation.DimenRes
        public static final int mc_px_408 = 1970;
        @androidx.annotation.DimenRes
        public static final int mc_px_409 = 1971;
        @androidx.annotation.DimenRes
        public static final int mc_px_41 = 1972;
        @androidx.annotation.DimenRes
        public static final int mc_px_410 = 1973;
        @androidx.annotation.DimenRes
        public static final int mc_px_411 = 1974;
        @androidx.annotation.DimenRes
        public static final int mc_px_412 = 1975;
        @androidx.annotation.DimenRes
        public static final int mc_px_413 = 1976;
        @androidx.annotation.DimenRes
        public static final int mc_px_414 = 1977;
        @androidx.annotation.DimenRes
        public static final int mc_px_415 = 1978;
        @androidx.annotation.DimenRes
        public static final int mc_px_416 = 1979;
        @androidx.annotation.DimenRes
        public static final int mc_px_417 = 1980;
        @androidx.annotation.DimenRes
        public static final int mc_px_418 = 1981;
        @androidx.annotation.DimenRes
        public static final int mc_px_419 = 1982;
        @androidx.annotation.DimenRes
        public static final int mc_px_42 = 1983;
        @androidx.annotation.DimenRes
        public static final int mc_px_420 = 1984;
        @androidx.annotation.DimenRes
        public static final int mc_px_421 = 1985;
        @androidx.annotation.DimenRes
        public static final int mc_px_422 = 1986;
        @androidx.annotation.DimenRes
        public static final int mc_px_423 = 1987;
        @androidx.annotation.DimenRes
        public static final int mc_px_424 = 1988;
        @androidx.annotation.DimenRes
        public static final int mc_px_425 = 1989;
        @androidx.annotation.DimenRes
        public static final int mc_px_426 = 1990;
        @androidx.annotation.DimenRes
        public static final int mc_px_427 = 1991;
        @androidx.annotation.DimenRes
        public static final int mc_px_428 = 1992;
        @androidx.annotation.DimenRes
        public static final int mc_px_429 = 1993;
        @androidx.annotation.DimenRes
        public static final int mc_px_43 = 1994;
        @androidx.annotation.DimenRes
        public static final int mc_px_430 = 1995;
        @androidx.annotation.DimenRes
        public static final int mc_px_431 = 1996;
        @androidx.annotation.DimenRes
        public static final int mc_px_432 = 1997;
        @androidx.annotation.DimenRes
        public static final int mc_px_433 = 1998;
        @androidx.annotation.DimenRes
        public static final int mc_px_434 = 1999;
        @androidx.annotation.DimenRes
        public static final int mc_px_435 = 2000;
        @androidx.annotation.DimenRes
        public static final int mc_px_436 = 2001;
        @androidx.annotation.DimenRes
        public static final int mc_px_437 = 2002;
        @androidx.annotation.DimenRes
        public static final int mc_px_438 = 2003;
        @androidx.annotation.DimenRes
        public static final int mc_px_439 = 2004;
        @androidx.annotation.DimenRes
        public static final int mc_px_44 = 2005;
        @androidx.annotation.DimenRes
        public static final int mc_px_440 = 2006;
        @androidx.annotation.DimenRes
        public static final int mc_px_441 = 2007;
        @androidx.annotation.DimenRes
        public static final int mc_px_442 = 2008;
        @androidx.annotation.DimenRes
        public static final int mc_px_443 = 2009;
        @androidx.annotation.DimenRes
        public static final int mc_px_444 = 2010;
        @androidx.annotation.DimenRes
        public static final int mc_px_445 = 2011;
        @androidx.annotation.DimenRes
        public static final int mc_px_446 = 2012;
        @androidx.annotation.DimenRes
        public static final int mc_px_447 = 2013;
        @androidx.annotation.DimenRes
        public static final int mc_px_448 = 2014;
        @androidx.annotation.DimenRes
        public static final int mc_px_449 = 2015;
        @androidx.annotation.DimenRes
        public static final int mc_px_45 = 2016;
        @androidx.annotation.DimenRes
        public static final int mc_px_450 = 2017;
        @androidx.annotation.DimenRes
        public static final int mc_px_451 = 2018;
        @androidx.annotation.DimenRes
        public static final int mc_px_452 = 2019;
        @androidx.annotation.DimenRes
        public static final int mc_px_453 = 2020;
        @androidx.annotation.DimenRes
        public static final int mc_px_454 = 2021;
        @androidx.annotation.DimenRes
        public static final int mc_px_455 = 2022;
        @androidx.annotation.DimenRes
        public static final int mc_px_456 = 2023;
        @androidx.annotation.DimenRes
        public static final int mc_px_457 = 2024;
        @androidx.annotation.DimenRes
        public static final int mc_px_458 = 2025;
        @androidx.annotation.DimenRes
        public static final int mc_px_459 = 2026;
        @androidx.annotation.DimenRes
        public static final int mc_px_46 = 2027;
        @androidx.annotation.DimenRes
        public static final int mc_px_460 = 2028;
        @androidx.annotation.DimenRes
        public static final int mc_px_461 = 2029;
        @androidx.annotation.DimenRes
        public static final int mc_px_462 = 2030;
        @androidx.annotation.DimenRes
        public static final int mc_px_463 = 2031;
        @androidx.annotation.DimenRes
        public static final int mc_px_464 = 2032;
        @androidx.annotation.DimenRes
        public static final int mc_px_465 = 2033;
        @androidx.annotation.DimenRes
        public static final int mc_px_466 = 2034;
        @androidx.annotation.DimenRes
        public static final int mc_px_467 = 2035;
        @androidx.annotation.DimenRes
        public static final int mc_px_468 = 2036;
        @androidx.annotation.DimenRes
        public static final int mc_px_469 = 2037;
        @androidx.annotation.DimenRes
        public static final int mc_px_47 = 2038;
        @androidx.annotation.DimenRes
        public static final int mc_px_470 = 2039;
        @androidx.annotation.DimenRes
        public static final int mc_px_471 = 2040;
        @androidx.annotation.DimenRes
        public static final int mc_px_472 = 2041;
        @androidx.annotation.DimenRes
        public static final int mc_px_473 = 2042;
        @androidx.annotation.DimenRes
        public static final int mc_px_474 = 2043;
        @androidx.annotation.DimenRes
        public static final int mc_px_475 = 2044;
        @androidx.annotation.DimenRes
        public static final int mc_px_476 = 2045;
        @androidx.annotation.DimenRes
        public static final int mc_px_477 = 2046;
        @androidx.annotation.DimenRes
        public static final int mc_px_478 = 2047;
        @androidx.annotation.DimenRes
        public static final int mc_px_479 = 2048;
        @androidx.annotation.DimenRes
        public static final int mc_px_48 = 2049;
        @androidx.annotation.DimenRes
        public static final int mc_px_480 = 2050;
        @androidx.annotation.DimenRes
        public static final int mc_px_481 = 2051;
        @androidx.annotation.DimenRes
        public static final int mc_px_482 = 2052;
        @androidx.annotation.DimenRes
        public static final int mc_px_483 = 2053;
        @androidx.annotation.DimenRes
        public static final int mc_px_484 = 2054;
        @androidx.annotation.DimenRes
        public static final int mc_px_485 = 2055;
        @androidx.annotation.DimenRes
        public static final int mc_px_486 = 2056;
        @androidx.annotation.DimenRes
        public static final int mc_px_487 = 2057;
        @androidx.annotation.DimenRes
        public static final int mc_px_488 = 2058;
        @androidx.annotation.DimenRes
        public static final int mc_px_489 = 2059;
        @androidx.annotation.DimenRes
        public static final int mc_px_49 = 2060;
        @androidx.annotation.DimenRes
        public static final int mc_px_490 = 2061;
        @androidx.annotation.DimenRes
        public static final int mc_px_491 = 2062;
        @androidx.annotation.DimenRes
        public static final int mc_px_492 = 2063;
        @androidx.annotation.DimenRes
        public static final int mc_px_493 = 2064;
        @androidx.annotation.DimenRes
        public static final int mc_px_494 = 2065;
        @androidx.annotation.DimenRes
        public static final int mc_px_495 = 2066;
        @androidx.annotation.DimenRes
        public static final int mc_px_496 = 2067;
        @androidx.annotation.DimenRes
        public static final int mc_px_497 = 2068;
        @androidx.annotation.DimenRes
        public static final int mc_px_498 = 2069;
        @androidx.annotation.DimenRes
        public static final int mc_px_499 = 2070;
        /**
         * mc_px_5 = 2071 follows mc_px_499 = 2070 and comes before mc_px_50 = 2072 and mc_px_500 =
         * 2073, matching the pattern at mc_px_4.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_5 = 2071;
        @androidx.annotation.DimenRes
        public static final int mc_px_50 = 2072;
        @androidx.annotation.DimenRes
        public static final int mc_px_500 = 2073;
        @androidx.annotation.DimenRes
        public static final int mc_px_501 = 2074;
        @androidx.annotation.DimenRes
        public static final int mc_px_502 = 2075;
        @androidx.annotation.DimenRes
        public static final int mc_px_503 = 2076;
        @androidx.annotation.DimenRes
        public static final int mc_px_504 = 2077;
        @androidx.annotation.DimenRes
        public static final int mc_px_505 = 2078;
        @androidx.annotation.DimenRes
        public static final int mc_px_506 = 2079;
        @androidx.annotation.DimenRes
        public static final int mc_px_507 = 2080;
        @androidx.annotation.DimenRes
        public static final int mc_px_508 = 2081;
        @androidx.annotation.DimenRes
        public static final int mc_px_509 = 2082;
        @androidx.annotation.DimenRes
        public static final int mc_px_51 = 2083;
        @androidx.annotation.DimenRes
        public static final int mc_px_510 = 2084;
        @androidx.annotation.DimenRes
        public static final int mc_px_511 = 2085;
        @androidx.annotation.DimenRes
        public static final int mc_px_512 = 2086;
        @androidx.annotation.DimenRes
        public static final int mc_px_513 = 2087;
        @androidx.annotation.DimenRes
        public static final int mc_px_514 = 2088;
        @androidx.annotation.DimenRes
        public static final int mc_px_515 = 2089;
        @androidx.annotation.DimenRes
        public static final int mc_px_516 = 2090;
        @androidx.annotation.DimenRes
        public static final int mc_px_517 = 2091;
        @androidx.annotation.DimenRes
        public static final int mc_px_518 = 2092;
        @androidx.annotation.DimenRes
        public static final int mc_px_519 = 2093;
        @androidx.annotation.DimenRes
        public static final int mc_px_52 = 2094;
        @androidx.annotation.DimenRes
        public static final int mc_px_520 = 2095;
        @androidx.annotation.DimenRes
        public static final int mc_px_521 = 2096;
        @androidx.annotation.DimenRes
        public static final int mc_px_522 = 2097;
        @androidx.annotation.DimenRes
        public static final int mc_px_523 = 2098;
        @androidx.annotation.DimenRes
        public static final int mc_px_524 = 2099;
        @androidx.annotation.DimenRes
        public static final int mc_px_525 = 2100;
        @androidx.annotation.DimenRes
        public static final int mc_px_526 = 2101;
        @androidx.annotation.DimenRes
        public static final int mc_px_527 = 2102;
        @androidx.annotation.DimenRes
        public static final int mc_px_528 = 2103;
        @androidx.annotation.DimenRes
        public static final int mc_px_529 = 2104;
        @androidx.annotation.DimenRes
        public static final int mc_px_53 = 2105;
        @androidx.annotation.DimenRes
        public static final int mc_px_530 = 2106;
        @androidx.annotation.DimenRes
        public static final int mc_px_531 = 2107;
        @androidx.annotation.DimenRes
        public static final int mc_px_532 = 2108;
        @androidx.annotation.DimenRes
        public static final int mc_px_533 = 2109;
        @androidx.annotation.DimenRes
        public static final int mc_px_534 = 2110;
        @androidx.annotation.DimenRes
        public static final int mc_px_535 = 2111;
        @androidx.annotation.DimenRes
        public static final int mc_px_536 = 2112;
        @androidx.annotation.DimenRes
        public static final int mc_px_537 = 2113;
        @androidx.annotation.DimenRes
        public static final int mc_px_538 = 2114;
        @androidx.annotation.DimenRes
        public static final int mc_px_539 = 2115;
        @androidx.annotation.DimenRes
        public static final int mc_px_54 = 2116;
        @androidx.annotation.DimenRes
        public static final int mc_px_540 = 2117;
        @androidx.annotation.DimenRes
        public static final int mc_px_541 = 2118;
        @androidx.annotation.DimenRes
        public static final int mc_px_542 = 2119;
        @androidx.annotation.DimenRes
        public static final int mc_px_543 = 2120;
        @androidx.annotation.DimenRes
        public static final int mc_px_544 = 2121;
        @androidx.annotation.DimenRes
        public static final int mc_px_545 = 2122;
        @androidx.annotation.DimenRes
        public static final int mc_px_546 = 2123;
        @androidx.annotation.DimenRes
        public static final int mc_px_547 = 2124;
        @androidx.annotation.DimenRes
        public static final int mc_px_548 = 2125;
        @androidx.annotation.DimenRes
        public static final int mc_px_549 = 2126;
        @androidx.annotation.DimenRes
        public static final int mc_px_55 = 2127;
        @androidx.annotation.DimenRes
        public static final int mc_px_550 = 2128;
        @androidx.annotation.DimenRes
        public static final int mc_px_551 = 2129;
        @androidx.annotation.DimenRes
        public static final int mc_px_552 = 2130;
        @androidx.annotation.DimenRes
        public static final int mc_px_553 = 2131;
        @androidx.annotation.DimenRes
        public static final int mc_px_554 = 2132;
        @androidx.annotation.DimenRes
        public static final int mc_px_555 = 2133;
        @androidx.annotation.DimenRes
        public static final int mc_px_556 = 2134;
        @androidx.annotation.DimenRes
        public static final int mc_px_557 = 2135;
        @androidx.annotation.DimenRes
        public static final int mc_px_558 = 2136;
        @androidx.annotation.DimenRes
        public static final int mc_px_559 = 2137;
        @androidx.annotation.DimenRes
        public static final int mc_px_56 = 2138;
        @androidx.annotation.DimenRes
        public static final int mc_px_560 = 2139;
        @androidx.annotation.DimenRes
        public static final int mc_px_561 = 2140;
        @androidx.annotation.DimenRes
        public static final int mc_px_562 = 2141;
        @androidx.annotation.DimenRes
        public static final int mc_px_563 = 2142;
        @androidx.annotation.DimenRes
        public static final int mc_px_564 = 2143;
        @androidx.annotation.DimenRes
        public static final int mc_px_565 = 2144;
        @androidx.annotation.DimenRes
        public static final int mc_px_566 = 2145;
        @androidx.annotation.DimenRes
        public static final int mc_px_567 = 2146;
        @androidx.annotation.DimenRes
        public static final int mc_px_568 = 2147;
        @androidx.annotation.DimenRes
        public static final int mc_px_569 = 2148;
        @androidx.annotation.DimenRes
        public static final int mc_px_57 = 2149;
        @androidx.annotation.DimenRes
        public static final int mc_px_570 = 2150;
        @androidx.annotation.DimenRes
        public static final int mc_px_571 = 2151;
        @androidx.annotation.DimenRes
        public static final int mc_px_572 = 2152;
        @androidx.annotation.DimenRes
        public static final int mc_px_573 = 2153;
        @androidx.annotation.DimenRes
        public static final int mc_px_574 = 2154;
        @androidx.annotation.DimenRes
        public static final int mc_px_575 = 2155;
        @androidx.annotation.DimenRes
        public static final int mc_px_576 = 2156;
        @androidx.annotation.DimenRes
        public static final int mc_px_577 = 2157;
        @androidx.annotation.DimenRes
        public static final int mc_px_578 = 2158;
        @androidx.annotation.DimenRes
        public static final int mc_px_579 = 2159;
        @androidx.annotation.DimenRes
        public static final int mc_px_58 = 2160;
        @androidx.annotation.DimenRes
        public static final int mc_px_580 = 2161;
        @androidx.annotation.DimenRes
        public static final int mc_px_581 = 2162;
        @androidx.annotation.DimenRes
        public static final int mc_px_582 = 2163;
        @androidx.annotation.DimenRes
        public static final int mc_px_583 = 2164;
        @androidx.annotation.DimenRes
        public static final int mc_px_584 = 2165;
        @androidx.annotation.DimenRes
        public static final int mc_px_585 = 2166;
        @androidx.annotation.DimenRes
        public static final int mc_px_586 = 2167;
        @androidx.annotation.DimenRes
        public static final int mc_px_587 = 2168;
        @androidx.annotation.DimenRes
        public static final int mc_px_588 = 2169;
        @androidx.annotation.DimenRes
        public static final int mc_px_589 = 2170;
        @androidx.annotation.DimenRes
        public static final int mc_px_59 = 2171;
        @androidx.annotation.DimenRes
        public static final int mc_px_590 = 2172;
        @androidx.annotation.DimenRes
        public static final int mc_px_591 = 2173;
        @androidx.annotation.DimenRes
        public static final int mc_px_592 = 2174;
        @androidx.annotation.DimenRes
        public static final int mc_px_593 = 2175;
        @androidx.annotation.DimenRes
        public static final int mc_px_594 = 2176;
        @androidx.annotation.DimenRes
        public static final int mc_px_595 = 2177;
        @androidx.annotation.DimenRes
        public static final int mc_px_596 = 2178;
        @androidx.annotation.DimenRes
        public static final int mc_px_597 = 2179;
        @androidx.annotation.DimenRes
        public static final int mc_px_598 = 2180;
        @androidx.annotation.DimenRes
        public static final int mc_px_599 = 2181;
        /**
         * mc_px_6 = 2182 follows mc_px_599 = 2181 and comes before mc_px_60 = 2183 and mc_px_600 =
         * 2184.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_6 = 2182;
        @androidx.annotation.DimenRes
        public static final int mc_px_60 = 2183;
        @androidx.annotation.DimenRes
        public static final int mc_px_600 = 2184;
        @androidx.annotation.DimenRes
        public static final int mc_px_601 = 2185;
        @androidx.annotation.DimenRes
        public static final int mc_px_602 = 2186;
        @androidx.annotation.DimenRes
        public static final int mc_px_603 = 2187;
        @androidx.annotation.DimenRes
        public static final int mc_px_604 = 2188;
        @androidx.annotation.DimenRes
        public static final int mc_px_605 = 2189;
        @androidx.annotation.DimenRes
        public static final int mc_px_606 = 2190;
        @androidx.annotation.DimenRes
        public static final int mc_px_607 = 2191;
        @androidx.annotation.DimenRes
        public static final int mc_px_608 = 2192;
        @androidx.annotation.DimenRes
        public static final int mc_px_609 = 2193;
        @androidx.annotation.DimenRes
        public static final int mc_px_61 = 2194;
        @androidx.annotation.DimenRes
        public static final int mc_px_610 = 2195;
        @androidx.annotation.DimenRes
        public static final int mc_px_611 = 2196;
        @androidx.annotation.DimenRes
        public static final int mc_px_612 = 2197;
        @androidx.annotation.DimenRes
        public static final int mc_px_613 = 2198;
        @androidx.annotation.DimenRes
        public static final int mc_px_614 = 2199;
        @androidx.annotation.DimenRes
        public static final int mc_px_615 = 2200;
        @androidx.annotation.DimenRes
        public static final int mc_px_616 = 2201;
        @androidx.annotation.DimenRes
        public static final int mc_px_617 = 2202;
        @androidx.annotation.DimenRes
        public static final int mc_px_618 = 2203;
        @androidx.annotation.DimenRes
        public static final int mc_px_619 = 2204;
        @androidx.annotation.DimenRes
        public static final int mc_px_62 = 2205;
        @androidx.annotation.DimenRes
        public static final int mc_px_620 = 2206;
        @androidx.annotation.DimenRes
        public static final int mc_px_621 = 2207;
        @androidx.annotation.DimenRes
        public static final int mc_px_622 = 2208;
        @androidx.annotation.DimenRes
        public static final int mc_px_623 = 2209;
        @androidx.annotation.DimenRes
        public static final int mc_px_624 = 2210;
        @androidx.annotation.DimenRes
        public static final int mc_px_625 = 2211;
        @androidx.annotation.DimenRes
        public static final int mc_px_626 = 2212;
        @androidx.annotation.DimenRes
        public static final int mc_px_627 = 2213;
        @androidx.annotation.DimenRes
        public static final int mc_px_628 = 2214;
        @androidx.annotation.DimenRes
        public static final int mc_px_629 = 2215;
        /**
         * This is the last dimen entry at 2216; no value in this class goes above it. mc_px_63
         * comes after mc_px_629 = 2215 for the same string-order reason as the other two-digit
         * names. A name that sorts later than this one would take 2217.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_63 = 2216;
    }
}
