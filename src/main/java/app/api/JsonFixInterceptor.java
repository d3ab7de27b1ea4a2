/*
 * Passes each request on unchanged, reads the whole response body as a string and returns a copy
 * of the response carrying a rewritten body. Empty locale and picture arrays in one exact layout
 * become null, and a body starting with {{ or {[ loses its first and last characters. Other bodies
 * are rebuilt from the same string.
 */
package app.api;

import f.B;
import f.a.c.g_2;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.ResponseBody;

// Repairs malformed JSON bodies sent by the server before they are parsed
public class JsonFixInterceptor implements B {


    @Override
    public okhttp3.Response a(B.a_2 chain) throws IOException {
        Request request = ((g_2) chain).f;
        okhttp3.Response response = ((g_2) chain).a(request);

        // string() reads the body to its end, so it cannot be read again; that is why each branch
        // below builds a new body.
        String originalStr = response.body().string();

        // Matches only this exact spacing: newline, four spaces, newline, two spaces.
        originalStr = originalStr.replace("locale\": [\n    \n  ]",
                "locale\": null");
        originalStr = originalStr
                .replace("picture\": [\n    \n  ]",
                        "picture\": null");

        // Drops only the outer pair of braces, so inner runs of braces stay. For example,
        // {{"a":{"b":{"c":1}}}} becomes {"a":{"b":{"c":1}}}.
        if (originalStr.startsWith("{{")) {
            String fixedStr = originalStr;
            fixedStr = fixedStr.substring(1, fixedStr.length() - 1);

            okhttp3.Response.Builder newResponseBuilder = response.newBuilder();

            newResponseBuilder.body(ResponseBody.create(response.body().contentType(), fixedStr));

            okhttp3.Response newResponse = newResponseBuilder.build();
            return newResponse;
        } else if (originalStr.startsWith("{[")) {
            String fixedStr = originalStr;
            fixedStr = fixedStr.substring(1, originalStr.length() - 1);

            okhttp3.Response.Builder newResponseBuilder = response.newBuilder();
            newResponseBuilder.body(ResponseBody.create(response.body().contentType(), fixedStr));

            okhttp3.Response newResponse = newResponseBuilder.build();
            return newResponse;
        } else {
            okhttp3.Response.Builder newResponseBuilder = response.newBuilder();
            newResponseBuilder.body(ResponseBody.create(response.body().contentType(), originalStr));

            okhttp3.Response newResponse = newResponseBuilder.build();
            return newResponse;
        }
    }
}
