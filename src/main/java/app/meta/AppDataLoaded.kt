package app.meta

import app.shared.BaseResult
import com.elmerio.models.appArchitecture.AppData
import kotlinx.parcelize.Parcelize

/** The app's schema arrived and was saved: [appData] says which screens come next. */
@Parcelize
data class AppDataLoaded(val appData: AppData) : BaseResult()
