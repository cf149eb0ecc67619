package app.cache.flow

// Loads one page of up to 20 category products
class FetchPageCall(private val repository: ProductRepository, val categories: String, val sortBy: String, val page: Int) : (suspend () -> Any?) {
    override suspend fun invoke(): Any? = repository.productApi.getCategoryProducts(
        categoryId = categories,
        sortBy = sortBy,
        page = page,
        perPage = 20
    )
}
