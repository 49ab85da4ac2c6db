package ae.raldara.app.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Body of events/register: the event, the chosen date (slot), whether the participant is a
 * government employee, and the organisation name typed in the form.
 */
data class LectureParticipationRequest(
    @SerializedName("EventId") val eventId: String?,
    @SerializedName("EventDateId") val eventDateId: String?,
    @SerializedName("IsGovEmp") val isGov: Boolean,
    @SerializedName("OrgName") val orgName: String?,
)
