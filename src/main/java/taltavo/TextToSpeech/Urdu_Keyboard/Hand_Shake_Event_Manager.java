package taltavo.TextToSpeech.Urdu_Keyboard;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/**
 * All state is static, so the whole process shares one sensor registration and one listener.
 */
public class Hand_Shake_Event_Manager {

	private static Context aContext = null;
	/**
	 * In milliseconds; turned into nanoseconds to compare with differences of SensorEvent.timestamp.
	 */
	private static int interval = 200;
	private static Sensor sensor;
	private static SensorManager sensorManager;
	private static Hand_Shake_Listener listener;

	private static float threshold = 15.0f;

	/** indicates whether or not Accelerometer Sensor is supported */
	private static Boolean supported;
	/** indicates whether or not Accelerometer Sensor is running */
	private static boolean running = false;

	/**
	 * Returns true if the manager is listening to sensor changes
	 */
	public static boolean isListening() {
		return running;
	}

	/**
	 * Unregisters listeners
	 */
	public static void stopListening() {
		running = false;
		try {
			if (sensorManager != null && sensorEventListener != null) {
				sensorManager.unregisterListener(sensorEventListener);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Returns true if at least one Accelerometer sensor is available
	 */
	public static boolean isSupported(Context context) {
		aContext = context;
		// The answer is cached after the first call; later calls with another context return the
		// same result.
		if (supported == null) {
			if (aContext != null) {
				sensorManager = (SensorManager) aContext
						.getSystemService(Context.SENSOR_SERVICE);
				List<Sensor> sensors = sensorManager
						.getSensorList(Sensor.TYPE_ACCELEROMETER);
				supported = sensors.size() > 0;
			} else {
				supported = Boolean.FALSE;
			}
		}
		return supported;
	}

	/**
	 * Registers a listener and start listening
	 * 
	 */
	public static void startListening(
			Hand_Shake_Listener accelerometerListener) {
		// aContext must already be set by isSupported; with a null context this call throws.
		sensorManager = (SensorManager) aContext
				.getSystemService(Context.SENSOR_SERVICE);

		// Take all sensors in device
		List<Sensor> sensors = sensorManager
				.getSensorList(Sensor.TYPE_ACCELEROMETER);
		// With no accelerometer nothing is registered, and the listener and running flag keep
		// their previous values.
		if (sensors.size() > 0) {
			sensor = sensors.get(0);
			running = sensorManager.registerListener(sensorEventListener,
					sensor, SensorManager.SENSOR_DELAY_GAME);
			listener = accelerometerListener;
		}
	}

	/**
	 * Passes threshold and interval to configure,
	 * then registers a listener and starts listening
	 * 
	 * @param accelerometerListener
	 *            callback for accelerometer events
	 * @param threshold
	 *            passed to configure
	 * @param interval
	 *            passed to configure
	 */
	public static void startListening(
			Hand_Shake_Listener accelerometerListener, int threshold,
			int interval) {
		configure(threshold, interval);
		startListening(accelerometerListener);
	}

	/*
	 * Does nothing; the fixed threshold and interval are used.
	 */
	public static void configure(int threshold, int interval) {

	}

	private static SensorEventListener sensorEventListener = new SensorEventListener() {

		private float force;

		private long lastShake;
		private long lastUpdate;
		private float lastX, lastY, lastZ;
		private long now = 0;
		private long timeDiff = 0;
		private float currentX = 0;
		private float currentY = 0;
		private float currentZ = 0;

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}

		public void onSensorChanged(SensorEvent event) {
			now = event.timestamp;
			currentX = event.values[0];
			currentY = event.values[1];
			currentZ = event.values[2];

			// first reading: remember it as the baseline
			if (lastUpdate == 0) {
				lastUpdate = now;
				lastShake = now;
				lastX = currentX;
				lastY = currentY;
				lastZ = currentZ;
			} else {
				timeDiff = now - lastUpdate;

				// Events with an equal or earlier timestamp skip shake detection but are still
				// reported below.
				if (timeDiff > 0) {

					// This is the change in the sum of the axes, so changes on different axes can
					// cancel. For example, (0,0,9.8) to (10,10,9.8) gives 20, which is a shake.
					force = Math.abs(currentX + currentY + currentZ - lastX
							- lastY - lastZ);

					if (Float.compare(force, threshold) > 0) {

						if (now - lastShake >= interval * 1000000L) {
							listener.onShake(force);
						}
						// Updated even when the callback is suppressed, so continuous shaking
						// keeps extending the quiet window.
						lastShake = now;
					}
					lastX = currentX;
					lastY = currentY;
					lastZ = currentZ;
					lastUpdate = now;
				}
			}
			// trigger change event
			listener.onAccelerationChanged(currentX, currentY, currentZ);
		}

	};

}
