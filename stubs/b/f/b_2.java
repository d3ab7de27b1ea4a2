package b.f;

import androidx.collection.ArrayMap;

/** androidx ArrayMap under its short name. */
public class b_2<K, V> extends ArrayMap<K, V> {

    public b_2() {
        super();
    }
}
