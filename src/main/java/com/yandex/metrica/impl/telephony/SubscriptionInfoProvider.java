/*
 * Reads the device's active SIM subscriptions from the telephony subscription system service and
 * turns each into a SubscriptionData with country and network codes, a data-roaming flag and the
 * carrier name. On API 29 and later the codes are read through SubscriptionInfoAccessor, and on
 * older releases through the plain int getters. A null result from the service call gives an empty
 * list.
 */
package com.yandex.metrica.impl.telephony;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubscriptionInfoProvider {
    public static final SubscriptionInfoProvider INSTANCE = new SubscriptionInfoProvider();

    private SubscriptionInfoProvider() {}

    public static final List<SubscriptionData> getActiveSubscriptions(Context context) {
        List<SubscriptionData> list;
        // The lambda runs against the SubscriptionManager; a null return here sends control to the
        // empty-list branch below.
        Iterable<SubscriptionInfo> iterable = AndroidUtils.callSystemService(
                (SubscriptionManager subscriptionManager) -> subscriptionManager.getActiveSubscriptionInfoList(),
                context, "telephony_subscription_service", "getting active subcription info list", "SubscriptionManager");
        if (iterable != null) {
            // Presizes the list to the iterable's size when it is a Collection, otherwise to 10.
            List<SubscriptionData> list2 = new ArrayList<SubscriptionData>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<SubscriptionInfo> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Integer mcc;
                Integer mnc;
                SubscriptionInfo subscriptionInfo = iterator.next();
                int dataRoaming = subscriptionInfo.getDataRoaming();
                if (AndroidUtils.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
                    mcc = SubscriptionInfoAccessor.getMcc(subscriptionInfo);
                } else {
                    mcc = Integer.valueOf(subscriptionInfo.getMcc());
                }
                if (AndroidUtils.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
                    mnc = SubscriptionInfoAccessor.getMnc(subscriptionInfo);
                } else {
                    mnc = Integer.valueOf(subscriptionInfo.getMnc());
                }
                CharSequence carrierName = subscriptionInfo.getCarrierName();
                // Roaming is true only when getDataRoaming equals DATA_ROAMING_ENABLE; any other
                // value maps to false. A null carrier name stays null.
                list2.add(new SubscriptionData(mcc, mnc, dataRoaming == SubscriptionManager.DATA_ROAMING_ENABLE, carrierName != null ? carrierName.toString() : null));
            }
            list = list2;
        } else {
            // The subscription service was unavailable or the call failed
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
