package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import app.views.InjectableConstraintLayout
import com.elmerio.models.appArchitecture.AppData

/**
 * The bottom tabs' bar: draws its rounded background in the schema's tab-bar colour (the app data, injected by the
 * view component).
 */
class CustomBackgroundBottomTabsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    InjectableConstraintLayout(context, attrs, 15) {

    lateinit var appData: AppData

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val color = appData.tabBar?.bg?.toInt()
        if (color != null) {
            backgroundPaint.color = color
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            val radius = height / 4f
            canvas.drawRoundRect(bounds, radius, radius, backgroundPaint)
        }
        super.onDraw(canvas)
    }
}
