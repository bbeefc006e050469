/*
 * Turns accelerometer readings into shake callbacks for a CShakeView. The constructor gets the
 * sensor service from the view's context and wraps the view in a ShakeViewController. start()
 * subscribes to the readings, each strong reading calls the controller, and onDestroy()
 * unsubscribes.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.ralrotra.client2175199.view.CShakeView;

/**
 * Listens to the accelerometer once started: a pull of more than twice gravity is a shake. The
 * listening ends with the page.
 */
public final class ShakeSensorListener implements CShakeView.ShakeListener, SensorEventListener, DestroyListener {
	private SensorManager sensorManager;
	private ShakeViewController controller;

	public ShakeSensorListener(CShakeView view) {
		sensorManager = (SensorManager) view.getContext().getSystemService(Context.SENSOR_SERVICE);
		controller = new ShakeViewController(view);
	}

	@Override
	public final void start() {
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// Squared magnitudes are compared, so no square root is taken: 4g² is (2g)², about 384.7.
		// A reading of (18, 8, 5) sums to 413 and counts as a shake, while (15, 10, 5) sums to 350
		// and does not. A device at rest sums to about 96. Every reading over the limit calls
		// onShake, so one shake can call it several times.
		if (x * x + y * y + z * z > 4 * SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH)
			controller.onShake();
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onDestroy() {
		sensorManager.unregisterListener(this);
	}
}
