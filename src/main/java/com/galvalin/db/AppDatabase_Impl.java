/*
 * Concrete database class that builds the open helper from a configuration, registers the five
 * tables for change tracking and hands out one lazily created DAO per type. Each getter uses the
 * same double-checked locking on this object. Concurrent first calls therefore still produce a
 * single DAO, which later calls reuse without locking.
 */
package com.galvalin.db;

import android.content.Context;

import b.v.t;

import app.core.data.AdDraftDao;
import app.data.AdDraftDaoImpl;
import app.data.AdDraftFieldDao;
import app.data.AdDraftFieldDaoImpl;
import app.data.AdDraftImageDao;
import app.data.AdDraftImageDaoImpl;
import app.data.FavoriteDao;
import app.data.FavoriteDaoImpl;
import app.data.OpenHelperDelegate;
import app.data.UserDao;
import app.data.UserDaoImpl;

import java.util.HashMap;
import java.util.Set;

import androidx.room.InvalidationTracker;

/**
 * SQL database implementation
 */

public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * Volatile so that the unlocked first check in each getter sees a fully constructed DAO
	 * published by another thread.
	 */
	public volatile UserDao userDao;
	public volatile FavoriteDao favoriteDao;
	public volatile AdDraftDao draftDao;
	public volatile AdDraftImageDao draftImageDao;
	public volatile AdDraftFieldDao draftFieldDao;

	//Creates [SupportSQLiteOpenHelper]
	@Override
	public b.x.a.c_2 a(b.v.a_2 config) {
		t _openCallback = new t(config, new OpenHelperDelegate(this, 2), "1a3e0c4f5de9e45b37dd685e585b1d3e", "ce00dc760c9e06d3b32ff093043b84c7");
		Context context = config.b;
		String name = config.c;
		// Context and name are read from the configuration, and a null context aborts with
		// IllegalArgumentException before any helper is created.
		if (context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		final b.x.a.c_2.b_2 _sqliteConfig = new b.x.a.c_2.b_2(context, name, _openCallback);
		
		b.x.a.c_2 _helper = config.a.a(_sqliteConfig);
		return _helper;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		
		// Change tracking covers exactly these five tables, and no shadow tables or views are
		// registered, hence the two empty maps.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","favorites","ad_draft","ad_draft_image","ad_draft_field");
	}

	//Returns the AdDraftDao
	@Override
	public AdDraftDao getDraftDao() {
		if (draftDao != null) {
			return draftDao;
		}
		
		// The second null check under the lock covers two threads that both saw null above: only
		// the first to enter constructs the DAO, and the other returns that same instance.
		synchronized(this) {
			if(draftDao == null) {
				draftDao = new AdDraftDaoImpl(this);
			}
			return draftDao;
		}
	}

	//Returns the AdDraftFieldDao
	@Override
	public AdDraftFieldDao getDraftFieldDao() {
		if (draftFieldDao != null) {
			return draftFieldDao;
		}

		synchronized(this) {
			if(draftFieldDao == null) {
				draftFieldDao = new AdDraftFieldDaoImpl(this);
			}
			return draftFieldDao;
		}
	}

	//Returns the AdDraftImageDao
	@Override
	public AdDraftImageDao getDraftImageDao() {
		if (draftImageDao != null) {
			return draftImageDao;
		}

		synchronized(this) {
			if(draftImageDao == null) {
				draftImageDao = new AdDraftImageDaoImpl(this);
			}
			return draftImageDao;
		}
	}

	//Returns the FavoriteDao
	@Override
	public FavoriteDao getFavoriteDao() {
		if (favoriteDao != null) {
			return favoriteDao;
		}

		synchronized(this) {
			if(favoriteDao == null) {
				favoriteDao = new FavoriteDaoImpl(this);
			}
			return favoriteDao;
		}
	}

	//Returns the UserDao
	@Override
	public UserDao getUserDao() {
		if (userDao != null) {
			return userDao;
		}

		synchronized(this) {
			if(userDao == null) {
				userDao = new UserDaoImpl(this);
			}
			return userDao;
		}
	}
}
