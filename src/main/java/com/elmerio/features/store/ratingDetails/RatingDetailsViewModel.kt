package com.elmerio.features.store.ratingDetails

import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords

/** Loads the ratings of a product or an order; [translations] words its messages. */
class RatingDetailsViewModel(
    val repository: AppDataRepository,
    val translations: LanguageWords,
) : BaseViewModel()
