/*
 * Stores the arguments of one of several composable calls in untyped slots and replays that call
 * when invoked with a composer and a changed mask. A constructor fills the slots and fixes kind.
 * invoke unpacks its two generic parameters and hands them to render, which picks the target by
 * kind. Each slot is cast back to the type that target expects, so a wrongly typed slot fails with
 * ClassCastException only at render time.
 */
package app.membership

import app.border.BorderSpec
import app.box.InsetsSpec
import app.components.Components
import app.graphics.ShapeSpec
import app.material.ColorSet
import app.material.ElevationSet
import app.material.Layouts
import app.math.NumberMath
import app.model.ScreenModel
import app.runtime.ComposerApi
import app.runtime.RuntimeCalls
import app.screens.ScreenParts
import app.transition.StateTransition
import app.ui.Align
import app.ui.UiModifier

class ComposableCallLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in render: 0 is transition content, 1 a card, 2 a scaffold, and any other
     * value the screen content. The first two constructors fix it to 2 and 0; only the third can
     * set 1 or any other value.
     */
    val kind: Int
    /**
     * The slot names do not describe every kind: for kind 2, modifier holds a Function3 and label
     * a Function2, and for kind 1, label holds a ShapeSpec.
     */
    val modifier: Any?
    val count: Int
    /**
     * For kinds 0, 1 and the default, count gets its lowest bit set and goes through
     * updateChangedFlags while flags passes unchanged; kind 2 swaps the roles and passes count as
     * the scaffold's first argument.
     */
    val flags: Int
    val label: Any?
    val onClick: Any?
    val onLongClick: Any?
    val shape: Any?
    val content: Function<*>

    constructor(
        count: Int,
        label: Function2<*, *, *>,
        modifier: Function3<*, *, *, *>,
        onClick: Function2<*, *, *>,
        onLongClick: Function2<*, *, *>,
        shape: InsetsSpec,
        content: Function2<*, *, *>,
        flags: Int,
    ) {
        kind = 2
        this.count = count
        this.label = label
        this.modifier = modifier
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.shape = shape
        this.content = content
        this.flags = flags
    }

    constructor(
        label: StateTransition,
        modifier: UiModifier,
        onClick: Function1<*, *>,
        shape: Align,
        onLongClick: Function1<*, *>,
        content: Function4<*, *, *, *, *>,
        count: Int,
        flags: Int,
    ) {
        kind = 0
        this.label = label
        this.modifier = modifier
        this.onClick = onClick
        this.shape = shape
        this.onLongClick = onLongClick
        this.content = content
        this.count = count
        this.flags = flags
    }

    constructor(
        modifier: UiModifier,
        label: Any?,
        onClick: Any?,
        onLongClick: Any?,
        shape: Any?,
        content: Function<*>,
        count: Int,
        flags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.modifier = modifier
        this.label = label
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.shape = shape
        this.content = content
        this.count = count
        this.flags = flags
    }

    /**
     * Throws ClassCastException unless p1 is a ComposerApi and p2 a Number; p2 is truncated to
     * Int, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as ComposerApi, (p2 as Number).toInt())
        return Unit
    }

    // Restarts the composable picked by kind with the captured arguments.
    fun render(composer: ComposerApi, changed: Int) {
        when (kind) {
            // Setting the lowest bit before updateChangedFlags turns count 6 into 7 and leaves
            // count 7 as 7.
            0 -> Components.transitionContent(
                label as StateTransition, modifier as UiModifier, onClick as Function1<*, *>, shape as Align,
                onLongClick as Function1<*, *>, content as Function4<*, *, *, *, *>, composer,
                RuntimeCalls.updateChangedFlags(count or 1), flags
            )
            1 -> NumberMath.card(
                modifier as UiModifier, label as ShapeSpec, onClick as ColorSet, onLongClick as ElevationSet,
                shape as BorderSpec, content as Function3<*, *, *, *>, composer,
                RuntimeCalls.updateChangedFlags(count or 1), flags
            )
            2 -> Layouts.scaffold(
                count, label as Function2<*, *, *>, modifier as Function3<*, *, *, *>, onClick as Function2<*, *, *>,
                onLongClick as Function2<*, *, *>, shape as InsetsSpec, content as Function2<*, *, *>, composer,
                RuntimeCalls.updateChangedFlags(flags or 1)
            )
            else -> ScreenParts.content(
                modifier as UiModifier, label as ScreenModel, onClick as Function0<*>, onLongClick as Function0<*>,
                shape as Function0<*>, content as Function0<*>, composer,
                RuntimeCalls.updateChangedFlags(count or 1), flags
            )
        }
    }
}
