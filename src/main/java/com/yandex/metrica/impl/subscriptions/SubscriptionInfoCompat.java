/*
 * Reads a subscription's country and network codes as integers, using the string getters that
 * @TargetApi(29) marks as API 29 calls.
 */
package com.yandex.metrica.impl.subscriptions;

import android.annotation.TargetApi;
import android.telephony.SubscriptionInfo;

@TargetApi(29)
public final class SubscriptionInfoCompat {

    public static Integer getMcc(SubscriptionInfo info) {
        return toInteger(info.getMccString());
    }

    public static Integer getMnc(SubscriptionInfo info) {
        return toInteger(info.getMncString());
    }

    /**
     * Returns null for any input Integer.valueOf rejects, including null; "250" gives 250, "01"
     * gives 1, "x" gives null.
     */
    private static Integer toInteger(String value) {
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
