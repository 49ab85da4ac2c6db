/*
 * Lists the states an award participation badge can show.
 */
package ae.raldara.app.ui.view.screens.awards.components

enum class ParticipationStatus {
    NA,
    IN_DRAFT,
    WINNER,
    UNQUALIFIED,
    SHORTLISTED,
    DOCUMENT_NOT_VERIFIED,
    REJECTED,
    PARTICIPATED
}
