/*
 * Declares the five DAO getters that AppDatabase_Impl overrides, each creating its DAO on first
 * use and reusing it afterwards.
 */
package com.galvalin.db;

import b.v.s;

import app.core.data.AdDraftDao;
import app.data.AdDraftFieldDao;
import app.data.AdDraftImageDao;
import app.data.FavoriteDao;
import app.data.UserDao;

public abstract class AppDatabase extends s {
	public abstract AdDraftDao getDraftDao();
	public abstract AdDraftFieldDao getDraftFieldDao();
	public abstract AdDraftImageDao getDraftImageDao();
	public abstract FavoriteDao getFavoriteDao();
	public abstract UserDao getUserDao();
}
