package app.components.activity

/** Marks the singleton component as the parent the activity components are built from (see app.di.RetainedComponent). */
interface AppActivityComponent
