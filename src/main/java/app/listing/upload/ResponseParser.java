/*
 * Maps a response body to the integer status parsed by ResponseUtils; one shared INSTANCE is used
 * because it holds no state.
 */
package app.listing.upload;

import app.api.ResponseUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class ResponseParser<T, R> implements Function<ResponseBody, Integer> {

    public static final ResponseParser INSTANCE = new ResponseParser();

    @Override
    public final Integer apply(ResponseBody it) {
        return ResponseUtils.parseStatusCode(it);
    }
}
