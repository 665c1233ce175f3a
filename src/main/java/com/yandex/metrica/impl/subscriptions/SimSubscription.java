/*
 * Immutable value for one SIM subscription; mcc and mnc are boxed, so either may be null.
 */
package com.yandex.metrica.impl.subscriptions;

public record SimSubscription(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
}
