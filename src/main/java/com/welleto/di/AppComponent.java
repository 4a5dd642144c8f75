/*
 * Builds the app's object graph with SingletonC at its root and hands it to Hilt's runtime one
 * level at a time. MainApplication creates SingletonC. Hilt then calls retainedComponentBuilder to
 * get an ActivityRetainedC, activityComponentBuilder to get an ActivityC, and
 * getViewModelComponentBuilder to get a ViewModelC. Each lower component keeps only a reference to
 * that one SingletonC, so they all draw on the same providers. The view-model map built at the end
 * of SingletonC's constructor is the single source: ActivityC derives its key set from it and
 * ViewModelC returns it as the factory map.
 */
package com.welleto.di;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.welleto.app.host.MainActivity;
import com.welleto.app.host.MainActivity_GeneratedInjector;
import com.welleto.data.pref.DataStoreManager;
import com.welleto.data.repository.ApplicationRepository;
import com.welleto.data.repository.ApplicationRepository_Factory;
import com.welleto.data.repository.AuthRepository;
import com.welleto.data.repository.AuthRepository_Factory;
import com.welleto.data.repository.CommentsRepository;
import com.welleto.data.repository.CommentsRepository_Factory;
import com.welleto.data.repository.CoursesRepository;
import com.welleto.data.repository.CoursesRepository_Factory;
import com.welleto.data.repository.InspirationRepository;
import com.welleto.data.repository.InspirationRepository_Factory;
import com.welleto.data.repository.NotificationRepository;
import com.welleto.data.repository.NotificationRepository_Factory;
import com.welleto.data.repository.StatisticsRepository;
import com.welleto.data.repository.StatisticsRepository_Factory;
import com.welleto.data.repository.UserProjectRepository;
import com.welleto.data.repository.UserProjectRepository_Factory;
import com.welleto.data.repository.UserQuestionRepository;
import com.welleto.data.repository.UserQuestionRepository_Factory;
import com.welleto.data.repository.UserRepository;
import com.welleto.data.repository.UserRepository_Factory;
import com.welleto.presentation.common.viewmodels.AAQViewModel;
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel;
import com.welleto.presentation.common.viewmodels.TooltipViewModel;
import com.welleto.presentation.common.viewmodels.VideoPlayerViewModel;
import com.welleto.presentation.ui.forgotPasswordScreen.ForgotPasswordViewModel;
import com.welleto.presentation.ui.galleryScreen.GalleryViewModel;
import com.welleto.presentation.ui.homeScreen.HomeViewModel;
import com.welleto.presentation.ui.inspirationScreen.InspirationViewModel;
import com.welleto.presentation.ui.inboxScreen.InboxViewModel;
import com.welleto.presentation.ui.loginScreen.LoginViewModel;
import com.welleto.presentation.ui.mapsScreen.MapsViewModel;
import com.welleto.presentation.ui.messagesScreen.MessagesViewModel;
import com.welleto.presentation.ui.otpVerification.OTPVerificationViewModel;
import com.welleto.presentation.ui.profileScreen.ProfileViewModel;
import com.welleto.presentation.ui.sceneviewScreen.SceneViewScreenViewModel;
import com.welleto.presentation.ui.signupScreen.SignUpViewModel;
import com.welleto.presentation.ui.splashScreen.SplashViewModel;
import com.welleto.presentation.ui.stepsScreen.StepsScreenViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's dependency graph, written in the form Hilt's code generator would give it: a singleton
 * component built once by the Application, and the activity-retained, activity and view-model
 * components that Hilt's runtime asks for through entry points. Singletons are held once
 * (DoubleCheck); everything else is built anew on each get().
 */
public final class AppComponent {
    /**
     * Serves only as a namespace for the nested components; the private constructor keeps it from
     * being instantiated.
     */
    private AppComponent() {}

