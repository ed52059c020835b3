/*
 * Callback fired on each live step update; it carries no step value.
 */
package com.jalvinor.bangfu.step.accelerometer;

public interface StepCountListener {
    /**
     * 回调实时步数
     */
    void countStep();
}
