package app.data;

public final class Migrations {

    public final static Migrations DEFAULT = null;

    public final static b.v.a.a_2 MIGRATION = new AdDraftMigration(1, 2);

    public static final b.v.a.a_2 getMigration() {
        return MIGRATION;
    }
}
