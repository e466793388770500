/*
 * Shows a Camera2 preview inside a mini-app container and can hand one processed frame to the
 * JavaScript side. JSON from insertCamera or updateCamera is parsed into CameraConfig, and
 * applyConfig turns it into the view position, camera id, characteristics, preview size and frame
 * size. When one of those changes, startCamera runs. startCamera first scales the TextureView to
 * the preview's aspect ratio on a scheduler task. Its success callback then opens the device on a
 * private HandlerThread and runs a repeating request to both the texture surface and an
 * ImageReader. releaseCamera and the reader's frame listener share cameraLock, so teardown waits
 * for a frame in progress.
 */
package com.tt.miniapp.component.nativeview.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import app.bridge.ApiHandler;
import app.bridge.ApiResultSender;
import app.bridge.ArrayBufferData;
import app.bridge.ResultTask;
import app.bridge.TaskResultCallback;
import app.bridge.Supplier;
import app.bridge.TaskSchedulers;
import app.bridge.VoidAction;

import app.depend.AppActivity;
import mini.base.AppContext;
import app.depend.AppHolder;
import app.device.DensityUtils;
import mini.buffer.ArrayBufferCallback;
import app.host.MiniAppContext;
import mini.host.view.layout.ContainerView;
import mini.host.webview.client.CameraComponent;
import mini.host.webview.client.util.SizeComparator;

import com.bytedance.bdp.ma;
import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import app.common.util.CacheFileUtils;

import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the CameraComponent for one camera view. The constructor places it in the container, and
 * onPause, onStop and onResume release or restart the device.
 */
public class Camera extends FrameLayout implements CameraComponent {
    /**
     * Gate checked by imageAvailableListener; while it is false, every frame is closed without
     * being sent.
     */
    public boolean sendingFrames = false;
    public String cameraData;
    public ContainerView container;
    public final TextureView textureView;
    public CameraCharacteristics characteristics;
    public CameraManager cameraManager;
    public CameraDevice cameraDevice;
    public Surface textureSurface;
    public ImageReader imageReader;
    public Surface imageSurface;
    public CameraCaptureSession captureSession;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    /**
     * The three sizes are chosen from the sorted JPEG output sizes in applyConfig. They are
     * static, so every Camera instance shares them, and any instance that reloads characteristics
     * overwrites them.
     */
    public static Size lowSize;
    public static Size mediumSize;
    public static Size highSize;
    /**
     * Static retry counter for onDisconnected. It allows at most one automatic restart, and a
     * successfully configured session resets it to 0.
     */
    public static int reopenCount = 0;
    /**
     * Held by releaseCamera and, for a whole frame, by imageAvailableListener, so the reader and
     * session are not closed while a frame is being read.
     */
    public Semaphore cameraLock = new Semaphore(1);

    /**
     * Static count of frames sent since the last releaseCamera; the listener stops sending once it
     * reaches 1.
     */
    public static int frameSentCount = 0;

    /**
     * Set by applyConfig when the requested facing differs. While it is true, applyConfig reloads
     * characteristics; startCamera releases the device first and then clears it.
     */
    public boolean facingChanged = false;
    /**
     * 0 means back and 1 means front. It is passed as a string to getCameraCharacteristics and
     * openCamera, and the frame listener uses it to choose rotation and mirroring.
     */
    public int cameraId = 0;
    /**
     * Sets the size of both the texture buffer and the ImageReader; chosen by the resolution
     * option.
     */
    public Size previewSize;
    /**
     * Target size a frame is scaled to before rotation; chosen by the frameSize option.
     */
    public Size scaledSize;
    /**
     * Digital zoom factor used to compute the crop region; 0 means no cropping.
     */
    public float zoom;
    public final int cameraViewId;
    public final int jsContextId;

    /**
     * Texture size in pixels. It is recorded when the surface becomes available and read by
     * startCamera to build the scale matrix.
     */
    public int viewWidth;
    public int viewHeight;
    public SurfaceTexture surfaceTexture;

    /**
     * Maps a display rotation constant to a degree value used in the JPEG orientation sum in
     * buildCaptureRequest.
     */
    public static final SparseIntArray rotationDegrees = new SparseIntArray();

