/*
 * Robolectric tests that feed fake active subscriptions through the shadow subscription manager.
 * They check the SubscriptionData list built by SubscriptionInfoProvider.getActiveSubscriptions,
 * including an empty list when phone-state permission is refused.
 */
package com.yandex.metrica.impl.telephony;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SubscriptionManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's SubscriptionManager, so each test configures what the provider
     * reads through the same context.
     */
    private final ShadowSubscriptionManager manager = shadowOf(context.getSystemService(SubscriptionManager.class));

    @Test
    public void listsActiveSubscriptions() {
        manager.setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setMcc("250").setMnc("01")
                .setDataRoaming(1).setCarrierName("Carrier").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().buildSubscriptionInfo());
        // A builder with no fields set yields null codes and carrier and false roaming; "01"
        // parses to 1 and data roaming 1 maps to true.
        assertEquals(List.of(new SubscriptionData(250, 1, true, "Carrier"), new SubscriptionData(null, null, false, null)),
                SubscriptionInfoProvider.getActiveSubscriptions(context));
    }

    @Test
    public void refusedPermissionGivesEmptyList() {
        manager.setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().buildSubscriptionInfo());
        manager.setReadPhoneStatePermission(false);
        assertEquals(List.of(), SubscriptionInfoProvider.getActiveSubscriptions(context));
    }
}
