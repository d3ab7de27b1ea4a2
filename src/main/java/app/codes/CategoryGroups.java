/*
 * Sorts numeric category codes into cars, real estate and jobs by checking whether each code is in
 * a fixed array, and each test delegates to AppUtilsKt.containsInt. One motorcycle code is
 * compared directly. The group constants are separate ids, and no method here maps a code to them.
 */
package app.codes;

import app.db.AppUtilsKt;

public final class CategoryGroups {

    public static final int NO_GROUP = 0;

    public static final int[] CAR_CATEGORIES = {31, 35, 36};

    public static final int[] REAL_ESTATE_CATEGORIES = {4, 43, 44, 45, 46, 47, 48, 49, 50, 51, 98};

    public static final int[]
    JOB_CATEGORIES = {
            8, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89,
            91, 92, 93, 94, 95
    };

    public static final int CARS_GROUP = 1;

    public static final int MOTORCYCLE_CATEGORY = 33;

    public static final int REAL_ESTATE_GROUP = 3;

    public static final int JOBS_GROUP = 4;

    static {
        new CategoryGroups();
    }

    public static final boolean isCarCategory(final int code) {
        return AppUtilsKt.containsInt(CAR_CATEGORIES, code);
    }

    public static final boolean isRealEstateCategory(final int code) {
        return AppUtilsKt.containsInt(REAL_ESTATE_CATEGORIES, code);
    }

    public static final boolean isJobCategory(final int code) {
        return AppUtilsKt.containsInt(JOB_CATEGORIES, code);
    }

    /**
     * 33 is not in CAR_CATEGORIES, so isCarCategory(33) is false while this returns true.
     */
    public static final boolean isMotorcycleCategory(int code) {
        return MOTORCYCLE_CATEGORY == code;
    }
}
