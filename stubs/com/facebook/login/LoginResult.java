// Stand-in for the Facebook SDK's LoginResult (no network); never made, since no login succeeds.
package com.facebook.login;

public class LoginResult {
    /**
     * Cannot be made here, unlike the SDK's.
     */
    private LoginResult() {
    }
}
