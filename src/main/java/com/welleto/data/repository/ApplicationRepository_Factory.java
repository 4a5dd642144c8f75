/*
 * Dagger provider that creates a fresh ApplicationRepository on every get call, wrapping the
 * ApplicationService supplied by the injected provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.ApplicationService;

import dagger.internal.Provider;

public final class ApplicationRepository_Factory implements Provider {
    private final Provider applicationServiceProvider;

    public ApplicationRepository_Factory(Provider provider) {
        this.applicationServiceProvider = provider;
    }

    public static ApplicationRepository_Factory create(Provider provider) {
        return new ApplicationRepository_Factory(provider);
    }

    public static ApplicationRepository newInstance(ApplicationService applicationService) {
        return new ApplicationRepository(applicationService);
    }

    @Override
    public ApplicationRepository get() {
        // The cast is needed because the raw Provider returns Object, and a mismatched binding
        // throws ClassCastException here.
        return newInstance((ApplicationService) this.applicationServiceProvider.get());
    }
}
