/*
 * Shows a live back-camera preview that reads QR codes and lets an admin register and then mark
 * attendance for the scanned code. Camera permission is asked for on entry, and only once it is
 * granted is the PreviewView built and CameraX preview, capture and analysis bound to the screen's
 * lifecycle. Each decoded text passes the scanning gate, is parsed as QRData and sent through
 * adminRegisterEvent. A successful reply fills qrScannedData, which opens the attendance sheet.
 * Marking attendance swaps that sheet for a success sheet, and dismissing either sheet clears the
 * gate so scanning resumes. decodeQRCode turns one frame's luminance plane into text with ZXing.
 */
package ae.raldara.app.ui.view.components.qrScanner

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.QRResponseData
import ae.raldara.app.ui.view.screens.admin.MarkAttendanceDialog
import ae.raldara.app.ui.view.screens.admin.QRScannerResultView
import ae.raldara.app.ui.viewmodels.LecturesViewModel

import android.Manifest
import android.util.Log

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

import java.nio.ByteBuffer
import java.util.EnumMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

/**
 * Both parameters may be null. With a null model no scanned code is sent on, and the attendance
 * button does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewViewComposable(
    controller: NavController? = rememberNavController(),
    model: LecturesViewModel? = hiltViewModel()
) {

    // Stays false until the launcher reports a grant, and until then nothing at all is drawn.
    val permissionGranted = remember { mutableStateOf(false) }
    // Non-null while the attendance sheet is open. It holds the register reply with the scanned
    // regCode copied in.
    val qrScannedData = remember { mutableStateOf<QRResponseData?>(null) }
    // Opens the success sheet, and is set only after attendance has been marked.
    val qrScanSuccessDialog = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            permissionGranted.value = true
            Log.d("ExampleScreen", "PERMISSION GRANTED")
        } else {
            // A denial is only logged, so the screen stays empty with no retry until the effect
            // runs again.
            Log.d("ExampleScreen", "PERMISSION DENIED")
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // True while a scanned code is handled or its sheet is open; frames are skipped meanwhile.
    val scanning = remember { AtomicBoolean(false) }
    // A single-thread executor analyses frames one at a time; it is shut down with this screen.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    // Once disposed, the executor accepts no new analysis tasks.
    DisposableEffect(Unit) { onDispose { cameraExecutor.shutdown() } }
    // The screen's own lifecycle (its navigation entry), so the camera stops when the screen does.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The cast throws unless the screen is hosted in MainActivity, whose handleState unwraps both
    // network replies.
    val mainActivity = LocalContext.current as MainActivity

    // The constant key runs the request once each time this composable enters composition, not on
    // recompositions.
    LaunchedEffect(null) {
        launcher.launch(Manifest.permission.CAMERA)
    }

    if (permissionGranted.value) {
        AndroidView(
            factory = { context ->
                PreviewView(context).apply {

                    // FILL_CENTER scales the feed to cover the 250 dp square and crops what
                    // overflows, keeping it centred.
                    scaleType = PreviewView.ScaleType.FILL_CENTER

                    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

                    // The provider is process-wide and arrives asynchronously. This listener runs
                    // on the main thread after the future completes, so get() returns without
                    // blocking.
                    cameraProviderFuture.addListener({

                        val cameraProvider = cameraProviderFuture.get()

                        val previewUseCase = Preview.Builder()
                            .build().also {
                                it.surfaceProvider = this.surfaceProvider
                            }
                        val imageCapture = ImageCapture.Builder().build()

                        // With the builder's defaults only the latest frame is kept, so frames
                        // that arrive while the single analysis thread is busy are dropped rather
                        // than queued.
                        val imageAnalysis = ImageAnalysis.Builder()
                            .build()

                        imageAnalysis.setAnalyzer(
                            cameraExecutor,
                            BarcodeAnalyser { data ->
                                Log.i("QRDATA", "DATA $data")
                                // Skip frames once a code has been read, until its sheet closes
                                if (!scanning.compareAndSet(false, true)) return@BarcodeAnalyser
                                // Handling moves onto the composition's scope on the UI side,
                                // which frees the analysis thread for the next frames, and the
                                // gate skips those frames.
                                coroutineScope.launch {
                                    // The scanned text must be QRData JSON. Its regCode is copied
                                    // into the response because the attendance call further down
                                    // reads it back from there. Other text, such as a plain link,
                                    // is skipped and scanning goes on.
                                    val resp = runCatching { Gson().fromJson(data, QRData::class.java) }.getOrNull()
                                    if (resp == null) {
                                        scanning.set(false)
                                        return@launch
                                    }
                                    // collect suspends for the flow's whole run and passes every
                                    // emitted state to handleState. Only the success callback
                                    // writes qrScannedData, which shows the sheet below.
                                    model?.adminRegisterEvent(resp)?.collect {
                                        mainActivity.handleState(it, onSuccess = { data ->
                                            qrScannedData.value =
                                                data.copy(regCode = resp.regCode)
                                        }, onFailure = {})
                                    } ?: return@launch
                                }
                            })

                        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                        try {
                            // Clears use cases left on the shared provider, for example by an
                            // earlier instance of this view, before the three new ones are bound.
                            cameraProvider.unbindAll()
                            // Binding to the screen's lifecycle lets the camera start and stop
                            // with it.
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                cameraSelector,
                                previewUseCase,
                                imageCapture,
                                imageAnalysis
                            )

                        } catch (e: Exception) {
                            // If binding fails, the preview stays blank, no frames are analysed,
                            // and the error is only logged.
                            Log.e("DEBUG", "Use case binding failed", e)
                        }
                    }, ContextCompat.getMainExecutor(context))
                }
            }, modifier = Modifier.size(250.dp, 250.dp)
        )
        // The sheet is composed only while a reply is held, and writing null removes it.
        if (qrScannedData.value != null) {
            ModalBottomSheet(
                onDismissRequest = {
                    qrScannedData.value = null
                    scanning.set(false)
                },
                sheetState = remember { SheetState(
                    skipPartiallyExpanded = true,
                    initialValue = SheetValue.Expanded
                ) },
                containerColor = Color.Transparent,
                scrimColor = Color.Black.copy(alpha = 0.95f),
                dragHandle = {}
            ) {
                // The !! holds because this branch is reached only when the value is non-null.
                MarkAttendanceDialog(
                    data = qrScannedData.value!!,
                    markAttendance = {
                        coroutineScope.launch {
                            // Only the regCode goes back, rebuilt into a fresh QRData from the
                            // value the register step copied in.
                            model?.adminMarkAttendanceEvent(QRData(regCode = qrScannedData.value?.regCode))?.collect {
                                // On success, clearing qrScannedData drops the attendance sheet
                                // from composition without calling its onDismissRequest, so the
                                // gate stays set while the success sheet shows.
                                mainActivity.handleState(it, onSuccess = {
                                    qrScannedData.value = null
                                    qrScanSuccessDialog.value = true
                                }, onFailure = {})
                            } ?: return@launch
                        }
                    }
                )
            }
        }
        // Dismissing this sheet is the second place the gate is cleared, letting the next code be
        // read.
        if (qrScanSuccessDialog.value) {
            ModalBottomSheet(
                onDismissRequest = {
                    qrScanSuccessDialog.value = false
                    scanning.set(false)
                },
                sheetState = remember { SheetState(
                    skipPartiallyExpanded = true,
                    initialValue = SheetValue.Expanded
                ) },
                containerColor = Color.Transparent,
                scrimColor = Color.Black.copy(alpha = 0.95f),
                dragHandle = {}
            ) {
                // Back pops this screen off the navigation stack. With a null controller, nothing
                // happens.
                QRScannerResultView(onBackClick = {
                    controller?.popBackStack()
                })
            }
        }
    }
}

/**
 * Reads one frame's luminance plane and returns the QR text, or null when none can be decoded.
 */
