package com.elmerio.features.store.blogs

import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel

/** Loads the store's blogs, their categories and articles, a page at a time. */
class BlogsViewModel(
    val repository: AppDataRepository,
) : BaseViewModel()
