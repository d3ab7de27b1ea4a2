package b.v;

import androidx.room.InvalidationTracker;

import java.util.Map;
import java.util.Set;

/** androidx.room.InvalidationTracker under its short name. */
public class h_2 extends InvalidationTracker {

    public h_2(androidx.room.RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
