/*
 * Maps an image record from JSON and builds its full-size and thumbnail addresses from one base
 * plus path, id and extension.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class AdImage implements Serializable {
    @SerializedName(value = "pk_i_id")
    public int id;
    @SerializedName(value = "s_path")
    public String path;
    @SerializedName(value = "s_extension")
    public String extension;

    /**
     * Pieces are joined with no separator, so path "img/", id 7 and extension "jpg" give a result
     * ending in "img/7_thumbnail.jpg".
     */
    public String buildThumbnailUrl() {
        return new StringBuilder("https://marketplace.example/")
                .append(path)
                .append(id)
                .append("_thumbnail.")
                .append(extension)
                .toString();
    }

    public String buildUrl() {
        return new StringBuilder("https://marketplace.example/")
                .append(path)
                .append(id)
                .append(".")
                .append(extension)
                .toString();
    }

}
