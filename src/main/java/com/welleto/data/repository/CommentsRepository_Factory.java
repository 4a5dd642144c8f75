/*
 * Dagger provider that builds a new CommentsRepository on each get call, passing in the
 * CommentsService from the wrapped provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.CommentsService;

import dagger.internal.Provider;

public final class CommentsRepository_Factory implements Provider {
    private final Provider commentsServiceProvider;

    public CommentsRepository_Factory(Provider provider) {
        this.commentsServiceProvider = provider;
    }

    public static CommentsRepository_Factory create(Provider provider) {
        return new CommentsRepository_Factory(provider);
    }

    public static CommentsRepository newInstance(CommentsService commentsService) {
        return new CommentsRepository(commentsService);
    }

    @Override
    public CommentsRepository get() {
        // Because the Provider is raw, its result must be cast, and a mismatched binding throws
        // ClassCastException here.
        return newInstance((CommentsService) this.commentsServiceProvider.get());
    }
}
