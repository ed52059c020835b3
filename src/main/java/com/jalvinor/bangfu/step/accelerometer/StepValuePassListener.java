package com.jalvinor.bangfu.step.accelerometer;

/**
 * 用户实时监听
 */
public interface StepValuePassListener {
    /**
     * 步数变化回调
     */
    void stepChanged(int currentStep);
}
