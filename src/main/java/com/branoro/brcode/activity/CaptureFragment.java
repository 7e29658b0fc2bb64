package com.branoro.brcode.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.drarezo.log.MLog;
import com.drarezo.util.BitmapUtils;
import com.branoro.brcode.R;
import com.branoro.brcode.result.AnalyzeCallback;

import java.io.File;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans the camera's picture for a QR code (or, in bar code mode, a bar code) with ZXing, frame
 * by frame, and stops at the first code found; also decodes given images. The light switch
 * (torch_btn) shows when the camera has a light, or always with the "alwaysShowTorch" argument.
 */
public class CaptureFragment extends Fragment implements ScanFragment, SurfaceHolder.Callback, Camera.PreviewCallback {

    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private AnalyzeCallback mAnalyzeCallback;
    private SurfaceHolder holder;
    private Camera camera;
    private boolean found;
    private CheckBox torch;

    public CaptureFragment() {
        setScanMode(false);
    }

    @Override
    public void setAnalyzeCallback(@Nullable AnalyzeCallback analyzeCallback) {
        mAnalyzeCallback = analyzeCallback;
    }

    @Override
    public void setScanMode(boolean barcode) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, barcode
                ? EnumSet.of(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR)
                : EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        synchronized (reader) {
            reader.setHints(hints);
        }
    }

    @Override
    public void decodeBitmap(Context context, Bitmap bitmap) {
        Result result = CodeUtils.analyzeBitmap(context, bitmap);
        if (mAnalyzeCallback == null) {
            return;
        }
        if (result != null) {
            mAnalyzeCallback.onAnalyzeSuccess(bitmap, result);
        } else {
            mAnalyzeCallback.onAnalyzeFailed(bitmap);
        }
    }

    @Override
    public void decodeFile(Context context, String filePath) {
        decodeBitmap(context, BitmapUtils.decodeFile(new File(filePath), 1920));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (mAnalyzeCallback == null || !mAnalyzeCallback.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.brcode_fragment_capture, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        SurfaceView surfaceView = view.findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(this);
        torch = view.findViewById(R.id.torch_btn);
        torch.setOnCheckedChangeListener((buttonView, isChecked) -> setTorch(isChecked));
        if (mAnalyzeCallback != null) {
            mAnalyzeCallback.onViewCreated(this, view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCamera();
    }

    @Override
    public void onPause() {
        stopCamera();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAnalyzeCallback != null) {
            mAnalyzeCallback.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        decoder.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (isResumed()) {
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        holder = null;
        stopCamera();
    }

    private void startCamera() {
        if (camera != null || holder == null || found
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            boolean hasLight = camera.getParameters().getSupportedFlashModes() != null
                    && camera.getParameters().getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);
            torch.setVisibility(hasLight || requireArguments().getBoolean("alwaysShowTorch") ? View.VISIBLE : View.GONE);
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            MLog.e(e);
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void setTorch(boolean on) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decoder.execute(() -> {
            Result result;
            synchronized (reader) {
                try {
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                            new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
                } catch (Exception e) {
                    result = null;
                } finally {
                    reader.reset();
                }
            }
            Result frameResult = result;
            mainHandler.post(() -> onFrameDecoded(frameCamera, frameResult));
        });
    }

    private void onFrameDecoded(Camera frameCamera, @Nullable Result result) {
        if (camera != frameCamera || found) {
            return;
        }
        if (result == null) {
            camera.setOneShotPreviewCallback(this);
            return;
        }
        found = true;
        stopCamera();
        if (mAnalyzeCallback != null) {
            mAnalyzeCallback.onAnalyzeSuccess(null, result);
        }
    }
}
