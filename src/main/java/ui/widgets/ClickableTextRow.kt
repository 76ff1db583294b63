/*
 * Builds one row of a constraint layout: a title, a secondary text, a row that hosts pathIn's
 * content and an optional chevron icon, each placed by a constraint block tied to a reference from
 * constraintLayoutScope. Constructor fields carry all inputs, and invoke packs bits of paddingRes
 * into the flag arguments of k3_2.a and pathIn.c. Constraint lambdas are stored through c0 and
 * rebuilt only when their inputs change. The chevron vector is kept in the static q_2.a.
 */
package ui.widgets

import constraints.AnchorConstraints
import e2.k0_2
import g1.t0_2
import k0.k3_2
import k0.v0_2
import m1.h0
import n0.n_2
import n0.o1_2
import n0.o_2
import n0.s_2
import n0.u_2
import ou.f_2
import t3.o2_2
import theme.AppColors
import theme.LocalAppColors
import app.membership.l0_2
import v5.q_2
import app.dispatch2.k_2
import z.j_2
import z.v_2

/**
 * ConstraintLayout content: a title, a secondary text, a row holding [pathIn]'s content
 * and, when [showArrowIcon] is set, a chevron icon.
 */
class ClickableTextRow(
    private val microRecomposeState: o1_2,
    private val constraintLayoutScope: t2.l_2,
    private val onClickAction: () -> Unit,
    private val title: String,
    private val titleTextStyle: k0_2,
    private val paddingRes: Int,
    private val secondaryText: String,
    private val secondaryTextStyle: k0_2,
    private val composer: o_2,
    private val showArrowIcon: Boolean,
    private val pathIn: f_2,
) : (o_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: o_2, p2: Int) {
        // Kotlin reads this as (p2 and 3) == 2, so p2 = 6 matches; then, if y() is true, N() runs
        // and nothing is laid out.
        if (p2 and 3 == 2) {
            val composable = p1 as s_2
            if (composable.y()) {
                composable.N()
                return
            }
        }
        microRecomposeState.setValue(Unit)

        // Reset the scope and create references for the four children
        val previousHelpersHashCode = constraintLayoutScope.b
        // The b value read just above is compared again at the end, and f() runs before e() hands
        // out the references.
        constraintLayoutScope.f()
        val refsMaybe = constraintLayoutScope.e()
        val startThing    = refsMaybe.a()
        val endArrow      = refsMaybe.d()
        val arrowBox      = refsMaybe.h()
        // The fourth reference comes from the b field of e(), cast to t2.l_2, and anchors both the
        // content row's constraints and the chevron.
        val parentSize    = (refsMaybe.b as t2.l_2).d()

        // Title text
        val startModifier = t2.l_2.c(z0.l_2.a, startThing, ConstraintBlock.fullWidthConstraints)

        // Flags are repacked from paddingRes, e.g. paddingRes = 0x70 gives (0x70 shr 3) and 0xe =
        // 0xe, and 0x180 shl 12 masked with 0x380000 gives 0x180000.
        k3_2.a(
            this.title, startModifier, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, this.titleTextStyle, p1,
            this.paddingRes shr 3 and 0xe,
            this.paddingRes shl 12 and 0x380000,
            65532
        )

        // Secondary text, constrained against the title reference
        val composable = p1 as s_2
        composable.T(-1480034104)
        val changed = composable.g(startThing)
        var arrowChevron = composable.I()
        // A new AnchorConstraints(startThing, 11) is built and stored through c0 only when
        // g(startThing) is true or I() returned n_2.a; otherwise the stored value is reused.
        if (changed || arrowChevron === n_2.a) {
            arrowChevron = AnchorConstraints(startThing, 11)
            composable.c0(arrowChevron)
        }
        composable.q(false)
        val endArrowBox = t2.l_2.c(z0.l_2.a, endArrow, arrowChevron as Function1<*, *>)
        // Same repacking as the title but from higher bits, shifting right by 9 and left by 6.
        k3_2.a(
            this.secondaryText, endArrowBox, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, this.secondaryTextStyle, composable,
            this.paddingRes shr 9 and 0xe,
            this.paddingRes shl 6 and 0x380000,
            65532
        )

        // Row holding the caller's content
        composable.T(-1480033826)
        // True when bits 19 to 21 of paddingRes equal 0x100000 or g(parentSize) on the captured
        // composer is true; or does not short-circuit, so g is always called.
        val layoutAware = ((paddingRes and 0x380000) == 1048576) or (composer as s_2).g(parentSize)
        var arrowLeft2 = composable.I()
        if (layoutAware || arrowLeft2 === n_2.a) {
            arrowLeft2 = l0_2(showArrowIcon, 1, parentSize)
            composable.c0(arrowLeft2)
        }
        composable.q(false)

        val front = t2.l_2.c(z0.l_2.a, arrowBox, arrowLeft2 as Function1<*, *>)

        val row = z.s_2.a(j_2.c, z0.a_2.n, composable, 48)
        // P is saved before the node is set up and compared with I() further down.
        val y = composable.P
        val r = composable.n()
        val modif = jp.f_2.K(composable, front)

        val constructor = k_2.b
        if (composable.a !is n0.f_2) {
            ct.b_2.l()
        }
        composable.W()
        if (composable.O) composable.m(constructor) else composable.f0()
        l6.f_2.m(composable, row, k_2.e)
        l6.f_2.m(composable, r, k_2.d)
        val setCompositeKeyHash = k_2.f
        // o2_2.r runs when O is true or I() no longer equals the saved P.
        if (composable.O || composable.I() != y) {
            o2_2.r(y, composable, y, setCompositeKeyHash)
        }
        l6.f_2.m(composable, modif, k_2.c)
        // The caller's content receives v_2.a and a flag, e.g. paddingRes = 0x70000 gives
        // ((0x70000 shr 12) and 0x70) or 6 = 0x76.
        pathIn.c(
            v_2.a,
            composable,
            paddingRes shr 12 and 0x70 or 6
        )
        // q(true) follows the W() call, while each T call here is closed by q(false).
        composable.q(true)

        // Chevron icon, built once and cached
        composable.T(131556575)
        if (showArrowIcon) {
            val arrowClickable = t2.l_2.c(
                z0.l_2.a, parentSize, ConstraintBlock.verticalConstraints
            )
            // q_2.a is shared by all instances: the first call that finds it null builds the
            // vector, and later calls reuse it.
            var chevron = q_2.a
            if (chevron == null) {
                val builder = m1.e_2("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = h0.a
                val fill = t0_2(g1.t_2.b)
                val path = g.a_2(6)
                (path.a as ArrayList<Any?>).add(m1.n_2(10.0f, 6.0f))
                path.w(8.59f, 7.41f)
                path.w(13.17f, 12.0f)
                path.x(-4.58f, 4.59f)
                path.w(10.0f, 18.0f)
                path.x(6.0f, -6.0f)
                (path.a as ArrayList<Any?>).add(m1.j_2.c)
                m1.e_2.a(builder, path.a as ArrayList<Any?>, fill)
                chevron = builder.b()
                q_2.a = chevron
            }
            composable.T(-1812888028)
            // The tint is read from LocalAppColors on every call, so only the shape is cached.
            val colors = composable.l(LocalAppColors) as AppColors
            composable.q(false)
            v0_2.b(
                chevron, "Chevron", arrowClickable,
                colors.iconTint, composable,
                48, 0
            )
        }
        composable.q(false)

        // onClickAction is passed to u_2.f only when b differs from the value saved before f().
        if (constraintLayoutScope.b != previousHelpersHashCode)
            u_2.f(onClickAction, composable)
    }
}
