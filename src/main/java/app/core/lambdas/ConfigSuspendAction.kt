package app.core.lambdas

import app.core.lambdas.y3_2
import zu.c0_2

/**
 * Captures this receiver; the lambda's c0_2 receiver goes unused.
 */
internal fun y3_2.loadConfig(): suspend c0_2.() -> Unit = { this@loadConfig.a.m.l() }
