/*
 * Application class whose whole behaviour is inherited from MainApplication.
 */
package com.galvalin;

import app.main.MainApplication;

public final class App extends MainApplication {
}
