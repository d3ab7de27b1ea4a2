/*
 * Maps a success flag and a message from a JSON status reply.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
}
