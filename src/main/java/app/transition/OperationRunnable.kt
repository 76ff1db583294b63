package app.transition

import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import k0.b3_2
import k0.c3_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import n0.x2_2
import viewmodel.ActivityViewModel
import androidx.navigation.NavBackStackEntry
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/** Several no-argument actions in one class; [kind] selects the one that runs. */
class OperationRunnable(
	val subject: Any?,
	val target: Any?,
	val source: Any?,
	val extra: Any?,
	val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

	/**
	 * Maps onto kind 5: the transition becomes subject and the pending-action ref becomes extra.
	 */
	constructor(
		effect: androidx.fragment.app.m_2,
		container: ViewGroup,
		transition: Any?,
		pendingAction: Ref.ObjectRef<Any?>,
	) : this(transition, effect, container, pendingAction, 5)

	/**
	 * Maps onto kind 0: endValue becomes target and factory becomes source.
	 */
	constructor(
		startValue: Float?,
		factory: AnimationEntry,
		endValue: Float?,
		spec: MotionSpec,
	) : this(startValue, endValue, factory, spec, 0)

	fun execute() {
		when (this.kind) {
			0 -> {
				val factory = this.source as AnimationEntry
				// The animation is rebuilt only when a bound has changed, so repeating the same
				// values keeps the running animation.
				if (this.subject != factory.startValue || this.target != factory.endValue) {
					val key = this.subject
					val key2 = this.target
					val stateRef = this.extra as MotionSpec
					factory.startValue = key
					factory.endValue = key2
					factory.animation = ValueAnimation(stateRef, factory.converter, key, key2, null)
					factory.owner.canShowModal.value = true
					factory.finished = false
					factory.needsRestart = true
				}
			}

			1 -> {
				val sheetState = this.subject as b3_2
				// From Expanded with a PartiallyExpanded anchor, both coroutines launch and extra
				// is not run. Every other state launches m1_2 and runs extra on completion.
				if ((sheetState.c.g.value as c3_2) == c3_2.Expanded) {
					val anchors = sheetState.c.d()
					val partiallyExpanded = c3_2.PartiallyExpanded
					if (anchors.a.containsKey(partiallyExpanded)) {
						val scope = this.target as CoroutineScope
						scope.launch(
							block = k0.k1_2(this.source as ProgressAnimator, null) as suspend CoroutineScope.() -> Unit,
						)
						scope.launch(
							block = k0.l1_2(sheetState, null) as suspend CoroutineScope.() -> Unit,
						)
						return
					}
				}
				(this.target as CoroutineScope).launch(
					block = k0.m1_2(sheetState, null) as suspend CoroutineScope.() -> Unit,
				).invokeOnCompletion(
					k0.n1_2(this.extra as () -> Unit, 0) as (Throwable?) -> Unit,
				)
			}

			2 -> (this.subject as k0.i1_2).g(this.target as () -> Unit, this.source as k0.h2_2, this.extra as p2.j_2)

			3 -> {
				val composer = this.subject as n0.s_2
				val writer = composer.L
				val changes = this.target as o0.a_2
				val slots = this.source as x2_2
				val previousChanges = writer.b
				// Swap in the given changes and slots, run, then restore the previous state
				try {
					writer.b = changes
					val previousSlots = composer.F
					val previousN = composer.n
					val previousU = composer.u
					composer.n = null
					composer.u = null
					try {
						composer.F = slots
						val previousFlag = writer.e
						try {
							writer.e = false
							n0.s_2.b(composer, null, null)
						} finally {
							writer.e = previousFlag
						}
					} finally {
						composer.F = previousSlots
						composer.n = previousN
						composer.u = previousU
					}
				} finally {
					writer.b = previousChanges
				}
			}

			4 -> (this.subject as r2.j_2).h(this.target as () -> Unit, this.source as r2.i_2, this.extra as p2.j_2)

			5 -> {
				val baseFragment = this.target as androidx.fragment.app.m_2
				val container = this.source as ViewGroup
				val animator = baseFragment.f.i(container, this.subject)
				// This is stored before the null check, so a failed start still leaves null in q.
				baseFragment.q = animator

				if (animator == null) {
					throw IllegalStateException(
						"Unable to start transition " + this.subject + " for container " + container + "."
					)
				}

				(this.extra as Ref.ObjectRef<Any?>).element = androidx.fragment.app.l_2(
					baseFragment,
					this.subject,
					container,
				)

				// Level 2 is Log.VERBOSE.
				if (Log.isLoggable("FragmentManager", 2)) {
					Log.v(
						"FragmentManager",
						"Started executing operations from " + baseFragment.d + " to " + baseFragment.e,
					)
				}
			}

			6 -> {
				val navOptions = this.target as w4.q_2
				val fragment = this.extra as androidx.fragment.app.e0_2
				val iterator = (navOptions.f.a.value as Iterable<NavBackStackEntry>).iterator()
				// Every entry in the current list is marked, not only those tied to this fragment.
				while (iterator.hasNext()) {
					val value = iterator.next()
					if (z4.k_2.n()) {
						Log.v(
							"FragmentNavigator",
							"Marking transition complete for entry " + value + " due to fragment " + fragment
								+ " viewmodel being cleared",
						)
					}
					navOptions.b(value)
				}
			}

			else -> m6.e_2(
				d6.y_2(this.target as d6.h0, this.source as String, 2, listOf(this.subject as androidx.work.e0_2)),
				this.extra as d6.o_2,
			).run()
		}
	}

	override fun invoke(): Any? =
		when (this.kind) {
			0, 1, 2, 3, 4, 5, 6, 7 -> execute()

			else -> {
				val activity = this.subject as ComponentActivity
				val qualifier = this.target as bx.a_2?
				val extrasProvider = this.source as (() -> CreationExtras?)?
				val parametersProvider = this.extra as (() -> Any?)?
				val viewModelStore = activity.viewModelStore
				// A null provider, or one returning null, falls back to the activity's default
				// extras.
				val extras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
				val scope = activity.getKoinScope()
				resolveViewModel(ActivityViewModel::class, viewModelStore, null, extras, qualifier, scope, parametersProvider)
			}
		}
}
