package app.auth

/** The sign-in fragments' entry points into the fragment component (app.di.ApplicationComponent), as Hilt generates them. */
interface HostLoginFragment_GeneratedInjector

interface LoginFragment_GeneratedInjector

interface VerificationFragment_GeneratedInjector

interface RegisterNewUserFragment_GeneratedInjector
