package app.core.lambdas

import app.core.lambdas.y3_2
import kotlinx.coroutines.CoroutineScope

/**
 * Captures this receiver; the lambda's CoroutineScope receiver goes unused.
 */
internal fun y3_2.loadConfig(): suspend CoroutineScope.() -> Unit = { this@loadConfig.a.m.l() }
