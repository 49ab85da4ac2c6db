/*
 * Shows a full-screen placeholder with the word "Profile" centered, plus a preview that renders
 * it.
 */
package ae.raldara.app.ui.view.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ProfileScreen() {
    // fillMaxSize together with center alignment keeps the text in the middle of whatever space
    // the parent gives.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "Profile")
    }
}

@Preview
@Composable
fun ProfileScreenPreview() {
    ProfileScreen()
}
