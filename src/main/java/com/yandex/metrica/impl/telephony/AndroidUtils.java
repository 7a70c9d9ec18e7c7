/*
 * Provides helpers that check the device API level and call a system service through a callback.
 * When the service is missing or the call throws, they log a warning and return null.
 */
package com.yandex.metrica.impl.telephony;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

final class AndroidUtils {
    static boolean isApiLevelAtLeast(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    static <S, T> T callSystemService(Function1<S, T> call, Context context, String serviceName,
            String whatItDoes, String serviceClassName) {
        try {
            // The cast is unchecked, so a mismatched type fails only inside the call, still within
            // this try.
            S service = (S) context.getSystemService(serviceName);
            if (service != null) {
                return call.invoke(service);
            }
            Log.w("AndroidUtils", serviceClassName + " is null while " + whatItDoes);
        } catch (Exception e) {
            Log.w("AndroidUtils", whatItDoes + " with " + serviceClassName, e);
        }
        return null;
    }
}
