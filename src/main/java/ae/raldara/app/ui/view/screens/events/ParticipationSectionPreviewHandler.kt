package ae.raldara.app.ui.view.screens.events

/**
 * Accepts any text and bottom-sheet flag and has no effect with either.
 */
object ParticipationSectionPreviewHandler : (String, Boolean) -> Unit {
    override fun invoke(text: String, showBottomSheet: Boolean) {
    }
}
