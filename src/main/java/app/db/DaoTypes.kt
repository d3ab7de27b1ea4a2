/*
 * Aliases only rename types; a lookup by DraftDao::class resolves the same class as AdDraftDao.
 */
package app.db

/**
 * The DAO types the Koin providers return, under the names AppDatabase gives them.
 */
typealias DraftDao = app.core.data.AdDraftDao
typealias DraftFieldDao = app.data.AdDraftFieldDao
typealias DraftImageDao = app.data.AdDraftImageDao
typealias FavoriteDao = app.data.FavoriteDao
typealias UserDao = app.data.UserDao
