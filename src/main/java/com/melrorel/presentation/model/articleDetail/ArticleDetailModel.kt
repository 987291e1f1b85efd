/*
 * Holds an article's detail fields for display and passes them as a Parcelable. It also keeps
 * translation state for the translate component: the chosen language, whether the description
 * counts as translated, and the translated text, with the full description as the source.
 */
package com.melrorel.presentation.model.articleDetail

import android.os.Parcel
import android.os.Parcelable
import com.melrorel.component.translate.TranslateDescriptionObject
import com.melrorel.presentation.model.dream.DreamListModel
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class ArticleDetailModel(
    val id: Int,
    val title: String,
    val date: String,
    val fullDescription: String,
    val url: String?,
    val relatedDreams: List<DreamListModel>
) : Parcelable, TranslateDescriptionObject {

    /**
     * These fields sit outside the constructor, so Parcelize does not write them and data class
     * equals and copy ignore them. A restored or copied model starts again from these defaults.
     */
    private var translatedDesc: String? = null
    private var selectedLanguage: LANGUAGE_TO_TRANSLATE? =
        LANGUAGE_TO_TRANSLATE.fromLocale(Locale.getDefault())
    /**
     * Starts as true when the default locale maps to English.
     */
    private var isTranslatedDesc: Boolean = selectedLanguage == LANGUAGE_TO_TRANSLATE.English

    override fun isTranslatedDesc(): Boolean {
        return isTranslatedDesc
    }

    override fun setTranslatedDesc(translatedDesc: Boolean) {
        this.isTranslatedDesc = translatedDesc
    }

    override fun setTranslatedDesc(translatedDescription: String?) {
        this.translatedDesc = translatedDescription
    }

    override fun getTranslatedDesc(): String? {
        // Null becomes an empty string, so callers get "" until a translation is set.
        if (this.translatedDesc == null) {
            return ""
        } else {
            return this.translatedDesc
        }
    }

    override fun getTranslatedTrailDesc(): String? {
        return null
    }

    override fun getTrailDesc(): String? {
        return null
    }

    override fun setSelectedLanguage(selectedLanguage: LANGUAGE_TO_TRANSLATE?) {
        this.selectedLanguage = selectedLanguage
    }

    override fun getSelectedLanguage(): LANGUAGE_TO_TRANSLATE? {
        return this.selectedLanguage
    }

    override fun getDescription(): String {
        return this.fullDescription
    }
}
