/*
 * Binds a loading and error layout to a MainFragment and routes its two buttons back through
 * onClick. The constructor maps six views, clears their binding tags, creates one ClickListener
 * per id and calls invalidateAll. executeBindings then attaches those listeners once bit 0x2 is
 * pending. setMainFragment stores the fragment that onClick reads, and id 2 reloads the code held
 * by that fragment's CodeViewModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.NoOpStateHandler;
import com.quavovan.iqtv.MainFragment;
import com.quavovan.iqtv.R;
import app.viewmodels.CodeViewModel;
import app.repository.CodeInfo;

import callback.ClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressErrorBinding extends MainFragmentBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    public final ClickListener mListener;
    public final ClickListener mListener2;

    public ProgressErrorBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, ProgressErrorBinding.viewIdMap));
    }

    private ProgressErrorBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Indices 3 to 5 come from viewIdMap; indices 0 to 2 are absent from it, so mapBindings
        // reaches those views through their binding tags.
        super(dataBindingComponent, view, (LinearLayout) array[5], (Button) array[1], (ProgressBar) array[3], (LinearLayout) array[0], (TextView) array[4], (Button) array[2]);
        // -1 sets every flag bit; invalidateAll at the end of this constructor replaces it with 0x2 alone.
        this.pendingFlags = -1L;
        this.retryButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        // Storing this binding under R.id.dataBinding lets the data-binding library find it again
        // from the root view.
        view.setTag(R.id.dataBinding, (Object) this);
        // Ids 2 and 1 pick the matching case in onClick; executeBindings attaches id 1 to retryButton and id 2
        // to actionButton.
        this.mListener2 = new ClickListener((ClickListener.ClickHandler) this, 2);
        this.mListener = new ClickListener((ClickListener.ClickHandler) this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setMainFragment(final MainFragment mainFragment) {
        this.mainFragment = mainFragment;
        synchronized (this) {
            // Bit 0x1 marks the fragment as changed; executeBindings only tests 0x2, so this bit on its own
            // attaches no listeners.
            this.pendingFlags |= 0x1L;
        }
        synchronized (this) {}
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n) {
        switch (n) {
            // With a fragment set, id 1 only calls getClass on it; with no fragment, it does
            // nothing.
            case 1: {
                final MainFragment mainFragment = this.mainFragment;
                if (((mainFragment != null) ? 1 : 0) != 0) {
                    mainFragment.getClass();
                    return;
                }
                break;
            }
            case 2: {
                // Retry: reload the currently entered code
                final MainFragment mainFragment2 = this.mainFragment;
                if (((mainFragment2 != null) ? 1 : 0) != 0) {
                    mainFragment2.getClass();
                    System.out.println("++++++++++++retry");
                    // Reading codeViewModel follows the Kotlin lateinit pattern: when it is null
                    // an UninitializedPropertyAccessException is thrown, and the throw null after
                    // it is never reached.
                    final CodeViewModel codeViewModel = mainFragment2.codeViewModel;
                    CodeInfo codeInfo;
                    if (codeViewModel != null) {
                        codeInfo = codeViewModel.codeLiveData.getValue();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("codeViewModel");
                        throw null;
                    }
                    String code;
                    // Falls back to an empty string when the LiveData holds no CodeInfo or its
                    // code is null, so on this path loadCode always gets a non-null string; for
                    // example, an empty LiveData leads to loadCode("", ...).
                    if (codeInfo != null) {
                        code = codeInfo.code;
                        if (code == null) {
                            code = "";
                        }
                    } else {
                        code = "";
                    }
                    codeViewModel.loadCode(code, NoOpStateHandler.INSTANCE);
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside the lock means bits set by another thread during
        // binding survive for the next pass instead of being lost.
        long pendingFlags = 0L;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0x0L;
        }
        // With flags 0x3 (fragment set, then invalidated) the listeners are attached; with 0x1
        // alone the test fails and the listeners are left as they were.
        if ((pendingFlags & 0x2L) != 0x0L) {
            this.retryButton.setOnClickListener(this.mListener);
            this.actionButton.setOnClickListener(this.mListener2);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setMainFragment is replaced; the
            // resulting 0x2 still attaches both listeners.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.linearProgressIndicator, 3);
        ProgressErrorBinding.viewIdMap.put(R.id.loadingText, 4);
        ProgressErrorBinding.viewIdMap.put(R.id.errorButtonsHolder, 5);
    }
}
