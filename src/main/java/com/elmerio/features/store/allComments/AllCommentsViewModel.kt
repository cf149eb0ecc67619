package com.elmerio.features.store.allComments

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel

/** Lists, posts and reports the comments of a page ([pagesRepository]) or of a product ([commentsRepository]). */
class AllCommentsViewModel(
    val pagesRepository: AppDataRepository,
    val commentsRepository: AnalyticsRepository,
) : BaseViewModel()
