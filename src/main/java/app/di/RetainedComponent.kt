package app.di

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.internal.GeneratedComponent

/**
 * The activity-retained component (Hilt's ActivityRetainedCImpl): lives across configuration changes in a
 * view model of the activity, and builds the activity components.
 */
class RetainedComponent(@JvmField val appComponent: AppComponentImpl) :
    ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    private val retainedLifecycle: ActivityRetainedLifecycle by lazy {
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
    }

    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityComponentImpl.Builder(appComponent, this)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle

    /** Builds the retained component (Hilt's ActivityRetainedCBuilder), asked for by the application component. */
    class Builder(private val appComponent: AppComponentImpl) : ActivityRetainedComponentBuilder {
        override fun build(): ActivityRetainedComponent = RetainedComponent(appComponent)
    }
}
