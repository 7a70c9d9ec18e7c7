/*
 * Reads a subscription's MCC and MNC strings and converts them to Integer, yielding null when a
 * string is absent or not numeric.
 */
package com.yandex.metrica.impl.telephony;

import android.telephony.SubscriptionInfo;

final class SubscriptionInfoAccessor {
    static Integer getMcc(SubscriptionInfo subscriptionInfo) {
        return parse(subscriptionInfo.getMccString());
    }

    static Integer getMnc(SubscriptionInfo subscriptionInfo) {
        return parse(subscriptionInfo.getMncString());
    }

    private static Integer parse(String code) {
        try {
            // Leading zeros are dropped, so "01" becomes 1.
            return Integer.valueOf(code);
        } catch (NumberFormatException e) { // null or not a number
            return null;
        }
    }
}
