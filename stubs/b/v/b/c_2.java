package b.v.b;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.util.TableInfo under its short name: a(db, table) = read. Room's TableInfo and its
 * parts compare by exact class, so this holds Room's own objects and compares those.
 */
public class c_2 {
    public final TableInfo info;

    c_2(TableInfo info) {
        this.info = info;
    }

    public c_2(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            realColumns.put((String) column.getKey(), ((a_2) column.getValue()).column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (Object foreignKey : foreignKeys) {
            realForeignKeys.add(((b_2) foreignKey).foreignKey);
        }
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (Object index : indices) {
            realIndices.add(((d_2) index).index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    public static c_2 a(androidx.sqlite.db.SupportSQLiteDatabase database, String tableName) {
        return new c_2(TableInfo.read(database, tableName));
    }

    @Override public boolean equals(Object other) {
        return other instanceof c_2 && info.equals(((c_2) other).info);
    }

    @Override public int hashCode() {
        return info.hashCode();
    }

    @Override public String toString() {
        return info.toString();
    }

    /** TableInfo.Column. */
    public static class a_2 {
        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey. */
    public static class b_2 {
        public final TableInfo.ForeignKey foreignKey;

        public b_2(String referenceTable, String onDelete, String onUpdate, java.util.List<String> columnNames, java.util.List<String> referenceColumnNames) {
            this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** TableInfo.Index. */
    public static class d_2 {
        public final TableInfo.Index index;

        public d_2(String name, boolean unique, java.util.List<String> columns) {
            this.index = new TableInfo.Index(name, unique, columns);
        }
    }
}
