package app.cache.flow

/** The other names the request lambdas give the repositories (they call the same APIs). */
typealias ProductRepository = AnalyticsRepository
typealias PagedRepository = AnalyticsRepository
typealias StoreRepository = AppDataRepository
typealias ApiSource1 = AppDataRepository
typealias RepositoryHolder = CheckoutRepository
