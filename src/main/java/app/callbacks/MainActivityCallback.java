/*
 * One-argument function that casts its argument to an Integer id and asks the activity's
 * searchModel to load that item, passing BooleanDiscardLambda.INSTANCE as the second argument.
 */
package app.callbacks;

import com.quavovan.iqtv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainActivityCallback extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object p) {
        Integer id = (Integer) p;
        activity.searchModel.loadItem(id, BooleanDiscardLambda.INSTANCE);
        return Unit.INSTANCE;
    }

    public MainActivityCallback(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

}
