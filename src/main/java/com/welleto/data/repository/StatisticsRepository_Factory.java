/*
 * Dagger provider that builds a new StatisticsRepository on each get call from the
 * StatisticsService held by the wrapped provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.StatisticsService;

import dagger.internal.Provider;

public final class StatisticsRepository_Factory implements Provider {
    private final Provider statisticsServiceProvider;

    public StatisticsRepository_Factory(Provider provider) {
        this.statisticsServiceProvider = provider;
    }

    public static StatisticsRepository_Factory create(Provider provider) {
        return new StatisticsRepository_Factory(provider);
    }

    public static StatisticsRepository newInstance(StatisticsService statisticsService) {
        return new StatisticsRepository(statisticsService);
    }

    @Override
    public StatisticsRepository get() {
        // The raw result of the service provider is cast to StatisticsService, and the cast fails
        // with ClassCastException on a wrong binding.
        return newInstance((StatisticsService) this.statisticsServiceProvider.get());
    }
}
