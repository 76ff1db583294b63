/*
 * Captures every argument of the seat grid call plus its flag words. Invoking it with a composer
 * and an int replays that call unchanged except for the flags.
 */
package app.ui.cinema2

import w4.k0_2

import kotlin.jvm.internal.Lambda

/**
 * Re-invokes the composable with the captured arguments on recomposition.
 */
class SeatGridComposable(
    val seatMap: k0_2,
    val key: Any?,
    val modifier: z0.o_2,
    val alignment: z0.d_2,
    val scrollBehavior: vu.c_2,
    val extras: Map<*, *>,
    val content: ou.c_2,
    val header: ou.c_2,
    val footer: ou.c_2,
    val emptyContent: ou.c_2,
    val loadingContent: ou.c_2,
    val errorContent: ou.c_2,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultsFlags: Int,
) : Lambda<Any?>(2), ou.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as n0.o_2
        (p2 as Number).toInt()
        kp.e_2.e(
            seatMap,
            key,
            modifier,
            alignment,
            scrollBehavior,
            extras,
            content,
            header,
            footer,
            emptyContent,
            loadingContent,
            errorContent,
            composer,
            n0.u_2.p(changedFlags or 1),
            n0.u_2.p(changedFlags2),
            defaultsFlags,
        )
        return Unit
    }
}
