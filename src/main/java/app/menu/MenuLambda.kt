/*
 * Two shared handlers that only cast their argument, to Number for kind 0 and to MenuItem
 * otherwise, then return Unit.
 */
package app.menu

import android.view.MenuItem
import kotlin.jvm.internal.Lambda

class MenuLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
   override fun invoke(value: Any?): Any? {
      when (kind) {
         0 -> (value as Number).toInt()
         else -> value as MenuItem
      }
      return Unit
   }

   companion object {
      @JvmField
      val intHandler = MenuLambda(0)

      @JvmField
      val menuItemHandler = MenuLambda(1)
   }
}