    static {
        rotationDegrees.append(Surface.ROTATION_0, 90);
        rotationDegrees.append(Surface.ROTATION_90, 0);
        rotationDegrees.append(Surface.ROTATION_180, 270);
        rotationDegrees.append(Surface.ROTATION_270, 180);
    }


    /**
     * Parsed camera options. Each has flag records whether its key was present, so an update
     * through applyConfig changes only the fields that were supplied.
     */
    public static class CameraConfig {
        public String data;
        public boolean hasData;

        public int top;
        public boolean hasTop;
        public int left;
        public boolean hasLeft;

        public double width;
        public boolean hasWidth;
        public double height;
        public boolean hasHeight;

        public Resolution resolution;
        public boolean hasResolution;
        public CameraFacing devicePosition;
        public boolean hasDevicePosition;
        public FrameSize frameSize;
        public boolean hasFrameSize;


        /**
         * Missing or unrecognised values fall back to defaults: empty data, zero offsets and
         * sizes, MEDIUM resolution, BACK facing and MEDIUM frame size. A malformed string makes
         * the JSONObject constructor throw JSONException.
         */
        public static CameraConfig fromJson(final String data) throws JSONException {
            CameraConfig config = new CameraConfig();
            JSONObject jsonData = new JSONObject(data);

            config.data = jsonData.optString("data", "");
            config.hasData = jsonData.has("data");

            config.top = jsonData.optInt("top", 0);
            config.hasTop = jsonData.has("top");

            config.left = jsonData.optInt("left", 0);
            config.hasLeft = jsonData.has("left");

            config.width = jsonData.optDouble("width", 0);
            config.hasWidth = jsonData.has("width");

            config.height = jsonData.optDouble("height", 0);
            config.hasHeight = jsonData.has("height");

            Resolution resolution = null;
            String resolutionStr = jsonData.optString("resolution");
            if ("low".equals(resolutionStr)) {
                resolution = Resolution.LOW;
            } else if ("medium".equals(resolutionStr)) {
                resolution = Resolution.MEDIUM;
            } else if ("high".equals(resolutionStr)) {
                resolution = Resolution.HIGH;
            } else {
                resolution = Resolution.MEDIUM;
            }
            config.resolution = resolution;
            // The flag reflects only whether the key is present, so an unrecognised resolution
            // string still counts as given and applies MEDIUM.
            config.hasResolution = jsonData.has("resolution");


            CameraFacing devicePosition = null;
            String devicePositionString = jsonData.optString("devicePosition");
            if ("front".equals(devicePositionString)) {
                devicePosition = CameraFacing.FRONT;
            } else if ("back".equals(devicePositionString)) {
                devicePosition = CameraFacing.BACK;
            } else {
                devicePosition = CameraFacing.BACK;
            }
            config.devicePosition = devicePosition;
            config.hasDevicePosition = jsonData.has("devicePosition");


            // The flash setting is parsed but not kept
            FlashMode flash = null;
            String flashStr = jsonData.optString("flash");
            if ("auto".equals(flashStr)) {
                flash = FlashMode.AUTO;
            } else if ("on".equals(flashStr)) {
                flash = FlashMode.ON;
            } else if ("off".equals(flashStr)) {
                flash = FlashMode.OFF;
            }
            jsonData.has("flash");


            FrameSize frameSize = null;
            String frameSizeStr = jsonData.optString("frameSize");
            if ("small".equals(frameSizeStr)) {
                frameSize = FrameSize.SMALL;
            } else if ("medium".equals(frameSizeStr)) {
                frameSize = FrameSize.MEDIUM;
            } else if ("large".equals(frameSizeStr)) {
                frameSize = FrameSize.LARGE;
            } else {
                frameSize = FrameSize.MEDIUM;
            }
            config.frameSize = frameSize;
            config.hasFrameSize = jsonData.has("frameSize");


            return config;
        }
    }

