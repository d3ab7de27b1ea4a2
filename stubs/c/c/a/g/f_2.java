package c.c.a.g;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;

/** Glide RequestOptions under its short name. */
public class f_2 {

    f_2() {
    }

    /** signatureOf(Key). */
    public static RequestOptions b(Key signature) {
        return RequestOptions.signatureOf(signature);
    }
}
