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
import app.data2.ApiService;
import app.db.DraftFieldDaoProvider;
import app.db.DraftImageDaoProvider;
import app.db.ApiServiceProvider;
import app.db.AppDatabaseProvider;
import app.db.DraftDaoProvider;
import app.db.DatabaseModule;
import app.db.DraftRepositoryProvider;
import app.db.FavoriteDaoProvider;
import app.db.ItemRepositoryProvider;
import app.db.ModuleUtils;
import app.db.NetworkClientProvider;
import app.db.UploadAdViewModelProvider;
import app.db.UserDaoProvider;
import app.db.UserSessionProvider;
import app.db.UserSettingsProvider;
import app.favorites.FavoriteManager;

import com.galvalin.activities.upload.UploadAdActivityViewModel;
import com.galvalin.db.AppDatabase;

import f.F;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Function1 of arity one that receives the start-up object and registers every dependency
 * definition on it. It always returns Unit.
 */
public final class KoinModuleSetup extends Lambda implements Function1 {
    public final MainApplication application;

    public KoinModuleSetup(MainApplication mainApplication) {
        super(1);
        this.application = mainApplication;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an h.a.b.b_2 instance; any other type fails this cast with
        // ClassCastException.
        h.a.b.b_2 koinApplication = (h.a.b.b_2) obj;
        h.a.b.e.b_2 level = h.a.b.e.b_2.INFO;
        // The level is INFO, and each message below is built only when that level is enabled.
        h.a.b.b_2.a(new h.a.a.b.b_2(level));
        MainApplication androidContext = this.application;
        if (h.a.b.b_2.b().a(h.a.b.e.b_2.INFO)) {
            h.a.b.b_2.b().c("[init] declare Android Context");
        }
        // Context and Application go straight into the root registry as Single definitions, both
        // built around the same application object, ahead of the four modules.
        h.a.b.i.a_2 contextRegistry = koinApplication.c.b.a;
        h.a.a.a.a.a_2 contextFactory = new h.a.a.a.a.a_2(androidContext);
        h.a.b.b.d_2 contextKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 contextDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(Context.class));
        contextDefinition.c_4 = contextFactory;
        contextDefinition.a(contextKind);
        contextRegistry.a(contextDefinition);
        h.a.b.i.a_2 applicationRegistry = koinApplication.c.b.a;
        h.a.a.a.a.b_2 applicationFactory = new h.a.a.a.a.b_2(androidContext);
        h.a.b.b.d_2 applicationKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 applicationDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(Application.class));
        applicationDefinition.c_4 = applicationFactory;
        applicationDefinition.a(applicationKind);
        applicationRegistry.a(applicationDefinition);
        // Four slots, each filled once in order; every slot must be set before the array becomes
        // the module list.
        h.a.b.f.a_2[] modules = new h.a.b.f.a_2[4];
        DatabaseModule databaseModule = new DatabaseModule(this.application);
        // Stays zero unless the INFO branch below adds up the scoped definition counts; it is read
        // only in that branch.
        int definitionCount = 0;
        // The database module is built by ModuleUtils around the application, not declared inline
        // like the others.
        modules[0] = ModuleUtils.createModule(false, false, databaseModule, 3);

        h.a.b.f.a_2 networkModule = new h.a.b.f.a_2(false, false);
        NetworkClientProvider networkClientProvider = NetworkClientProvider.INSTANCE;
        h.a.b.b.d_2 clientKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 clientDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(F.class));
        clientDefinition.c_4 = networkClientProvider;
        clientDefinition.a(clientKind);
        // Each definition in the network and data modules copies the module's c and d flags into
        // its own options before being added, so all of them share the module's settings.
        h.a.b.b.e_2 clientOptions = clientDefinition.d;
        clientOptions.a = networkModule.c;
        clientOptions.b = networkModule.d;
        networkModule.a.add(clientDefinition);
        ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
        h.a.b.b.d_2 apiServiceKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 apiServiceDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(ApiService.class));
        apiServiceDefinition.c_4 = apiServiceProvider;
        apiServiceDefinition.a(apiServiceKind);
        h.a.b.b.e_2 apiServiceOptions = apiServiceDefinition.d;
        apiServiceOptions.a = networkModule.c;
        apiServiceOptions.b = networkModule.d;
        networkModule.a.add(apiServiceDefinition);
        modules[1] = networkModule;

        // Nine Single definitions. Several providers are bound to types their names do not match,
        // so find a binding by its class, not by the provider's name.
        h.a.b.f.a_2 dataModule = new h.a.b.f.a_2(false, false);
        AppDatabaseProvider appDatabaseProvider = AppDatabaseProvider.INSTANCE;
        h.a.b.b.d_2 appDatabaseKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 appDatabaseDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(AppDatabase.class));
        appDatabaseDefinition.c_4 = appDatabaseProvider;
        appDatabaseDefinition.a(appDatabaseKind);
        h.a.b.b.e_2 appDatabaseOptions = appDatabaseDefinition.d;
        appDatabaseOptions.a = dataModule.c;
        appDatabaseOptions.b = dataModule.d;
        dataModule.a.add(appDatabaseDefinition);
        UserDaoProvider userDaoProvider = UserDaoProvider.INSTANCE;
        h.a.b.b.d_2 userDaoKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 userDaoDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(UserDao.class));
        userDaoDefinition.c_4 = userDaoProvider;
        userDaoDefinition.a(userDaoKind);
        h.a.b.b.e_2 userDaoOptions = userDaoDefinition.d;
        userDaoOptions.a = dataModule.c;
        userDaoOptions.b = dataModule.d;
        dataModule.a.add(userDaoDefinition);
        FavoriteDaoProvider favoriteDaoProvider = FavoriteDaoProvider.INSTANCE;
        h.a.b.b.d_2 favoriteDaoKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 favoriteDaoDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(FavoriteDao.class));
        favoriteDaoDefinition.c_4 = favoriteDaoProvider;
        favoriteDaoDefinition.a(favoriteDaoKind);
        h.a.b.b.e_2 favoriteDaoOptions = favoriteDaoDefinition.d;
        favoriteDaoOptions.a = dataModule.c;
        favoriteDaoOptions.b = dataModule.d;
        dataModule.a.add(favoriteDaoDefinition);
        DraftDaoProvider contractProvider = DraftDaoProvider.INSTANCE;
        h.a.b.b.d_2 contractKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 contractDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(Contract.class));
        contractDefinition.c_4 = contractProvider;
        contractDefinition.a(contractKind);
        h.a.b.b.e_2 contractOptions = contractDefinition.d;
        contractOptions.a = dataModule.c;
        contractOptions.b = dataModule.d;
        dataModule.a.add(contractDefinition);
        DraftImageDaoProvider adDraftImageDaoProvider = DraftImageDaoProvider.INSTANCE;
        h.a.b.b.d_2 adDraftImageDaoKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 adDraftImageDaoDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(AdDraftImageDao.class));
        adDraftImageDaoDefinition.c_4 = adDraftImageDaoProvider;
        adDraftImageDaoDefinition.a(adDraftImageDaoKind);
        h.a.b.b.e_2 adDraftImageDaoOptions = adDraftImageDaoDefinition.d;
        adDraftImageDaoOptions.a = dataModule.c;
        adDraftImageDaoOptions.b = dataModule.d;
        dataModule.a.add(adDraftImageDaoDefinition);
        DraftFieldDaoProvider adDraftFieldDaoProvider = DraftFieldDaoProvider.INSTANCE;
        h.a.b.b.d_2 adDraftFieldDaoKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 adDraftFieldDaoDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(AdDraftFieldDao.class));
        adDraftFieldDaoDefinition.c_4 = adDraftFieldDaoProvider;
        adDraftFieldDaoDefinition.a(adDraftFieldDaoKind);
        h.a.b.b.e_2 adDraftFieldDaoOptions = adDraftFieldDaoDefinition.d;
        adDraftFieldDaoOptions.a = dataModule.c;
        adDraftFieldDaoOptions.b = dataModule.d;
        dataModule.a.add(adDraftFieldDaoDefinition);
        // UserSessionProvider is the factory bound to UserRepository.
        UserSessionProvider userSessionProvider = UserSessionProvider.INSTANCE;
        h.a.b.b.d_2 userRepositoryKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 userRepositoryDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(UserRepository.class));
        userRepositoryDefinition.c_4 = userSessionProvider;
        userRepositoryDefinition.a(userRepositoryKind);
        h.a.b.b.e_2 userRepositoryOptions = userRepositoryDefinition.d;
        userRepositoryOptions.a = dataModule.c;
        userRepositoryOptions.b = dataModule.d;
        dataModule.a.add(userRepositoryDefinition);
        // UserSettingsProvider is the factory bound to FavoriteRepository.
        UserSettingsProvider userSettingsProvider = UserSettingsProvider.INSTANCE;
        h.a.b.b.d_2 favoriteRepositoryKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 favoriteRepositoryDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(FavoriteRepository.class));
        favoriteRepositoryDefinition.c_4 = userSettingsProvider;
        favoriteRepositoryDefinition.a(favoriteRepositoryKind);
        h.a.b.b.e_2 favoriteRepositoryOptions = favoriteRepositoryDefinition.d;
        favoriteRepositoryOptions.a = dataModule.c;
        favoriteRepositoryOptions.b = dataModule.d;
        dataModule.a.add(favoriteRepositoryDefinition);
        // ItemRepositoryProvider is the factory bound to FavoriteManager.
        ItemRepositoryProvider itemRepositoryProvider = ItemRepositoryProvider.INSTANCE;
        h.a.b.b.d_2 favoriteManagerKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 favoriteManagerDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(FavoriteManager.class));
        favoriteManagerDefinition.c_4 = itemRepositoryProvider;
        favoriteManagerDefinition.a(favoriteManagerKind);
        h.a.b.b.e_2 favoriteManagerOptions = favoriteManagerDefinition.d;
        favoriteManagerOptions.a = dataModule.c;
        favoriteManagerOptions.b = dataModule.d;
        dataModule.a.add(favoriteManagerDefinition);
        DraftRepositoryProvider draftRepositoryProvider = DraftRepositoryProvider.INSTANCE;
        h.a.b.b.d_2 draftRepositoryKind = h.a.b.b.d_2.Single;
        h.a.b.b.c_2 draftRepositoryDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(DraftRepository.class));
        draftRepositoryDefinition.c_4 = draftRepositoryProvider;
        draftRepositoryDefinition.a(draftRepositoryKind);
        h.a.b.b.e_2 draftRepositoryOptions = draftRepositoryDefinition.d;
        draftRepositoryOptions.a = dataModule.c;
        draftRepositoryOptions.b = dataModule.d;
        dataModule.a.add(draftRepositoryDefinition);
        modules[2] = dataModule;

        h.a.b.f.a_2 viewModelModule = new h.a.b.f.a_2(false, false);
        UploadAdViewModelProvider uploadAdViewModelProvider = UploadAdViewModelProvider.INSTANCE;
        // This is the only Factory kind in the setup; every other definition is Single.
        h.a.b.b.d_2 uploadAdViewModelKind = h.a.b.b.d_2.Factory;
        h.a.b.b.c_2 uploadAdViewModelDefinition = new h.a.b.b.c_2<>(null, null, Reflection.getOrCreateKotlinClass(UploadAdActivityViewModel.class));
        uploadAdViewModelDefinition.c_4 = uploadAdViewModelProvider;
        uploadAdViewModelDefinition.a(uploadAdViewModelKind);
        // This definition is added through the module's own method with fresh options, not by
        // copying the module flags as the definitions above do.
        viewModelModule.a(uploadAdViewModelDefinition, new h.a.b.b.e_2(false, false, 1));
        modules[3] = viewModelModule;

        // The modules are passed on for loading in this list order.
        List moduleList = CollectionsKt.listOf(modules);
        if (h.a.b.b_2.a.a(h.a.b.e.b_2.INFO)) {
            // Loads the modules and logs the number of definitions and the time taken
            long startNanos = System.nanoTime();
            h.a.b.b_2.a(koinApplication, moduleList);
            // Elapsed nanoseconds become milliseconds; for example, 2,500,000 ns gives 2.5 ms.
            double elapsedNanos = System.nanoTime() - startNanos;
            double elapsedMillis = elapsedNanos / 1E06;
            // The logged total is the root registry size plus every scope's definition count; for
            // example, 12 root plus scopes of 3 and 2 gives 17.
            int size = koinApplication.c.b.a.a.size();
            Iterable definitions = koinApplication.c.a.a.values();
            // The size helper only sets the list's initial capacity, falling back to 10.
            ArrayList definitionSizes = new ArrayList<>(ModuleUtils.sizeOrDefault(definitions, 10));
            for (h.a.b.j.b_2 scopeDefinitions : (Iterable<h.a.b.j.b_2>) definitions) {
                definitionSizes.add(scopeDefinitions.a.size());
            }
            Iterator iterator = definitionSizes.iterator();
            while (iterator.hasNext()) {
                definitionCount += ((Number) iterator.next()).intValue();
            }
            h.a.b.b_2.a.c("total " + (size + definitionCount) + " registered definitions");
            h.a.b.b_2.a.c("load modules in " + elapsedMillis + " ms");
        } else {
            // Without INFO logging, the same list goes into both registries directly, with no
            // timing and no count.
            koinApplication.c.b.a.a(moduleList);
            koinApplication.c.a.a(moduleList);
        }
        return Unit.INSTANCE;
    }
}
