package ae.raldara.app.ui.view.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

// Side of the generated bitmap in pixels; the image scales it to its own size.
private const val QR_SIZE_PX = 512

/**
 * Encodes content as a black-on-white QR code and returns it as a painter. The bitmap is built
 * again only when content changes.
 */
@Composable
fun rememberQrBitmapPainter(content: String): Painter = remember(content) {
    val matrix = QRCodeWriter().encode(
        content,
        BarcodeFormat.QR_CODE,
        QR_SIZE_PX,
        QR_SIZE_PX,
        mapOf(EncodeHintType.MARGIN to 1)
    )
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) android.graphics.Color.BLACK
        else android.graphics.Color.WHITE
    }
    BitmapPainter(
        Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            .asImageBitmap()
    )
}
