/*
 * One class serves several unrelated roles, picked by the constructor used. Depending on that
 * constructor, target holds a SparseBooleanArray builder, a main-looper Handler, an h_2 character
 * buffer, an I_2, a Y0_2 delegate, a g_2 validator or a BottomSheetBehavior, and each role's
 * methods cast target to the type they need. The flag reopened is reused per role: a done flag for
 * the builder and the delegate, a re-entrancy guard for menu closing and runOrPost, and a switch
 * for inset handling. Calling a method built for another role fails at its cast.
 */
package app.json

import C.W_2

import E.l_2

import F4.h_2

import Ff.B_2

import K6.q_2
import K6.r_2
import K6.s_2

import U1.g_2

import W1.F0_2
import W1.H0_2

import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior

import h.I_2

import java.io.Closeable
import java.util.concurrent.Executor

import m.j_2
import m.u_2

import ne.Y0_2
import ne.Z1_2
import ne.h0_2

import u5.z_2

import y2.n_2

open class JsonValueWriter : q_2, u_2, Y0_2 {
    val target: Any?
    var reopened = false

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Id 8 gives an empty SparseBooleanArray for add and build; any other id gives a main-looper
     * Handler for runOrPost.
     */
    constructor(id: Int) {
        this.target = when (id) {
            8 -> SparseBooleanArray()
            else -> Handler(Looper.getMainLooper(), V6.c_2(1))
        }
    }

    constructor(writer: h_2) {
        this.target = writer
        reopened = true
    }

    constructor(executor: Executor) {
        val registry: W_2 = H.b_2.a
        if (registry.f(H.f_2::class.java) != null) {
            l_2(executor)
        }
        target = registry
        reopened = registry.c(H.d_2::class.java)
    }

    constructor(options: t.h_2) {
        target = h_2(0.toByte(), 12)
    }

    constructor(g: g_2?, closed: Boolean) : this(g) {
        reopened = closed
    }

    constructor(behavior: BottomSheetBehavior<*>, closed: Boolean) {
        this.target = behavior
        reopened = closed
    }

    override fun g(menu: j_2): Boolean {
        val menuItem = this.target as I_2
        menuItem.b.onMenuOpened(108, menu)
        return true
    }

    /**
     * The flag blocks re-entry: if dismissPopupMenus or onPanelClosed leads back into a, the
     * nested call returns at once, and clearing the flag afterwards lets the next close run.
     */
    override fun a(menu: j_2, closeAll: Boolean) {
        if (reopened) return
        reopened = true
        val menuItem = this.target as I_2
        menuItem.a.a.dismissPopupMenus()
        menuItem.b.onPanelClosed(108, menu)
        reopened = false
    }

    /**
     * Once c or e has run, the flag stays set, so b stops forwarding values and hands a Closeable
     * one to h0_2.b instead.
     */
    override fun c(hasPartial: Boolean) {
        reopened = true
        val writer = this.target as Y0_2
        writer.c(hasPartial)
    }

    override fun e(throwable: Throwable) {
        reopened = true
        val writer = this.target as Y0_2
        writer.e(throwable)
    }

    override fun b(value: Z1_2) {
        if (reopened) {
            if (value is Closeable) h0_2.b(value as Closeable)
            return
        }
        val writer = this.target as Y0_2
        writer.b(value)
    }

    override fun d(code: Int) {
        val writer = this.target as Y0_2
        writer.d(code)
    }

