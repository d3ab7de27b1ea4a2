package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in: androidx's ExifInterface is not served on Maven Central; this is the support library's
 * ExifInterface (com.android.support:exifinterface 28.0.0, the same class before AndroidX) under the
 * androidx name, with the constructors the code uses.
 */
public class ExifInterface extends android.support.media.ExifInterface {

    public ExifInterface(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
