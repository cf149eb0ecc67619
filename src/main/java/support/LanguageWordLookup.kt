package support

import com.elmerio.models.LanguageWords

/** The loyalty screens' words: the program page's own, and the common titles. */
object LanguageWordLookup {
    fun lookupWord(words: LanguageWords, key: String): Any = words.pages.loyaltyProgram[key]

    fun lookupTitle(words: LanguageWords, key: String): Any = words.common.titles[key]
}
