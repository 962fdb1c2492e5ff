package app.listeners;

import com.google.firebase.inject.Provider;

/**
 * Source whose listeners receive each Provider<T> through onChanged.
 */
public interface Subscribable<T> {

    void subscribe(Listener<T> listener);

    interface Listener<T> {
        void onChanged(Provider<T> data);
    }
}