    /**
     * Padding is rebuilt per enabled side from the initial padding plus the f(7) insets (a left, b
     * top, c right by use here). Margins are set from the same insets, and layout params are
     * reassigned only when a margin actually changed. The insets are returned as received.
     */
    override fun f(v: View, insets: H0_2, initialPadding: r_2): H0_2 {
        val insetsImpl: F0_2 = insets.a
        val systemBars: O1.e_2 = insetsImpl.f(7)
        val displayCutout: O1.e_2 = insetsImpl.f(32)
        val bottomSheetBehavior = this.target as BottomSheetBehavior<*>
        bottomSheetBehavior.w = systemBars.b
        val isRtl = s_2.c(v)
        var paddingBottom = v.paddingBottom
        var paddingLeft = v.paddingLeft
        var paddingRight = v.paddingRight
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = insets.a()
            paddingBottom = bottomSheetBehavior.v + initialPadding.d
        }
        if (bottomSheetBehavior.p) {
            // Start and end swap in RTL: with initial a=16, c=8 and an inset left of 24, LTR gives
            // 16+24=40 and RTL gives 8+24=32.
            paddingLeft = (if (isRtl) initialPadding.c else initialPadding.a) + systemBars.a
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (if (isRtl) initialPadding.a else initialPadding.c) + systemBars.c
        }
        val marginLayoutParams: ViewGroup.MarginLayoutParams = v.getLayoutParams() as ViewGroup.MarginLayoutParams
        var layoutChanged = false

        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != systemBars.a) {
            marginLayoutParams.leftMargin = systemBars.a
            layoutChanged = true
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != systemBars.c) {
            marginLayoutParams.rightMargin = systemBars.c
            layoutChanged = true
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != systemBars.b) {
            marginLayoutParams.topMargin = systemBars.b
            layoutChanged = true
        }
        if (layoutChanged) {
            v.setLayoutParams(marginLayoutParams as android.view.ViewGroup.LayoutParams)
        }
        v.setPadding(paddingLeft, v.paddingTop, paddingRight, paddingBottom)
        // Only with the flag set does m take the d field of the f(32) insets; x() then runs if o
        // or the flag holds.
        if (reopened) bottomSheetBehavior.m = displayCutout.d
        if (bottomSheetBehavior.o || reopened) {
            bottomSheetBehavior.x()
        }
        return insets
    }

    fun onAttach() {}

    fun applyState() {}

    fun isClosed(): Boolean {
        return reopened
    }

    /**
     * Throws if prefix is null, if length is negative or if length exceeds prefix. A validator
     * result of 0 accepts and 1 rejects; any other result, or no validator, returns the flag.
     */
    fun acceptsPrefix(prefix: CharSequence?, length: Int): Boolean {
        if (prefix == null || length < 0 || prefix.length - length < 0) throw IllegalArgumentException()

        val codePointValidator = this.target as g_2?

        return if (codePointValidator == null) {
            isClosed()
        } else {
            when (codePointValidator.a(prefix, length)) {
                0 -> true
                1 -> false
                else -> isClosed()
            }
        }
    }

    /**
     * Both add and build first pass !reopened to B2.a_2.k; build then sets the flag, so any later
     * add or build passes false.
     */
    fun add(i: Int) {
        B2.a_2.k(!reopened)
        val values = this.target as SparseBooleanArray
        values.append(i, true)
    }

    fun build(): n_2 {
        B2.a_2.k(!reopened)
        reopened = true
        return n_2(this.target as SparseBooleanArray)
    }

    /**
     * The lock is held while resource.b() runs, so another thread waits and then finds the flag
     * cleared. Only a nested call from the same thread finds it set, and that call is sent to the
     * handler as message 1, as any forcePost call is.
     */
    @Synchronized
    fun runOrPost(resource: z_2, forcePost: Boolean) {
        if (reopened || forcePost) {
            val handler = this.target as Handler
            handler.obtainMessage(1, resource).sendToTarget()
        } else {
            reopened = true
            resource.b()
            reopened = false
        }
    }

    /**
     * f is read only after j(e, 1) returns, so the char goes into whatever array j leaves in
     * place; e then advances by one.
     */
    fun print(char: Char) {
        val writer = this.target as h_2
        writer.j(writer.e, 1)
        val array = writer.f as CharArray
        val pos = writer.e
        writer.e = pos + 1
        array[pos] = char
    }

    fun print(byte: Byte) {
        (this.target as h_2).s(byte.toLong().toString())
    }

    fun print(short: Short) {
        (this.target as h_2).s(short.toLong().toString())
    }

    fun print(int: Int) {
        (this.target as h_2).s(int.toLong().toString())
    }

    fun print(long: Long) {
        (this.target as h_2).s(long.toString())
    }

    fun print(v: String) {
        (this.target as h_2).s(v)
    }

    /**
     * Fast path: reserves length+2 slots, copies the string after an opening quote, and closes it
     * if every char has a code beyond B_2.b or a zero entry there. For example, "ab" written at
     * e=10 fills 10..13 and leaves e=14.
     */
    fun printQuoted(value: String) {
        val writer = this.target as h_2
        val codeCount = value.length
        val totalSize = codeCount + 2

        writer.j(writer.e, totalSize)
        val targetArray = writer.f as CharArray
        val quoteOffset = writer.e
        val targetOffset = quoteOffset + 1

        targetArray[quoteOffset] = '"'
        value.toCharArray(targetArray, targetOffset, 0, codeCount)
        val lastCopyIndex = codeCount + targetOffset

        var offset = targetOffset

        while (offset < lastCopyIndex) {
            val current = targetArray[offset]
            if (current.code >= B_2.b.size || B_2.b[current.code].toInt() == 0) {
                offset++
                continue
            }
            // Slow path: re-emit the rest of the string, escaping as needed.
            for (index in offset - targetOffset until value.length) {
                writer.j(offset, 2)
                val ch = value[index]
                if (ch.code < B_2.b.size) {
                    val escapeCode = B_2.b[ch.code].toInt()
                    if (escapeCode != 0) {
                        // Code 1 writes the whole B_2.a string; any other nonzero code writes a
                        // backslash followed by that code as a char.
                        if (escapeCode == 1) {
                            val replacement = B_2.a[ch.code]!!
                            writer.j(offset, replacement.length)
                            val array = writer.f as CharArray
                            replacement.toCharArray(array, offset, 0, replacement.length)
                            offset += replacement.length
                            writer.e = offset
                            continue
                        }
                        val escapeReplacement = writer.f as CharArray
                        escapeReplacement[offset] = '\\'
                        escapeReplacement[offset + 1] = escapeCode.toChar()
                        offset += 2
                        writer.e = offset
                        continue
                    }
                }
                val array = writer.f as CharArray
                array[offset] = ch
                offset++
            }
            writer.j(offset, 1)
            val array = writer.f as CharArray
            array[offset] = '"'
            writer.e = offset + 1
            return
        }
        targetArray[lastCopyIndex] = '"'
        writer.e = lastCopyIndex + 1
    }

    /**
     * reopen and resetState clear the flag; close sets it, which stops b from forwarding and makes
     * add and build pass false.
     */
    fun reopen() {
        reopened = false
    }

    fun resetState() {
        reopened = false
    }

    fun close() {
        reopened = true
    }
}
