/*
 * Starts the application over a prepared legacy state, then runs the normal start. It sends every
 * Timber message into a shared list, records two earlier visits, and writes a login row into the
 * legacy database. It clears the singletons and only then calls super.onCreate(), so the start
 * code reads that state.
 */
package app.main;

import android.content.ContentValues;

import app.api.DatabaseHelper;
import app.push.PushManager;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * The app (com.galvalin.App is final, so its MainApplication) as it starts for a user upgrading from the legacy version: the legacy database holds the
 * signed-in user's login row, and the app has been started twice before. What the app logs is kept.
 */
public class ReturningUserApp extends MainApplication {

    /**
     * The tests read this list after settle(). It is synchronized so that adds from any thread are
     * kept, and it is cleared at each onCreate so it holds only this start's messages.
     */
    public static final List<String> logged = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onCreate() {
        logged.clear();
        Timber.uprootAll();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        // Two earlier starts are recorded, so this start counts as the third. commit() writes
        // synchronously, before the start code can read the value.
        getSharedPreferences(visitPrefsName, 0).edit().putInt("3rd-visit", 2).commit();
        ContentValues login = new ContentValues();
        String[][] columns = {{"uid", "2"}, {"name", "Baraka Motors"}, {"email", "baraka@mail.example"},
                {"enabled", "1"}, {"active", "1"}, {"iscompany", "1"}, {"numitems", "2"},
                {"created_at", "2019-04-12 09:30:00"}, {"secret", "legacy-secret"}};
        for (String[] column : columns) {
            login.put(column[0], column[1]);
        }
        // A new process: no static state is left from an earlier app in this JVM.
        DatabaseHelper.instance = null;
        PushManager.instance = null;
        // The row is inserted before super.onCreate(), so it is already there when the start looks
        // for a legacy login.
        DatabaseHelper.getInstance(this).getWritableDatabase().insert("login", null, login);
        super.onCreate();
    }
}
