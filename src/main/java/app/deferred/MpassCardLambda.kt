/*
 * Supplies several unrelated three-argument bodies from one class, picking one by kind. kind 0
 * remembers a touch feedback modifier. kind 1 puts a resolved typeface span on a text range. kind
 * 2 adds a route argument to a builder. kind 3 and the default compose list-item content, and kind
 * 4 composes the package card rows. The captured state and payload are cast differently in each
 * branch, so an instance only works if its kind matches the types it was built with. The
 * composable branches share a pattern: a skip check, then node setup in the order policy, locals,
 * key hash, modifier, then children and closing groups.
 */
package app.deferred

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import builder.RouteBuilder
import com.dalnovex.majorcineplex.R
import components.ActionRows
import compose.ComposeUtils
import coroutines.ScopeHandle
import errors.ComposeErrors
import font.FontStyleValue
import font.FontSynthesisValue
import font.FontWeightValue
import graphics.ColorFilters
import helpers.KeyHashes
import icons.AppIcons
import interaction.InteractionEvents
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowWeights
import lazy.ListItemScope
import material.PanelState
import material.ShowPanelAction
import material.Texts
import model.AccountEvents
import model.AccountUiState
import model.ActivePass
import navigation.CollectionNavTypeRef
import navigation.NavTypeRef
import node.NodeOps
import resources.Painters
import routing.ParamType
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.NodeApplier
import runtime.SlotMarkers
import serialization.SerializerRef
import spans.FontTypefaceSpan
import text.SpanStyleData
import theme.AppTheme
import cinemas.Alignments
import cinemas.EmptyModifier
import cinemas.UiModifier
import updater.NodeUpdater

/**
 * Shared three-argument function; [kind] selects which body runs.
 */
