package androidx.databinding;

/**
 * The merged mapper the data binding plugin generates for the app: DataBindingUtil creates it and asks the app's
 * mapper, which lists tvkit's and the base adapters' mappers as its dependencies.
 * The app's mapper is named here (loaded on the first lookup) while pom.xml still leaves it out of the compile.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.quavovan.iqtv");
    }
}