    /**
     * Stores the factor and restarts the camera if the texture is ready, because the crop region
     * is only set when a capture request is built. Otherwise the value waits for the next start.
     * The reply echoes the requested zoom.
     */
    public void setZoom(float zoom, ApiHandler apiHandler) {
        this.zoom = zoom;
        if (textureView.isAvailable()) {
            startCamera();
        }
        JSONObject data = new JSONObject();
        try {
            data.putOpt("zoom", zoom);

            ApiCallResult.Builder builder = ApiCallResult.Builder.create("setCameraZoom");
            builder.responseData = data;
            ApiCallResult r = builder.build();
            String msg = r.toString();
            ((ApiResultSender) apiHandler).dispatchToWebView(msg);
        } catch (JSONException e) {
            // JSON failures are reported with code 2101, the same code the other handlers use.
            String addEnv = CacheFileUtils.buildErrorJson("setCameraZoom", e, 2101);
            ((ApiResultSender) apiHandler).dispatchToWebView(addEnv);
        }
    }

    @Override
    public void updateCamera(final String data, final ApiHandler apiHandler) {
        // Applies only the supplied fields on a scheduler task. A null result means parsing or
        // applying failed; the error has already been dispatched and no success message follows. A
        // TRUE result restarts the camera before success is sent.
        ResultTask task = ResultTask.create(new Supplier() {
            @Override
            public Object get() {
                Boolean sizeChanged;
                try {
                    sizeChanged = applyConfig(Camera.this, CameraConfig.fromJson(data), false);
                } catch (Exception e) {
                    AppBrandLogger.e("tma_Camera", e);
                    String addEnv = CacheFileUtils.buildErrorJson("updateCamera", e, 2101);
                    ((ApiResultSender) apiHandler).dispatchToWebView(addEnv);
                    sizeChanged = null;
                }
                return sizeChanged;
            }
        });
        task.scheduler = TaskSchedulers.defaultScheduler;
        task.execute(new TaskResultCallback.Callback() {
            @Override
            public void onResult(Object result) {
                Boolean sizeChanged = (Boolean) result;
                if (sizeChanged != null) {
                    if (sizeChanged) {
                        startCamera();
                    }
                    ApiCallResult r =
                            ApiCallResult.Builder.create("updateCamera")
                                    .build();
                    String msg = r.toString();
                    ((ApiResultSender) apiHandler).dispatchToWebView(msg);
                }
            }
        });
    }

    /**
     * Reads the maximum digital zoom from the current characteristics. Any exception, including
     * one raised while characteristics is still unset, is logged and the value falls back to 1.0.
     */
    public float getMaxZoom() {
        CameraCharacteristics chars = characteristics;
        Float maxzoom = null;
        try {
            maxzoom = chars.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        } catch (Exception e) {
            AppBrandLogger.e("tma_CameraUtil", e);
        }
        return (maxzoom == null) ? 1.0f : maxzoom;
    }

