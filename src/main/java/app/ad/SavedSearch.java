/*
 * Holds a stored search's region, categories, pattern and alert setting from JSON, and builds a
 * slash-separated title from them.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SavedSearch implements Serializable {
    @SerializedName(value = "region")
    public String region;
    @SerializedName(value = "root_category")
    public String rootCategory;
    @SerializedName(value = "category")
    public String category;
    @SerializedName(value = "search_pattern")
    public String searchPattern;
    @SerializedName(value = "alert")
    public String alert;

    /**
     * Region and root category fall back to the given defaults when null. Category is added only
     * when non-null and different from rootCategory, and the pattern only when non-null. For
     * region "North", a null rootCategory with default "All", category "Cars" and no pattern, the
     * title is "North / All / Cars".
     */
    public String buildTitle(String defaultRegion, String defaultRootCategory) {
        StringBuilder title = new StringBuilder().append(region != null ? region : defaultRegion).append(" / ");
        title.append(rootCategory != null ? rootCategory : defaultRootCategory);
        String titled = title.toString();
        if (category != null && !category.equals(rootCategory)) {
            titled = new StringBuilder().append(titled).append(" / ").append(category).toString();
        }
        if(searchPattern != null) {
            titled = new StringBuilder().append(titled).append(" / ").append(searchPattern).toString();
        }
        return titled;
    }

}