    /**
     * The root component and the only one here that owns providers. MainApplication's component
     * manager holds the one instance, and every lower component points back to it.
     */
    public static final class SingletonC implements GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        /**
         * Yields the application context captured by the constructor, never an activity, so
         * TooltipViewModel and VideoPlayerViewModel are given the application.
         */
        final Provider<Context> contextProvider;
        /**
         * Cached through DoubleCheck, so the AuthInterceptor behind the HTTP client and the seven
         * view models that take a DataStoreManager all receive the same instance.
         */
        final Provider<DataStoreManager> dataStoreManagerProvider;
        /**
         * One client handed to every service factory; its AuthInterceptor is built over the same
         * cached DataStoreManager provider.
         */
        final Provider<OkHttpClient> httpClientProvider;
        /**
         * One cached builder that each of the ten service factories receives together with the
         * client.
         */
        final Provider<Retrofit.Builder> retrofitBuilderProvider;
        /**
         * Repository providers are left uncached while the services under them are cached. For
         * example, creating LoginViewModel and then SignUpViewModel calls
         * authRepositoryProvider.get() twice, which yields two AuthRepository objects wrapping one
         * AuthService.
         */
        final Provider<ApplicationRepository> applicationRepositoryProvider;
        final Provider<AuthRepository> authRepositoryProvider;
        final Provider<CommentsRepository> commentsRepositoryProvider;
        final Provider<CoursesRepository> coursesRepositoryProvider;
        final Provider<InspirationRepository> inspirationRepositoryProvider;
        final Provider<NotificationRepository> notificationRepositoryProvider;
        final Provider<StatisticsRepository> statisticsRepositoryProvider;
        final Provider<UserProjectRepository> userProjectRepositoryProvider;
        final Provider<UserQuestionRepository> userQuestionRepositoryProvider;
        final Provider<UserRepository> userRepositoryProvider;
        /**
         * Maps each view-model class to its provider, for all eighteen view models. It is
         * unmodifiable once built and is the source of both the key set and the factory map Hilt
         * reads.
         */
        final Map<Class<?>, javax.inject.Provider<ViewModel>> viewModelProviders;

