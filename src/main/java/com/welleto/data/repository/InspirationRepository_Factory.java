/*
 * Dagger provider that creates a fresh InspirationRepository on every get call, wrapping the
 * InspirationService taken from the injected provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.InspirationService;

import dagger.internal.Provider;

public final class InspirationRepository_Factory implements Provider {
    private final Provider inspirationServiceProvider;

    public InspirationRepository_Factory(Provider provider) {
        this.inspirationServiceProvider = provider;
    }

    public static InspirationRepository_Factory create(Provider provider) {
        return new InspirationRepository_Factory(provider);
    }

    public static InspirationRepository newInstance(InspirationService inspirationService) {
        return new InspirationRepository(inspirationService);
    }

    @Override
    public InspirationRepository get() {
        // The raw Provider returns Object, so the service is cast here, and a wrong binding fails
        // with ClassCastException.
        return newInstance((InspirationService) this.inspirationServiceProvider.get());
    }
}
