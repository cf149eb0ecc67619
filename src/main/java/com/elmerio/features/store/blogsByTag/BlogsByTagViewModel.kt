package com.elmerio.features.store.blogsByTag

import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel

/** Loads the blog articles of one tag. */
class BlogsByTagViewModel(
    val repository: AppDataRepository,
) : BaseViewModel()
