/*
 * Holds per-subscription network codes, roaming flag and carrier name; the codes may be null.
 */
package com.yandex.metrica.impl.telephony;

public record SubscriptionData(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {}
