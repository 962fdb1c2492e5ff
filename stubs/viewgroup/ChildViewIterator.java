// Stand-in for the iterator androidx.core.view.ViewGroupKt.iterator(ViewGroup) returns: hands on to it.
package viewgroup;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ChildViewIterator implements Iterator<View> {
    private final Iterator<View> children;

    public ChildViewIterator(ViewGroup viewGroup) {
        children = androidx.core.view.ViewGroupKt.iterator(viewGroup);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }
}
