/*
 * Maps a numeric category id to one of four group names by scanning fixed id lists.
 */
package app.categories;

import com.google.android.gms.ads.AdSize;

public class CategoryLookup {

    public static final AdSize adSize = new AdSize(320, 370);
    public static int[] vehicleIds = {2,31,32,33,34,35,36,37};
    public static int[] realEstateIds = {4,43,44,45,46,47,48,49,50,51,98};
    public static int[] electronicsIds = {19,13,15,17,18,29,100,104};

    /**
     * Lists are checked in order: vehicles, real estate, electronics. For example, 44 misses the
     * vehicle list, matches the real estate list and yields "real_estate". An unlisted id yields
     * "other".
     */
    public static String categoryOf(int categoryId) {
        for (int id:vehicleIds) {
            if(id==categoryId) {
                return "vehicles";
            }
        }
        for (int id:realEstateIds) {
            if(id==categoryId) {
                return "real_estate";
            }
        }
        for (int id:electronicsIds) {
            if(id==categoryId) {
                return "electronics";
            }
        }
        return "other";
    }
}
