/*
 * Dagger provider that builds a new NotificationRepository on each get call, using the
 * NotificationService obtained from the wrapped provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.NotificationService;

import dagger.internal.Provider;

public final class NotificationRepository_Factory implements Provider {
    private final Provider notificationServiceProvider;

    public NotificationRepository_Factory(Provider provider) {
        this.notificationServiceProvider = provider;
    }

    public static NotificationRepository_Factory create(Provider provider) {
        return new NotificationRepository_Factory(provider);
    }

    public static NotificationRepository newInstance(NotificationService notificationService) {
        return new NotificationRepository(notificationService);
    }

    @Override
    public NotificationRepository get() {
        // The cast is needed because the raw Provider returns Object, and a mismatched binding
        // throws ClassCastException at this point.
        return newInstance((NotificationService) this.notificationServiceProvider.get());
    }
}
