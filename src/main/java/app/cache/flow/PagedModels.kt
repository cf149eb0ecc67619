package app.cache.flow

import com.elmerio.models.BlogArticle
import com.elmerio.models.Comment

/** The models `TypeProviderLambda`'s tokens name, as its page fetch (`pageRangeLambda`) answers them: a tag's articles
 *  (kinds 0 and 1), a page's comments (kind 2). */
typealias CategoryTypeList = ArrayList<BlogArticle>
typealias SuperLoyaltySetting = ArrayList<BlogArticle>
typealias BankCardModel = Comment
