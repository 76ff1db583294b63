/*
 * Stores every argument of an AppHelpers.PurchaseCard call so the call can be repeated; invoke
 * casts its first argument to n0.o_2 and passes it with the stored values.
 */
package app.account.ui

import app.binding.util.AppHelpers
import kotlin.jvm.internal.Lambda
import n0.u_2

class ScreenContentWrapper(
    val modifier: z0.o_2?,
    val painter: l1.c_2?,
    val string: String?,
    val content: ou.f_2?,
    val warning: bu.k_2?,
    val color: Long,
    val onClick: ou.a_2?,
    val someAction: ou.f_2?,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), ou.e_2 {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as n0.o_2
        // changed goes through u_2.p with its lowest bit forced on.
        AppHelpers.PurchaseCard(
            modifier,
            painter,
            string,
            content,
            warning,
            color,
            onClick,
            someAction,
            composer,
            u_2.p(changed or 1),
            defaults
        )
        return bu.a0_2.a
    }
}
