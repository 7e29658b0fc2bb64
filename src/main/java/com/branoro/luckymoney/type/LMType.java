package com.branoro.luckymoney.type;

/**
 * The kinds of packet, each with the number the lucky-money server knows it by: Lucky (1, shares
 * of random size), Common (2, equal shares), Direct (3, equal shares for the chosen members).
 */
public enum LMType {
    Lucky(1),
    Common(2),
    Direct(3);

    private final int type;

    LMType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The kind of a server number; null for a number that names none.
     */
    public static LMType getLmType(int type) {
        for (LMType t : values()) {
            if (t.type == type) {
                return t;
            }
        }
        return null;
    }
}
