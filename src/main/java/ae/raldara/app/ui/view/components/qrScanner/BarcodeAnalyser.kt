package ae.raldara.app.ui.view.components.qrScanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/**
 * Camera frame analyser: reads a QR code from each frame with decodeQRCode and hands its text to
 * onQrCodeScanned. Frames without a readable code are skipped.
 */
class BarcodeAnalyser(
    private val onQrCodeScanned: (String) -> Unit
) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        // The frame is closed in any case, otherwise the camera stops delivering new ones.
        val text = try {
            decodeQRCode(image)
        } finally {
            image.close()
        }
        if (text != null) onQrCodeScanned(text)
    }
}
