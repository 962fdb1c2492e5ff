// Stand-in for the shrunk name of com.google.android.gms.measurement.api.AppMeasurementSdk: hands on to it.
package f7;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class a_2 {
    public final AppMeasurementSdk sdk;

    public a_2(AppMeasurementSdk sdk) {
        this.sdk = sdk;
    }

    // registerOnMeasurementEventListener
    public void a(a_3 listener) {
        sdk.registerOnMeasurementEventListener(listener);
    }

    // AppMeasurementSdk.OnEventListener: onEvent hands on to a, whose arguments come in the shrunk order.
    public interface a_3 extends AppMeasurementSdk.OnEventListener {
        void a(long timestamp, Bundle params, String origin, String name);

        @Override
        default void onEvent(String origin, String name, Bundle params, long timestamp) {
            a(timestamp, params, origin, name);
        }
    }
}
