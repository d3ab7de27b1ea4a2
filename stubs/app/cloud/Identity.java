// Stand-in for the AWS identity/config holder of the push set-up (no network): it holds no identity.
package app.cloud;

public class Identity {
}
