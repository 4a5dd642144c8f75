/*
 * Dagger provider that builds a new DataStoreManager on each get call, using the Context taken
 * from the wrapped provider.
 */
package com.welleto.data.pref;

import android.content.Context;

import dagger.internal.Provider;

public final class DataStoreManager_Factory implements Provider {
    private final Provider contextProvider;

    public DataStoreManager_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static DataStoreManager_Factory create(Provider provider) {
        return new DataStoreManager_Factory(provider);
    }

    public static DataStoreManager newInstance(Context context) {
        return new DataStoreManager(context);
    }

    @Override
    public DataStoreManager get() {
        // The raw Provider returns Object, so a binding of the wrong type fails here with
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
