package com.drarezo.push.core

/**
 * OTHER covers every ROM not listed above.
 */
enum class RomType {
    /** 小米 */
    MIUI,
    /** 华为 */
    EMUI,
    /** 魅族 */
    FLYME,
    /** Oppo */
    OPPO,
    /** 锤子 */
    SMARTISAN,
    /** Vivo */
    VIVO,
    /** 奇酷 */
    QIKU,
    /** 三星 */
    SAMSUNG,
    /** 中兴 */
    ZTE,
    /** HTC */
    HTC,
    /** 其它*/
    OTHER
}
