// Stand-in for Fabric's Kit (no network): what Fabric.with takes.
package io.fabric.sdk.android;

/**
 * Empty and not generic, unlike Fabric's Kit, which is typed by its result and declares abstract
 * getVersion, getIdentifier and doInBackground.
 */
public abstract class Kit {
}