    /**
     * Returns true when the camera must restart because the facing, preview size or frame size
     * changed. forceAll applies every field as if present, which insertCamera uses for first
     * setup. Throws when the device has no stream map or fewer than four JPEG sizes.
     */
    public static boolean applyConfig(Camera camera, CameraConfig config, boolean forceAll) throws Exception {
        if (config.hasData || forceAll) {
            camera.cameraData = config.data;
        }
        // Fields that are not given keep their current layout values. Given ones are converted
        // from dp and shifted by the container's scroll offset; for example, top 100 dp at density
        // 2 with scrollY 50 gives y = 150.
        ContainerView.LayoutParams layoutParams = (ContainerView.LayoutParams) camera.getLayoutParams();
        int x = config.hasLeft
                ? (int) (DensityUtils.dpToPx(camera.activity, (float) config.left) - camera.container.getCurScrollX())
                : layoutParams.x;
        int y = config.hasTop
                ? (int) (DensityUtils.dpToPx(camera.activity, (float) config.top) - camera.container.getCurScrollY())
                : layoutParams.y;
        int width = config.hasWidth ? (int) DensityUtils.dpToPx(camera.activity, (float) config.width) : layoutParams.width;
        int height = config.hasHeight ? (int) DensityUtils.dpToPx(camera.activity, (float) config.height) : layoutParams.height;
        camera.setLayoutParams(new ContainerView.LayoutParams(width, height, x, y));

        boolean changed = false;
        if (config.hasDevicePosition || forceAll) {
            // Compares the enum's string value: FRONT gives camera id 1, anything else gives 0.
            int newCameraId = CameraFacing.FRONT.value.equals(config.devicePosition.value) ? 1 : 0;
            if (newCameraId != camera.cameraId) {
                changed = true;
            }
            // Written only when devicePosition is applied, so an earlier true value survives until
            // startCamera clears it.
            camera.facingChanged = changed;
            camera.cameraId = newCameraId;
        }

        // Characteristics and the three static sizes are reloaded only for a new facing or a full
        // apply.
        if (camera.facingChanged || forceAll) {
            StreamConfigurationMap map = (camera.characteristics =
                    camera.cameraManager.getCameraCharacteristics(String.valueOf(camera.cameraId)))
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                throw new Exception("camera StreamConfigurationMap  map is null");
            }
            Size[] outputSizes = map.getOutputSizes(ImageFormat.JPEG);
            if (outputSizes.length < 4) {
                throw new Exception("camera nonsupport StreamConfigurationMap");
            }
            // Low, medium and high sizes are taken from fixed positions of the sorted list
            Arrays.sort(outputSizes, new SizeComparator());
            lowSize = outputSizes[2];
            int mediumIndex = 3;
            if (3 >= outputSizes.length) {
                mediumIndex = 2;
            }
            mediumSize = outputSizes[mediumIndex];
            // Example: six sorted sizes give low at index 2, medium at index 3 and high at index
            // 4. With exactly four sizes, both medium and high are index 3.
            int highIndex = mediumIndex + 1;
            highSize = outputSizes[highIndex < outputSizes.length ? highIndex : mediumIndex];
        }

        if (config.hasResolution || forceAll) {
            // LOW, MEDIUM and HIGH pick the matching static size. On the first insert previewSize
            // is null, so equals returns false and changed becomes true.
            Size size = mediumSize;
            switch (config.resolution) {
                case LOW:
                    size = lowSize;
                    break;
                case MEDIUM:
                    size = mediumSize;
                    break;
                case HIGH:
                    size = highSize;
                    break;
            }
            // A change found here adds to any change detected earlier, so any changed setting
            // requests a restart.
            changed = !size.equals(camera.previewSize) || changed;
            camera.previewSize = size;
        }

