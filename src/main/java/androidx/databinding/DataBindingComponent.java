package androidx.databinding;

/** What the data binding plugin generates for an app whose layouts declare no binding adapters. */
public interface DataBindingComponent {
}
