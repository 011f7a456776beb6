/*
 * Computes 1 − e^(−t/amplitude)·cos(frequency·t), which is 0 at t = 0 and nears 1 as the
 * exponential decays.
 */
package com.MellaVan.views

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Goes from 0 to 1, overshooting with a bounce that dies away. A smaller amplitude damps it faster;
 * frequency sets how quickly it oscillates.
 */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    /**
     * Example: amplitude 0.2, frequency 20 and t 0.1 give 1 + 0.61·0.42 ≈ 1.25.
     */
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
