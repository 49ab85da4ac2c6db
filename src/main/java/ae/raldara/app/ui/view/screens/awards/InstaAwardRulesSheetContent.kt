/*
 * Shows the current event's rules and regulations text, using an empty string when the event or
 * its current event is missing.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.ui.view.screens.awards.components.RulesView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class InstaAwardRulesSheetContent(
    private val event: InstagramEvent?
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        val rulesAndRegulations =
            event?.currentEvent?.rulesAndRegulations ?: ""
        RulesView(rulesAndRegulations)
    }


}
