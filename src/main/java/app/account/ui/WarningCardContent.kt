package app.account.ui

import com.dalnovex.majorcineplex.R
import drawing.ColorBackground
import k0.k3_2
import kotlin.jvm.internal.Lambda
import n0.o_2
import n0.s_2
import t3.o2_2
import app.factories.Typography
import app.factories.TypographyLocal
import z.q0_2
import z.t0_2

/**
 * Draws one warning row: an icon on a coloured square, the message in the same colour, and a "view
 * details" label. The color field is used both for the background and for the message text.
 */
class WarningCardContent(
    val color: Long,
    val message: String?,
    val icon: l1.c_2?
) : Lambda<Any?>(3), ou.f_2 {

    override fun c(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as o_2
        val changed = (o2 as Number).toInt()
        // The row is skipped only when the masked bits equal 16 and y() agrees. Otherwise it is
        // rebuilt in full.
        if ((changed and 0x51) == 16 && (composer as s_2).y()) {
            composer.N()
        } else {
            val modifierCompanion = z0.l_2.a
            val rowModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 10f)
            val verticalAlignment = z0.a_2.k
            val rowPolicy = q0_2.a(z.j_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as s_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = jp.f_2.K(composer, rowModifier)
            val nodeFactory = x1.k_2.b
            // The applier check is done once and reused for both the row node and the icon box
            // node.
            val validApplier = composerImpl.a is n0.f_2
            if (!validApplier) {
                ct.b_2.l()
                throw NullPointerException()
            }
            composerImpl.W()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.f0()
            }
            val setMeasurePolicy = x1.k_2.e
            l6.f_2.m(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = x1.k_2.d
            l6.f_2.m(composer, localMap, setLocalMap)
            val setCompositeKeyHash = x1.k_2.f
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                o2_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = x1.k_2.c
            l6.f_2.m(composer, materialized, setModifier)

            // Icon box drawn with the warning color behind it
            val iconBoxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 26f)
            composerImpl.T(909486390)
            // The background block is rebuilt only when f(color) reports a change or the slot is
            // still empty. A new color therefore always yields a new ColorBackground.
            val colorChanged = composerImpl.f(color)
            var drawBackground = composerImpl.I()
            if (colorChanged || drawBackground === n0.n_2.a) {
                drawBackground = ColorBackground(color, 2)
                composerImpl.c0(drawBackground)
            }
            val drawBlock = drawBackground as ou.c_2
            composerImpl.q(false)
            // The 16f icon sits inside a 26f box, so the coloured area is 10 larger than the icon
            // in each dimension.
            val boxModifier = androidx.compose.ui.draw.a_2.d(iconBoxModifier, drawBlock)
            val boxPolicy = z.n_2.e(z0.a_2.e, false)
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.n()
            val boxMaterialized = jp.f_2.K(composer, boxModifier)
            if (!validApplier) {
                ct.b_2.l()
                throw NullPointerException()
            }
            composerImpl.W()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.f0()
            }
            l6.f_2.m(composer, boxPolicy, setMeasurePolicy)
            l6.f_2.m(composer, boxLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                o2_2.r(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
            }
            l6.f_2.m(composer, boxMaterialized, setModifier)
            androidx.compose.foundation.a_2.b(
                icon, "Warning Icon", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 16f), null,
                v1.m_2.a, 0.0f, null, composer, 25016, 104
            )
            composerImpl.q(true)

            androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.f(8f), composer)
            composerImpl.T(-486496539)
            val typographyLocal = TypographyLocal.local
            val typography = composerImpl.l(typographyLocal) as Typography
            composerImpl.q(false)
            k3_2.a(
                message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.bodyStyle, composer, 0, 0, 65530
            )
            androidx.compose.foundation.layout.b_2.b(t0_2.a(), composer)
            val viewDetails = jp.f_2.Y(R.string.m_generation_purchase_view_details, composer)
            composerImpl.T(-486496539)
            val detailsTypography = composerImpl.l(typographyLocal) as Typography
            composerImpl.q(false)
            k3_2.a(
                viewDetails, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                detailsTypography.bodyStyle, composer, 0, 0, 65534
            )
            composerImpl.q(true)
        }
        return Unit
    }
}
