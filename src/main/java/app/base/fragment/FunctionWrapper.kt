package app.base.fragment

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper : FunctionAdapter {

    private val factory: () -> Any? = QueueFactory.FALSE_FACTORY

    override fun getFunctionDelegate(): Function<*> = factory

    /**
     * Equality and hashCode both follow the delegate, so equal wrappers always hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionWrapper && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
