/*
 * Applies a step index to a StepperNavigationView. When kind is 0, the index goes to
 * onStepSelected; for any other kind it becomes the menu's current step and the menu is redrawn.
 */
package app.tabs

import com.dalnovex.majorcineplex.ui.mgen.StepperNavigationView

class StepperStepListener (
    val navigationView: StepperNavigationView,
    val kind: Int
) : Function1<Int, Unit> {

    override fun invoke(stepIndex: Int) {
        when (kind) {
            0 -> {
                navigationView.onStepSelected(stepIndex)
            }
            else -> {
                // An index equal to menu.size() leaves the menu unchanged.
                if (stepIndex == navigationView.menu.size()) {
                    navigationView.stepperNavListener
                } else {
                    navigationView.menu.currentStep = stepIndex
                    navigationView.menu.refresh()
                    navigationView.stepperNavListener
                }
            }
        }
    }
}
