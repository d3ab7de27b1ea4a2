/*
 * Builds a private Koin container with the app's own providers for the Room database, DAOs and
 * repositories, so data-layer tests work on real objects over Robolectric's application context.
 * Java tests read the pieces through the getters. rowCount counts table rows off the main thread.
 * valuesAfterMain waits for RxJava values that need the Robolectric main looper to run. Tests
 * close the database when done.
 */
package app.data

import android.content.Context
import android.os.Looper
import app.db.AppDatabaseProvider
import app.db.DraftDaoProvider
import app.db.DraftFieldDaoProvider
import app.db.DraftImageDaoProvider
import app.db.DraftRepositoryProvider
import app.db.FavoriteDaoProvider
import app.db.UserDaoProvider
import app.db.UserRepositoryProvider
import app.db.FavoriteRepositoryProvider
import com.galvalin.db.AppDatabase
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The database, DAOs and repositories as the app's Koin providers make them (bound to the types
 * KoinModuleSetup binds them to), for the data-layer tests.
 */
class DataTestModule {
  /**
   * koinApplication makes a standalone container that is not started globally, so separate
   * DataTestModule instances do not clash.
   */
  val koin = koinApplication {
    modules(module {
      // Every definition is a single, so each lookup returns the same object for the lifetime of
      // this container.
      single<Context> { RuntimeEnvironment.getApplication() }
      single(definition = AppDatabaseProvider)
      single(definition = UserDaoProvider)
      single(definition = FavoriteDaoProvider)
      single<Contract> { DraftDaoProvider(this, it) as Contract }
      single(definition = DraftImageDaoProvider)
      single(definition = DraftFieldDaoProvider)
      single(definition = UserRepositoryProvider)
      single(definition = FavoriteRepositoryProvider)
      single(definition = DraftRepositoryProvider)
    })
  }.koin

  /**
   * Each getter looks up the container on every access but always gets the same singleton back.
   */
  val database: AppDatabase get() = koin.get()
  val userRepository: UserRepository get() = koin.get()
  val favoriteRepository: FavoriteRepository get() = koin.get()
  val draftRepository: DraftRepository get() = koin.get()

  /** Rows in a table, counted off the main thread as Room requires. */
  fun rowCount(table: String): Int = Single.fromCallable {
    // COUNT(*) always yields exactly one row, so moveToFirst's result needs no check, and use
    // closes the cursor even if reading throws.
    database.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
  }.subscribeOn(Schedulers.io()).blockingGet()

  companion object {
    /** Runs the main looper until the observer holds count values (or 5 s pass). */
    @JvmStatic
    fun <T> valuesAfterMain(observer: TestObserver<T>, count: Int): List<T> {
      // After the 5 s deadline the loop stops, so the returned list may hold fewer than count
      // values and a caller indexing it fails there.
      val end = System.currentTimeMillis() + 5000
      while (observer.values().size < count && System.currentTimeMillis() < end) {
        // Values posted to the main looper only arrive when Robolectric idles it. The loop
        // alternates idling with short sleeps that give background work time to finish.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
      }
      return observer.values()
    }
  }
}
