/*
 * Renders the full detail body of one lecture or event inside a lazy list item. From top to bottom
 * it shows a banner with a gradient overlay, the title and presenter, a row of date, time and
 * language, the address, a map, and a row of time slots. It ends with either a QR-code button with
 * its bottom sheet or a participation section. The instance is built with the lecture data and
 * caller-owned state, then invoked with the item scope. The same selectedTimeSlot state goes to
 * both the time-slot row and the participation click handler, so a slot picked in the row is the
 * one used on participation. showBottomSheet is set by the QR button and cleared when the sheet is
 * dismissed.
 */
package ae.raldara.app.ui.view.screens.events

import ae.raldara.app.MainActivity
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.theme.appGreen
import ae.raldara.app.ui.theme.appGrey
import ae.raldara.app.ui.theme.appOrange
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.AppButton
import ae.raldara.app.ui.view.components.AppDivider
import ae.raldara.app.ui.view.components.ImageView
import ae.raldara.app.ui.view.screens.contactUs.components.MapComponent
import ae.raldara.app.ui.view.screens.landingpage.components.createGradientBrush
import ae.raldara.app.ui.viewmodels.LecturesViewModel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.CoroutineScope

/**
 * Called like a composable with the lazy item's scope, as content(this) inside a lazy list
 * item. The MutableState fields are owned by the caller, and writes here are seen there.
 */
