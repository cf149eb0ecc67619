package app.reporting

import app.prefs.SchemaStore
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

/** Reports, in its own scope, that [store]'s saved schema could not be read (the bundled one is used instead). */
class SchemaErrorReporter(private val store: SchemaStore) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.level = SentryLevel.WARNING
        scope.setTag("source", store.javaClass.simpleName)
        Sentry.captureMessage("The saved schema could not be read")
    }
}
