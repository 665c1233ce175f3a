/*
 * Fetches a system service by name and applies a getter to it, turning any thrown error into a
 * logged warning and a null result. Also offers an SDK-level check.
 */
package com.yandex.metrica.impl.subscriptions;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class SystemServiceHelper {

    // null when the getter throws: no such service (null) or no READ_PHONE_STATE
    public static <S, T> T getService(Function1<S, T> getter, Context context, String serviceName,
            String whatFor, String serviceClassName) {
        try {
            // The cast to S is unchecked, so a wrong service type fails inside the getter, where
            // the catch still turns it into null.
            return getter.invoke((S) context.getSystemService(serviceName));
        } catch (Throwable e) {
            // serviceClassName is the log tag and whatFor completes the message, as in "Failed " +
            // whatFor.
            Log.w(serviceClassName, "Failed " + whatFor, e);
            return null;
        }
    }

    /**
     * For example, isAtLeastSdk(29) is true on API 29 and every later level.
     */
    public static boolean isAtLeastSdk(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}
