package b.x.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.sqlite.db.SupportSQLiteOpenHelper under its short name. The helper made by {@link Factory}
 * hands every database, to Room's callback and to its callers, on as a b.x.a.a.b_2, the type the
 * generated code casts to.
 */
public interface c_2 extends SupportSQLiteOpenHelper {

    /** SupportSQLiteOpenHelper.Configuration. */
    class b_2 {
        public final Context context;
        public final String name;
        public final SupportSQLiteOpenHelper.Callback callback;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** SupportSQLiteOpenHelper.Factory: a = create. */
    final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public c_2 a(b_2 configuration) {
            final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
            // The wrapper takes Room's version, so the framework helper upgrades or downgrades by
            // it, and every hook but onCorruption hands Room a b_2.
            SupportSQLiteOpenHelper.Callback wrapping = new SupportSQLiteOpenHelper.Callback(callback.version) {
                @Override public void onConfigure(SupportSQLiteDatabase db) {
                    callback.onConfigure(b.x.a.a.b_2.a(db));
                }

                @Override public void onCreate(SupportSQLiteDatabase db) {
                    callback.onCreate(b.x.a.a.b_2.a(db));
                }

                @Override public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(b.x.a.a.b_2.a(db), oldVersion, newVersion);
                }

                @Override public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onDowngrade(b.x.a.a.b_2.a(db), oldVersion, newVersion);
                }

                @Override public void onOpen(SupportSQLiteDatabase db) {
                    callback.onOpen(b.x.a.a.b_2.a(db));
                }

                @Override public void onCorruption(SupportSQLiteDatabase db) {
                    // Only onCorruption gets the database unwrapped, not as a b_2.
                    callback.onCorruption(db);
                }
            };
            final SupportSQLiteOpenHelper helper = factory.create(SupportSQLiteOpenHelper.Configuration
                    .builder(configuration.context).name(configuration.name).callback(wrapping).build());
            return new c_2() {
                @Override public String getDatabaseName() {
                    return helper.getDatabaseName();
                }

                @Override public void setWriteAheadLoggingEnabled(boolean enabled) {
                    helper.setWriteAheadLoggingEnabled(enabled);
                }

                @Override public SupportSQLiteDatabase getWritableDatabase() {
                    // Each call goes through b_2.a, which returns the wrapper it made earlier for
                    // the same database.
                    return b.x.a.a.b_2.a(helper.getWritableDatabase());
                }

                @Override public SupportSQLiteDatabase getReadableDatabase() {
                    return b.x.a.a.b_2.a(helper.getReadableDatabase());
                }

                @Override public void close() {
                    helper.close();
                }
            };
        }
    }
}
