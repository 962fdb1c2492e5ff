// Stand-in for the shrunk name of androidx.leanback.widget.ItemBridgeAdapter: extends it.
package androidx.leanback.widget;

public class o_2 extends ItemBridgeAdapter {
    public o_2(ObjectAdapter adapter) {
        super(adapter);
    }
}
