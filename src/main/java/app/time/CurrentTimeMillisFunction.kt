/*
 * Function reference to System.currentTimeMillis: invoke returns the current milliseconds boxed as
 * Any, and the shared instance records the owner, name and JVM signature of that target.
 */
package app.time

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillisFunction(arity: kotlin.Int, owner: java.lang.Class<*>?, name: kotlin.String?, signature: kotlin.String?, flags: kotlin.Int) :
   FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any> {
   override fun invoke(): Any {
      return java.lang.System.currentTimeMillis() as Any
   }

   companion object {
      @JvmField
      val instance: CurrentTimeMillisFunction =
         CurrentTimeMillisFunction(0, java.lang.System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
   }
}
