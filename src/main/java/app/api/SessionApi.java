/*
 * Declares the calls a client makes against the measurement service. Getters return the session
 * and identity values. The bundle methods write or remove entries addressed by key and prefix, and
 * getCount, getItems and getSettings read them back.
 */
package app.api;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Session values and stored bundles read from and written to the measurement service.
 */
public interface SessionApi {
    String getSessionToken();

    long getSessionId();

    String getAuthToken();

    String getDeviceId();

    String getUserId();

    void saveBundle(Bundle data);

    void putBundle(String key, String prefix, Bundle data);

    void updateBundle(String key, String prefix, Bundle data);

    void removeKey(String key);

    int getCount(String key);

    void clearKey(String key);

    List getItems(String key, String prefix);

    Map getSettings(String key, String prefix, boolean decoded);
}
