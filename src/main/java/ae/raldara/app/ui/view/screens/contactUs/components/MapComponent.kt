/*
 * The coordinates are formatted once per composition to five decimals, and that same string is
 * both shown on the panel and put into the geo URI, so what the user reads is what the map app
 * receives. The whole 200dp panel is the tap target, with the marker and text centred in it.
 */
package ae.raldara.app.ui.view.screens.contactUs.components

import ae.raldara.app.R
import ae.raldara.app.ui.theme.appOrange
import ae.raldara.app.ui.view.components.noRippleClick
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * The location as a static panel: a marker and the coordinates. A live Google map needs Google's
 * services on the device, so a tap hands the point to the device's map app through a geo: intent
 * at the given zoom.
 */
@Composable
fun MapComponent(latLng: LatLng, zoom: Float = 15f) {
    val context = LocalContext.current
    // Locale.US fixes the decimal separator as a dot; a locale with a decimal comma would add
    // extra commas to the pair. Latitude 12.3456789 and longitude 45.6789012 give
    // "12.34568,45.67890".
    val coordinates = String.format(Locale.US, "%.5f,%.5f", latLng.latitude, latLng.longitude)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(Color(0xFF1D1D1D), RoundedCornerShape(5.dp))
            .noRippleClick {
                // The point is given both as the position and as the q query, so the map app
                // centres on it and marks it. toInt truncates the zoom, so 15.7 becomes z=15.
                val uri = Uri.parse("geo:$coordinates?q=$coordinates&z=${zoom.toInt()}")
                // The intent is implicit, so the system chooses which app handles the geo: URI.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The contentDescription "map" is the label accessibility services read for the panel's
        // icon.
        Icon(
            painter = painterResource(id = R.drawable.location_marker),
            contentDescription = "map",
            modifier = Modifier.size(40.dp),
            tint = appOrange
        )
        Text(
            text = coordinates,
            modifier = Modifier.padding(top = 12.dp),
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight(500),
                color = Color(0xFFCCCCCC)
            )
        )
    }
}
