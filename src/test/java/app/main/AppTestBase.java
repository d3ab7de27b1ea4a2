/*
 * Base for the app tests. It runs each test under Robolectric with the real App class, against a
 * local MarketplaceServer that each test class starts on a free port and publishes through the
 * api.base.url system property. After each test Koin is stopped and the static filter map is
 * cleared, so that state from one test does not carry into the next. Helpers launch MainActivity
 * past the first-run screen, sign in through the API, wait for background work with settle, and
 * collect visible texts.
 */
package app.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.App;
import com.galvalin.activities.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.User;
import app.data.UserRepository;
import app.api.ApiService;
import app.detail.FilterFragment;
import io.reactivex.schedulers.Schedulers;
import marketplace.server.MarketplaceServer;

/**
 * Runs the app as its users do: com.galvalin.App starts (Koin, stand-ins), against the replacement
 * marketplace server on this machine, which each test class starts on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public abstract class AppTestBase {

    /**
     * Shared by every test in the class: set in startServer, and read by tests to inspect the
     * store and build URLs.
     */
    protected static MarketplaceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the resulting URL goes into the system
        // property before any activity starts.
        server = MarketplaceServer.start(0);
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Stops the replacement server and answers every request on its port with this error status,
     * until the caller stops the returned server and calls startServer again.
     */
    protected static HttpServer failingServer(int status) throws Exception {
        // The failing server binds the same port, so the app's base URL stays the same but every
        // path gets the given status.
        int port = URI.create(server.url()).getPort();
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 in sendResponseHeaders means no body, so each answer is only the
            // status line and headers.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        failing.start();
        return failing;
    }

    /** Ends the app as its process would: Koin stops, and the filter kept in a static is gone. */
    @After
    public void stopKoin() {
        // Stopping the global Koin context lets the next test's App start it afresh.
        GlobalContext.INSTANCE.stop();
        FilterFragment.filterParams = new HashMap<>();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Marks the first-run language choice as done, so MainActivity opens its home tab. */
    protected static void skipFirstRun() {
        // apply updates the in-memory preferences at once, even though the disk write is
        // asynchronous, so an activity built right after already sees the flag.
        context().getSharedPreferences("firstrun", Context.MODE_PRIVATE).edit().putBoolean("first_time", false).apply();
    }

    /** Starts MainActivity past the first run, as a returning user opens the app. */
    protected static MainActivity launchMain() {
        skipFirstRun();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Signs the user in as the login screen does: the server's user goes into the app's session store. */
    protected static User signIn(String email, String password) {
        // blockingGet waits on this thread for the server's login answer, and the returned user is
        // then stored in the repository.
        User user = KoinJavaComponent.get(ApiService.class).loginAsync(email, password).blockingGet();
        // The insert is subscribed on the io scheduler, and blockingAwait holds the caller until
        // it completes, so the session exists when signIn returns.
        KoinJavaComponent.get(UserRepository.class).insert(user).subscribeOn(Schedulers.io()).blockingAwait();
        return user;
    }

    /** Lets background work (network, database) finish and its results reach the main thread. */
    protected static void settle() {
        // Forty rounds of idling the main looper, each followed by a 25 ms sleep, give background
        // threads about one second to post their results. The final idle runs whatever was posted
        // during the last sleep.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption is not lost; the loop still runs
                // to the end.
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible text views under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only the view's own visibility is checked, and a GONE or INVISIBLE view cuts off its
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so a blank label adds no entry to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
