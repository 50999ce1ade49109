/*
 * Wraps one delegate object, chosen by the integer kind, and routes each method to it by casting
 * the delegate to the type that method needs. The secondary constructors fix the kind and either
 * build the delegate or take it as an argument. Most methods serve a single kind, so a call on a
 * wrapper holding some other delegate throws at the cast. Besides the constructors, only onError
 * reads kind again, and b and f never touch the delegate.
 */
package unnamed

import android.graphics.Region
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.ByteArrayInputStream
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class MultiTypeWrapper
constructor(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?
) : mp0, Au0, rK0, Ma {

    // The marker byte only picks this overload and is never read; any kind not listed below keeps
    // a null delegate.
    constructor(kind: Int, marker: Byte) : this(kind, null) {
        delegate = when (kind) {
            9 -> HashMap<Any, Any>()
            12 -> h70(14)
            14 -> Ol()
            15 -> K70<Any>(null)
            19 -> LinkedHashSet<Any>()
            20 -> uj0.C(false)
            21 -> Region()
            else -> delegate
        }
    }

    constructor(config: zx) : this(24, pJ(LH0.a, config))

    constructor(openHelper: pK0) : this(25, openHelper)

    constructor(view: View) : this(23, oH0(view).apply {
        c = view
    })

    // None of the three arguments is used, so every instance built here gets kind 29 and a Gl(15)
    // delegate.
    constructor(kl: KL, deps: h90, options: C10) : this(29, Gl(15))

    // Builds a Jd0 holding a copy of ls by inserting it at the buffer's current length b, which
    // makes it an append; a null array gives an empty Jd0(16) instead.
    constructor(ls: LongArray?) : this(22, null) {
        delegate = if (ls != null) {
            val buffer = Jd0(ls.size)
            val that = ls.copyOf()
            val index = buffer.b

            if (index < 0) {
                gU0.u("")
                throw NullPointerException()
            } else {
                if (that.isNotEmpty()) {
                    // The needed capacity is the insert position plus the inserted count; for
                    // example, 5 values at index 0 need 5 slots.
                    var arr = that.size
                    arr += index

                    var arr2 = buffer.a

                    // Growth takes the larger of the needed size and 1.5 times the current size:
                    // current 4 and need 10 gives 10, while current 16 and need 17 gives 24.
                    if (arr2.size < arr) {
                        arr2 = arr2.copyOf(
                            Math.max(
                                arr,
                                arr2.size * 3 / 2
                            )
                        )
                        buffer.a = arr2
                    }

                    val data = buffer.a
                    val size = buffer.b
                    if (index != size) {
                        // Shift the existing tail to make room for the inserted values
                        data.copyInto(
                            data,
                            that.size + index,
                            index,
                            size
                        )
                    }

                    that.copyInto(data, index, 0, that.size)
                    // Advancing b only after the copy keeps it equal to the number of filled
                    // slots.
                    buffer.b += that.size
                }

                buffer
            }
        } else {
            Jd0(16)
        }
    }

    constructor(stream: ByteArrayInputStream) : this(1, nk(stream, ok.a))

    constructor(n: N11) : this(
        28, ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue(),
            n
        )
    )

    // The delegate is fI0.a applied to a zero-filled IntArray of the given size.
    constructor(size: Int) : this(8, null) {
        delegate = fI0.a(IntArray(size))
    }

    // Before opening, checks that the requested name matches the helper's database; require throws
    // IllegalArgumentException on a mismatch. A null database name accepts only ":memory:". A
    // non-null name accepts an equal fileName, or one that gives the same result when both names
    // go through sJ0.h0 with '/'.
    override fun a(fileName: String): zu0 {
        val openHelper = delegate as pK0
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a " +
                        "file-based named '$fileName' was requested."
            }
        } else require(
            databaseName == fileName || sJ0.h0(
                '/',
                databaseName,
                databaseName
            ) == sJ0.h0('/', fileName, fileName)
        ) {
            "This driver is configured to open a database named " +
                    "'${openHelper.databaseName}' but '$fileName' was requested."
        }
        return lK0(openHelper.r0())
    }

    override fun b() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // The start value keeps the size of initial but takes the sign of velocity: initial -3 with
    // velocity 2 gives 3, and zero velocity gives 0.
    override suspend fun c(
        scope: Oz0,
        initial: Float,
        velocity: Float,
        transform: iO
    ): m8 {
        val q = Ps0.a(0f, velocity, 28)

        return HG0.b(
            scope,
            Math.signum(velocity) * Math.abs(initial),
            initial,
            q,
            delegate as NH0,
            transform
        ) as m8
    }

    override fun d(): String {
        return (delegate as uK0).i
    }

    // Maps the result code to its name and logs it. Codes 6, 7 and 8 are logged as errors with
    // cause attached, and other codes at debug level. A code with no name, such as 9, falls to the
    // else branch. The receiver gets the code afterwards, whatever its value.
    override fun e(resultCode: Int, cause: Any?) {
        when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }.also { result ->
            if (resultCode != 6 && resultCode != 7 && resultCode != 8) Log.d("ProfileInstaller", result)
            else Log.e("ProfileInstaller", result, cause as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun f(): Boolean {
        return true
    }

    fun addId(id: Int) {
        (delegate as Ol).c(id)
    }

    fun addIds(vararg ids: Int) {
        with(delegate as Ol) {
            for (id in ids) {
                c(id)
            }
        }
    }

    suspend fun runSuspending(oj: Oj) {
        (delegate as eI0).a(oj)
    }

    fun getScope(): Ei0 {
        return (delegate as O30).o
    }

    // Reports each bound slot to the visitor according to its type code in table.k. Codes 1 to 4
    // read from l, m, n and o, code 5 calls E, and any other code is skipped. Types 3 and 4 assert
    // a value with !!, so such a slot with a null value throws. Type 2 passes the value before the
    // index.
    override fun k(visitor: qK0) {
        val table = delegate as uK0
        val numEntries = table.k.size

        // Index 0 is unused; binding indices start at 1
        for (i in 1 until numEntries) {
            val type = table.k[i]
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                visitor.E(i)
                            }
                        } else {
                            val bytes = table.o[i]!!
                            visitor.k0(i, bytes)
                        }
                    } else {
                        val text = table.n[i]!!
                        visitor.x(i, text)
                    }
                } else {
                    val value = table.m[i]
                    visitor.A(value, i)
                }
            } else {
                val value = table.l[i]
                visitor.j(i, value)
            }
        }
    }

    // g() packs two ints into a Long. Ordinal 0 takes the low 32 bits and ordinal 1 the high 32,
    // and padding.b is subtracted from either. For g() = (100 shl 32) or 40 with b = 10, ordinal 0
    // gives 30 and ordinal 1 gives 90. Any other ordinal throws.
    fun calculateInnerSize(padding: ho): yz0 {
        val container = delegate as O30
        val l = padding.a
        val r = padding.b

        val mainSizeWithoutPadding = when (getScope().ordinal) {
            0 -> container.g().toInt() - r
            1 -> (container.g() shr 32).toInt() - r
            else -> throw NoWhenBranchMatchedException()
        }

        return yz0(l, mainSizeWithoutPadding)
    }

    // Packs width into the high 32 bits and height into the low 32, so 200x100 becomes (200 shl
    // 32) or 100. Masking the height keeps its sign bits from spilling into the width.
    fun getSize(): Long {
        val magnifier = delegate as Magnifier
        val width = magnifier.getWidth().toLong()
        val height = magnifier.getHeight().toLong()
        val shiftWidth = width shl 32
        val maskHeight = height and 4294967295L
        return shiftWidth or maskHeight
    }

    // Every element of k is cast to P30 and paired with the current scope, so an element of any
    // other type throws.
    fun getEntries(): ArrayList<ms0> {
        val coll = (delegate as O30).k as Iterable<*>
        val r = ArrayList<ms0>(jo.m0(coll, 10))

        for (p in coll) {
            r.add(ms0(p as P30, getScope()))
        }

        return r
    }

    // An empty set returns at once. Otherwise it rebuilds a copy of the current array with each
    // listed index raised by one, and repeats from a fresh read until flow.h accepts the old and
    // new arrays. For [0,3,5] and ids {2}, it offers [0,3,6]. Ids outside the array's range are
    // ignored.
    fun incrementTableVersions(tableIds: Set<Int>) {
        if (tableIds.isNotEmpty()) {
            val flow = delegate as eI0

            while (true) {
                val value = flow.value
                val arr = value as IntArray

                val mapIndexed =
                    IntArray(arr.size).apply {
                        for (i in this.indices) {
                            this[i] = if (tableIds.contains(i)) (arr[i] + 1) else arr[i]
                        }
                    }

                if (flow.h(value, mapIndexed)) {
                    break
                }
            }
        }
    }

    fun notifyVisibility(view: View, position: Int, visible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, position, visible)
    }

    // Kind 4 only logs a warning. Every other kind treats the delegate as fj and hands it a failed
    // Result carrying e.
    fun onError(e: Throwable) {
        when (kind) {
            4 -> AppLogger.logger.w("MediaListener", e, WY(29))

            else -> (delegate as fj).h(Result.failure(e))
        }
    }

    // Builds a vn0 for each xn0 in hx.b, keyed by xn.a. When the map holds an earlier wn0 for that
    // key, the duration, flag and a.F(wn.b) value come from it; otherwise they come from xn.b,
    // false and xn.d.
    fun mergeEntries(hx: Hx, a: A4): Hx {
        val map = delegate as K70
        val list = hx.b as List<xn0>
        val new = K70<vn0>(list.size)

        for (i in list.indices) {
            val xn = list[i]
            val mtOldId = xn.a
            val wn = map.b(mtOldId) as wn0?
            val mtOldDurationMs: Long
            val mtOldIsDrm: Boolean
            val mtAlbumArtUrl: Long

            if (wn == null) {
                mtOldIsDrm = false
                mtOldDurationMs = xn.b
                mtAlbumArtUrl = xn.d
            } else {
                mtOldDurationMs = wn.a
                mtOldIsDrm = wn.c
                mtAlbumArtUrl = a.F(wn.b)
            }

            new.d(
                xn.a, vn0(
                    xn.a,
                    xn.b,
                    xn.d,
                    xn.e,
                    xn.f,
                    mtOldDurationMs,
                    mtAlbumArtUrl,
                    mtOldIsDrm,
                    xn.g,
                    xn.i,
                    xn.j,
                    xn.k
                )
            )

            // Only entries with e set are kept in the map for the next call; all others are
            // removed.
            if (xn.e) {
                map.d(mtOldId, wn0(xn.b, xn.c, xn.e))
            } else {
                map.e(mtOldId)
            }
        }

        // The result wraps the new map together with the incoming hx, using tag 9.
        return Hx(9, new, hx)
    }

    // Offers the reader's backing array to the shared pool nh.c under the pool's lock. The array
    // is added only while pool.b plus the array size stays below Gb.a, and pool.b then grows by
    // half the array size.
    fun recycleBuffer() {
        (delegate as nk).let { reader ->
            nh.c.also { pool ->
                val array = reader.c.array()

                synchronized(pool) {
                    if (pool.b + array.size < Gb.a) {
                        pool.b = pool.b + (array.size / 2)
                        pool.a.addLast(array)
                    }
                }
            }
        }
    }

    // Saves the current Hz0 state and restores it in finally, so the earlier state comes back even
    // if prefetching throws.
    fun fetchItems(index: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()

        val flow = delegate as E20
        val orig = Hz0.e()

        val snapshot = orig?.e()

        val token = Hz0.f(orig)

        try {
            // When flow.b is set, the layout comes from c; otherwise it comes from flow.e. A null
            // layout returns an empty list.
            val layout: t20?

            if (flow.b) {
                layout = flow.c
            } else {
                layout = flow.e.getValue() as t20?
            }

            if (layout != null) {
                val counter = pr0()
                counter.h = 1

                // Each item yields one prefetch request, built from its index and constraints plus
                // a w7 callback. All the callbacks share the same counter, list, index and layout.
                val items = layout.k.i(index) as List<Vj0>

                for (position in items.indices) {
                    val item = items[position]

                    val prefetcher = flow.o

                    val itemIndex = (item.h as Number).toInt()
                    val constraints = (item.i as rs).a

                    E20.w

                    val callback =
                        w7(
                            null,
                            counter,
                            items,
                            index,
                            layout
                        )

                    result.add(prefetcher.a
                        (itemIndex, constraints,
                        false,
                        callback,
                        ))
                }
            }

            return result
        } finally {
            Hz0.l(orig, token, snapshot)
        }
    }
}
