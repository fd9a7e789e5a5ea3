/*
 * Starts a remote settings refresh each time the observed lifecycle owner resumes. The chain
 * begins with the settings cache load, continues with a fetch step on the fetcher's executor, then
 * a success step, and ends with a ForceUpdateListener built from the settings component and this
 * observer. The fetcher, cache and executor all come from the default RemoteSettings component of
 * the app instance.
 */
package com.valdano.simulator_offline.services;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import appcore.CloudApp;

import async.AsyncExecutors;
import async.AsyncResult;
import async.AsyncResultImpl;
import async.CompletionListenerEntry;
import async.MainThreadExecutor;

import chaining.SuccessStep;

import continuations.FetchContinuation;

import remotesettings.RemoteSettings;
import remotesettings.RemoteSettingsComponent;

import remotesettingsfetch.SettingsFetcher;

import update.ForceUpdateListener;

/**
 * Only onResume does work. The other lifecycle callbacks are empty.
 */
public final class ForceUpdateChecker implements DefaultLifecycleObserver {
    // Fetches the remote settings and hands the outcome to ForceUpdateListener on the main thread.
    @Override
    public final void onResume(LifecycleOwner owner) {
        CloudApp app = CloudApp.getInstance();
        app.ensureNotDeleted();
        RemoteSettings component = ((RemoteSettingsComponent) app.components.get(RemoteSettingsComponent.class)).getDefault();
        SettingsFetcher remoteConfig = component.fetcher;
        AsyncResult cached = remoteConfig.cache.load();
        FetchContinuation continuation = new FetchContinuation(2, 0L, remoteConfig);
        // continueWithAsync runs the fetch continuation on remoteConfig.executor after the cache
        // load, and onSuccessAsync attaches a further step to that result.
        AsyncResultImpl result = cached.continueWithAsync(remoteConfig.executor, continuation).onSuccessAsync(new SuccessStep(26));
        ForceUpdateListener listener = new ForceUpdateListener(component, this);
        MainThreadExecutor mainExecutor = AsyncExecutors.MAIN_THREAD;
        CompletionListenerEntry entry = new CompletionListenerEntry(mainExecutor, listener);
        // The listener is queued first and flushIfComplete is called right after, so a result that
        // had already finished still reaches the listener.
        result.listenerQueue.add(entry);
        result.flushIfComplete();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
