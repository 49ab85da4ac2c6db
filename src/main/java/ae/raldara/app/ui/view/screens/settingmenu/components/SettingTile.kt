/*
 * Renders one settings row as a Material ListItem, which needs the experimental-API opt-in, with
 * an appBlue icon, the title, and an optional trailing slot. The two overloads differ only in icon
 * source: an ImageVector or a drawable resource id. Both route taps through noRippleClick to the
 * optional onClick.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package ae.raldara.app.ui.view.screens.settingmenu.components

import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.appBlue
import ae.raldara.app.ui.view.components.noRippleClick
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SettingTile(
    icon: ImageVector,
    title: String,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        modifier = Modifier.noRippleClick { onClick?.invoke() },
        icon = {
            Icon(
                imageVector = icon,
                contentDescription = "",
                tint = appBlue
            )
        },
        trailing = trailing
    ) {
        Text(text = title)
    }
}

@Composable
fun SettingTile(
    icon: Int,
    title: String,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    ListItem(
        modifier = Modifier.noRippleClick { onClick?.invoke() },
        icon = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                tint = appBlue
            )
        },
        trailing = trailing
    ) {
        Text(text = title)
    }
}

@Preview
@Composable
fun SettingTilePreview() {
    BaseApplicationArchTheme {
        // The theme wrapper supplies the Material colours and typography that ListItem and Text
        // read.
        SettingTile(icon = Icons.Default.Info, title = "Sample", onClick = null)
    }
}
