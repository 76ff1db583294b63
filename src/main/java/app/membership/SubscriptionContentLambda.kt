/*
 * Composes one of three pieces of membership UI, picked by kind. Kind 0 is an animated child that
 * tracks whether its state is the transition target, kind 1 a constraint layout with an icon and a
 * label, and any other kind a cancellation dialog built as a chain of constrained elements. invoke
 * unpacks the composer and changed mask and forwards them to render. Each branch may skip when the
 * composer allows it, and caches derived objects through rememberedValue and
 * updateRememberedValue, treating SlotMarkers.EMPTY as not yet stored. The two layout branches
 * compare the scope's helpersHashCode before and after composing and pass content to a side effect
 * when it differs.
 */
package app.membership

import app.animation.AnimatedContentHost
import app.box.BoxPolicies
import app.buttons.FilledActionButton
import app.buttons.OutlinedActionButton
import app.components.Components
import app.constraints.LayoutScope
import app.dialog.DialogConstraints
import app.errors.ComposeErrors
import app.keys.KeyHashes
import app.lambdas.ComposableLambdas
import app.material.Texts
import app.measure.ContentScales
import app.modifiers.ModifierMaterializer
import app.node.NodeOps
import app.painter.ImagePainter
import app.runtime.ComposerApi
import app.runtime.ComposerCore
import app.runtime.NodeApplier
import app.runtime.RuntimeCalls
import app.runtime.SlotMarkers
import app.runtime.WritableState
import app.shared.RefConstraintLambda
import app.shared.SharedStyles
import app.snapshot.StateCollection
import app.text.TextAlignValue
import app.theme.AppTheme
import app.theme.TextStyles
import app.theme.ThemeLocals
import app.transition.StateTransition
import app.ui.Alignments
import app.ui.EmptyModifier
import app.updater.Updaters

/**
 * The six slots change meaning with kind. For 0: holder is the StateTransition, state the value
 * compared with its target, content the transition-spec function, text a SwitchScope, listener a
 * StateCollection and icon the child composable. For 1: holder is a WritableState, state a
 * LayoutScope, content the side-effect callback, text the label string, listener extra layout
 * content and icon an ImagePainter. Otherwise: holder and state are as in kind 1, text is an
 * AppTheme, and listener and icon are the keep and confirm handlers.
 */
