package binder

import androidx.databinding.MergedDataBinderMapper
import com.elmerio.DataBinderMapperImpl

/** The data-binder mapper DataBindingUtil asks (the app's layouts to their bindings), for code that binds a view itself. */
object BinderUtil {
    val mapper: MergedDataBinderMapper = MergedDataBinderMapper().apply { addMapper(DataBinderMapperImpl()) }
}
