package sf

/** kotlinx-coroutines' `FlowCollector` under its short names (`app.cache.flow.OffersCollector`, `app.flow.collect.ChannelEmitLambda`). */
typealias i<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
