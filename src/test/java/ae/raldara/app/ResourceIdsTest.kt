/*
 * Checks that resource IDs written into code as numbers still resolve to the expected names in the
 * built resource table, and that the generated R constants agree with them. It also checks that
 * the app theme, a font, a drawable and a raw file load.
 */
package ae.raldara.app

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// a plain Application: the resource table needs none of MainApplication's start-up
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun checkedInIdsResolveToTheBuiltResources() {
        val res = context.resources
        // Each pair maps an ID to its type/name. getResourceName throws
        // Resources.NotFoundException for an unknown ID, so a renumbered table fails here.
        mapOf(
            2131034239 to "color/gray",
            2131165270 to "drawable/about_icon",
            2131165438 to "drawable/ytu",
            2131230723 to "font/dubai_regular",
            2131558404 to "mipmap/ic_launcher_round",
            2131755008 to "string/Priority",
            2131755388 to "string/workshops",
            2131821009 to "style/Theme.BaseApplicationArch",
            2131951617 to "xml/data_extraction_rules",
            R.drawable.arrow_back to "drawable/arrow_back",
            R.string.not_fount to "string/not_fount",
            R.raw.lottie_animation to "raw/lottie_animation",
        ).forEach { (id, name) -> assertEquals("ae.raldara.app:$name", res.getResourceName(id)) }
        // Pins a generated constant to its literal value, keeping the numbers above in step with
        // R.
        assertEquals(2131755129, R.string.enter_email_validation)
        assertEquals("Please enter your email address", res.getString(R.string.enter_email_validation))
        assertEquals("Raldara", res.getString(R.string.app_name))
    }

    @Test
    fun themeFontAndDrawableLoad() {
        assertEquals(R.style.Theme_BaseApplicationArch, context.applicationInfo.theme)
        val theme = context.resources.newTheme().apply { applyStyle(R.style.Theme_BaseApplicationArch, true) }
        // The TypedArray indices follow this array: 0 is windowActionBar and 1 is colorAccent.
        val attrs = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowActionBar, android.R.attr.colorAccent))
        // no action bar: the manifest may target SDK 35
        assertFalse(attrs.getBoolean(0, true))
        assertEquals(context.getColor(R.color.teal_200), attrs.getColor(1, 0))
        // A TypedArray must be recycled once read.
        attrs.recycle()
        assertNotNull(context.resources.getFont(R.font.dubai_bold))
        val logo = context.resources.getDrawable(R.drawable.applogo, theme)
        // A drawable with no intrinsic size reports -1, so a positive width means the logo loaded
        // with real dimensions.
        assertTrue(logo.intrinsicWidth > 0)
        // read() returns -1 on an empty file; the first byte must be an opening brace.
        context.resources.openRawResource(R.raw.failed_connection).use { assertTrue(it.read() == '{'.code) }
    }
}
