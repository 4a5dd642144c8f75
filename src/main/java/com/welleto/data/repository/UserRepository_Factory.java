/*
 * Dagger provider that builds a new UserRepository on each get call from the UserService supplied
 * by the wrapped provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.UserService;

import dagger.internal.Provider;

public final class UserRepository_Factory implements Provider {
    private final Provider userServiceProvider;

    public UserRepository_Factory(Provider provider) {
        this.userServiceProvider = provider;
    }

    public static UserRepository_Factory create(Provider provider) {
        return new UserRepository_Factory(provider);
    }

    public static UserRepository newInstance(UserService userService) {
        return new UserRepository(userService);
    }

    @Override
    public UserRepository get() {
        // The service provider is asked on each call, and its raw result is cast to UserService.
        return newInstance((UserService) this.userServiceProvider.get());
    }
}
