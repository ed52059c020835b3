package com.jalvinor.bangfu.utils;

/**
 * Walking figures from a step count.
 */
public class RunUtil {

    /**
     * Kilometres, at 0.7 m a step.
     */
    public static double getDistanceByStep(int steps) {
        // For example, 10000 steps gives 7.0 km.
        return steps * 0.7 / 1000;
    }

    /**
     * Kilocalories for the distance in kilometres, for a 60 kg walker (60 x km x 1.036).
     */
    public static double getCalorieByDistance(double distance) {
        // For example, 7 km gives 435.12 kcal.
        return 60 * distance * 1.036;
    }
}
