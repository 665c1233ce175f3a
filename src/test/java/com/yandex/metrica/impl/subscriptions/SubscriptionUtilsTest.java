/*
 * Robolectric test that feeds two fake subscriptions to the shadow SubscriptionManager and checks
 * what SubscriptionUtils.getActiveSubscriptions returns. It checks once with phone-state
 * permission and once without, in that order on the same manager.
 */
package com.yandex.metrica.impl.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder;

import android.telephony.SubscriptionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionUtilsTest {

    @Test
    public void listsActiveSubscriptions() {
        var context = RuntimeEnvironment.getApplication();
        var manager = shadowOf(context.getSystemService(SubscriptionManager.class));
        // The second entry has a non-numeric mcc, no roaming setting and no carrier name, to
        // exercise the null and default paths.
        manager.setActiveSubscriptionInfos(
                newBuilder().setMcc("250").setMnc("01")
                        .setDataRoaming(SubscriptionManager.DATA_ROAMING_ENABLE)
                        .setCarrierName("Carrier").buildSubscriptionInfo(),
                newBuilder().setMcc("x").setMnc("99")
                        .buildSubscriptionInfo());
        // Expected mapping: "250" gives 250, "01" gives 1, DATA_ROAMING_ENABLE gives true; "x"
        // gives a null mcc, unset roaming gives false, and the missing carrier gives null.
        assertEquals(List.of(new SimSubscription(250, 1, true, "Carrier"),
                        new SimSubscription(null, 99, false, null)),
                SubscriptionUtils.getActiveSubscriptions(context));

        // With the permission revoked, the same call is expected to yield an empty list, not null
        // or an exception.
        manager.setReadPhoneStatePermission(false);
        assertEquals(List.of(), SubscriptionUtils.getActiveSubscriptions(context));
    }
}
