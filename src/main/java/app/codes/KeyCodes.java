package app.codes;

import app.db.AppUtilsKt;

public final class KeyCodes {

    public static final int NONE = 0;

    public static final int[] GROUP_A = {31, 35, 36};

    public static final int[] GROUP_B = {4, 43, 44, 45, 46, 47, 48, 49, 50, 51, 98};

    public static final int[]
    GROUP_D = {
            8, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89,
            91, 92, 93, 94, 95
    };

    public static final int ONE = 1;

    public static final int THIRTY_THREE = 33;

    public static final int THREE = 3;

    public static final int FOUR = 4;

    static {
        new KeyCodes();
    }

    public static final boolean isInGroupA(final int code) {
        return AppUtilsKt.containsInt(GROUP_A, code);
    }

    public static final boolean isInGroupB(final int code) {
        return AppUtilsKt.containsInt(GROUP_B, code);
    }

    public static final boolean isInGroupD(final int code) {
        return AppUtilsKt.containsInt(GROUP_D, code);
    }

    public static final boolean isThirtyThree(int code) {
        return THIRTY_THREE == code;
    }
}
