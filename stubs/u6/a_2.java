// Stand-in for R8-merged static helpers of coroutines, kotlin, navigation and measurement: each hands on to the library call.
package u6;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    // The measurement library's event-name tables, in the same order: o0 its internal names, m0 the public ones.
    public static final String[] o0 = com.google.android.gms.measurement.internal.zzjf.zzc;
    public static final String[] m0 = com.google.android.gms.measurement.internal.zzjf.zza;

    // The name at the same index in to as name in from; null when from does not hold it.
    public static String F0(String name, String[] from, String[] to) {
        return com.google.android.gms.measurement.internal.zzle.zza(name, from, to);
    }

    // launch(scope, context, block); a null context (default mask) is the empty context
    public static Job T(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope h(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void h0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static NavController A(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
