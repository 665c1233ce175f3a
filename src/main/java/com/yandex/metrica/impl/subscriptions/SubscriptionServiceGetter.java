/*
 * Holds a reusable getter that asks a SubscriptionManager for its active subscription list.
 */
package com.yandex.metrica.impl.subscriptions;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SubscriptionServiceGetter {

    /**
     * The method reference is wrapped as a Kotlin Function1 so it fits the getter parameter of
     * SystemServiceHelper.getService.
     */
    public static final Function1<SubscriptionManager, List<SubscriptionInfo>> INSTANCE =
            SubscriptionManager::getActiveSubscriptionInfoList;
}