        /**
         * Fields are set in dependency order. Each provider is assigned before any factory that is
         * given it, because a factory keeps the reference it receives. The view-model map is built
         * only once every field is set.
         */
        @SuppressWarnings("unchecked")
        public SingletonC(Context applicationContext) {
            // A plain lambda rather than DoubleCheck, since it only returns the one context
            // captured here.
            contextProvider = () -> applicationContext;
            // DoubleCheck runs the module's factory at most once, at the first get(), and returns
            // that result afterwards.
            dataStoreManagerProvider = DoubleCheck.provider(NetworkModule_ProvideDataStoreManagerFactory.create(contextProvider));
            httpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(AuthInterceptor_Factory.create(dataStoreManagerProvider)));
            // A local rather than a field, because only the Retrofit builder below needs the
            // converter.
            Provider<GsonConverterFactory> converterProvider = DoubleCheck.provider(NetworkModule_ProvideConverterFactoryFactory.create());
            retrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(converterProvider));
            // The same pattern repeats for all ten repositories: a DoubleCheck-cached service
            // built from the shared client and builder, wrapped in an uncached repository factory.
            // The blocks differ only in the service and repository they name.
            applicationRepositoryProvider = ApplicationRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideApplicationServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            authRepositoryProvider = AuthRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideAuthServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            commentsRepositoryProvider = CommentsRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideCommentsServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            coursesRepositoryProvider = CoursesRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideCoursesServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            inspirationRepositoryProvider = InspirationRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideInspirationServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            notificationRepositoryProvider = NotificationRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideNotificationServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            statisticsRepositoryProvider = StatisticsRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideStatisticsServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            userProjectRepositoryProvider = UserProjectRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideUserProjectServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            userQuestionRepositoryProvider = UserQuestionRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideUserQuestionServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            userRepositoryProvider = UserRepository_Factory.create(DoubleCheck.provider(
                    NetworkModule_ProvideUserServiceFactory.create(httpClientProvider, retrofitBuilderProvider)));
            // Built last, after every provider field is set. The unmodifiable wrapper means
            // callers of getHiltViewModelMap cannot add or remove entries.
            viewModelProviders = Collections.unmodifiableMap(ViewModelC.viewModels(this));
        }

        /**
         * Each build() makes a new ActivityRetainedC bound to this SingletonC, with its own
         * retained lifecycle.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder() {
                @Override
                public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                    return this;
                }

                @Override
                public ActivityRetainedComponent build() {
                    return new ActivityRetainedC(SingletonC.this);
                }
            };
        }
    }

    /**
     * Lives for an activity's retained scope. It adds only its own lifecycle and the path down to
     * ActivityC, passing the SingletonC along.
     */
    static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        final SingletonC singletonC;
        /**
         * Created once per component; getActivityRetainedLifecycle returns this same object on
         * every call.
         */
        final ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        ActivityRetainedC(SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // A new ActivityC on each build, skipping this retained component, so
                    // activity-level code reaches only singleton providers.
                    return new ActivityC(singletonC);
                }
            };
        }
    }

    /**
     * Created once per activity. It serves MainActivity's injection and gives Hilt's view-model
     * factory the keys and the builder it needs.
     */
    static final class ActivityC implements ActivityComponent, GeneratedComponent,
            MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        final SingletonC singletonC;

        ActivityC(SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // MainActivity has no injected fields.
        }

        /**
         * Pairs the key set with a view-model builder; Hilt's factory uses the keys to pick which
         * view models it creates through a ViewModelC.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        /**
         * Builds a fresh HashMap on each call, with one true value per class in
         * viewModelProviders, so the eighteen entries give eighteen keys. A class missing from
         * viewModels gets no key and is left to the default factory.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (Class<?> key : singletonC.viewModelProviders.keySet()) {
                keys.put(key, true);
            }
            return keys;
        }

        /**
         * Returns a new builder on each call; its setters drop their arguments and return the same
         * builder.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder() {
                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    // Each build makes a new ViewModelC, yet all of them return the singleton's
                    // one map.
                    return new ViewModelC(singletonC);
                }
            };
        }
    }

    /**
     * Answers the view-model factory's entry-point queries; it owns nothing and only returns maps.
     */
    static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final SingletonC singletonC;

        ViewModelC(SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        /** Each view model that a screen gets through hiltViewModel(), built with its dependencies. */
        static Map<Class<?>, javax.inject.Provider<ViewModel>> viewModels(SingletonC c) {
            // Each lambda runs on every get(), so each request constructs a new view model. The
            // providers it calls decide what is shared: DataStoreManager and services are cached,
            // while repositories are built anew.
            Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
            map.put(SplashViewModel.class, () -> new SplashViewModel(c.dataStoreManagerProvider.get()));
            map.put(LoginViewModel.class, () -> new LoginViewModel(c.authRepositoryProvider.get(), c.dataStoreManagerProvider.get()));
            map.put(SignUpViewModel.class, () -> new SignUpViewModel(c.authRepositoryProvider.get(), c.dataStoreManagerProvider.get()));
            map.put(OTPVerificationViewModel.class, () -> new OTPVerificationViewModel(c.authRepositoryProvider.get(), c.dataStoreManagerProvider.get()));
            map.put(ForgotPasswordViewModel.class, () -> new ForgotPasswordViewModel(c.authRepositoryProvider.get()));
            map.put(AAQViewModel.class, () -> new AAQViewModel(c.userQuestionRepositoryProvider.get(), c.dataStoreManagerProvider.get()));
            // The widest entry, with five dependencies passed in the order courses, application,
            // statistics, user projects, DataStoreManager. This order must match
            // GuideInfoViewModel's constructor.
            map.put(GuideInfoViewModel.class, () -> new GuideInfoViewModel(c.coursesRepositoryProvider.get(),
                    c.applicationRepositoryProvider.get(), c.statisticsRepositoryProvider.get(), c.userProjectRepositoryProvider.get(),
                    c.dataStoreManagerProvider.get()));
            // Constructor references used as providers: get() takes no arguments, so these two
            // view models are built with no dependencies.
            map.put(StepsScreenViewModel.class, StepsScreenViewModel::new);
            map.put(SceneViewScreenViewModel.class, SceneViewScreenViewModel::new);
            // These two entries are the only ones given a Context, and it is always the
            // application one from contextProvider.
            map.put(TooltipViewModel.class, () -> new TooltipViewModel(c.contextProvider.get()));
            map.put(VideoPlayerViewModel.class, () -> new VideoPlayerViewModel(c.contextProvider.get()));
            map.put(HomeViewModel.class, () -> new HomeViewModel(c.coursesRepositoryProvider.get()));
            map.put(ProfileViewModel.class, () -> new ProfileViewModel(c.dataStoreManagerProvider.get()));
            map.put(InspirationViewModel.class, () -> new InspirationViewModel(c.inspirationRepositoryProvider.get()));
            map.put(GalleryViewModel.class, () -> new GalleryViewModel(c.userProjectRepositoryProvider.get()));
            map.put(InboxViewModel.class, () -> new InboxViewModel(c.userQuestionRepositoryProvider.get()));
            // Gets both sides of a question's thread: the question repository and the comments
            // repository.
            map.put(MessagesViewModel.class, () -> new MessagesViewModel(c.userQuestionRepositoryProvider.get(), c.commentsRepositoryProvider.get()));
            map.put(MapsViewModel.class, () -> new MapsViewModel(c.applicationRepositoryProvider.get()));
            return map;
        }

        /**
         * Returns the same unmodifiable map on every call and from every ViewModelC instance.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return singletonC.viewModelProviders;
        }

        /**
         * None of the eighteen view models uses assisted injection here, so this map stays empty.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
