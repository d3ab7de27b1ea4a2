/*
 * Builds the app's dependency container: MainApplication.initKoin hands this function to
 * startKoin, and when invoked with the container object it installs an Android logger at INFO and
 * registers the MainApplication under both Context and Application. It then assembles four modules
 * and loads them. Slot 0 comes from AppServicesModule. The network, data and view-model modules
 * are built inline by creating one definition per type key, attaching that provider's INSTANCE as
 * its factory and appending it to the module. When INFO logging is on, the load is timed and the
 * registered definitions are counted and logged.
 */
package app.main;

import android.app.Application;
import android.content.Context;

import app.data.AdDraftFieldDao;
import app.data.AdDraftImageDao;
import app.data.Contract;
import app.data.DraftRepository;
import app.data.FavoriteDao;
import app.data.FavoriteRepository;
import app.data.UserDao;
import app.data.UserRepository;
import app.api.ApiService;
import app.db.DraftFieldDaoProvider;
import app.db.DraftImageDaoProvider;
import app.db.ApiServiceProvider;
import app.db.AppDatabaseProvider;
import app.db.DraftDaoProvider;
import app.db.AppServicesModule;
import app.db.DraftRepositoryProvider;
import app.db.FavoriteDaoProvider;
import app.db.FavoriteManagerProvider;
import app.db.ModuleUtils;
import app.db.NetworkClientProvider;
import app.db.UploadAdViewModelProvider;
import app.db.UserDaoProvider;
import app.db.UserRepositoryProvider;
import app.db.FavoriteRepositoryProvider;
import app.favorites.FavoriteManager;

import com.galvalin.activities.upload.UploadAdActivityViewModel;
import com.galvalin.db.AppDatabase;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.logger.Level;
import org.koin.core.scope.ScopeDefinition;

import okhttp3.OkHttpClient;

/**
 * Extends Kotlin's Lambda with arity 1, so it can be passed wherever a one-argument Kotlin
 * function is expected.
 */
public final class KoinModuleSetup extends Lambda implements Function1 {
    public final MainApplication application;

    public KoinModuleSetup(MainApplication mainApplication) {
        super(1);
        this.application = mainApplication;
    }

