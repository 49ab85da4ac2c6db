package ae.raldara.app.ui.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ae.raldara.app.R

@Composable
fun ImageView(
    width: Dp? = null,
    height: Dp? = null,
    borderColor: Color? = null,
    borderWidth: Dp? = null,
    url: String? = null,
    placeHolder: Int? = null,
    contentScale: ContentScale? = null
) {
    // Height falls back to 64.dp when none is given; the grey background shows until an image is
    // drawn.
    var modifier = Modifier
        .height(height ?: 64.dp)
        .clip(RoundedCornerShape(0.dp))
        .background(Color(0xFF5C5C5C))
    // With no width the image fills the available width.
    modifier = if (width != null) modifier.width(width) else modifier.fillMaxWidth()
    // A border is drawn only when a width is given, grey unless a colour is given too.
    if (borderWidth != null) modifier = modifier.border(borderWidth, borderColor ?: Color.Gray)
    // The same drawable serves as placeholder and error image; cropping (unless another
    // contentScale is given) with top alignment keeps the top of the picture.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(id = placeHolder ?: R.drawable.round_person_24),
        error = painterResource(id = placeHolder ?: R.drawable.round_person_24),
        alignment = Alignment.TopCenter,
        contentScale = contentScale ?: ContentScale.Crop
    )
}
