// Stand-in for the shrunk name of the click-listener class the data binding plugin generates (generated.callback.OnClickListener): hands each click on with its source id.
package callback;

import android.view.View;

public class ClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void onClick(int sourceId);
    }

    final ClickHandler handler;
    final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is dropped and the handler gets only the source id, whereas the
        // listener that data binding generates passes the view along with the id.
        handler.onClick(sourceId);
    }
}
