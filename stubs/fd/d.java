// Stand-in for the shrunk name of kotlin.Lazy: hands on to a kotlin Lazy (c9.a_2.K makes one).
package fd;

public final class d<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public d(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
