package c.c.a.h;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;

/** Glide ApplicationVersionSignature under its short name. */
public class a_2 {

    a_2() {
    }

    /** obtain(Context). */
    public static Key a(Context context) {
        return ApplicationVersionSignature.obtain(context);
    }
}
