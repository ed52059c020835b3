/*
 * Reads one accelerometer sample on demand and returns it as three comma-separated values with one
 * decimal. Callers share one instance from getInstance. formatValues registers the listener, waits
 * for onSensorChanged to set dataReady, formats the values, then unregisters and clears the flag.
 * Registration is counted in userCount, so overlapping callers share one sensor registration,
 * which is released when the last caller finishes.
 */
package com.welvarix.sys.ces.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.DecimalFormat;

public final class AccelerometerReader implements SensorEventListener {
	
    public SensorManager sensorManager        = null;
    /**
     * Number of callers currently using the registration; the listener is registered on the 0 to 1
     * step and removed on the 1 to 0 step.
     */
    public int userCount;  
    public static AccelerometerReader instance;
    /**
     * Set to 1 once a reading arrives and reset to 0 after each formatValues call.
     */
    public int dataReady = 0;
    /**
     * Zeros until the first reading, so a timeout before any event formats as "0.0, 0.0, 0.0".
     */
    public float[] values = new float[3];
    public DecimalFormat formatter = new DecimalFormat("0.0");

    /**
     * The first call creates the instance under the class lock; later calls return it and ignore
     * their context.
     */
    public static AccelerometerReader getInstance(Context context){
        if(instance == null){
            synchronized(AccelerometerReader.class){
                if(instance == null)
                    instance = new AccelerometerReader(context);
            }
        }
        return instance;
    }

    public AccelerometerReader(Context context){
        // The application context keeps the shared instance from holding an activity; if it is
        // null, sensorManager stays null and registration is skipped.
        Context appContext = context.getApplicationContext();
        if(appContext != null)
            sensorManager = (SensorManager)appContext.getSystemService(Context.SENSOR_SERVICE);
    }
    
    @Override
    public void onSensorChanged(SensorEvent sensorevent) {
        values = sensorevent.values;
        dataReady = 1;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        
    }

    private synchronized void registerListener(){
        try {
            if (sensorManager != null){
                if(userCount == 0){
                    Sensor s = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    // When registration fails, userCount is not incremented, so the next call
                    // tries to register again.
                    if(!sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_NORMAL)) 
                        return;
                }
                userCount++;
            }
        }catch(Exception e){
        }
    }

    private synchronized void unregisterListener(){
        try{
            if(sensorManager != null){
                userCount--;
                if(userCount == 0)
                    sensorManager.unregisterListener(this);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public String formatValues() {
        registerListener();
        try{
            // waits up to about one second for the first sensor reading
            synchronized(this) {
                int cnt = 0;
                // Nothing calls notify, so each wait runs its full 100 ms unless interrupted.
                while(dataReady == 0 && cnt < 10) {
                    cnt++;
                    wait(100L);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }catch(Throwable t){
            unregisterListener();
            dataReady = 0;
            throw t;
        }
        
        // Example: values {0.04, 9.81, 1.26} give "0.0, 9.8, 1.3".
        String s = formatter.format(values[0]) + ", " + formatter.format(values[1]) + ", " + formatter.format(values[2]);
        unregisterListener();
        // Clearing the flag makes the next call wait for a fresh reading.
        dataReady = 0;
        return s;
    }
}
