/*
 * Dagger provider that creates a new CoursesRepository on each get call from the CoursesService
 * supplied by the wrapped provider.
 */
package com.welleto.data.repository;

import com.welleto.data.network.services.CoursesService;

import dagger.internal.Provider;

public final class CoursesRepository_Factory implements Provider {
    private final Provider coursesServiceProvider;

    public CoursesRepository_Factory(Provider provider) {
        this.coursesServiceProvider = provider;
    }

    public static CoursesRepository_Factory create(Provider provider) {
        return new CoursesRepository_Factory(provider);
    }

    public static CoursesRepository newInstance(CoursesService coursesService) {
        return new CoursesRepository(coursesService);
    }

    @Override
    public CoursesRepository get() {
        // The service provider is asked on every call, and the raw result is cast to
        // CoursesService.
        return newInstance((CoursesService) this.coursesServiceProvider.get());
    }
}
