package e.a;

import e.g_2;

import java.util.List;
import java.util.Map;

/** kotlin.collections CollectionsKt.listOf and MapsKt.mapOf, merged under one short name. */
public final class a_2 {

    private a_2() {
    }

    /** CollectionsKt.listOf(vararg T). */
    @SafeVarargs
    public static <T> List<T> a(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** MapsKt.mapOf(vararg Pair). */
    @SafeVarargs
    public static <K, V> Map<K, V> a(g_2<? extends K, ? extends V>... pairs) {
        kotlin.Pair<? extends K, ? extends V>[] realPairs = new kotlin.Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            realPairs[index] = pairs[index].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(realPairs);
    }
}
