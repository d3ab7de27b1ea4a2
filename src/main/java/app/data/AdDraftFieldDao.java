/*
 * Declares no members; DraftRepositoryProvider looks it up from Koin by this type, through its
 * alias.
 */
package app.data;

public interface AdDraftFieldDao {}
