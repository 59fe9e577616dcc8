/*
 * Wraps an Android Camera with a local copy of its parameters, which the setters change before the
 * copy is pushed to the hardware. Most setters call scheduleUpdate, which queues at most one task
 * on a shared single-thread executor while updatePending is set; applyParameters writes the copy
 * to the camera on the calling thread and clears that flag. setZoom instead applies at once. The
 * instance lock guards the parameter copy, the pending flag and the cached ISO keys and values.
 * ISO support is found by probing several parameter names and caching the first that has a value.
 */
package app.components;

import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraFeatures {

	/**
	 * Checked once at class load; setHdrEnabled only changes the scene mode when this holds.
	 */
	public static final boolean SDK_AT_LEAST_17 = Build.VERSION.SDK_INT >= 17;

	/**
	 * Shared by every instance, so parameter updates for all cameras run one at a time, in the
	 * order they were submitted.
	 */
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();

	public String isoKey;
	/**
	 * Maps each numeric ISO to the string the camera reported for it, for example 100 to "ISO100".
	 * It is filled once by getSupportedIsoValues and never rebuilt.
	 */
	public Map isoValues;
	public boolean parametersDirty;
	/**
	 * ISO value read when the keys were found; restoreIsoSetting writes it back.
	 */
	private String isoCurrentValue;
	private String isoValuesKey;

	/**
	 * Set while an update task is queued; cleared once the parameters have been
	 * applied to the camera.
	 */
	public volatile boolean updatePending;

	/**
	 * The Android Camera the parameters are applied to.
	 */
	public volatile Camera camera;

	/**
	 * Local copy of the camera parameters that changes are made on before they
	 * are applied to the camera.
	 */
	public Camera.Parameters parameters;

	/**
	 * Constructor
	 *
	 * @param camera
	 *            hardware Android Camera
	 */
	public CameraFeatures(final Camera camera) {
		this.camera = camera;
		// The working copy starts as the camera's parameters at construction time.
		parameters = camera.getParameters();
	}

	/**
	 * Builds a "name=value;" line from the main parameters of p. It only appears in the exception
	 * that applyParameters throws when the camera rejects a parameter set.
	 */
	private String describeParameters(final Camera.Parameters p) {
		final StringBuilder description = new StringBuilder();
		description.append("preview-format=");
		description.append(p.getPreviewFormat());
		description.append(";");

		description.append("preview-size=");
		description
				.append(p.getPreviewSize().width)
				.append("x")
				.append(p.getPreviewSize().height);
		description.append(";");

		description.append("picture-size=");
		description
				.append(p.getPictureSize().width)
				.append("x")
				.append(p.getPictureSize().height);
		description.append(";");

		description.append("flash-mode=");
		description.append(p.getFlashMode());
		description.append(";");

		description.append("zoom=");
		description.append(p.getZoom());
		description.append(";");

		description.append("exposure-compensation=");
		description.append(p.getExposureCompensation());
		description.append(";");

		description.append("focus-area=");
		// Reading focus or metering areas can throw NumberFormatException. The message is recorded
		// instead so that the rest of the description is still built.
		try {
			description
					.append(p.getMaxNumFocusAreas() > 0 ? formatAreas(p.getFocusAreas())
							: "not supported");
		} catch (final NumberFormatException e) {
			description
					.append("getFocusAreas failed with NumberFormatException")
					.append(e.getMessage());
		}
		description.append(";");

		description.append("metering-areas=");
		try {
			description
					.append(p.getMaxNumMeteringAreas() > 0 ? formatAreas(p.getMeteringAreas())
							: "not supported");
		} catch (final NumberFormatException e) {
			description
					.append("getMeteringAreas failed with NumberFormatException")
					.append(e.getMessage());
		}
		description.append(";");

		description.append("focus-mode=");
		description.append(p.getFocusMode());
		description.append(";");

		description.append("auto-exposure-lock=");
		description.append(p.getAutoExposureLock());
		description.append(";");

		description.append("auto-whitebalance-lock=");
		description.append(p.getAutoWhiteBalanceLock());
		description.append(";");

		return description.toString();
	}

	/**
	 * Get the iso values key, probing the known parameter names on first use.
	 *
	 * @return The iso values key
	 */
	public static String getIsoValuesKey(CameraFeatures features) {
		// Locks on the given instance so the probe and setIsoKeys see the same parameters. If no
		// name has a value, the key stays empty and the probe runs again on the next call.
		synchronized (features) {
			if (TextUtils.isEmpty(features.isoValuesKey))
				if (!TextUtils.isEmpty(features.parameters.get("iso-values")))
					features.setIsoKeys("iso", "iso-values");
				else if (!TextUtils.isEmpty(features.parameters.get("iso-mode-values")))
					features.setIsoKeys("iso", "iso-mode-values");
				else if (!TextUtils.isEmpty(features.parameters.get("iso-speed-values")))
					features.setIsoKeys("iso-speed", "iso-speed-values");
				else if (!TextUtils.isEmpty(features.parameters.get("nv-picture-iso-values")))
					features.setIsoKeys("nv-picture-iso", "nv-picture-iso-values");

			return features.isoValuesKey;
		}
	}

	/**
	 * Converts from the list returned by the camera API to a formatted string
	 * to display to the user
	 *
	 * @param areas
	 *            List<Area> to convert to a user-displayable string
	 */
	private static String formatAreas(final List areas) {
		// A null or empty list gives "empty". Otherwise each area becomes its short rect string,
		// then ", ", then its weight.
		if (areas == null || areas.isEmpty())
			return "empty";

		final StringBuilder areasStr = new StringBuilder();
		final Iterator iter = areas.iterator();
		do {
			if (!iter.hasNext())
				break;

			final Camera.Area area = (Camera.Area) iter.next();
			areasStr.append(area.rect.toShortString());
			areasStr.append(", ");
			areasStr.append(area.weight);
		} while (true);
		return areasStr.toString();
	}

	/**
	 * A helper method to schedule a request to update the camera hardware
	 * parameters. It will make sure that there is only one parameters updating
	 * request that is waiting to get executed. It will submit a request and
	 * return directly if there is not yet one submitted. Otherwise, it does
	 * nothing (the request that has been submitted will take care of it). This
	 * helper method is thread safe
	 *
	 * @param camera
	 *            The CameraFeatures instance
	 */
	public static void scheduleUpdate(CameraFeatures camera) {
		// Checking and setting updatePending under the instance lock keeps two callers from both
		// submitting a task. Later changes go into the same parameter copy that the queued task
		// will apply.
		synchronized (camera) {
			if (!camera.updatePending) {
				executor.submit(new ParametersUpdateTask(camera));
				camera.updatePending = true;
			}
		}
	}

	private synchronized void setIsoKeys(final String isoKey,
			final String isoValuesKey) {
		// If either key is empty, the earlier keys and the current value are kept.
		if (TextUtils.isEmpty(isoKey) || TextUtils.isEmpty(isoValuesKey)) {
			return;
		} else {
			this.isoKey = isoKey;
			this.isoValuesKey = isoValuesKey;
			isoCurrentValue = parameters.get(isoKey);
			return;
		}
	}

	/**
	 * Picks the range whose maximum reaches the expected fps, preferring the
	 * lowest minimum and then the lowest maximum. Falls back to the last range.
	 */
	public static int[] chooseFpsRange(final List fpsRanges, int expectedFps) {
		// Takes fps in frames per second and compares it with the ranges in thousandths. A value
		// of zero or less means 30, which becomes 30000. The list must not be empty, because the
		// last range is the starting choice.
		int idx = expectedFps <= 0 ? 30 : expectedFps;
		expectedFps = idx * 1000;
		int[] closestRange = (int[]) fpsRanges.get(fpsRanges.size() - 1);
		for (final Iterator itRange = fpsRanges.iterator(); itRange.hasNext();) {
			int range[] = (int[]) itRange.next();

			final boolean higherBeyond = range[1] >= expectedFps;
			final boolean lowerBelowClosest = range[0] < closestRange[0];
			final boolean lowerEqualsClosest = range[0] == closestRange[0];
			final boolean higherBelowClosest = range[1] < closestRange[1];
			// Example with expected 30000 and ranges [15000,30000], [7500,30000], [30000,30000].
			// The start is [30000,30000]. Then [15000,30000] is chosen because 15000 is lower.
			// Then [7500,30000] is chosen because 7500 is lower again. The last range is not
			// lower, so [7500,30000] is returned.
			if (higherBeyond
					&& (lowerBelowClosest || lowerEqualsClosest && higherBelowClosest)) {
				closestRange = range;
			}
		}

		return closestRange;
	}

	public synchronized Camera.Size getPreviewSize() {
		return parameters.getPreviewSize();
	}

	public synchronized String getFlashMode() {
		return parameters.getFlashMode();
	}

	public synchronized String getFocusMode() {
		return parameters.getFocusMode();
	}

	public synchronized List getSupportedIsoValues() {
		final String key;
		// With no ISO key known, null is returned rather than an empty list.
		key = getIsoValuesKey(this);
		if (TextUtils.isEmpty(key))
			return null;
		final String value;
		value = parameters.get(key);
		// The split and parse run only on the first call. Later calls reuse the map even if the
		// parameters have changed.
		if (isoValues == null) {
			isoValues = new HashMap();
			final ArrayList isoListString;
			if (value == null) {
				isoListString = null;
			} else {
				// Splits the comma-separated value reported by the camera, for example
				// "auto,ISO100,ISO200".
				final TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(',');
				splitter.setString(value);
				isoListString = new ArrayList();
				for (final String s : splitter) {
					isoListString.add(s);
				}
			}
			for (final Object item : isoListString) {
				final String s = (String) item;
				try {
					String number = s;
					// Some devices prefix the values with "ISO"
					if (s.startsWith("ISO"))
						number = s.substring(3);

					// Entries that are not numbers, such as "auto", throw here and are skipped.
					// "ISO100" is stored as 100 mapped to "ISO100".
					final Integer isoInt = Integer.parseInt(number);
					isoValues.put(isoInt, s);
				} catch (final NumberFormatException numberformatexception) {
				}
			}
		}
		final ArrayList list;
		// Returns the numeric ISO values in ascending order, not the strings the camera reported.
		list = new ArrayList(isoValues.keySet());
		Collections.sort(list);
		return list;
	}

	public synchronized List getSupportedPreviewSizes() {
		return parameters.getSupportedPreviewSizes();
	}

	public synchronized void applyBestFocusMode() {
		final Camera.Parameters p;
		final List<String> modes;
		p = parameters;
		modes = p.getSupportedFocusModes();
		// Prefers continuous-picture, then auto, then infinity. If none is supported the mode is
		// left as it is, but an update is still scheduled.
		if (modes.contains("continuous-picture"))
			p.setFocusMode("continuous-picture");
		else if (modes.contains("auto"))
			p.setFocusMode("auto");
		else if (modes.contains("infinity"))
			p.setFocusMode("infinity");

		scheduleUpdate(this);
	}

	public synchronized void restoreIsoSetting() {
		// Does nothing until the ISO keys have been found and a current value was read for them.
		if (TextUtils.isEmpty(isoCurrentValue))
			return;
		try {
			parameters.set(isoKey, isoCurrentValue);
			scheduleUpdate(this);
		} catch (final Exception e) {
			Log.e("CameraFeatures", "Unable to reset iso settings.", e);
		}
	}

	public synchronized void setZoom(int zoom) {
		parameters.setZoom(zoom);
		// Zoom skips the queue and is written to the hardware at once on the calling thread.
		applyParameters(true);
	}

	public synchronized void setPreviewSize(int width, int height) {
		parameters.setPreviewSize(width, height);
		scheduleUpdate(this);
	}

	public synchronized void setFlashMode(String mode) {
		if (mode != null) {
			List availableFlashModes = null;
			synchronized (CameraFeatures.this) {
				availableFlashModes = parameters.getSupportedFlashModes();
			}
			// Modes the camera does not list, or a null list of supported modes, are ignored
			// without any change or update.
			if (null != availableFlashModes && availableFlashModes.contains(mode)) {
				parameters.setFlashMode(mode);
				scheduleUpdate(this);
			}
		}
	}

	public synchronized void setFocusMode(String focusMode) {
		if (focusMode != null) {
			List availableFocusModes = null;
			synchronized (CameraFeatures.this) {
				availableFocusModes = parameters.getSupportedFocusModes();
			}
			if ((null != availableFocusModes)
				&& (availableFocusModes.contains(focusMode))) {
				parameters.setFocusMode(focusMode);
				scheduleUpdate(this);
			}
		}
	}

	public synchronized void setFocusAreas(List focusAreas) {
		// Lists for cameras that report zero supported areas are dropped without any error.
		if (!isFocusAreaSupported()) return;
		parameters.setFocusAreas(focusAreas);
		scheduleUpdate(this);
	}

	public synchronized void setMeteringAreas(List meteringAreas) {
		if (!isMeteringAreaSupported()) return;
		parameters.setMeteringAreas(meteringAreas);
		scheduleUpdate(this);
	}

	/**
	 * Applies the parameters to the camera hardware immediately, within the
	 * current thread, when an update is pending or when forced.
	 */
	public synchronized void applyParameters(boolean force) {
		// Without force, this does nothing unless an update was scheduled. The flag is cleared
		// even when camera is null, but not when setParameters throws.
		if (updatePending || force) {
			if (camera != null) {
				try {
					camera.setParameters(parameters);
				} catch (final RuntimeException e) {
					// Wraps the failure with a description of the current hardware parameters and
					// of the rejected copy, so that the two can be compared.
					final StringBuilder builder = new StringBuilder();
					if (camera != null)
						try {
							builder.append("CURRENT: ").append(
								describeParameters(camera.getParameters()));
						} catch (final RuntimeException e1) {
							builder.append("[getParameters() failed];");
						}
					else
						builder.append("Android Camera is null;");
					builder.append(" NEW: ");
					builder.append(describeParameters(parameters));

					throw new RuntimeException("CameraFeature.camera.setParameters",
						new RuntimeException(builder.toString(), e));
				}
			}
			updatePending = false;
		}
	}

	public synchronized void setHdrEnabled(boolean setOn) {
		boolean hdrSupported = false;
		synchronized (this) {
			final List<String> scenes = parameters.getSupportedSceneModes();
			if (scenes != null) {
				for (final String scene : scenes) {
					if (scene.equals("hdr")) {
						hdrSupported = true;
						break;
					}
				}
			}
		}
		// Turning HDR off on a camera without it does nothing. Turning it on there throws
		// HdrUnsupportedException.
		if (hdrSupported && CameraFeatures.SDK_AT_LEAST_17) {
			final Camera.Parameters p = parameters;
			p.setSceneMode(setOn ? "hdr" : "auto");
			// The recording hint is set to the opposite of HDR, so it is false while the hdr scene
			// mode is on.
			p.setRecordingHint(!setOn);
			scheduleUpdate(this);
		} else if (setOn) {
			Log
				.e("CameraFeatures",
					"Cannot enable HDR, it is not supported on this camera device");
			throw new HdrUnsupportedException(this,
				"HDR is not supported on this camera device");
		}
	}

	public synchronized boolean isAutoFocusSupported() {
		final List<String> focusModes = parameters.getSupportedFocusModes();
		return null != focusModes && focusModes.contains("auto");
	}

	public synchronized boolean isExposureCompensationSupported() {
		final int max;
		synchronized (this) {
			max = parameters.getMaxExposureCompensation();
		}
		final boolean supported;
		synchronized (this) {
			// Supported when the range is non-empty, for example min -2 and max 2 give 4, which is
			// greater than 0.
			supported = max - parameters.getMinExposureCompensation() > 0;
		}
		return supported;
	}

	public synchronized boolean isFocusAreaSupported() {
		// The maximum number of areas the camera reports; zero means the feature is absent.
		return parameters.getMaxNumFocusAreas() > 0;
	}

	public synchronized boolean isMeteringAreaSupported() {
		return parameters.getMaxNumMeteringAreas() > 0;
	}
}
