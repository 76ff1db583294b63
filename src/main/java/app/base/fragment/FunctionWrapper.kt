/*
 * Up-navigation listener that always reports the event as unhandled, returning false from the
 * shared QueueFactory.FALSE_FACTORY. Every instance holds that same delegate, so any two
 * FunctionWrappers are equal.
 */
package app.base.fragment

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    private val factory: () -> Any? = QueueFactory.FALSE_FACTORY

    override fun onNavigateUp(): Boolean = factory() as Boolean

    override fun getFunctionDelegate(): Function<*> = factory

    override fun equals(other: Any?): Boolean =
        other is FunctionWrapper && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
