/*
 * Wraps a one-argument function and, based on an integer selector, converts the incoming value
 * before calling it, or wraps the result in a packed size, packed offset, read-only view or
 * observation. Packed sizes are read as two 32-bit halves of a Long. Either the upper half is kept
 * and the lower half is mapped, or one half becomes one offset coordinate with the other set to
 * zero. Snapshot cases take ids from, or register ids in, shared globals under their lock. The
 * no-argument constructor falls through to the nanosecond-to-millisecond branch.
 */
package app.di

import checks.Failures
import drawing.PaintScope
import frames.FrameCallbacks
import nodes.ContentPaintScope
import observers.ObservedState
import observers.StateObservation
import offsets.OffsetPacker
import sizes.SizePacker
import snapshots.IdSet
import snapshots.ReadOnlyView
import snapshots.SnapshotBase
import snapshots.SnapshotGlobals
import units.PackedOffset
import units.PackedSize

/**
 * Adapts values passed to [function]; [kind] selects the adaptation. The no-argument form
 * hands a nanosecond time on to [FrameCallbacks.onFrameMillis] in milliseconds.
 */
class MappingLambda(val function: Function1<Any?, Any?>, val kind: Int) : Function1<Any?, Any?> {

    /**
     * No branch in invoke matches kind 16, so this instance always takes the else case.
     */
    constructor() : this(FrameCallbacks.onFrameMillis, 16)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-integer Number is truncated by toInt, so 2.7 arrives as 2; function's
                // result is dropped.
                function((value as Number).toInt())
                return Unit
            }
            1 -> {
                val invalid = value as IdSet
                // The increment runs under the shared lock so concurrent callers get distinct ids;
                // postfix ++ hands back the value before incrementing.
                val id = synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.nextId++
                }
                return ReadOnlyView(id, invalid, function)
            }
            2 -> {
                val invalid = value as IdSet
                val snapshot = function(invalid) as SnapshotBase
                synchronized(SnapshotGlobals.lock) {
                    // The new snapshot's id joins openIds under the same lock that guards nextId;
                    // add's result is assigned back to the field.
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.add(snapshot.id())
                }
                return snapshot
            }
            3 -> {
                function((value as Number).toInt())
                return Unit
            }
            4 -> {
                val scope = value as PaintScope
                // value must also be a ContentPaintScope; otherwise the cast below throws, after
                // function has already run.
                function(scope)
                (scope as ContentPaintScope).paintContent()
                return Unit
            }
            5 -> {
                // Keeps the upper 32 bits and maps the lower 32 bits
                val packed = (value as PackedSize).packedValue
                // For packed 0x0000000A_00000014 the upper half is 10 and the lower is 20; a
                // doubling function yields a size packed from (10, 40). A lower half of 0xFFFFFFFF
                // becomes -1 after toInt.
                val lower = (packed and 0xffffffffL).toInt()
                val size = SizePacker.pack((packed shr 32).toInt(), (function(lower) as Number).toInt())
                return PackedSize(size)
            }
            6 -> {
                val packed = (value as PackedSize).packedValue
                val lower = (packed and 0xffffffffL).toInt()
                val size = SizePacker.pack((packed shr 32).toInt(), (function(lower) as Number).toInt())
                return PackedSize(size)
            }
            7 -> {
                val upper = ((value as PackedSize).packedValue shr 32).toInt()
                // The mapped upper half becomes the offset's first coordinate and the second is 0,
                // e.g. upper 10 doubled gives offset (20, 0).
                return PackedOffset(OffsetPacker.pack((function(upper) as Number).toInt(), 0))
            }
            8 -> {
                val lower = (0xffffffffL and (value as PackedSize).packedValue).toInt()
                // Mirror of kind 7: the mapped lower half fills the second coordinate and the
                // first is 0.
                return PackedOffset(OffsetPacker.pack(0, (function(lower) as Number).toInt()))
            }
            9 -> {
                val upper = ((value as PackedSize).packedValue shr 32).toInt()
                return PackedOffset(OffsetPacker.pack((function(upper) as Number).toInt(), 0))
            }
            10 -> {
                val lower = (0xffffffffL and (value as PackedSize).packedValue).toInt()
                return PackedOffset(OffsetPacker.pack(0, (function(lower) as Number).toInt()))
            }
            11 -> {
                // The Long is passed on and function's result is returned unchanged.
                return function((value as Number).toLong())
            }
            12 -> {
                Failures.fail(value)
                // Failures.fail runs first; the throw after it means this branch never returns
                // normally.
                throw NullPointerException()
            }
            13 -> {
                val flag = value as Boolean
                function(flag)
                return Unit
            }
            14 -> {
                val text = value as String
                function(text)
                return Unit
            }
            15 -> {
                // The observed state and function are handed to StateObservation unchanged.
                return StateObservation(value as ObservedState, function)
            }
            else -> {
                // Nanoseconds to milliseconds
                val millis = (value as Number).toLong() / 1000000L
                // Integer division truncates, so 16,666,667 ns becomes 16 ms before function
                // receives it.
                return function(millis)
            }
        }
    }
}
