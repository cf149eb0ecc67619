package app.cache.flow

private suspend fun fetchProfile(repository: AppDataRepository): Any?
{
    return repository.storeApi.getScopes()
}
