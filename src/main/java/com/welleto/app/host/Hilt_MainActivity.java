package com.welleto.app.host;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatActivity$1;
import androidx.appcompat.app.AppCompatActivity$2;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider$Factory;

import coil.util._FileSystems;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentViewModel;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

/**
 * Base for MainActivity. It holds the activity's dependency component and injects MainActivity
 * once the context is available.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInstance().generatedComponent();
    }

    /**
     * Injection waits for the context-available callback, so fields are filled before any subclass
     * code that follows super.onCreate runs.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application is a component manager. Otherwise it stays
        // null, and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityRetainedComponentManager componentManager = getComponentManagerInstance().activityRetainedComponentManager;
            this.savedStateHandleHolder = ((ActivityRetainedComponentManager$ActivityRetainedComponentViewModel) ActivityRetainedComponentManager.getViewModelProvider(componentManager.viewModelStoreOwner, componentManager.context).get(BundleKt.getKotlinClass(ActivityRetainedComponentManager$ActivityRetainedComponentViewModel.class))).savedStateHandleHolder;
            SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
            // Extras are set only if absent. onDestroy clears them, so each recreated activity
            // supplies its own.
            if (savedStateHandleHolder.extras == null) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Listeners run in the order they are added, so AppCompat's context setup runs before
     * injection.
     */
    public Hilt_MainActivity() {
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatActivity$1(this));
        addOnContextAvailableListener(new AppCompatActivity$2(this));
        _initHiltInternal();
    }

    public Hilt_MainActivity(int i) {
        super(i);
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new AppCompatActivity$1(this));
        addOnContextAvailableListener(new AppCompatActivity$2(this));
        _initHiltInternal();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManagerInstance();
    }

    /**
     * Double-checked locking creates the manager at most once. The volatile field makes the
     * finished instance visible to other threads.
     */
    public final ActivityComponentManager getComponentManagerInstance() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs after super.onCreate, by which point injection has already happened through
        // the context listener.
        initSavedStateHandleHolder();
    }

    @Override
    public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider$Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt view models are created from the component.
        // requireNonNull throws if the superclass returns no factory.
        DefaultViewModelFactories$InternalFactoryFactory hiltInternalFactoryFactory = ((DefaultViewModelFactories$ActivityEntryPoint) _FileSystems.get(DefaultViewModelFactories$ActivityEntryPoint.class, this)).getHiltInternalFactoryFactory();
        return new HiltViewModelFactory(hiltInternalFactoryFactory.keySet, Objects.requireNonNull(defaultViewModelProviderFactory), hiltInternalFactoryFactory.viewModelComponentBuilder);
    }

    @Override
    public void onDestroy() {
        // Clears this instance's extras so the retained holder does not keep them after the
        // activity is gone.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public void inject() {
        // Later calls do nothing. The flag is set before injecting, so a failed injection is never
        // retried.
        if (!this.injected) {
            this.injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }
}
