package com.example.timewraptesting;

import android.app.Application;

import app.ContainerApplication;

import global.GlobalContainer;

import viewmodel.ScanViewModel;

/**
 * Starts the dependency container, whose root scope holds the one ScanViewModel that the screens
 * share.
 */
public final class ScanApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        ContainerApplication application = new ContainerApplication();
        application.container.rootScope.declare(ScanViewModel.class, new ScanViewModel());
        GlobalContainer.application = application;
    }
}
