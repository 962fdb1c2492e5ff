/*
 * Registers one mapper, the app module's, so every DataBindingUtil lookup by layout goes through
 * it.
 */
package androidx.databinding;

/**
 * The merged mapper the data binding plugin generates for the app: DataBindingUtil creates it and asks the app's
 * mapper, which lists tvkit's and the base adapters' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quavovan.iqtv.DataBinderMapperImpl());
    }
}
