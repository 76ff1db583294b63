package app.account.ui

import content.ConstraintLayoutContent
import kotlin.jvm.internal.Lambda
import n0.o1_2
import n0.o_2
import n0.s_2
import t3.o2_2
import app.factories.Shapes
import app.factories.ShapesLocal
import v1.m0_2

/**
 * Builds the purchase card column: a constraint layout with title, content and painter, then an
 * optional warning card, then bottomContent. The card uses warningColor only when pair is
 * non-null.
 */
class PurchaseCardContent(
    val pair: bu.k_2?,
    val bottomContent: ou.f_2?,
    val string: String?,
    val innerContent: ou.f_2?,
    val painter: l1.c_2?,
    val onWarningClick: ou.a_2?,
    val warningColor: Long
) : Lambda<Any?>(3), ou.f_2 {

    override fun c(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as o_2
        val changed = (o2 as Number).toInt()
        val unit = Unit
        if ((changed and 0x51) == 16) {
            val skipComposer = composer as s_2
            if (skipComposer.y()) {
                skipComposer.N()
                return unit
            }
        }
        val title = string
        val content = innerContent
        val contentPainter = painter
        val onClick = onWarningClick
        val modifierCompanion = z0.l_2.a
        val columnPolicy = z.s_2.a(z.j_2.c, z0.a_2.l, composer, 0)
        val composerImpl = composer as s_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = jp.f_2.K(composer, modifierCompanion)
        val nodeFactory = x1.k_2.b
        if (composerImpl.a !is n0.f_2) {
            ct.b_2.l()
            throw NullPointerException()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.f0()
        }
        l6.f_2.m(composer, columnPolicy, x1.k_2.e)
        l6.f_2.m(composer, localMap, x1.k_2.d)
        val setCompositeKeyHash = x1.k_2.f
        if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
            o2_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        l6.f_2.m(composer, materialized, x1.k_2.c)
        val columnScope = z.v_2.a
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val padding = 12f
        val layoutModifier = androidx.compose.foundation.layout.b_2.g(fillMaxWidth, padding)

        // Constraint layout state kept across recompositions
        composerImpl.S(-1003410150)
        composerImpl.S(212064437)
        composerImpl.q(false)
        val density = composerImpl.l(y1.s1_2.f) as p2.b_2
        // The slots below are read back in the order they were written. Reordering these blocks
        // would hand one object's slot to a different cast.
        var measurerSlot = composerImpl.I()
        val empty = n0.n_2.a
        // The measurer is built from density only when its slot is empty. A later density value
        // does not replace it.
        if (measurerSlot === empty) {
            measurerSlot = t2.u_2(density)
            composerImpl.c0(measurerSlot)
        }
        val measurer = measurerSlot as t2.u_2
        var scopeSlot = composerImpl.I()
        if (scopeSlot === empty) {
            scopeSlot = t2.l_2()
            composerImpl.c0(scopeSlot)
        }
        val constraintScope = scopeSlot as t2.l_2
        var remeasureSlot = composerImpl.I()
        if (remeasureSlot === empty) {
            remeasureSlot = bt.a_2.G(false, n0.b4_2.a)
            composerImpl.c0(remeasureSlot)
        }
        val remeasureRequested = remeasureSlot as o1_2
        var constraintSetSlot = composerImpl.I()
        if (constraintSetSlot === empty) {
            constraintSetSlot = t2.n_2(constraintScope)
            composerImpl.c0(constraintSetSlot)
        }
        val constraintSet = constraintSetSlot as t2.n_2
        var contentTrackerSlot = composerImpl.I()
        if (contentTrackerSlot === empty) {
            contentTrackerSlot = bt.a_2.G(unit, n0.p1_2.a)
            composerImpl.c0(contentTrackerSlot)
        }
        val contentTracker = contentTrackerSlot as o1_2
        // The measure policy is rebuilt when the measurer or the e(257) check reports a change.
        // The other slots are created once and reused.
        val measurePolicyChanged = composerImpl.i(measurer) or composerImpl.e(257)
        var measurePolicySlot = composerImpl.I()
        if (measurePolicyChanged || measurePolicySlot === empty) {
            measurePolicySlot =
                ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 1)
            composerImpl.c0(measurePolicySlot)
        }
        val measurePolicy = measurePolicySlot as m0_2
        var helpersSlot = composerImpl.I()
        if (helpersSlot === empty) {
            helpersSlot = HelpersChangedAction(remeasureRequested, constraintSet, 1)
            composerImpl.c0(helpersSlot)
        }
        val onHelpersChanged = helpersSlot as ou.a_2
        val measurerChanged = composerImpl.i(measurer)
        var semanticsSlot = composerImpl.I()
        // Semantics follow the measurer and are rebuilt whenever i(measurer) reports a change.
        if (measurerChanged || semanticsSlot === empty) {
            semanticsSlot = MeasurerSemantics(measurer, 1)
            composerImpl.c0(semanticsSlot)
        }
        androidx.compose.ui.layout.a_2.a(
            c2.k_2.a(layoutModifier, semanticsSlot as ou.c_2),
            v0.c_2.c(
                1200550679,
                ConstraintLayoutContent(contentTracker, constraintScope, onHelpersChanged, title, content, contentPainter, 1),
                composer
            ),
            measurePolicy,
            composer,
            48,
            0
        )
        composerImpl.q(false)

        composerImpl.T(-627159388)
        val warning = pair
        // The warning card is emitted only when pair is set. pair.a must be the icon and pair.b
        // must be the text, or the casts throw.
        if (warning != null) {
            val warningIcon = warning.a as l1.c_2
            val warningText = warning.b as String
            val warningModifier =
                androidx.compose.foundation.layout.b_2.k(fillMaxWidth, padding, 0.0f, padding, padding, 2)
            composerImpl.T(-2090144350)
            val shapes = composerImpl.l(ShapesLocal.local) as Shapes
            composerImpl.q(false)
            // onWarningClick becomes the card's click action, and warningColor tints the card
            // content.
            kp.e_2.a(
                onClick,
                warningModifier,
                false,
                shapes.cardShape,
                k0.y0_2.a(androidx.compose.ui.graphics.a_2.c(4282006076L), 0L, composer, 6, 14),
                null,
                null,
                null,
                v0.c_2.b(composer, 1194164672, WarningCardContent(warningColor, warningText, warningIcon)),
                composer,
                100663344,
                228
            )
        }
        composerImpl.q(false)
        // bottomContent must be non-null. A null value throws before the column's closing q(true).
        bottomContent!!.c(columnScope, composer, 6)
        composerImpl.q(true)
        return unit
    }
}
