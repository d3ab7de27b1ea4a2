package b.v;

import androidx.room.DatabaseConfiguration;

import android.content.Context;

/** androidx.room.DatabaseConfiguration under its short name: a = sqliteOpenHelperFactory, b = context, c = name. */
public class a_2 {
    public final b.x.a.c_2.Factory a;
    public final Context b;
    public final String c;
    final DatabaseConfiguration configuration;
    final s database;

    a_2(DatabaseConfiguration configuration, s database) {
        // The factory is wrapped so that the helper it makes hands databases on as b_2.
        this.a = new b.x.a.c_2.Factory(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
        this.configuration = configuration;
        this.database = database;
    }
}
