package com.elmerio.features.store.settings.sections

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The settings' and loyalty screens' sign-in section (the views its binding places in it). */
class LoginView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
