package ae.raldara.app.ui.view.screens.events

/**
 * Accepts any organisation name and government flag and has no effect with either.
 */
object ParticipationSectionPreviewHandler : (String, Boolean) -> Unit {
    override fun invoke(orgName: String, isGov: Boolean) {
    }
}
