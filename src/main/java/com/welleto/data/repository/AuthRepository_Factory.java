/*
 * Dagger provider that builds a new AuthRepository on each get call from the AuthService held by
 * the wrapped provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.AuthService;

import dagger.internal.Provider;

public final class AuthRepository_Factory implements Provider {
    private final Provider authServiceProvider;

    public AuthRepository_Factory(Provider provider) {
        this.authServiceProvider = provider;
    }

    public static AuthRepository_Factory create(Provider provider) {
        return new AuthRepository_Factory(provider);
    }

    public static AuthRepository newInstance(AuthService authService) {
        return new AuthRepository(authService);
    }

    @Override
    public AuthRepository get() {
        // The service is requested afresh on each call, and the raw result is cast to AuthService.
        return newInstance((AuthService) this.authServiceProvider.get());
    }
}
