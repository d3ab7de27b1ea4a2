/*
 * Decides whether a server call succeeded by reading its body as a bare number, with any value
 * other than 0 counting as success.
 */
package app.api;

import app.db.AppUtilsKt;



import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResponseUtils {

    /**
     * True only when response.isSuccessful() holds and the body parses to a nonzero number.
     */
    public static final boolean isSuccessfulResponse(Response<ResponseBody> response) {
        if(response==null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
        return response.isSuccessful() && parseStatusCode(response.body())!=0;
    }

    public static final boolean isSuccessfulBody(ResponseBody response) {
        if(response==null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        }
        return parseStatusCode(response)!=0;
    }

    // Reads a body such as {"1"} as its number; 0 when missing or not a number
    public static final int parseStatusCode(okhttp3.ResponseBody body) {
        int code =0;
        try {
            String content;
            content =
                    body != null
                        ? body.string() : null;
            if(content == null) return 0;
            content = AppUtilsKt.replace(content, "{", "", false);
            content = AppUtilsKt.replace(content, "}", "", false);
            content = AppUtilsKt.replace(content, "\"", "", false);

            // {"status":1} becomes status:1, which throws and is caught, giving 0. Spaces are
            // kept, so { "1" } becomes " 1 " and also gives 0.
            code = Integer.parseInt(content);
        } catch(Exception ignored){

        }
        return code;
    }
}
