// Stand-in for the shrunk name of androidx.leanback.widget.ArrayObjectAdapter: extends it.
package androidx.leanback.widget;

public class a_2 extends ArrayObjectAdapter {
    public a_2(Presenter presenter) {
        super(presenter);
    }
}
