package app.account.ui

import com.dalnovex.majorcineplex.R
import constraints.TitleConstraints
import icons.AppIcons
import java.io.IOException
import java.io.Serializable
import k0.k3_2
import k0.v0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n0.o1_2
import n0.o_2
import n0.s_2
import n0.u_2
import t2.t_2
import t3.o2_2
import app.factories.Colors
import app.factories.ColorsLocal
import app.factories.Typography
import app.factories.TypographyLocal

/**
 * One class carries two unrelated bodies picked by variant, so each field's meaning depends on it.
 * For variant 0, first is an o1_2, second the t2.l_2 scope, third an ou.a_2 and fourth the
 * subtitle. For any other variant, first is the ew.j_2 source and second to fourth are LongRefs
 * for the modified, accessed and created times.
 */
class ProfileSectionContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Serializable?,
    val variant: Int
) : Lambda<Any?>(2), ou.e_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                // Lays out the icon, title, optional subtitle and chevron of the profile row.
                val composer = o as o_2
                // The body may be skipped only when the low two bits equal 2 and y() agrees. Any
                // other value always re-runs the whole layout.
                if (((o1 as Number).toInt() and 3) == 2) {
                    val skipComposer = composer as s_2
                    if (skipComposer.y()) {
                        skipComposer.N()
                        return unit
                    }
                }
                (first as o1_2).setValue(unit)
                val scope = second as t2.l_2
                // scope.b is captured before f() and the ref creation so that a change during this
                // pass can be compared at the end.
                val helpersHashCode = scope.b
                scope.f()
                val refs = scope.e()
                val iconRef = refs.a()
                val titleRef = refs.d()
                val subtitleRef = refs.h()
                val chevronRef = (refs.b as t2.l_2).d()
                val subtitle = fourth as String?
                if (subtitle != null) {
                    val chainedRefs = arrayOf<t_2>(titleRef, subtitleRef)
                    val chainStyle = t2.b_2.b
                    scope.b(*chainedRefs)
                }
                val modifierCompanion = z0.l_2.a
                val iconModifier = androidx.compose.ui.draw.a_2.d(
                    androidx.compose.foundation.layout.c_2.d(
                        t2.l_2.c(modifierCompanion, iconRef, ProfileSectionLambdas.iconConstraints), 32f
                    ), ProfileSectionLambdas.iconBackground
                )
                val boxPolicy = z.n_2.e(z0.a_2.e, false)
                val composerImpl = composer as s_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = jp.f_2.K(composer, iconModifier)
                val nodeFactory = x1.k_2.b
                // Emitting requires an n0.f_2 applier. Any other applier ends in ct.b_2.l() and
                // then a NullPointerException, before any node is touched.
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
                l6.f_2.m(composer, boxPolicy, x1.k_2.e)
                l6.f_2.m(composer, localMap, x1.k_2.d)
                val setCompositeKeyHash = x1.k_2.f
                // The key hash is rewritten only when O is set or the stored value differs from P.
                // Otherwise the write is skipped.
                if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                    o2_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                l6.f_2.m(composer, materialized, x1.k_2.c)
                v0_2.a(ap.a_2.v(R.drawable.ic_user, composer, 6), "Profile", null, g1.t_2.c, composer, 3128, 4)
                composerImpl.q(true)

                // The T(2082746998) here is balanced by the q(false) after the cache lookup.
                // Moving either one unbalances every group after it.
                composerImpl.T(2082746998)
                // The title constraints depend on both iconRef and subtitle, so switching the
                // subtitle between null and non-null builds a new TitleConstraints. Otherwise the
                // cached instance is reused.
                val titleInputsChanged = composerImpl.g(iconRef) or composerImpl.g(subtitle)
                var titleConstraints = composerImpl.I()
                val empty = n0.n_2.a
                if (titleInputsChanged || titleConstraints === empty) {
                    titleConstraints = TitleConstraints(iconRef, subtitle)
                    composerImpl.c0(titleConstraints)
                }
                val titleConstrainBlock = titleConstraints as ou.c_2
                composerImpl.q(false)
                val titleModifier = t2.l_2.c(modifierCompanion, titleRef, titleConstrainBlock)
                val titleText = jp.f_2.Y(R.string.m_generation_registration_personal_details, composer)
                composerImpl.T(-486496539)
                val typographyLocal = TypographyLocal.local
                val typography = composerImpl.l(typographyLocal) as Typography
                composerImpl.q(false)
                k3_2.a(
                    titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.bodyStyle, composer, 0, 0, 65532
                )

                // This outer T/q pair surrounds the subtitle branch, so the group count is the
                // same whether or not the subtitle is null.
                composerImpl.T(2082747441)
                if (subtitle != null) {
                    composerImpl.T(2033111880)
                    val iconRefChanged = composerImpl.g(iconRef)
                    var subtitleConstraints = composerImpl.I()
                    if (iconRefChanged || subtitleConstraints === empty) {
                        // These subtitle constraints depend only on iconRef, so a new subtitle
                        // string alone reuses the cached instance.
                        subtitleConstraints = ReferenceConstraints(iconRef, 0)
                        composerImpl.c0(subtitleConstraints)
                    }
                    val subtitleConstrainBlock = subtitleConstraints as ou.c_2
                    composerImpl.q(false)
                    val subtitleModifier = t2.l_2.c(modifierCompanion, subtitleRef, subtitleConstrainBlock)
                    composerImpl.T(-486496539)
                    val subtitleTypography = composerImpl.l(typographyLocal) as Typography
                    composerImpl.q(false)
                    k3_2.a(
                        subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleTypography.secondaryStyle, composer, 0, 0, 65532
                    )
                }
                composerImpl.q(false)

                val chevronModifier =
                    t2.l_2.c(modifierCompanion, chevronRef, ProfileSectionLambdas.chevronConstraints)
                val chevron = AppIcons.chevron()
                composerImpl.T(-1812888028)
                val colors = composerImpl.l(ColorsLocal.local) as Colors
                composerImpl.q(false)
                v0_2.b(chevron, "Chevron", chevronModifier, colors.iconTint, composer, 48, 0)
                // The third action is handed to u_2.f only when scope.b changed during this pass.
                if (scope.b != helpersHashCode) {
                    u_2.f(third as ou.a_2, composer)
                }
                return unit
            }

            else -> {
                val headerId = (o as Number).toInt()
                val dataSize = (o1 as Number).toLong()
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // The flags byte alone needs one byte, so an empty field is rejected before
                    // anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as ew.j_2
                    val flags = source.readByte()
                    val hasModifiedAt = (flags.toInt() and 1) == 1
                    val hasAccessedAt = (flags.toInt() and 2) == 2
                    val hasCreatedAt = (flags.toInt() and 4) == 4

                    // The required size counts the flags byte plus 4 bytes per present time. For
                    // example, flags 7 need 1+4+4+4 = 13, so a field of size 9 is rejected. Flags
                    // 2 need 1+4 = 5.
                    var requiredSize = if (hasModifiedAt) 5L else 1L
                    if (hasAccessedAt) {
                        requiredSize += 4L
                    }
                    if (dataSize < (if (hasCreatedAt) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }

                    // The times are read in the order modified, accessed, created, which is the
                    // field's fixed layout. Each value is scaled by 1000 from seconds to
                    // milliseconds.
                    if (hasModifiedAt) {
                        (second as Ref.LongRef).element = source.W() * 1000L
                    }
                    if (hasAccessedAt) {
                        (third as Ref.LongRef).element = source.W() * 1000L
                    }
                    if (hasCreatedAt) {
                        (fourth as Ref.LongRef).element = source.W() * 1000L
                    }
                }
                // Header ids other than 21589 return without reading anything from the source.
                return unit
            }
        }
    }
}
