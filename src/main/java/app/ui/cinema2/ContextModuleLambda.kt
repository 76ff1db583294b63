/*
 * Either builds a controller from the captured context and restores it from a Bundle, or registers
 * that context as a singleton in the module passed to invoke. The captured kind picks the path.
 * Kind 0 only creates the controller. Kind 1 binds the context under both Application and Context.
 * Any other kind binds it under Context alone. defineModule is reached only through invoke for
 * kinds other than 0.
 */
package app.ui.cinema2

import android.app.Application
import android.content.Context
import android.os.Bundle

import kotlin.jvm.internal.Lambda

class ContextModuleLambda(
    val context: Context,
    val kind: Int,
) : Lambda<Any?>(1), ou.c_2 {

    /**
     * Registers the context as a singleton definition in the given module.
     */
    fun defineModule(module: zw.a_2) {
        // The same root qualifier is shared by both branches, so the Application and Context
        // bindings live in one scope.
        val rootScope: bx.a_2 = cx.a_2.c
        when (kind) {
            1 -> {
                val provider = nw.a_2(context, 0)
                val singleton = vw.c_2.Singleton
                val definition = vw.b_2(rootScope, Application::class, provider, singleton)
                val factory: xw.c_2 = x6.a_2.f(definition, module)
                // The factory is added to module.c only while module.a is true; the module.d
                // mapping below is written either way.
                if (module.a) {
                    module.c.add(factory)
                }
                // The same factory is also bound under the Context type.
                val contextClass = Context::class
                // definition.f is updated before the key is built, and the key is derived from
                // Context plus definition.c and definition.a. A lookup by Context therefore
                // resolves to the same factory as the Application binding.
                definition.f = cu.q_2.l0(contextClass, definition.f)
                val scopeQualifier: bx.a_2 = definition.a
                val mapping: String = uq.k_2.q(contextClass, definition.c, scopeQualifier)
                module.d.put(mapping, factory)
                return
            }
            else -> {
                // This branch passes 1 to the provider where the Application branch passes 0.
                val provider = nw.a_2(context, 1)
                val singleton = vw.c_2.Singleton
                val factory: xw.c_2 = x6.a_2.f(vw.b_2(rootScope, Context::class, provider, singleton), module)
                if (module.a) {
                    module.c.add(factory)
                }
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        // A null Bundle is accepted for kind 0; both other branches cast the argument to the
        // module type and fail if it is not one.
        when (kind) {
            0 -> {
                // Creates a controller and restores its saved state.
                val bundle = p1 as Bundle?
                val controller = jp.f_2.g(context)
                controller.A(bundle)
                return controller
            }
            1 -> {
                defineModule(p1 as zw.a_2)
                return Unit
            }
            else -> {
                defineModule(p1 as zw.a_2)
                return Unit
            }
        }
    }
}
