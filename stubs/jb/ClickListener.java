// Stand-in for the second shrunk name of the data binding plugin's generated click listener: it is callback.ClickListener.
package jb;

public class ClickListener extends callback.ClickListener {
    public ClickListener(ClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }
}
