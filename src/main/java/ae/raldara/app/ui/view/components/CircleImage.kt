/*
 * Draws a round avatar that Coil loads from a url, clipping and cropping the image to a circle
 * with a border. Both overloads fall back to a 64 dp size and a 2 dp gray border when those
 * arguments are null. They differ in the fallback picture, in the content description, and in a
 * dark gray fill that the second draws under the image. A preview renders the second with only its
 * placeholder set.
 */
package ae.raldara.app.ui.view.components

import ae.raldara.app.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

@Composable
fun CircleImage(size: Dp? = null, borderColor : Color? = null, borderWidth : Dp? = null, url : String? = null) {
    // The bundled picture shows until the url's image loads, and instead of it when there is none.
    AsyncImage(
        model = url,
        placeholder = painterResource(id = R.drawable.landing2),
        error = painterResource(id = R.drawable.landing2),
        contentDescription = "avatar",
        modifier = Modifier
            .size(size ?: 64.dp)
            .clip(CircleShape)
            .border(
                borderWidth ?: 2.dp,
                borderColor ?: Color.Gray,
                CircleShape,
            ),
        contentScale = ContentScale.Crop,
    )
}


@Composable
fun CircleImage(size: Dp? = null, borderColor: Color? = null, borderWidth: Dp? = null, url: String? = null, @DrawableRes placeHolder: Int? = null) {
    // Clip comes before background, so the gray fill stays inside the circle and shows wherever
    // the picture is transparent.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier
            .size(size ?: 64.dp)
            .clip(CircleShape)
            .background(Color(0xFF5C5C5C))
            .border(
                borderWidth ?: 2.dp,
                borderColor ?: Color.Gray,
                CircleShape,
            ),
        placeholder = painterResource(id = placeHolder ?: R.drawable.round_person_24),
        error = painterResource(id = placeHolder ?: R.drawable.round_person_24),
        contentScale = ContentScale.Crop,

    )
}



@Preview(showBackground = true)
@Composable
fun CircleImagePreview() {
    // Naming placeHolder selects the second overload, and with no url given the placeholder
    // drawable is what shows.
    CircleImage(placeHolder = R.drawable.round_person_24)
}
