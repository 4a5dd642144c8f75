/*
 * Builds the app's singleton component lazily through Hilt's ApplicationComponentManager, passing
 * the application itself as the Context.
 */
package com.welleto.app.host;

import android.app.Application;

import com.welleto.di.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Holds the app's singleton component, which Hilt's runtime reaches through this class. */
public class MainApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The manager creates SingletonC on the first generatedComponent() call and returns that same
     * instance afterwards.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent.SingletonC(this));

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
