package app.callbacks;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

// Forwards every observed value to the wrapped callback; kind tells which call site created it.
public final class ObserverDispatcher implements Observer {
    /**
     * Only labels the call site. Every kind, including values outside 0 to 28, runs the same two
     * steps.
     */
    public final int kind;
    public final od.l_2 callback;

    public ObserverDispatcher(int kind, od.l_2 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    // Kotlin functions, and Java ones built on kotlin's Lambda, come as Function1.
    public ObserverDispatcher(int kind, Function1 function1) {
        this(kind, function1::invoke);
    }

    /**
     * LiveData calls this on the main thread. Every value, including null, is passed to the
     * callback unchanged.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        od.l_2 function1 = this.callback;
        // All branches are identical, so adding or changing a kind does not change behaviour.
        // Kinds created in these files are 1, 25 and 27.
        switch (i) {
            case 0:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 1:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 2:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 3:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 4:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 5:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 6:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 7:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 8:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 9:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 10:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 11:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 12:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 13:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 14:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 15:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 16:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 17:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 18:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 19:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 20:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 21:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 22:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 23:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 24:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 25:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 26:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 27:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            case 28:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
            // Any kind above 28 or below 0 ends here with the same forwarding.
            default:
                pd.h_2.f(function1, "$tmp0");
                function1.b(obj);
                return;
        }
    }
}
