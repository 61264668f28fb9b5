/*
 * Builds a Koin module with one entry at startup and starts the global container, which the
 * screens then read through GlobalContext to share scan data.
 */
package com.example.timewraptesting;

import android.app.Application;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import viewmodel.ScanViewModel;

/**
 * Starts the dependency container, whose root scope holds the one ScanViewModel that the screens
 * share.
 */
public final class ScanApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Module module = new Module(false);
        // Root scope, no qualifier, Singleton kind: the lambda runs on the first lookup, and every
        // later lookup returns that same ScanViewModel, as AppTest asserts with assertSame.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, (scope, parameters) -> new ScanViewModel(),
                Kind.Singleton, CollectionsKt.emptyList())));
        // This must run before any screen asks for the view model, which is why it sits in the
        // application's onCreate.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
    }

    @Override
    public final void onTerminate() {
        // Shuts the global container down before the application's own teardown runs.
        GlobalContext.INSTANCE.stopKoin();
        super.onTerminate();
    }
}
