package localization

import app.language.translate
import com.elmerio.models.LanguageWords

/** The word [key] of the store's language in [words] (empty if it has none). */
fun translate(words: LanguageWords, key: String): String = words.translate(key)

/** The word [key] of the store's language (as [translate]). */
fun LanguageWords.getWord(key: String): String = translate(this, key)