class SubscriptionContentLambda(
    val holder: Any?,
    val state: Any?,
    val content: Function<*>,
    val text: Any?,
    val listener: Any?,
    val icon: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Throws ClassCastException if p1 is not a ComposerApi or p2 not a Number; always returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as ComposerApi, (p2 as Number).toInt())
        return Unit
    }

    fun render(composer: ComposerApi, changed: Int) {
        val empty = SlotMarkers.EMPTY
        val root = EmptyModifier
        when (kind) {
            0 -> {
                // Skipping is tried only when the low two bits of changed equal 2: changed 6
                // (binary 110) qualifies and 7 does not. Even then, it skips to the group end only
                // if the composer reports it is skipping.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val transitionSpec = content as Function1<Any?, Any?>
                val scope = text as SwitchScope
                val impl = composer as ComposerCore
                // Cached values are read back in call order, so every rememberedValue and changed
                // call below must run in the same sequence on each composition; adding or moving
                // one shifts all later cached values.
                var remembered = impl.rememberedValue()
                // The transition-spec pair is computed on first composition only and kept
                // afterwards.
                if (remembered === empty) {
                    remembered = transitionSpec.invoke(scope) as EnterExitPair
                    impl.updateRememberedValue(remembered)
                }
                val transform = remembered as EnterExitPair
                val transition = holder as StateTransition
                // changed tracks the boolean "target equals state", so the exit is recomputed only
                // when that comparison flips, for example when this state stops being the target.
                val targetChanged = impl.changed(transition.segment().target() == state)
                var exit = impl.rememberedValue()
                if (targetChanged || exit === empty) {
                    // The current target keeps no exit transition.
                    exit = if (transition.segment().target() == state) AddressRequestSerializer.NONE
                    else (transitionSpec.invoke(scope) as EnterExitPair).exit
                    impl.updateRememberedValue(exit)
                }
                val exitTransition = exit as AddressRequestSerializer
                var element = impl.rememberedValue()
                val targetState = transition.targetState
                // Created once with the initial isTarget value; later compositions update its
                // isTarget state instead of replacing the element.
                if (element === empty) {
                    element = TargetStateElement(state == targetState.value)
                    impl.updateRememberedValue(element)
                }
                val targetElement = element as TargetStateElement
                val enter = transform.enter
                val transformChanged = impl.changedInstance(transform)
                var measure = impl.rememberedValue()
                // The measure lambda is rebuilt only when a different transform instance arrives,
                // compared by identity.
                if (transformChanged || measure === empty) {
                    measure = SizeLayoutLambda(transform, 0)
                    impl.updateRememberedValue(measure)
                }
                val layoutModifier = androidx.compose.ui.layout.a_2.h(measure as Function3<*, *, *, *>)
                val isTarget = state == targetState.value
                targetElement.isTarget.value = isTarget
                val modifier = layoutModifier.then(targetElement)
                val stateChanged = impl.changedInstance(state)
                var visible = impl.rememberedValue()
                // StateMatchLambda is rebuilt when the state instance changes, and ExitCheckLambda
                // below when the exit transition changes.
                if (stateChanged || visible === empty) {
                    visible = StateMatchLambda(state, 0)
                    impl.updateRememberedValue(visible)
                }
                val visibleCheck = visible as Function1<*, *>
                val exitChanged = impl.changed(exitTransition)
                var exitCheck = impl.rememberedValue()
                if (exitChanged || exitCheck === empty) {
                    exitCheck = ExitCheckLambda(exitTransition, 0)
                    impl.updateRememberedValue(exitCheck)
                }
                // The child content captures listener, state, scope and icon and is wrapped by
                // ComposableLambdas.create with a constant integer; the two trailing integers are
                // passed to show as given.
                AnimatedContentHost.show(
                    transition, visibleCheck, modifier, enter, exitTransition, exitCheck as Function2<*, *, *>,
                    ComposableLambdas.create(
                        -616195562,
                        ChildContentLambda(listener as StateCollection, state, scope, icon as Function4<*, *, *, *, *>, 0),
                        impl
                    ),
                    impl, 12582912, 64
                )
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (holder as WritableState<Any?>).value = Unit
                val layoutScope = state as LayoutScope
                // The hash is read before reset and before any element is constrained, so the
                // check at the end detects whether this composition changed the layout helpers.
                val previousHash = layoutScope.helpersHashCode
                layoutScope.reset()
                // Of the created refs, only the first (icon) and second (label) are attached to
                // elements here.
                val refs = layoutScope.createRefs()
                val iconRef = refs.first()
                val labelRef = refs.second()
                refs.third()
                (refs.scope as LayoutScope).createRef()
                // The icon modifier starts from iconRef constrained by
                // SharedStyles.ICON_CONSTRAINTS, then applies 32f and SharedStyles.ICON_SHAPE
                // around it.
                val iconModifier = androidx.compose.ui.draw.a_2.d(
                    androidx.compose.foundation.layout.c_2.d(
                        LayoutScope.constrainAs(root, iconRef, SharedStyles.ICON_CONSTRAINTS), 32f
                    ),
                    SharedStyles.ICON_SHAPE
                )
                val boxPolicy = BoxPolicies.rememberPolicy(Alignments.TOP_START, false)
                val impl = composer as ComposerCore
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, iconModifier)
                val factory = NodeOps.CONSTRUCTOR
                // An applier other than NodeApplier is reported through
                // ComposeErrors.invalidApplier and then a NullPointerException is thrown, so
                // nothing below runs.
                if (impl.applier !is NodeApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, boxPolicy, NodeOps.SET_MEASURE_POLICY)
                Updaters.set(composer, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written only when the node is new or the stored hash differs
                // from compoundKeyHash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                Updaters.set(composer, materialized, NodeOps.SET_MODIFIER)
                val padded = androidx.compose.foundation.layout.b_2.g(root, 4f)
                val scale = ContentScales.FIT
                val painter = icon as ImagePainter
                androidx.compose.foundation.a_2.b(painter, "Package", padded, null, scale, 0.0F, null, composer, 25016, 104)
                // Closes the node opened by startReusableNode, so the image emitted above is that
                // box's only child.
                impl.endGroup(true)
                // The label constraints are cached inside their own replace group and rebuilt only
                // when iconRef changes.
                impl.startReplaceGroup(-181207472)
                val iconChanged = impl.changed(iconRef)
                var labelConstraints = impl.rememberedValue()
                if (iconChanged || labelConstraints === empty) {
                    labelConstraints = RefConstraintLambda(iconRef, 1)
                    impl.updateRememberedValue(labelConstraints)
                }
                val labelLink = labelConstraints as Function1<*, *>
                impl.endGroup(false)
                val labelModifier = LayoutScope.constrainAs(root, labelRef, labelLink)
                impl.startReplaceGroup(-486496539)
                // The text styles are read from ThemeLocals.STYLES in a separate replace group;
                // their body style is used for the label.
                val styles = impl.consume(ThemeLocals.STYLES) as TextStyles
                impl.endGroup(false)
                val bodyStyle = styles.body
                Texts.text(
                    text as String, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65532
                )
                (listener as Function3<Any?, Any?, Any?, Any?>).invoke(layoutScope, composer, 8)
                // listener has already composed its extra content against the same scope, so any
                // helpers it added count toward this hash check; a difference passes content to
                // RuntimeCalls.sideEffect.
                if (layoutScope.helpersHashCode != previousHash) {
                    RuntimeCalls.sideEffect(content as Function0<*>, composer)
                }
                return
            }
            else -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerCore
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (holder as WritableState<Any?>).value = Unit
                val layoutScope = state as LayoutScope
                val previousHash = layoutScope.helpersHashCode
                layoutScope.reset()
                // Close is placed against the title, the message against the image, keep against
                // the message, and confirm against keep, using RefConstraintLambda kinds 7, 8, 9
                // and 10. Title and image use fixed DialogConstraints.
                val refs = layoutScope.createRefs()
                val titleRef = refs.first()
                val closeRef = refs.second()
                val imageRef = refs.third()
                val messageRef = (refs.scope as LayoutScope).createRef()
                val keepRef = (refs.scope as LayoutScope).createRef()
                val confirmRef = (refs.scope as LayoutScope).createRef()
                val titleModifier = LayoutScope.constrainAs(root, titleRef, DialogConstraints.TITLE)
                val theme = text as AppTheme
                val headingStyle = theme.typography(composer).heading
                Texts.text(
                    "Cancellation", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headingStyle, composer, 6, 0, 65532
                )
                val impl = composer as ComposerCore
                // Each chained constraint is cached in its own replace group and rebuilt only when
                // the ref it is built from changes.
                impl.startReplaceGroup(-1553761609)
                val titleChanged = impl.changed(titleRef)
                var closeConstraints = impl.rememberedValue()
                if (titleChanged || closeConstraints === empty) {
                    closeConstraints = RefConstraintLambda(titleRef, 7)
                    impl.updateRememberedValue(closeConstraints)
                }
                val closeLink = closeConstraints as Function1<*, *>
                impl.endGroup(false)
                Texts.text(
                    "Close", LayoutScope.constrainAs(root, closeRef, closeLink), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, AppTheme.typography(impl).action, impl, 6, 0, 65532
                )
                val imageModifier = LayoutScope.constrainAs(
                    androidx.compose.foundation.layout.c_2.d(root, 73f), imageRef, DialogConstraints.IMAGE
                )
                androidx.compose.foundation.a_2.b(
                    Components.painter(2131231347, impl, 6), "Error", imageModifier, null, null, 0.0F, null, impl, 56, 120
                )
                impl.startReplaceGroup(-1553760804)
                val imageChanged = impl.changed(imageRef)
                var messageConstraints = impl.rememberedValue()
                if (imageChanged || messageConstraints === empty) {
                    messageConstraints = RefConstraintLambda(imageRef, 8)
                    impl.updateRememberedValue(messageConstraints)
                }
                val messageLink = messageConstraints as Function1<*, *>
                impl.endGroup(false)
                val messageModifier = LayoutScope.constrainAs(root, messageRef, messageLink)
                val bodyStyle = AppTheme.typography(impl).body
                // The message passes TextAlignValue(3) in the position where the other texts pass
                // null.
                Texts.text(
                    "You will still be able to enjoy your M Pass membership until December 23, 2024.", messageModifier, 0L,
                    0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle, impl, 6, 0,
                    65020
                )
                val paddedTop = androidx.compose.foundation.layout.b_2.k(root, 0.0F, 16f, 0.0F, 0.0F, 13)
                impl.startReplaceGroup(-1553760165)
                val messageChanged = impl.changed(messageRef)
                var keepConstraints = impl.rememberedValue()
                if (messageChanged || keepConstraints === empty) {
                    keepConstraints = RefConstraintLambda(messageRef, 9)
                    impl.updateRememberedValue(keepConstraints)
                }
                val keepLink = keepConstraints as Function1<*, *>
                impl.endGroup(false)
                // listener is passed as the keep button's handler and icon as the confirm
                // button's; both buttons receive AppTheme.
                FilledActionButton.render(
                    AppTheme, LayoutScope.constrainAs(paddedTop, keepRef, keepLink), "Keep Subscription",
                    listener as Function0<*>, impl, 390, 0
                )
                impl.startReplaceGroup(-1553759657)
                val keepChanged = impl.changed(keepRef)
                var confirmConstraints = impl.rememberedValue()
                if (keepChanged || confirmConstraints === empty) {
                    confirmConstraints = RefConstraintLambda(keepRef, 10)
                    impl.updateRememberedValue(confirmConstraints)
                }
                val confirmLink = confirmConstraints as Function1<*, *>
                impl.endGroup(false)
                OutlinedActionButton.render(
                    AppTheme, LayoutScope.constrainAs(root, confirmRef, confirmLink), "Confirm Cancellation",
                    icon as Function0<*>, impl, 390, 0
                )
                // Same post-composition hash check as in kind 1.
                if (layoutScope.helpersHashCode != previousHash) {
                    RuntimeCalls.sideEffect(content as Function0<*>, impl)
                }
                return
            }
        }
    }

}
