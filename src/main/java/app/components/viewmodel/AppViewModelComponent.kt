package app.components.viewmodel

/** Marks the singleton component as the parent the view-model components are built from (see app.di.ViewModelCBuilder). */
interface AppViewModelComponent
