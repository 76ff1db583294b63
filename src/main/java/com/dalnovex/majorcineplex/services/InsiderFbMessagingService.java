/*
 * Firebase messaging service that passes each incoming push to Braze and, when Braze's handler
 * returns true, tries to hand news pushes on. A news push has a destination entry matching
 * newsDetail; its title, message and the whole data map as JSON go into a RemoteMessageEntity. A
 * FetchDataCoroutine gets that entity and the lazily built ConfigHolder and runs on the IO
 * dispatcher in AppScope.appScope.
 */
package com.dalnovex.majorcineplex.services;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

import app.model2.RemoteMessageEntity;


import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.config.ConfigHolder;
import app.config.FetchDataCoroutine;
import app.config.ServiceProviderLambda;

import go.AppScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.text.ViewExtensionsKt;

@SuppressLint({"MissingFirebaseInstanceTokenRefresh"})
public final class InsiderFbMessagingService extends FirebaseMessagingService {
    // Built by ServiceProviderLambda on first use; SYNCHRONIZED makes concurrent first reads run
    // the initializer only once.
    public final Lazy notificationHandler$delegate;

    public InsiderFbMessagingService() {
        ServiceProviderLambda initializer = new ServiceProviderLambda(this, 0);
        this.notificationHandler$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public final void handleNewsNotification(RemoteMessage remoteMessage) {
        // The full data map is turned into JSON before the destination check, even for pushes that
        // are then skipped.
        String dataJson = new Gson().toJson(remoteMessage.getData());
        if (remoteMessage.getData().containsKey("destination") && ViewExtensionsKt.equalsNullable(remoteMessage.getData().get("destination"), "newsDetail")) {
            // A missing key gives an empty string, so a news push without a title or message is
            // still handed on.
            String title = remoteMessage.getData().getOrDefault("title", "");
            ViewExtensionsKt.checkExpressionValueNotNull(title, "getOrDefault(...)");
            String message = remoteMessage.getData().getOrDefault("message", "");
            ViewExtensionsKt.checkExpressionValueNotNull(message, "getOrDefault(...)");
            ViewExtensionsKt.checkParameterNotNull(dataJson, "data");
            RemoteMessageEntity remoteMessageEntity = new RemoteMessageEntity(0, title, message, dataJson);
            ConfigHolder configHolder = (ConfigHolder) this.notificationHandler$delegate.getValue();
            // getClass on configHolder and on its settings throws NullPointerException if either
            // is null, before any coroutine starts.
            configHolder.getClass();
            CoroutineScope appScope = AppScope.appScope;
            configHolder.settings.getClass();
            // Launched and not awaited, so this method returns before the work runs; the work
            // belongs to AppScope.appScope, not to a scope of this service.
            BuildersKt.launch(appScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchDataCoroutine(configHolder, remoteMessageEntity));
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        BrazeFirebaseMessagingService.Companion companion = BrazeFirebaseMessagingService.Companion;
        Context applicationContext = getApplicationContext();
        ViewExtensionsKt.checkExpressionValueNotNull(applicationContext, "getApplicationContext(...)");
        // News handling runs only when this call returns true.
        if (companion.handleBrazeRemoteMessage(applicationContext, remoteMessage)) {
            try {
                handleNewsNotification(remoteMessage);
            } catch (Exception unused) {
                // A malformed news payload is ignored.
            }
        }
    }
}
