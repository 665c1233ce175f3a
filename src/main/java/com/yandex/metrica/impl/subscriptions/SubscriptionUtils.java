/*
 * Turns the device's active SIM subscriptions into SimSubscription values holding MCC, MNC, a
 * data-roaming flag and the carrier name. The info list comes from the telephony subscription
 * service through SystemServiceHelper, which is given a getter plus strings describing the call. A
 * null list gives an empty result.
 */
package com.yandex.metrica.impl.subscriptions;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@TargetApi(23)
@DoNotInline
public final class SubscriptionUtils {

    public static final SubscriptionUtils instance = new SubscriptionUtils();

    private SubscriptionUtils() {
    }

    /**
     * Each SubscriptionInfo maps to exactly one SimSubscription, in the order the service returned
     * them.
     */
    public static final List<SimSubscription> getActiveSubscriptions(Context context) {
        List<SubscriptionInfo> infoList =
                SystemServiceHelper.getService(
                        SubscriptionServiceGetter.INSTANCE,
                        context,
                        Context.TELEPHONY_SUBSCRIPTION_SERVICE,
                        "getting active subcription info list",
                        "SubscriptionManager"
                );
        if (infoList != null) {
            // A List is a Collection, so the capacity is the list's own size, for example 2 for a
            // dual-SIM device; 10 is used only for non-collection iterables.
            ArrayList<SimSubscription> subscriptions = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(infoList, 10));

            for (SubscriptionInfo p : infoList) {
                // The carrier name can be null, so it is only converted to a String when present.
                CharSequence carrierName = p.getCarrierName();
                // From API 29 on, MCC and MNC are read through the compat helper
                subscriptions.add(
                        new SimSubscription(
                                SystemServiceHelper.isAtLeastSdk(Build.VERSION_CODES.Q) ?
                                        SubscriptionInfoCompat.getMcc(p)
                                            : Integer.valueOf(p.getMcc()),
                                SystemServiceHelper.isAtLeastSdk(Build.VERSION_CODES.Q) ?
                                        SubscriptionInfoCompat.getMnc(p)
                                            : Integer.valueOf(p.getMnc()),
                                p.getDataRoaming() == SubscriptionManager.DATA_ROAMING_ENABLE,
                                carrierName != null ? carrierName.toString() : null
                        )
                );

            }

            return subscriptions;
        }
        // This branch is taken when the helper yields no list.
        return CollectionsKt.emptyList();
    }
}
