package com.elmerio.features.hostStoreFragment

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.job
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The row at [position] as a person finds it: the list scrolled to it (a row already in sight stays where it is),
 * then laid out by its window's frames; null when the list has no such row.
 */
fun RecyclerView.shownRow(position: Int): RecyclerView.ViewHolder? {
    if (position !in 0 until (adapter?.itemCount ?: 0)) return null
    val looper = shadowOf(Looper.getMainLooper())
    scrollToPosition(position)
    looper.idle()
    var frames = 0
    while ((isLayoutRequested || findViewHolderForAdapterPosition(position) == null) && frames++ < 20) looper.idleFor(Duration.ofMillis(16))
    return findViewHolderForAdapterPosition(position)
}

/**
 * None of the view model's requests is still running, so what they answer is on screen: a row taken now is not
 * bound again to another item under the finger (a list changed while a row is held lays out its rows anew).
 */
fun ViewModel.settled(): Boolean = viewModelScope.coroutineContext.job.children.none { it.isActive }
