package app.viewmodel

import androidx.fragment.app.J_2
import kotlin.jvm.internal.Lambda

class FragmentProvider(
    @JvmField val fragment: J_2,
    @JvmField val classId: Int
) : Lambda<J_2>(0), () -> J_2 {

    override fun invoke(): J_2 {
        return when (classId) {
            0 -> fragment
            else -> fragment
        }
    }
}