internal class EventDetailsScreenItemContent(
    private val lectureDetails: LectureDetails?,
    private val selectedTimeSlot: MutableState<Int>,
    private val showBottomSheet: MutableState<Boolean>,
    private val currentUser: Member?,
    private val coroutineScope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val viewModel: LecturesViewModel?,
    private val eventId: String
) {
    /**
     * Emits every section straight into the calling item's layout, in the order below. Reading
     * showBottomSheet.value during composition makes this content recompose whenever the caller's
     * state changes.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The image is declared before the gradient box, so the gradient, listed from transparent
        // to black, is drawn over the banner and fills the fixed 300 dp area.
        Box(
            modifier = Modifier.height(300.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // With no lecture or no banner, an empty path is passed to the URL helper instead of
            // null.
            ImageView(
                height = 320.dp,
                url = NetworkModule.getImageFullURL(lectureDetails?.banner ?: ""),
                contentScale = ContentScale.Inside
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = createGradientBrush(
                            colors = listOf(
                                Color.Transparent, Color.Black
                            )
                        )
                    )
            )
        }
        // Shows fixed placeholder text when the lecture or its title is null; the presenter line
        // below follows the same pattern.
        Text(
            text = if (lectureDetails?.title != null) lectureDetails?.title!! else "Food Photography Flavourful Photographs",
            modifier = Modifier
                .padding(horizontal = edgePadding)
                .padding(top = 16.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight(700),
                lineHeight = 16.sp
            )
        )
        Text(
            text = if (lectureDetails?.ledby != null) lectureDetails?.ledby!! else "Jane Doe",
            modifier = Modifier
                .padding(horizontal = edgePadding),
            style = TextStyle(
                color = appOrange,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                lineHeight = 16.sp
            )
        )
        Row(
            modifier = Modifier
                .padding(horizontal = edgePadding, vertical = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dates group appears only when the dates string exists and has no literal "null"
            // text in it. For example, "null - 19 DEC" hides the icon, the text and the trailing
            // spacer together.
            if (lectureDetails?.getLectureDates != null && !lectureDetails.getLectureDates!!.contains("null")) {
                Icon(
                    painter = painterResource(id = ae.raldara.app.R.drawable.calender),
                    contentDescription = "image description",
                    tint = Color.White,
                    modifier = Modifier
                        .padding(end = 6.dp)
                )
                Text(
                    text = if (lectureDetails?.getLectureDates != null) lectureDetails?.getLectureDates!!
                    else "17-19,  DEC 2022",
                    style = TextStyle(
                        color = Color(0x80FFFFFF),
                        fontSize = 10.sp,
                        fontWeight = FontWeight(700)
                    )
                )
                // The spacer takes a tenth of the width the Row still has free at that point and
                // separates this group from the next one.
                Spacer(modifier = Modifier.fillMaxWidth(0.1f))
            }
            // Uses the same rule as the dates group: the time group is skipped when the string is
            // missing or contains "null".
            if (lectureDetails?.getLectureTime != null && !lectureDetails.getLectureTime!!.contains("null")) {
                Icon(
                    painter = painterResource(id = ae.raldara.app.R.drawable.icon__clock),
                    contentDescription = "image description",
                    tint = Color.White,
                    modifier = Modifier
                        .padding(end = 6.dp)
                )
                Text(
                    text = if (lectureDetails?.getLectureTime != null)   lectureDetails?.getLectureTime!!
                    else "09:00 AM - 04:00 PM",
                    style = TextStyle(
                        color = Color(0x80FFFFFF),
                        fontSize = 10.sp,
                        fontWeight = FontWeight(700)
                    )
                )
                Spacer(modifier = Modifier.fillMaxWidth(0.1f))
            }
            // Language only needs to be non-null; it has no "null" text check and no trailing
            // spacer, because it is the last group in the row.
            if (lectureDetails?.language != null) {

                Icon(
                    painter = painterResource(id = ae.raldara.app.R.drawable.lang_icon),
                    contentDescription = "image description",
                    tint = Color.White,
                    modifier = Modifier
                        .padding(end = 6.dp)
                )

                Text(
                    text = lectureDetails.language!!,
                    style = TextStyle(
                        color = Color(0x80FFFFFF),
                        fontSize = 10.sp,
                        fontWeight = FontWeight(700)
                    )
                )
            }
        }
        // The whole address row, including the pin icon, depends on locationId being present. A
        // present location with a null address falls back to placeholder text.
        if (lectureDetails?.locationId != null) {
            Row(
                modifier = Modifier
                    .padding(horizontal = edgePadding),
                horizontalArrangement = Arrangement.Start,
            ) {

                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "",
                    tint = Color.White,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .width(12.dp)
                        .height(15.dp)
                )
                Text(
                    text = if (lectureDetails?.locationId?.locationAddress != null) lectureDetails?.locationId?.locationAddress!! else "Sample Hall, 100 Example Avenue, Sampletown",
                    style = TextStyle(
                        color = appGrey,
                        fontSize = 11.sp,
                        fontWeight = FontWeight(500)
                    )
                )
            }
        }
        AppDivider()
        Box(
            modifier = Modifier
                .padding(horizontal = edgePadding),
            contentAlignment = Alignment.TopStart
        ) {
            val latitude =
                if (lectureDetails?.locationId?.latitude != null) lectureDetails?.locationId?.latitude?.toDoubleOrNull() else null
            // Longitude is parsed only after latitude has parsed; an unparsable latitude leaves
            // longitude null without reading it.
            val longitude =
                 if(latitude!=null)
                 {
                     if (lectureDetails?.locationId?.longitude != null)
                         lectureDetails?.locationId?.longitude?.toDoubleOrNull() else null
                 }else null

            // The map is only shown when both coordinates parse as numbers
            if (latitude!= null && longitude != null) {
                MapComponent(latLng = LatLng(latitude, longitude))
            }
        }
        AppDivider()
        // Gets the same MutableState as the participation handler, so writes made by the slot row
        // are read there.
        LazyRow(content = TimeSlotsLazyRowContent(lectureDetails, selectedTimeSlot))
        // Picks the first date that carries QR data. With dates [A without QR, B with QR], B is
        // found, and the QR button replaces the participation section. Only its presence is
        // checked; the sheet receives the whole lecture.
        val qrDate = lectureDetails?.eventsDates?.firstOrNull { it.QRData != null }
        if (qrDate != null) {
            // Display QR Bottom Sheet
            // Show the modal bottom sheet
            if (showBottomSheet.value) {
                // Kept in composition only while showBottomSheet is true. The remembered dismiss
                // lambda and sheet state stay the same across recompositions.
                // skipPartiallyExpanded with an Expanded initial value opens the sheet fully, with
                // no half-height stop. Dismissing writes false to the caller's state, which
                // removes the sheet on the next recomposition.
                ModalBottomSheet(
                    onDismissRequest = remember { { showBottomSheet.value = false } },
                    sheetState = remember { SheetState(skipPartiallyExpanded = true, initialValue = SheetValue.Expanded) },
                    containerColor = Color(0xFF1D1D1D),
                    content = { QrCodeSheetContent(lectureDetails)(this) }
                )
            }
            // Clicking only flips the shared flag to true. The recomposition that follows adds the
            // sheet above, so the flag is the one link between the button and the sheet.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = edgePadding, vertical = 12.dp),
                text = stringResource(id = ae.raldara.app.R.string.view_qr_code),
                color = Color.White,
                textColor = appGreen,
                onClick = remember {
                    {
                        showBottomSheet.value = true
                    }
                }
            )
        } else if (lectureDetails?.eventsDates?.isNotEmpty() == true) {
            // Reached only when no date carries QR data and at least one date exists. With null or
            // empty eventsDates, nothing is drawn after the time-slot row.
            ParticipationSection(
                ParticipateClickHandler(
                    currentUser, coroutineScope, mainActivity,
                    viewModel, lectureDetails, selectedTimeSlot, eventId
                )
            )
        }
    }
}
