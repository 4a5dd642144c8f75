/*
 * Dagger provider that creates a new UserQuestionRepository on every get call, using the
 * UserQuestionService supplied by the wrapped provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.UserQuestionService;

import dagger.internal.Provider;

public final class UserQuestionRepository_Factory implements Provider {
    private final Provider userQuestionServiceProvider;

    public UserQuestionRepository_Factory(Provider provider) {
        this.userQuestionServiceProvider = provider;
    }

    public static UserQuestionRepository_Factory create(Provider provider) {
        return new UserQuestionRepository_Factory(provider);
    }

    public static UserQuestionRepository newInstance(UserQuestionService userQuestionService) {
        return new UserQuestionRepository(userQuestionService);
    }

    @Override
    public UserQuestionRepository get() {
        // The cast is needed because the raw Provider returns Object, and a mismatched binding
        // fails here with ClassCastException.
        return newInstance((UserQuestionService) this.userQuestionServiceProvider.get());
    }
}
