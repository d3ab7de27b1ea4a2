package i;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Single;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets ApiService return the short-named i.b_2 (Call) and Single (Single): asks the next factory
 * (Retrofit's own for Call, RxJava2CallAdapterFactory for Single) for the real value and wraps it.
 */
public final class ShortNameCallAdapterFactory extends CallAdapter.Factory {

    public static ShortNameCallAdapterFactory create() {
        return new ShortNameCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> rawType = getRawType(returnType);
        if (rawType != b_2.class && rawType != Single.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(rawType.getName() + " return type must be parameterized");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type realType = TypeToken.getParameterized(rawType == b_2.class ? retrofit2.Call.class : Single.class, bodyType).getType();
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> real = (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, realType, annotations);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return real.responseType();
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object adapt(retrofit2.Call<Object> call) {
                Object adapted = real.adapt(call);
                return rawType == b_2.class ? new b_2<>((retrofit2.Call<Object>) adapted) : adapted;
            }
        };
    }
}
