package com.jalvinor.bangfu.step.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;

import com.jalvinor.bangfu.listener.UpdateUiCallBack;
import com.jalvinor.bangfu.step.accelerometer.StepCountListener;
import com.jalvinor.bangfu.utils.DateUtil;
import com.jalvinor.bangfu.utils.SPUtil;

import java.util.Date;

/**
 * Counts today's steps from the accelerometer and hands each new total to the registered
 * callback. The total is kept per day (SP STEP_DATE / STEP_COUNT), so a restart goes on from it.
 */
public class StepService extends Service implements SensorEventListener, StepCountListener {

    private final StepBinder stepBinder = new StepBinder();
    private UpdateUiCallBack callBack;
    private int stepCount;
    /**
     * True while the acceleration is above the step threshold.
     */
    private boolean above;

    @Override
    public void onCreate() {
        super.onCreate();
        String today = DateUtil.getDateToStr(new Date());
        // The saved count is resumed only if it was saved today; any other date, or none, starts
        // from 0.
        stepCount = today.equals(SPUtil.getString(this, "STEP_DATE", "")) ? SPUtil.getInt(this, "STEP_COUNT", 0) : 0;
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered, and the count stays where this method
        // left it.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return stepBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
    }

    /**
     * The callback gets the current total at once, then every new one.
     */
    public void registerCallback(UpdateUiCallBack callBack) {
        this.callBack = callBack;
        callBack.updateUi(stepCount);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The length of the acceleration vector, so the way the phone is held does not matter.
        double acceleration = Math.sqrt(x * x + y * y + z * z);
        // At rest this is gravity, 9.8 m/s². A step is a rise above 11.5; the next one counts only
        // after it has dropped below 10.5 again.
        if (!above && acceleration > 11.5) {
            above = true;
            countStep();
        } else if (above && acceleration < 10.5) {
            above = false;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void countStep() {
        String today = DateUtil.getDateToStr(new Date());
        // The first step of a new day starts the count again.
        stepCount = today.equals(SPUtil.getString(this, "STEP_DATE", today)) ? stepCount + 1 : 1;
        // The date and the count are written together on every step, so a restart later the same
        // day resumes the exact total.
        SPUtil.setString(this, "STEP_DATE", today);
        SPUtil.setInt(this, "STEP_COUNT", stepCount);
        // A step taken before any callback is registered is still counted and saved.
        if (callBack != null) {
            callBack.updateUi(stepCount);
        }
    }

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }
}
