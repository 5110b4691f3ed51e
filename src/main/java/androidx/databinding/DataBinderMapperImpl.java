/*
 * Its constructor registers the app's mapper, its item-binder mapper and the permission library's
 * mapper, and the merged base class consults them for every layout lookup.
 */
package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by name; it hands every layout to the app's mapper,
 * which in turn lists the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cydeno.flashwriting.DataBinderMapperImpl());
    addMapper(new com.cydeno.flashwriting.AppItemsBinderMapper());
    addMapper(new com.welsalia.permission.DataBinderMapperImpl());
  }
}
