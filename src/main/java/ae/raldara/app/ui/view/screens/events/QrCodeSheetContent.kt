/*
 * Fills the bottom sheet's column with a QR code preview of the lecture; when details are null the
 * sheet stays empty.
 */
package ae.raldara.app.ui.view.screens.events

import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.ui.view.screens.events.components.QRCodePreview
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class QrCodeSheetContent(  private val details: LectureDetails?) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        details?.let { QRCodePreview(details = it) }
    }
}
