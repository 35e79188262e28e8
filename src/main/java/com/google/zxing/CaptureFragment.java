/*
 * Hosts a barcode camera preview in a TextureView. onViewCreated sizes the scan frame after layout
 * and creates the timer, beep and light helpers. onResume builds a fresh CameraManager and opens
 * the camera at once if the surface already exists, or later in onSurfaceTextureAvailable. onPause
 * quits the decode handler and closes the camera and helpers. Decoded results arrive in
 * handleDecode, which schedules the preview restart, beeps and forwards the result to the
 * DecodeCallback; hasSurface ties the surface callbacks to the resume path.
 */
package com.google.zxing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.zxing.camera.CameraManager;

import java.io.IOException;

public class CaptureFragment extends Fragment implements TextureView.SurfaceTextureListener, CaptureControl {

	private static final String TAG = CaptureFragment.class.getSimpleName();

	private Activity activity;
	private CameraManager cameraManager;
	private CaptureActivityHandler handler;
	private boolean hasSurface;
	private InactivityTimer inactivityTimer;
	private BeepManager beepManager;
	private AmbientLightManager ambientLightManager;

	private AutoFitTextureView surfaceView;
	private DecodeCallback decodeCallback;
	/**
	 * Scan frame size, which stays null until the posted layout runnable runs. It is kept so that
	 * each CameraManager created in onResume gets the same range.
	 */
	private Point scanRange;

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		// inactivityTimer is created in onViewCreated, so this relies on the view having been
		// created.
		inactivityTimer.shutdown();
		super.onDetach();
	}

	@Override
	public void onPause() {
		if (handler != null) {
			// The handler is stopped and dropped before the camera driver closes, and the next
			// resume creates a new one in initCamera.
			handler.quitSynchronously();
			handler = null;
		}
		inactivityTimer.onPause();
		ambientLightManager.stop();
		beepManager.close();
		cameraManager.closeDriver();

		// With no surface, the listener installed by onResume is removed so that a late callback
		// cannot open the camera while paused.
		if (!hasSurface) {
			TextureView surfaceView = (TextureView) activity.findViewById(R.id.preview_view);
			surfaceView.setSurfaceTextureListener(null);
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new CameraManager is created on every resume, so the saved scan range is applied to it
		// again here.
		cameraManager = new CameraManager(activity, surfaceView);
		if (scanRange != null) {
			cameraManager.setScanRange(scanRange);
		}
		// Cleared so that initCamera creates a new handler for the new CameraManager.
		handler = null;
		if (hasSurface) {
			// The surface still exists, so init the camera here.
			initCamera(surfaceView.getSurfaceTexture());
		} else {
			// Install the callback and wait for onSurfaceTextureAvailable() to init the camera.
			surfaceView.setSurfaceTextureListener(this);
		}

		beepManager.updatePrefs();
		ambientLightManager.start(cameraManager);
		inactivityTimer.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.capture, container, false);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		surfaceView = (AutoFitTextureView) view.findViewById(R.id.preview_view);

		final View flScan = view.findViewById(R.id.fl_scan);
		final View iv_scan = view.findViewById(R.id.iv_scan);

		surfaceView.post(new Runnable() {
			@Override
			public void run() {
				if (!isDetached()) {
					// The frame is 80% of the view width and 0.618 of that tall; a width of 1000
					// gives 800×494. The 16dp margin at density 2 gives 32.5, which truncates to
					// 32 px.
					int w = (int) (surfaceView.getWidth() * 0.8);
					int h = (int) (w * 0.618);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
					int margin = (int) (16.0F * (getResources().getDisplayMetrics().density) + 0.5F);
					layoutParams.setMargins(margin, margin, margin, margin);
					flScan.setLayoutParams(layoutParams);

					Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scan_line);
					iv_scan.setAnimation(animation);
					scanRange = new Point(w, h);
					// If onResume already created a manager, it gets the range now; otherwise
					// onResume applies it.
					if (cameraManager != null) {
						cameraManager.setScanRange(scanRange);
					}
				}
			}
		});

		// hasSurface stays false until onSurfaceTextureAvailable sets it.
		hasSurface = false;
		inactivityTimer = new InactivityTimer(activity);
		beepManager = new BeepManager(activity);
		ambientLightManager = new AmbientLightManager(activity);
	}

	@Override
	public CameraManager getCameraManager() {
		return cameraManager;
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	/**
	 * A valid barcode has been found, so give an indication of success and show the results.
	 *
	 * @param rawResult   The contents of the barcode.
	 * @param barcode     A greyscale bitmap of the camera data which was decoded.
	 * @param scaleFactor amount by which thumbnail was scaled
	 */
	@Override
	public synchronized void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
		// Sends message 0 to the handler 1500 ms later; this does nothing while the handler is
		// null, such as after onPause or a failed initCamera.
		restartPreviewAfterDelay(1500);
		inactivityTimer.onActivity();
		beepManager.playBeepSoundAndVibrate();
		if (decodeCallback != null) {
			decodeCallback.decodeCallback(rawResult, barcode, scaleFactor);
		}
	}


	public void restartPreviewAfterDelay(long delayMS) {
		if (handler != null) {
			handler.sendEmptyMessageDelayed(0, delayMS);
		}
	}

	/**
	 * 初始化相机设备
	 *
	 * @param holder SurfaceTexture
	 */
	private void initCamera(SurfaceTexture holder) {
		// Prevents the driver from being opened twice when both onResume and the surface callback
		// reach here.
		if (cameraManager.isOpen()) {
			Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
			return;
		}

		try {
			cameraManager.openDriver(holder);
			if (handler == null) {
				// The handler is created only after the driver opens successfully, using this
				// fragment as its CaptureControl.
				handler = new CaptureActivityHandler(this, null, null, null, cameraManager);
			}

		} catch (IOException | RuntimeException e) {
			// On failure, only a warning is logged and handler stays null, so no decoding or
			// preview restart happens.
			Log.w(TAG, "Unexpected error initializing camera", e);
		}
	}

	public void setDecodeCallback(DecodeCallback decodeCallback) {
		this.decodeCallback = decodeCallback;
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		// Together with initCamera's isOpen check, the flag makes a surface open the camera at
		// most once.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(surface);
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Clears the flag so the next onResume waits for a new surface. Returning true tells
		// TextureView to release the SurfaceTexture itself.
		hasSurface = false;
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {

	}

	public interface DecodeCallback {
		/**
		 * 扫描结果的回调
		 *
		 * @param rawResult   扫描的信息
		 * @param barcode     扫描的图片
		 * @param scaleFactor 放大的比例
		 */
		public void decodeCallback(Result rawResult, Bitmap barcode, float scaleFactor);
	}

}
