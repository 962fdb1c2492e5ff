package app.listeners;

/**
 * Source whose listeners receive each Update<T> through onChanged.
 */
public interface Subscribable<T> {

    void subscribe(Listener<T> listener);

    interface Listener<T> {
        void onChanged(Update<T> data);
    }
}
