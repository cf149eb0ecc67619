package sf

/** kotlinx-coroutines' `FlowCollector` under the short name `app.cache.flow.OffersCollector` implements. */
typealias i<T> = kotlinx.coroutines.flow.FlowCollector<T>
