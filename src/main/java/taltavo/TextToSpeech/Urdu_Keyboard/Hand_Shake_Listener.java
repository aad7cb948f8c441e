package taltavo.TextToSpeech.Urdu_Keyboard;

/**
 *  Listener that provide data from Accelerometer sensor (x, y and z)
 *  
 *
 */
public interface Hand_Shake_Listener {
	
	/**
	 * Callback for accelerometer event
	 * 
	 * @param x
	 * @param y
	 * @param z
	 */
	public void onAccelerationChanged(float x, float y, float z);

	/**
	 * Callback fired when the acceleration is higher than the specified threshold
	 * 
	 * @param force
	 */
	public void onShake(float force);
	
}
