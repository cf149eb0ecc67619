package com.elmerio.features.store.blogArticle

import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel

/** Loads one blog article and its comments. */
class BlogArticleViewModel(
    val repository: AppDataRepository,
) : BaseViewModel()
