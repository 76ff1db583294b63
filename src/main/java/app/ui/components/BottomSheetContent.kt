/*
 * Lays out the content of a column as a constraint layout. It remembers a Measurer2, a
 * ConstraintLayoutScope, a remeasure flag, an inline constraint set and a content tracker across
 * recompositions, then passes them to a MultiMeasureLayout. The measure policy, the
 * helpers-changed callback and the semantics block are all built from those remembered objects, so
 * measuring, helper updates and semantics share one measurer and one constraint set. A
 * KeyframeConfigurator produces the children from the tracker, the scope, the helpers callback,
 * the theme, the texts and both callbacks.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import app.account.ui.AlignedMeasurePolicy
import app.account.ui.SemanticsBinder
import app.account.ui.ToggleAction
import app.factories.ThemeAccessor

@OptIn(InternalComposeApi::class)
class BottomSheetContent(
    private val theme: ThemeAccessor,
    private val title: String,
    private val message: String,
    private val confirmLabel: String,
    private val dismissLabel: String,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {

        // When the changed-flag test matches and the composer allows skipping, the whole body is
        // skipped and the previous layout stays in place.
        if (p3 and 0x51 == 16) {
            if (p2.skipping) {
                p2.skipToGroupEnd()
                return
            }
        }

        val fillModifier = Modifier.fillMaxSize()

        // Expanded ConstraintLayout: measurer, scope and states survive recomposition.
        p2.startReplaceableGroup(-1003410150)
        p2.startReplaceableGroup(212064437)
        p2.endReplaceableGroup()
        // Density is read here but only used when the measurer is first created, so a later
        // density change does not rebuild the measurer.
        val density = p2.consume(LocalDensity)
        // Each rememberedValue call reads the next slot in order, and Composer.Empty marks the
        // first composition, so each object is created once and stored. Reordering these blocks
        // would hand each cast a different slot's object.
        var measurerSlot = p2.rememberedValue()
        if (measurerSlot === Composer.Empty) {
            measurerSlot = Measurer2(density)
            p2.updateRememberedValue(measurerSlot)
        }
        val measurer = measurerSlot as Measurer2
        var scopeSlot = p2.rememberedValue()
        if (scopeSlot === Composer.Empty) {
            scopeSlot = ConstraintLayoutScope()
            p2.updateRememberedValue(scopeSlot)
        }
        val scope = scopeSlot as ConstraintLayoutScope
        var remeasureSlot = p2.rememberedValue()
        if (remeasureSlot === Composer.Empty) {
            // Starts false, and the structural policy means writing an equal value again does not
            // notify readers.
            remeasureSlot = mutableStateOf(false, structuralEqualityPolicy())
            p2.updateRememberedValue(remeasureSlot)
        }
        val remeasureRequesterState = remeasureSlot as MutableState<Boolean>
        var constraintSetSlot = p2.rememberedValue()
        if (constraintSetSlot === Composer.Empty) {
            constraintSetSlot = ConstraintSetForInlineDsl(scope)
            p2.updateRememberedValue(constraintSetSlot)
        }
        val constraintSet = constraintSetSlot as ConstraintSetForInlineDsl
        var contentTrackerSlot = p2.rememberedValue()
        if (contentTrackerSlot === Composer.Empty) {
            // The never-equal policy makes every write count as a change, so assigning Unit
            // invalidates readers even though the value never differs.
            contentTrackerSlot = mutableStateOf(Unit, neverEqualPolicy())
            p2.updateRememberedValue(contentTrackerSlot)
        }
        val contentTracker = contentTrackerSlot as MutableState<Unit>

        // 257 is the standard optimization level of the layout solver.
        val measurePolicyInvalid = p2.changedInstance(measurer) or p2.changed(257)
        var measurePolicySlot = p2.rememberedValue()
        // The stored policy is reused unless the measurer instance or the level argument differs
        // from the previous pass.
        if (measurePolicyInvalid || measurePolicySlot === Composer.Empty) {
            measurePolicySlot = AlignedMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequesterState, 2)
            p2.updateRememberedValue(measurePolicySlot)
        }
        val measurePolicy = measurePolicySlot as MeasurePolicy

        // Built once and never rebuilt, because the remeasure state and constraint set it captures
        // are themselves remembered and keep the same identity across passes.
        var onHelpersChangedSlot = p2.rememberedValue()
        if (onHelpersChangedSlot === Composer.Empty) {
            onHelpersChangedSlot = ToggleAction(remeasureRequesterState, constraintSet, 2)
            p2.updateRememberedValue(onHelpersChangedSlot)
        }
        val onHelpersChanged = onHelpersChangedSlot as () -> Unit

        // Semantics depend only on the measurer instance, which is remembered above, so this block
        // is normally built once.
        val semanticsInvalid = p2.changedInstance(measurer)
        var semanticsSlot = p2.rememberedValue()
        if (semanticsInvalid || semanticsSlot === Composer.Empty) {
            semanticsSlot = SemanticsBinder(measurer, 2)
            p2.updateRememberedValue(semanticsSlot)
        }
        val semanticsBlock = semanticsSlot as SemanticsPropertyReceiver.() -> Unit

        // The semantics block is applied on top of fillMaxSize, so the layout takes all the space
        // the column offers; the child lambda is kept across passes by rememberComposableLambda
        // under a fixed key.
        MultiMeasureLayout(
            fillModifier.semantics(properties = semanticsBlock),
            rememberComposableLambda(
                1200550679, true,
                KeyframeConfigurator(
                    contentTracker, scope, onHelpersChanged, theme, title, message,
                    confirmLabel, dismissLabel, onConfirm, onDismiss,
                ),
                p2,
            ),
            measurePolicy, p2, 48, 0,
        )
        // Closes the outer group opened before the remembered slots; leaving it out would leave
        // the composer's group stack unbalanced.
        p2.endReplaceableGroup()
    }
}
