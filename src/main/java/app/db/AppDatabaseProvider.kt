/*
 * Opens the database lazily from the scope's Context. There is no destructive fallback and only
 * the 1 to 2 migration, so Room throws for any other version step instead of rebuilding and losing
 * data.
 */
package app.db

import android.content.Context
import androidx.room.Room
import app.data.Migrations
import com.galvalin.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the Room database in the file "galvalin.db", with the 1 to 2
 * migration that adds the draft tables.
 */
object AppDatabaseProvider : Function2<Scope, DefinitionParameters, AppDatabase> {
  override fun invoke(receiver: Scope, it: DefinitionParameters): AppDatabase {
    return Room.databaseBuilder(receiver.get<Context>(Context::class, null, null), AppDatabase::class.java, "galvalin.db")
        .addMigrations(Migrations.MIGRATION_1_2)
        .build()
  }
}