    /**
     * obj must be an h.a.b.b_2; anything else fails the cast with ClassCastException. The method
     * returns Unit.INSTANCE because a Unit-returning Kotlin function still yields an object
     * through Function1.
     */
    @Override
    public Object invoke(Object obj) {
        h.a.b.b_2 koinApplication = (h.a.b.b_2) obj;
        Level level = Level.INFO;
        h.a.b.b_2.a(new AndroidLogger(level));
        MainApplication androidContext = this.application;
        if (h.a.b.b_2.b().isAt(Level.INFO)) {
            h.a.b.b_2.b().info("[init] declare Android Context");
        }
        // The Context and Application definitions go straight into the registry at
        // koinApplication.c.b.a, not into any module, so they are in place before the modules
        // below are loaded.
        h.a.b.i.a_2 contextRegistry = koinApplication.c.b.a;
        h.a.a.a.a.a_2 contextFactory = new h.a.a.a.a.a_2(androidContext);
        Kind contextKind = Kind.Single;
        // Each definition is keyed by the Kotlin class of the requested type, takes its factory in
        // c_4 and its Kind through a(...). Kind.Single means one instance is created and then
        // reused for every request.
        h.a.b.b.c_2 contextDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(Context.class));
        contextDefinition.c_4 = contextFactory;
        contextDefinition.a(contextKind);
        contextRegistry.a(contextDefinition);
        h.a.b.i.a_2 applicationRegistry = koinApplication.c.b.a;
        // This second factory is built around the same MainApplication instance as the Context
        // factory above.
        h.a.a.a.a.b_2 applicationFactory = new h.a.a.a.a.b_2(androidContext);
        Kind applicationKind = Kind.Single;
        h.a.b.b.c_2 applicationDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(Application.class));
        applicationDefinition.c_4 = applicationFactory;
        applicationDefinition.a(applicationKind);
        applicationRegistry.a(applicationDefinition);
        h.a.b.f.a_2[] modules = new h.a.b.f.a_2[4];
        // Slot 0 is produced by ModuleUtils.createModule from an AppServicesModule holding the
        // application; slots 1 to 3 are built inline below. definitionCount is declared here but
        // only summed in the INFO branch.
        AppServicesModule databaseModule = new AppServicesModule(this.application);
        int definitionCount = 0;
        modules[0] = ModuleUtils.createModule(false, false, databaseModule, 3);

        // Network module: OkHttpClient and ApiService, both single. Each definition copies the
        // module's c and d flags into its createdAtStart and override options before being
        // appended to the module's list a. Every inline module here is constructed with (false,
        // false).
        h.a.b.f.a_2 networkModule = new h.a.b.f.a_2(false, false);
        NetworkClientProvider networkClientProvider = NetworkClientProvider.INSTANCE;
        Kind clientKind = Kind.Single;
        h.a.b.b.c_2 clientDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
        clientDefinition.c_4 = networkClientProvider;
        clientDefinition.a(clientKind);
        Options clientOptions = clientDefinition.d;
        clientOptions.setCreatedAtStart(networkModule.c);
        clientOptions.setOverride(networkModule.d);
        networkModule.a.add(clientDefinition);
        ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
        Kind apiServiceKind = Kind.Single;
        h.a.b.b.c_2 apiServiceDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(ApiService.class));
        apiServiceDefinition.c_4 = apiServiceProvider;
        apiServiceDefinition.a(apiServiceKind);
        Options apiServiceOptions = apiServiceDefinition.d;
        apiServiceOptions.setCreatedAtStart(networkModule.c);
        apiServiceOptions.setOverride(networkModule.d);
        networkModule.a.add(apiServiceDefinition);
        modules[1] = networkModule;

        // Data module: the database, the five bindings served by DAO providers, the user and
        // favorite repositories, FavoriteManager and the draft repository. All of them are
        // Kind.Single and configured the same way as the network definitions.
        h.a.b.f.a_2 dataModule = new h.a.b.f.a_2(false, false);
        AppDatabaseProvider appDatabaseProvider = AppDatabaseProvider.INSTANCE;
        Kind appDatabaseKind = Kind.Single;
        h.a.b.b.c_2 appDatabaseDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(AppDatabase.class));
        appDatabaseDefinition.c_4 = appDatabaseProvider;
        appDatabaseDefinition.a(appDatabaseKind);
        Options appDatabaseOptions = appDatabaseDefinition.d;
        appDatabaseOptions.setCreatedAtStart(dataModule.c);
        appDatabaseOptions.setOverride(dataModule.d);
        dataModule.a.add(appDatabaseDefinition);
        UserDaoProvider userDaoProvider = UserDaoProvider.INSTANCE;
        Kind userDaoKind = Kind.Single;
        h.a.b.b.c_2 userDaoDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(UserDao.class));
        userDaoDefinition.c_4 = userDaoProvider;
        userDaoDefinition.a(userDaoKind);
        Options userDaoOptions = userDaoDefinition.d;
        userDaoOptions.setCreatedAtStart(dataModule.c);
        userDaoOptions.setOverride(dataModule.d);
        dataModule.a.add(userDaoDefinition);
        FavoriteDaoProvider favoriteDaoProvider = FavoriteDaoProvider.INSTANCE;
        Kind favoriteDaoKind = Kind.Single;
        h.a.b.b.c_2 favoriteDaoDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(FavoriteDao.class));
        favoriteDaoDefinition.c_4 = favoriteDaoProvider;
        favoriteDaoDefinition.a(favoriteDaoKind);
        Options favoriteDaoOptions = favoriteDaoDefinition.d;
        favoriteDaoOptions.setCreatedAtStart(dataModule.c);
        favoriteDaoOptions.setOverride(dataModule.d);
        dataModule.a.add(favoriteDaoDefinition);
        DraftDaoProvider draftDaoProvider = DraftDaoProvider.INSTANCE;
        Kind contractKind = Kind.Single;
        // DraftDaoProvider is registered under the Contract type key, so a lookup must ask for
        // Contract to reach this factory.
        h.a.b.b.c_2 contractDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(Contract.class));
        contractDefinition.c_4 = draftDaoProvider;
        contractDefinition.a(contractKind);
        Options contractOptions = contractDefinition.d;
        contractOptions.setCreatedAtStart(dataModule.c);
        contractOptions.setOverride(dataModule.d);
        dataModule.a.add(contractDefinition);
        DraftImageDaoProvider adDraftImageDaoProvider = DraftImageDaoProvider.INSTANCE;
        Kind adDraftImageDaoKind = Kind.Single;
        h.a.b.b.c_2 adDraftImageDaoDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(AdDraftImageDao.class));
        adDraftImageDaoDefinition.c_4 = adDraftImageDaoProvider;
        adDraftImageDaoDefinition.a(adDraftImageDaoKind);
        Options adDraftImageDaoOptions = adDraftImageDaoDefinition.d;
        adDraftImageDaoOptions.setCreatedAtStart(dataModule.c);
        adDraftImageDaoOptions.setOverride(dataModule.d);
        dataModule.a.add(adDraftImageDaoDefinition);
        DraftFieldDaoProvider adDraftFieldDaoProvider = DraftFieldDaoProvider.INSTANCE;
        Kind adDraftFieldDaoKind = Kind.Single;
        h.a.b.b.c_2 adDraftFieldDaoDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(AdDraftFieldDao.class));
        adDraftFieldDaoDefinition.c_4 = adDraftFieldDaoProvider;
        adDraftFieldDaoDefinition.a(adDraftFieldDaoKind);
        Options adDraftFieldDaoOptions = adDraftFieldDaoDefinition.d;
        adDraftFieldDaoOptions.setCreatedAtStart(dataModule.c);
        adDraftFieldDaoOptions.setOverride(dataModule.d);
        dataModule.a.add(adDraftFieldDaoDefinition);
        // UserRepositoryProvider is the factory bound to UserRepository.
        UserRepositoryProvider userSessionProvider = UserRepositoryProvider.INSTANCE;
        Kind userRepositoryKind = Kind.Single;
        h.a.b.b.c_2 userRepositoryDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(UserRepository.class));
        userRepositoryDefinition.c_4 = userSessionProvider;
        userRepositoryDefinition.a(userRepositoryKind);
        Options userRepositoryOptions = userRepositoryDefinition.d;
        userRepositoryOptions.setCreatedAtStart(dataModule.c);
        userRepositoryOptions.setOverride(dataModule.d);
        dataModule.a.add(userRepositoryDefinition);
        // FavoriteRepositoryProvider is the factory bound to FavoriteRepository.
        FavoriteRepositoryProvider userSettingsProvider = FavoriteRepositoryProvider.INSTANCE;
        Kind favoriteRepositoryKind = Kind.Single;
        h.a.b.b.c_2 favoriteRepositoryDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(FavoriteRepository.class));
        favoriteRepositoryDefinition.c_4 = userSettingsProvider;
        favoriteRepositoryDefinition.a(favoriteRepositoryKind);
        Options favoriteRepositoryOptions = favoriteRepositoryDefinition.d;
        favoriteRepositoryOptions.setCreatedAtStart(dataModule.c);
        favoriteRepositoryOptions.setOverride(dataModule.d);
        dataModule.a.add(favoriteRepositoryDefinition);
        // FavoriteManagerProvider is the factory bound to FavoriteManager.
        FavoriteManagerProvider itemRepositoryProvider = FavoriteManagerProvider.INSTANCE;
        Kind favoriteManagerKind = Kind.Single;
        h.a.b.b.c_2 favoriteManagerDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(FavoriteManager.class));
        favoriteManagerDefinition.c_4 = itemRepositoryProvider;
        favoriteManagerDefinition.a(favoriteManagerKind);
        Options favoriteManagerOptions = favoriteManagerDefinition.d;
        favoriteManagerOptions.setCreatedAtStart(dataModule.c);
        favoriteManagerOptions.setOverride(dataModule.d);
        dataModule.a.add(favoriteManagerDefinition);
        DraftRepositoryProvider draftRepositoryProvider = DraftRepositoryProvider.INSTANCE;
        Kind draftRepositoryKind = Kind.Single;
        h.a.b.b.c_2 draftRepositoryDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(DraftRepository.class));
        draftRepositoryDefinition.c_4 = draftRepositoryProvider;
        draftRepositoryDefinition.a(draftRepositoryKind);
        Options draftRepositoryOptions = draftRepositoryDefinition.d;
        draftRepositoryOptions.setCreatedAtStart(dataModule.c);
        draftRepositoryOptions.setOverride(dataModule.d);
        dataModule.a.add(draftRepositoryDefinition);
        modules[2] = dataModule;

        // View-model module: UploadAdActivityViewModel is Kind.Factory, so each request builds a
        // new instance instead of sharing one.
        h.a.b.f.a_2 viewModelModule = new h.a.b.f.a_2(false, false);
        UploadAdViewModelProvider uploadAdViewModelProvider = UploadAdViewModelProvider.INSTANCE;
        Kind uploadAdViewModelKind = Kind.Factory;
        h.a.b.b.c_2 uploadAdViewModelDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(UploadAdActivityViewModel.class));
        uploadAdViewModelDefinition.c_4 = uploadAdViewModelProvider;
        uploadAdViewModelDefinition.a(uploadAdViewModelKind);
        // Unlike the other definitions, this one is added through the module's a method with
        // explicit Options(false, false, false) rather than by copying the module's c and d flags.
        viewModelModule.a(uploadAdViewModelDefinition, new Options(false, false, false));
        modules[3] = viewModelModule;

        // listOf keeps the array order, slot 0 through slot 3.
        List moduleList = CollectionsKt.listOf(modules);
        if (h.a.b.b_2.a.isAt(Level.INFO)) {
            // Loads the modules and logs the number of definitions and the time taken
            long startNanos = System.nanoTime();
            h.a.b.b_2.a(koinApplication, moduleList);
            double elapsedNanos = System.nanoTime() - startNanos;
            // Dividing by 1E06 turns nanoseconds into milliseconds: 2,500,000 ns is logged as 2.5
            // ms.
            double elapsedMillis = elapsedNanos / 1E06;
            // The reported total is the size of koinApplication.c.b.a.a plus the definitions held
            // by every ScopeDefinition in koinApplication.c.a.a. For example, 12 entries plus
            // scopes holding 3 and 0 give "total 15 registered definitions".
            int size = koinApplication.c.b.a.a.size();
            Iterable definitions = koinApplication.c.a.a.values();
            // sizeOrDefault only sets the list's starting capacity; the list still grows to one
            // entry per scope.
            ArrayList definitionSizes = new ArrayList<>(ModuleUtils.sizeOrDefault(definitions, 10));
            for (ScopeDefinition scopeDefinitions : (Iterable<ScopeDefinition>) definitions) {
                definitionSizes.add(scopeDefinitions.getDefinitions().size());
            }
            Iterator iterator = definitionSizes.iterator();
            while (iterator.hasNext()) {
                definitionCount += ((Number) iterator.next()).intValue();
            }
            h.a.b.b_2.a.info("total " + (size + definitionCount) + " registered definitions");
            h.a.b.b_2.a.info("load modules in " + elapsedMillis + " ms");
        } else {
            // Without INFO logging, the module list is passed straight to the registries at c.b.a
            // and c.a, with no timing and no counting.
            koinApplication.c.b.a.a(moduleList);
            koinApplication.c.a.a(moduleList);
        }
        return Unit.INSTANCE;
    }
}
