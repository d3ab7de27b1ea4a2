// Stand-in for Fabric's Kit (no network): what Fabric.with (d.a.a.a.f_2.a) takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
