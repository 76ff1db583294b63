/*
 * Lays out a header row in a constraint layout scope: an icon in a box, then a title and a
 * subtitle in a packed vertical chain. Each non-skipped pass writes the tracker state, resets the
 * scope and creates three fresh references, so constraints are rebuilt from scratch. The title and
 * subtitle constraint blocks are remembered and keyed by the reference each one points to. The
 * icon box node is built directly through the composer. At the end, the scope's helpers hash is
 * compared with the value captured before the reset.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.account.ui.ConstraintBlock
import app.factories.ThemeAccessor
import app.factories.ThemeFonts

@OptIn(InternalComposeApi::class)
class TabRowContent(
    private val stateHolder: MutableState<Unit>,
    private val pagerState: ConstraintLayoutScope,
    private val onTabSelected: () -> Unit,
    private val title: String,
    private val changedBits: Int,
    private val theme: ThemeAccessor,
    private val subtitle: String,
    private val icon: Painter,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        // Skips the body when the changed-flag test matches and the composer allows skipping.
        if (p2 and 3 == 2) {
            if (p1.skipping) {
                p1.skipToGroupEnd()
                return
            }
        }
        // Written at the start of every non-skipped pass, before the scope is reset and refilled.
        stateHolder.value = Unit

        // Captured before reset so the end of the pass can tell whether the helpers produced this
        // pass differ from the previous ones.
        val previousHelpersHashCode = pagerState.helpersHashCode
        pagerState.reset()
        // After reset, createRefs hands out new references, and the first three are taken for
        // icon, title and subtitle.
        val refs = pagerState.createRefs()
        val iconRef = refs.component1()
        val titleRef = refs.component2()
        val subtitleRef = refs.component3()
        // Packed style places title and subtitle next to each other with no spacing between them.
        pagerState.createVerticalChain(titleRef, subtitleRef, chainStyle = ChainStyle.Packed)

        // constrainAs is only available on the scope, hence the with block.
        val iconModifier = with(pagerState) {
            Modifier.size(40.dp).clip(HeaderDefaults.iconShape)
                .constrainAs(iconRef, HeaderDefaults.iconConstraints)
        }

        // Expanded Box holding the icon.
        val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        // The box uses center alignment and does not propagate min constraints; the key hash,
        // locals and materialized modifier are read before the node is opened.
        val compositeKeyHash = p1.compoundKeyHash
        val localMap = p1.currentCompositionLocalMap
        val materializedModifier = p1.materializeModifier(iconModifier)
        val nodeFactory = ComposeUiNode.Constructor
        if (p1.applier !is Applier<*>) {
            invalidApplier()
        }
        p1.startReusableNode()
        // On first insertion a new UI node is created from the factory; on later passes the
        // existing node is reused.
        if (p1.inserting) {
            p1.createNode(nodeFactory)
        } else {
            p1.useNode()
        }
        // Updater.set applies a value only on insertion or when it differs from the last stored
        // one.
        Updater<ComposeUiNode>(p1).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is stored in its own slot and applied only on insertion or when it differs,
        // the same rule Updater.set follows.
        if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
            p1.updateRememberedValue(compositeKeyHash)
            p1.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(p1).set(materializedModifier, ComposeUiNode.SetModifier)
        // Image is the box's only child; endNode closes the box, so the title and subtitle become
        // its siblings in the scope.
        Image(icon, title, null, null, null, 0.0f, null, p1, changedBits shr 6 and 0x70 or 8, 124)
        p1.endNode()

        // Unlike the subtitle, this style is not taken from the theme, so a theme change leaves
        // the title's color, size and font unchanged.
        val titleStyle = TextStyle(
            color = Color(4292402151L),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = ThemeFonts.main,
        )
        // Kept in its own group and keyed by iconRef, so a new icon reference rebuilds the title's
        // constraints.
        p1.startReplaceGroup(-960006032)
        val titleConstraintsInvalid = p1.changed(iconRef)
        var titleConstraintsSlot = p1.rememberedValue()
        if (titleConstraintsInvalid || titleConstraintsSlot === Composer.Empty) {
            titleConstraintsSlot = ConstraintBlock(iconRef, 5)
            p1.updateRememberedValue(titleConstraintsSlot)
        }
        val titleConstraints = titleConstraintsSlot as ConstrainScope.() -> Unit
        p1.endReplaceGroup()
        val titleModifier = with(pagerState) { Modifier.constrainAs(titleRef, titleConstraints) }
        Text(
            title, titleModifier,
            0L, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null,
            titleStyle,
            p1, changedBits shr 9 and 0xe, 0, 65532,
        )

        // Caption typography is read from the theme on every pass.
        val subtitleStyle = theme.getTypography(p1).caption
        // Keyed by titleRef, so a new title reference rebuilds the subtitle's constraints.
        p1.startReplaceGroup(-960005745)
        val subtitleConstraintsInvalid = p1.changed(titleRef)
        var subtitleConstraintsSlot = p1.rememberedValue()
        if (subtitleConstraintsInvalid || subtitleConstraintsSlot === Composer.Empty) {
            subtitleConstraintsSlot = ConstraintBlock(titleRef, 6)
            p1.updateRememberedValue(subtitleConstraintsSlot)
        }
        val subtitleConstraints = subtitleConstraintsSlot as ConstrainScope.() -> Unit
        p1.endReplaceGroup()
        val subtitleModifier = with(pagerState) { Modifier.constrainAs(subtitleRef, subtitleConstraints) }
        Text(
            subtitle, subtitleModifier,
            0L, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null,
            subtitleStyle,
            p1, changedBits shr 12 and 0xe, 0, 65532,
        )

        // Helpers changed during this pass: request a new measurement.
        if (pagerState.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs onTabSelected after the composition is applied rather than during
            // it; if the hash did not change, nothing is scheduled.
            SideEffect(onTabSelected, p1)
        }
    }
}
