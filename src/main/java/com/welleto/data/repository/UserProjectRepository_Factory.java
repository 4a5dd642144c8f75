/*
 * Dagger provider that creates a new UserProjectRepository on every get call, wrapping the
 * UserProjectService supplied by the injected provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.UserProjectService;

import dagger.internal.Provider;

public final class UserProjectRepository_Factory implements Provider {
    private final Provider userProjectServiceProvider;

    public UserProjectRepository_Factory(Provider provider) {
        this.userProjectServiceProvider = provider;
    }

    public static UserProjectRepository_Factory create(Provider provider) {
        return new UserProjectRepository_Factory(provider);
    }

    public static UserProjectRepository newInstance(UserProjectService userProjectService) {
        return new UserProjectRepository(userProjectService);
    }

    @Override
    public UserProjectRepository get() {
        // The raw Provider returns Object, so the service is cast here, and a mismatched binding
        // throws ClassCastException.
        return newInstance((UserProjectService) this.userProjectServiceProvider.get());
    }
}
