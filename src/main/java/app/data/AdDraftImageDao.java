/*
 * Declares no members; DraftRepositoryProvider fetches it from Koin by this type, through its
 * alias.
 */
package app.data;

public interface AdDraftImageDao {}
