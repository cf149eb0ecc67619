package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.lambda.SwitchLambda
import java.util.concurrent.atomic.AtomicBoolean

/** Live data whose value, once set, goes to one observer once (a navigation or a message, not a state). */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    val pending: Any = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { SwitchLambda(23, this, observer).invoke(it) }
    }

    override fun setValue(value: T?) {
        (pending as AtomicBoolean).set(true)
        super.setValue(value)
    }
}