        if (config.hasFrameSize || forceAll) {
            // Same mapping for the delivered frame: SMALL gives lowSize, MEDIUM gives mediumSize
            // and LARGE gives highSize.
            Size size = mediumSize;
            switch (config.frameSize) {
                case SMALL:
                    size = lowSize;
                    break;
                case MEDIUM:
                    size = mediumSize;
                    break;
                case LARGE:
                    size = highSize;
                    break;
            }
            changed = !size.equals(camera.scaledSize) || changed;
            camera.scaledSize = size;
        }
        return changed;
    }

    @Override
    public void insertCamera(final String nativeConfig, final ApiHandler apiHandler) {
        ResultTask task = ResultTask.create(new Supplier() {
            @Override
            public Object get() {
                Exception error;
                try {
                    applyConfig(Camera.this, CameraConfig.fromJson(nativeConfig), true);
                    error = null;
                } catch (Exception e) {
                    error = e;
                }
                return error;
            }
        });
        task.scheduler = TaskSchedulers.defaultScheduler;
        task.execute(new TaskResultCallback.Callback() {
            @Override
            public void onResult(Object result) {
                Exception error = (Exception) result;
                if (error != null) {
                    AppBrandLogger.e("tma_Camera", error);
                    String addEnv = CacheFileUtils.buildErrorJson("insertCamera", error, 2101);
                    ((ApiResultSender) apiHandler).dispatchToWebView(addEnv);
                } else if (textureView.isAvailable()) {
                    surfaceTexture = textureView.getSurfaceTexture();
                    viewWidth = textureView.getWidth();
                    viewHeight = textureView.getHeight();
                    startCamera();
                } else {
                    textureView.setSurfaceTextureListener(surfaceTextureListener);
                }
            }
        });

        // This reply is built right after the task is handed to execute. It carries the view id
        // and getMaxZoom read from whatever characteristics are set at that moment.
        JSONObject data = new JSONObject();
        try {
            data.putOpt("cameraViewId", cameraViewId).
                    putOpt("maxZoom", getMaxZoom());

            ApiCallResult.Builder builder = ApiCallResult.Builder.create("insertCamera");
            builder.responseData = data;
            ApiCallResult r = builder.build();

            String msg = r.toString();
            ((ApiResultSender) apiHandler).dispatchToWebView(msg);
        } catch (JSONException e) {
            String addEnv = CacheFileUtils.buildErrorJson("insertCamera", e, 2101);
            ((ApiResultSender) apiHandler).dispatchToWebView(addEnv);
        }
    }

    /**
     * Only availability matters here: it records the size and texture, then starts the camera.
     * Size changes and frame updates are ignored. Returning false from onSurfaceTextureDestroyed
     * tells TextureView not to release the SurfaceTexture itself.
     */
    public final TextureView.SurfaceTextureListener surfaceTextureListener =
            new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    viewWidth = width;
                    viewHeight = height;
                    surfaceTexture = texture;

                    startCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            };

    /**
     * Builds a preview request that feeds both the texture surface and the ImageReader, so both
     * surfaces must be set before the call. The characteristics must belong to the open device.
     */
    public static CaptureRequest buildCaptureRequest(Camera cameraView, CameraDevice cameraDevice) throws Exception {
        final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
        builder.addTarget(cameraView.textureSurface);
        builder.addTarget(cameraView.imageSurface);

        builder.set(CaptureRequest.SCALER_CROP_REGION, calculateZoomRect(cameraView.zoom, cameraView.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)));

        int sensorOrientation = cameraView.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        int deviceOrientation = cameraView.activity.getWindowManager().getDefaultDisplay().getRotation();
        // Example: sensor orientation 90 with ROTATION_0 gives (90 + 90 + 270) % 360 = 90. With
        // ROTATION_90 it gives (90 + 0 + 270) % 360 = 0.
        int finalRotation = (sensorOrientation + rotationDegrees.get(deviceOrientation) + 270) % 360;
        builder.set(CaptureRequest.JPEG_ORIENTATION, finalRotation);

        Range<Integer>[] fpsRanges = cameraView.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        assert fpsRanges != null;

        // Pick the fps range closest to 30..30
        Range<Integer> bestRange = fpsRanges[0];
        // The score is the sum of both bounds' distances from 30, so [15,30] scores 15 and [24,30]
        // scores 6. Only a strictly smaller score replaces the best, so ties keep the earlier
        // range.
        int bestToTarget = Math.abs(bestRange.getLower() - 30) + Math.abs(bestRange.getUpper() - 30);

        for (int i = 1; i < fpsRanges.length; i++) {
            int currentToTarget = Math.abs(fpsRanges[i].getLower() - 30) + Math.abs(fpsRanges[i].getUpper() - 30);
            if (currentToTarget < bestToTarget) {
                bestRange = fpsRanges[i];
                bestToTarget = currentToTarget;
            }
        }

        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, bestRange);


        // Continuous-picture autofocus and auto-flash exposure are fixed here, whatever flash
        // value the config contained.
        builder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

        builder.set(CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);

        return builder.build();
    }

    /**
     * Centres a crop covering 1/zoom of the sensor area. Example: a 4000x3000 array at zoom 2
     * gives a 2000x1500 crop from (1000, 750) to (3000, 2250). A zoom of 0 returns the full area
     * unchanged.
     */
    private static Rect calculateZoomRect(float zoomFactor, Rect activeArraySize) {
        if (zoomFactor == 0) return activeArraySize;
        int cropX = (int) (activeArraySize.width() / zoomFactor);
        int cropY = (int) (activeArraySize.height() / zoomFactor);
        int finalCenterX = (activeArraySize.width() - cropX) / 2;
        int finalCenterY = (activeArraySize.height() - cropY) / 2;
        return new Rect(finalCenterX, finalCenterY, finalCenterX + cropX, finalCenterY + cropY);
    }

    public final AppActivity activity;

    /**
     * Makes onResume ignore its first call, so only later resumes restart the camera.
     */
    public boolean skipFirstResume = true;

    /**
     * Creates the full-size TextureView child and adds itself to the container with zero size and
     * position; applyConfig sets the real layout later. The activity and CameraManager are taken
     * from the activity that is current during construction.
     */
    public Camera(int cameraViewId, ContainerView container, int jsContextId) {
        super(container.getContext());
        textureView = new TextureView(container.getContext());

        this.cameraViewId = cameraViewId;
        this.container = container;
        this.jsContextId = jsContextId;

        addView(textureView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.container.addView(this, new ContainerView.LayoutParams(0, 0, 0, 0));

        activity = AppbrandContext.getInst().getCurrentActivity();

        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);

    }


    @Override
    public void removeCamera(int cameraViewId, ApiHandler apiHandler) {
        releaseCamera();
        if (apiHandler == null) {
            return;
        }
        ApiCallResult r =
                ApiCallResult.Builder.create("removeCamera")
                        .build();
        String msg = r.toString();
        ((ApiResultSender) apiHandler).dispatchToWebView(msg);
    }


    @Override
    public boolean isComponentEnabled() {
        return false;
    }


    @SuppressLint("MissingPermission")
    public void startCamera() {
        if (facingChanged) {
            releaseCamera();
            facingChanged = false;
        }

        ResultTask task = ResultTask.create(new VoidAction() {
            @Override
            public void run() {
                float sx = 1, sy;

                int previewHeight = previewSize.getHeight();
                int previewWidth = previewSize.getWidth();

                final float viewWidth = Camera.this.viewWidth;
                final float viewHeight = Camera.this.viewHeight;

                // Scale the texture around the view centre to match the preview's aspect ratio
                if (previewHeight > viewWidth && previewWidth > viewHeight) {
                    // The preview is compared as if turned a quarter turn: its height against the
                    // view width and its width against the view height. Example: a 1920x1080
                    // preview in a 720x1280 view gives sx = 1080/720 = 1.5 and sy = 1920/1280 =
                    // 1.5.
                    sx = previewHeight / viewWidth;
                    sy = previewWidth / viewHeight;

                } else if (previewHeight < viewWidth && previewWidth < viewHeight) {
                    sx = viewHeight / previewWidth;
                    sy = viewWidth / previewHeight;

                } else if (viewWidth > previewHeight) {
                    // Example: a 1920x1080 preview in a 1200x1500 view reaches this branch, giving
                    // sy = (1200/1080) / (1500/1920) ≈ 1.42 while sx stays 1.
                    sy = viewWidth / previewHeight / (viewHeight / previewWidth);

                } else {
                    sx = viewHeight > previewWidth ? viewHeight / previewWidth / (viewWidth / previewHeight) : 1;
                    sy = 1;
                }

                int px = (int) (viewWidth / 2);
                int py = (int) (viewHeight / 2);
                Matrix matrix = new Matrix();
                // Scaling about the view centre keeps the middle of the preview in place and crops
                // any overflow equally on both sides.
                matrix.setScale(sx, sy, px, py);

                textureView.setTransform(matrix);
            }
        });
        task.scheduler = TaskSchedulers.defaultScheduler;
        task.execute(new TaskResultCallback.Callback() {
            @Override
            public void onSuccess() {

                // Any previous session, device and reader are released first. releaseCamera
                // clears both thread fields together, so a fresh background thread is created.
                releaseCamera();
                if (backgroundThread == null || backgroundHandler == null) {
                    backgroundThread = new HandlerThread("BDMACameraBackground");
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }

                // The texture buffer and the reader both use previewSize, which the frame listener
                // relies on. The reader holds at most two images, and its listener runs on the
                // background thread.
                surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
                // The old texture Surface is released here, before a new one wraps the same
                // SurfaceTexture; releaseCamera does not touch it.
                if (textureSurface != null) {
                    textureSurface.release();
                }
                textureSurface = new Surface(surfaceTexture);
                imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
                imageReader.setOnImageAvailableListener(imageAvailableListener, backgroundHandler);
                imageSurface = imageReader.getSurface();

                try {
                    cameraManager.openCamera(Integer.toString(cameraId), new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(CameraDevice device) {
                            try {
                                cameraDevice = device;
                                // The session's surfaces must match the two targets that
                                // buildCaptureRequest adds.
                                cameraDevice.createCaptureSession(Arrays.asList(imageSurface, textureSurface),
                                        new CameraCaptureSession.StateCallback() {
                                            @Override
                                            public void onConfigured(CameraCaptureSession session) {
                                                try {
                                                    captureSession = session;
                                                    // Starts a repeating request with no capture
                                                    // callback. Only after it starts is JS sent
                                                    // onCameraInitDone with cameraData, and the retry
                                                    // counter reset.
                                                    captureSession.setRepeatingRequest(buildCaptureRequest(Camera.this, cameraDevice), null, backgroundHandler);

                                                    ((MiniAppContext) AppHolder.getContext()).getJsBridge().sendMsgToJsCore("onCameraInitDone", (new JSONObject()).putOpt("data", cameraData).toString(), jsContextId);
                                                    reopenCount = 0;

                                                } catch (Exception e) {
                                                    AppBrandLogger.e("tma_Camera", e);
                                                }
                                            }

                                            @Override
                                            public void onConfigureFailed(CameraCaptureSession session) {
                                                AppBrandLogger.e("tma_Camera", "cameraDevice configure failed");
                                            }
                                        }, backgroundHandler);

                            } catch (Exception e) {
                                AppBrandLogger.e("tma_Camera", e);
                            }
                        }

                        @Override
                        public void onDisconnected(CameraDevice device) {
                            // On API 23 and below, a disconnect tears down and restarts once while
                            // reopenCount is below 1. On newer versions it is only logged.
                            if (Build.VERSION.SDK_INT <= 23) {
                                releaseCamera();
                                if (reopenCount < 1) {
                                    ++reopenCount;
                                    startCamera();
                                }
                            }
                            AppBrandLogger.e("tma_Camera", "camera disconnected");

                        }

                        @Override
                        public void onError(CameraDevice device, int error) {
                            // Open errors are only logged; nothing is released or retried.
                            AppBrandLogger.e("tma_Camera", String.format("camera open error (errCode: %s)", error));
                        }
                    }, backgroundHandler);

                } catch (Exception e) {
                    AppBrandLogger.e("tma_Camera", e);
                }
            }
        });

    }

    /**
     * Waits up to 2.5 seconds for cameraLock, so an in-progress frame finishes first. Teardown
     * closes the session, device and reader, then quits the thread and clears both thread fields.
     * On timeout the exception is logged and nothing is closed. The lock is released only if it
     * was acquired.
     */
    public void releaseCamera() {
        boolean acquired = false;
        try {
            if (acquired = cameraLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                // Resetting the count lets the next session send a frame again.
                frameSentCount = 0;
                if (captureSession != null) {
                    // Repeating is stopped before the session is closed, and the session is closed
                    // before the device.
                    captureSession.stopRepeating();
                    captureSession.close();
                    captureSession = null;

                }

                if (cameraDevice != null) {
                    cameraDevice.close();
                    cameraDevice = null;
                }

                if (imageReader != null) {
                    imageReader.close();
                    imageReader = null;
                }

                if (backgroundThread != null) {
                    backgroundThread.quitSafely();
                    backgroundThread = null;
                }
                backgroundHandler = null;
            } else {
                throw new RuntimeException("Time out waiting to lock camera release.");
            }
        } catch (Exception e) {
            AppBrandLogger.e("tma_Camera", e);
        }

        if (acquired) {
            cameraLock.release();
        }
    }

    /**
     * Runs on the background handler thread and holds cameraLock for the whole frame, blocking
     * until any release has finished. The frame is copied to bytes, optionally scaled to
     * scaledSize, rotated, mirrored for the front camera, converted to RGBA and sent.
     */
    public ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            Image img = null;
            try {
                cameraLock.acquire();
                img = reader.acquireLatestImage();

                // Only one frame is sent until the camera is released again
                if (!sendingFrames || frameSentCount >= 1) {
                    if (img != null) {
                        img.close();
                    }
                    cameraLock.release();
                    return;
                }

                // Width and height are swapped relative to previewSize because the frame is turned
                // a quarter turn below. Example: a 1920x1080 preview gives imageHeight 1920 and
                // imageWidth 1080, and an RGBA buffer of 1080 × 1920 × 4 = 8,294,400 bytes.
                int imageHeight = previewSize.getWidth();
                int imageWidth = previewSize.getHeight();

                byte[] data = CacheFileUtils.imageToBytes(img, 0);

                if (scaledSize != null) {
                    // Width × height × 3 / 2 bytes fits a 4:2:0 planar frame: one full luma plane
                    // plus two quarter-size chroma planes.
                    byte[] scaledData = new byte[scaledSize.getWidth() * scaledSize.getHeight() * 3 / 2];
                    ma.yuvScaleI420(data, imageHeight, imageWidth, scaledData, scaledSize.getWidth(), scaledSize.getHeight(), 0);
                    data = scaledData;

                    imageHeight = scaledSize.getWidth();
                    imageWidth = scaledSize.getHeight();
                }

                // The back camera (id 0) is rotated 90 degrees and the front camera 270.
                int degree = cameraId == 0 ? 90 : 270;
                byte[] dstData = new byte[imageWidth * imageHeight * 3 / 2];
                ma.yuvRotateI420(data, imageHeight, imageWidth, dstData, degree);
                data = dstData;

                // The front camera's frame is also mirrored after rotation, using the
                // post-rotation width and height.
                if (cameraId == 1) {
                    byte[] dstMirror = new byte[imageWidth * imageHeight * 3 / 2];
                    ma.yuvMirrorI420(data, imageWidth, imageHeight, dstMirror);
                    data = dstMirror;
                }

                byte[] rgba = new byte[imageWidth * imageHeight * 4];
                ma.yuvI420ToRGBAIPhone(data, imageWidth, imageHeight, 0, rgba);

                AppContext context = AppHolder.getContext();
                try {
                    ((MiniAppContext) context).getJsBridge().sendArrayBufferDataToJsCore("onCameraFrame",
                            new ArrayBufferData((new JSONObject())
                                    .putOpt("width", imageWidth)
                                    .putOpt("height", imageHeight).putOpt("data", rgba)),
                            new ArrayBufferCallback.Listener() {
                            });
                    // Counted only when the send does not throw, so after a failed send the next
                    // frame can try again.
                    frameSentCount++;
                } catch (Exception e) {
                    AppBrandLogger.e("tma_Camera", e);
                }


            } catch (Exception e) {
                AppBrandLogger.e("tma_Camera", e);
            }

            // The image is closed and the lock released on both the success and the caught-failure
            // path, so the reader can reuse its two buffers.
            if (img != null) {
                img.close();
            }
            cameraLock.release();
        }
    };


    @Override
    public void onPause() {
        releaseCamera();
    }

    @Override
    public void onStop() {
        releaseCamera();
        AppContext context = AppHolder.getContext();
        try {
            ((MiniAppContext) context).getJsBridge().sendMsgToJsCore("onCameraStop", (new JSONObject()).putOpt("data", cameraData).toString(), jsContextId);
        } catch (JSONException e) {
            AppBrandLogger.e("tma_Camera", e);
        }
    }

    @Override
    public void onResume() {
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        if (textureView.isAvailable()) {
            startCamera();
        }
    }

    /**
     * The constructor argument is not stored; fromJson maps the strings to constants itself.
     */
    public enum Resolution {
        LOW("low"),
        MEDIUM("medium"),
        HIGH("high");

        Resolution(String value) {
        }
    }

    /**
     * Unlike the other enums, keeps its string, which applyConfig compares to choose the camera
     * id.
     */
    public enum CameraFacing {
        FRONT("front"),
        BACK("back");

        CameraFacing(String value) {
            this.value = value;
        }

        public final String value;
    }

    /**
     * As with Resolution, the constructor argument is discarded.
     */
    public enum FlashMode {
        AUTO("auto"),
        ON("on"),
        OFF("off");

        FlashMode(String value) {
        }
    }

    /**
     * Constants map to lowSize, mediumSize and highSize in applyConfig; the constructor argument
     * is discarded.
     */
    public enum FrameSize {
        SMALL("small"),
        MEDIUM("medium"),
        LARGE("large");

        FrameSize(String value) {
        }
    }
}