class MpassCardLambda(
    val kind: Int,
    val state: Any?, val payload: Any?,
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {

    /**
     * Composes list-item content for kind 3 and for every kind that invoke routes to its final
     * branch. kind 3 reads state as AccountUiState and payload as a click callback.
     */
    fun itemContent(scope: ListItemScope, composer: ComposerHandle, changed: Int) {
        when (kind) {
            3 -> {
                // If the masked change flags match the checked value and the composer reports it
                // can skip, the group is skipped and nothing is emitted.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerState
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                // Builds a single action row that shows the UI state's title and uses payload as
                // its action.
                ActionRows.actionRow(null, (state as AccountUiState).title, payload as () -> Any?, composer, 0, 1)
            }

            else -> {
                // This is the same skip check as kind 3, so an unchanged item re-emits nothing.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerState
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                androidx.compose.foundation.layout.b_2.b(
                    androidx.compose.foundation.layout.c_2.b(EmptyModifier.INSTANCE, 24f), composer
                )
                // In this branch state must be a ScopeHandle and payload a PanelState, since both
                // are wrapped into a ShowPanelAction for the image modifier.
                val imageModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.layout.c_2.f(64f),
                    ShowPanelAction(state as ScopeHandle, payload as PanelState), 7
                )
                androidx.compose.foundation.a_2.b(
                    Painters.painter(2131231347, composer, 6), "M-Pass", imageModifier, null, null, 0f,
                    null, composer, 56, 120
                )
            }
        }
    }

    /**
     * Casts the three untyped arguments according to kind. Only kind 0 returns a computed value;
     * every other branch falls through to return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // Remembers a feedback modifier for the current indication instance.
                p1 as UiModifier
                val impl = p2 as ComposerState
                (p3 as Number).toInt()
                // The remember step is wrapped in a replace group with a fixed key, so its slot
                // stays in the same place on every recomposition.
                impl.startReplaceGroup(-353972293)
                val instance = (state as TouchFeedback).rememberInstance(payload as InteractionEvents, impl)
                // A new TouchFeedbackModifier is built only when the remembered instance has
                // changed or the slot is still empty. Otherwise the stored modifier is reused.
                val changed = impl.changed(instance)
                var remembered = impl.rememberedValue()
                if (changed || remembered === SlotMarkers.EMPTY) {
                    remembered = TouchFeedbackModifier(instance)
                    impl.updateRememberedValue(remembered)
                }
                val feedback = remembered as TouchFeedbackModifier
                impl.endGroup(false)
                return feedback
            }

            1 -> {
                // Applies the typeface resolved for a span style to the given range.
                val style = p1 as SpanStyleData
                // start and end come in as numbers and are used directly as the span range on the
                // captured Spannable.
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = state as Spannable
                val resolver = payload as (Any?, Any?, Any?, Any?) -> Any?
                val family = style.fontFamily
                // Unset style fields fall back to defaults before the resolver is called: the
                // default weight, 0 for the style value and 1 for the synthesis value. The family
                // is passed as is, even when it is null.
                val weight = style.fontWeight ?: FontWeightValue.DEFAULT
                val fontStyle = style.fontStyle
                val styleValue = fontStyle?.value ?: 0
                val synthesis = style.fontSynthesis
                val synthesisValue = synthesis?.value ?: 1
                val typeface = resolver(
                    family, weight, FontStyleValue(styleValue), FontSynthesisValue(synthesisValue)
                ) as Typeface
                // The resolver's result must be a Typeface, otherwise the cast throws before any
                // span is set.
                spannable.setSpan(FontTypefaceSpan(typeface), start, end, 33)
            }

            2 -> {
                // Adds a route argument either as a path segment or as query parameters.
                val index = (p1 as Number).toInt()
                val argName = p2 as String
                val navType = p3 as NavTypeRef
                // The argument map must contain argName, or the non-null assertion throws. Its
                // value must also be a list of strings.
                val values = (state as Map<*, *>)[argName]!! as List<*>
                val builder = payload as RouteBuilder
                // PATH is chosen only when the nav type is not a collection type and the
                // serializer's descriptor marks the element at index as required. A collection
                // type or an optional element goes to the query instead.
                val paramType = if (navType !is CollectionNavTypeRef &&
                    !(builder.serializer as SerializerRef).descriptor().isOptional(index)
                ) ParamType.PATH else ParamType.QUERY
                if (paramType == ParamType.PATH) {
                    // A path segment takes exactly one value. An empty list or a list of two or
                    // more throws IllegalArgumentException.
                    if (values.size != 1) {
                        throw IllegalArgumentException(
                            "Expected one value for argument $argName, found ${values.size}values instead."
                        )
                    }
                    val value = values.first() as String
                    // The value is appended after a slash. For example, path "cinema" with value
                    // "42" becomes "cinema/42".
                    builder.path = (builder.path as String) + "/" + value
                } else if (paramType == ParamType.QUERY) {
                    // Each value becomes its own query entry with the same name. For example,
                    // ["a", "b"] adds argName=a and argName=b, and an empty list adds nothing.
                    for (value in values) {
                        builder.addQuery(argName, value as String)
                    }
                }
            }

            3 -> itemContent(p1 as ListItemScope, p2 as ComposerHandle, (p3 as Number).toInt())

            4 -> {
                // Package card body: next payment row and manage subscription row.
                p1 as ColumnContentScope
                val composer = p2 as ComposerHandle
                val changed = (p3 as Number).toInt()
                // This skip check returns before any group is opened, so nothing needs closing on
                // this path.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerState
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return Unit
                    }
                }
                val pass = state as ActivePass
                val date = pass.nextPaymentDate
                val impl = composer as ComposerState
                // The replaceable group wraps the payment block, and the endGroup(false) after the
                // block closes it whether or not a date exists.
                impl.startReplaceableGroup(629904150)
                val modifier = EmptyModifier.INSTANCE
                val applier = impl.applier
                // With a null nextPaymentDate, the divider, the label and the amount column are
                // all left out.
                if (date != null) {
                    val spacing = 12f
                    com.huawei.location.b_2.c(
                        androidx.compose.foundation.layout.b_2.i(modifier, spacing, 0f, 2), 0f,
                        AppTheme.colors(impl).divider, impl, 6, 2
                    )
                    val rowModifier = androidx.compose.foundation.layout.b_2.g(modifier, spacing)
                    val rowAlign = Alignments.top
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlign, impl, 48)
                    val rowHash = impl.compositeKeyHash
                    val rowLocals = impl.currentLocals()
                    val rowMaterialized = ComposeUtils.materialize(impl, rowModifier)
                    val factory = NodeOps.factory
                    // The applier check is computed once and reused for the nested column node
                    // below.
                    val validApplier = applier is NodeApplier
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    // While the composer is inserting, a node is created from the factory.
                    // Otherwise the existing node at this position is reused.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdater.set(impl, rowPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(impl, rowLocals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current hash, which avoids redundant updates.
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        KeyHashes.apply(rowHash, impl, rowHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(impl, rowMaterialized, setModifier)
                    Texts.text(
                        ComposeUtils.stringRes(R.string.m_generation_account_mpass_next_payment, impl), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(impl).body,
                        impl, 0, 0, 65534
                    )
                    androidx.compose.foundation.layout.b_2.b(RowWeights.fillRemaining(), impl)
                    // The inner column is end-aligned and holds the date and the balance lines.
                    val columnAlign = Alignments.end
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, columnAlign, impl, 48)
                    val columnHash = impl.compositeKeyHash
                    val columnLocals = impl.currentLocals()
                    val columnMaterialized = ComposeUtils.materialize(impl, modifier)
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, columnPolicy, setPolicy)
                    NodeUpdater.set(impl, columnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        KeyHashes.apply(columnHash, impl, columnHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, columnMaterialized, setModifier)
                    // nextPaymentDate is read again here. It was already checked as non-null
                    // above.
                    val dateText = pass.nextPaymentDate
                    val bodyStyle = AppTheme.typography(impl).body
                    Texts.text(
                        dateText, null, AppTheme.colors(impl).textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65530
                    )
                    val args = arrayOfNulls<Any>(1)
                    val balance = pass.balance
                    // A null balance is formatted as 0.0, so the balance string always receives
                    // one argument.
                    args[0] = balance ?: 0.0
                    impl.consume(AndroidCompositionLocals_androidKt.a)
                    // The balance text is built from the current Context's resources with the
                    // formatted argument rather than through stringRes.
                    val balanceText = (impl.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
                        .getString(R.string.m_generation_account_balance_amount, *args)
                    val emphasisStyle = AppTheme.typography(impl).emphasis
                    Texts.text(
                        balanceText, null, AppTheme.colors(impl).textPrimary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, emphasisStyle, impl, 0, 0, 65530
                    )
                    // The first endGroup closes the column node and the second closes the row
                    // node, in the reverse order they were opened.
                    impl.endGroup(true)
                    impl.endGroup(true)
                }
                impl.endGroup(false)
                // The manage row is composed only when the UI state allows managing the
                // subscription. It sits outside the payment group, so it can appear without a
                // payment date.
                if ((payload as AccountUiState).canManageSubscription) {
                    val spacing = 12f
                    com.huawei.location.b_2.c(
                        androidx.compose.foundation.layout.b_2.i(modifier, spacing, 0f, 2), 0f,
                        AppTheme.colors(impl).divider, impl, 6, 2
                    )
                    // The row's modifier carries a remembered manageSubscription action plus the
                    // same spacing as the payment row.
                    val rowModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.a_2.g(
                            modifier, ComposeUtils.rememberAction(AccountEvents.manageSubscription, impl, 48), 7
                        ), spacing
                    )
                    val rowAlign = Alignments.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlign, impl, 48)
                    val rowHash = impl.compositeKeyHash
                    val rowLocals = impl.currentLocals()
                    val rowMaterialized = ComposeUtils.materialize(impl, rowModifier)
                    val factory = NodeOps.factory
                    // Unlike the payment row, this block checks the applier inline because it does
                    // not share a cached flag.
                    if (applier !is NodeApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, rowPolicy, NodeOps.setPolicy)
                    NodeUpdater.set(impl, rowLocals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        KeyHashes.apply(rowHash, impl, rowHash, setKeyHash)
                    }
                    // Policy, locals, key hash and modifier are set in the same order as for the
                    // payment row.
                    NodeUpdater.set(impl, rowMaterialized, NodeOps.setModifier)
                    val label = ComposeUtils.stringRes(R.string.m_generation_account_mpass_manage_subcription, impl)
                    val bodyStyle = AppTheme.typography(impl).body
                    Texts.text(
                        label, null, AppTheme.colors(impl).textAccent, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, impl, 0, 0, 65530
                    )
                    androidx.compose.foundation.layout.b_2.b(RowWeights.fillRemaining(), impl)
                    val iconModifier = androidx.compose.foundation.layout.c_2.f(spacing)
                    // The trailing icon is tinted with the theme icon color and sized using the
                    // same spacing value as the padding.
                    val icon = AppIcons.trailingIcon()
                    androidx.compose.foundation.a_2.c(
                        icon, iconModifier, ColorFilters.tint(5, AppTheme.colors(impl).iconTint), impl
                    )
                    // This closes the manage row's node. The row was opened with startNode and has
                    // no surrounding replace group.
                    impl.endGroup(true)
                }
            }

            else -> itemContent(p1 as ListItemScope, p2 as ComposerHandle, (p3 as Number).toInt())
        }
        // Every branch except kind 0 reaches this point, which makes the result Unit.
        return Unit
    }
}
