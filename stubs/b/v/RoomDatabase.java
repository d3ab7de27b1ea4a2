package b.v;

/** androidx.room.RoomDatabase under a short package: b = assertNotSuspendingTransaction. */
public abstract class RoomDatabase extends androidx.room.RoomDatabase {

    public void b() {
        assertNotSuspendingTransaction();
    }
}
