/*
 * Interface that adds nothing to app.core.data.AdDraftDao beyond its own name.
 */
package app.data;

public interface Contract extends app.core.data.AdDraftDao {}