fun decodeQRCode(imageProxy: ImageProxy): String? {
    // Plane 0 of a YUV frame is the brightness plane, which is all that ZXing needs.
    val buffer: ByteBuffer = imageProxy.planes[0].buffer
    val data = ByteArray(buffer.remaining())
    // get copies the remaining bytes and moves the buffer's position to its end.
    buffer.get(data)

    val reader = MultiFormatReader()
    val hints: MutableMap<DecodeHintType, Any> = EnumMap(DecodeHintType::class.java)
    // Limiting formats to QR_CODE keeps the reader from trying its other barcode decoders.
    hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
    // The whole frame is the crop area, with no offset and no flip; rows lie rowStride bytes apart,
    // which may be more than the image width.
    val planarYUVLuminanceSource = PlanarYUVLuminanceSource(
        data,
        imageProxy.planes[0].rowStride, imageProxy.height, 0, 0, imageProxy.width, imageProxy.height, false
    )
    // For a 640x480 frame with rowStride 768, the source reads 480 rows of 640 pixels each and
    // skips 128 padding bytes per row. HybridBinarizer then turns those brightness values into
    // black and white by local thresholds.
    val bitmap = BinaryBitmap(HybridBinarizer(planarYUVLuminanceSource))
    return try {
        // decode throws when no QR code is found or it cannot be read. Every exception becomes
        // null, so the caller simply waits for the next frame.
        val result: Result = reader.decode(bitmap, hints)
        Log.i("QRRESULT", "QR ${result.text}")
        result.text
    } catch (e: Exception) {
        Log.i("QRRESULT", "QR Err $e")
        null
    }
}
