package com.elmerio.features.hostStoreFragment.branches

import app.blog.article.ApiResult
import com.elmerio.models.StoreScope
import kotlinx.parcelize.Parcelize

/** The platform took [scope] as the customer's branch. */
@Parcelize
class ScopeSelected(val scope: StoreScope) : ApiResult()
