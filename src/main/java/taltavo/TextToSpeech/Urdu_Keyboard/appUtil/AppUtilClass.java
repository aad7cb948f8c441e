/*
 * Static helpers for a connectivity check and a string check. isNetworkConnected uses the older
 * NetworkInfo API below Android M and NetworkCapabilities from M on, and reports false whenever
 * any lookup along the way yields null. isIdValid tells whether an id string holds at least one
 * character.
 */
package taltavo.TextToSpeech.Urdu_Keyboard.appUtil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

public class AppUtilClass {

    private static Context context;

    /**
     * Writes the given context into the static field, so every new instance overwrites the context
     * stored by earlier ones.
     */
    public AppUtilClass(Context _mContext) {

        context = _mContext ;

    }


    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // getActiveNetwork is only available from API 23, so older devices take the
            // NetworkInfo path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Checks the active network is on Mobile Data or Wifi
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    // On this path only Wi-Fi or mobile networks count, so a connected network of
                    // any other type reports false.
                    isConnected = activeNetworkInfo.isConnected()
                            && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                            activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    if (capabilities != null) {
                        // Any of these five transports counts, and validated internet access is
                        // not checked, so a Wi-Fi network with no internet still reports true.
                        isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);

                    }
                }

            }
        }
        // Stays false when the service is missing, there is no active network, or its capabilities
        // are null.
        return isConnected;
    }

    /**
     * Returns true only when id is non-null and non-empty.
     */
    public static boolean isIdValid(String id){
        // TextUtils.isEmpty is also true for null. For example, null and "" give false, while " "
        // gives true because whitespace is not trimmed.
        boolean isValid=false;
        if (id != null && !TextUtils.isEmpty(id))
            isValid=true;

        return isValid;
    }


}
