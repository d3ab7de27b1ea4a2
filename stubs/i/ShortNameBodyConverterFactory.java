package i;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import f.P;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads raw bodies declared as the short-named f.P (okhttp3.ResponseBody) into a buffered f.P, as
 * Retrofit does for ResponseBody itself. Register it before the Gson converter.
 */
public final class ShortNameBodyConverterFactory extends Converter.Factory {

    public static ShortNameBodyConverterFactory create() {
        return new ShortNameBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != P.class && type != f.ResponseBody.class) {
            return null;
        }
        return body -> new P(ResponseBody.create(body.contentType(), body.bytes()));
    }
}
