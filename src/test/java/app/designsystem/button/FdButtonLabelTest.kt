/*
 * Checks that FdButtonLabel's content puts its text on screen. The returned label is cast to a
 * three-argument RowScope composable function and called inside a Row under MaterialTheme in a
 * Robolectric activity. The test then looks the text up through the Compose test rule.
 */
package app.designsystem.button

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdButtonLabelTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun decompiledLabelDrawsItsTextThroughRealCompose() {
        // FdButtonLabel is written against renamed Compose names; the build maps it to the real ones
        @Suppress("UNCHECKED_CAST")
        val label = FdButtonLabel("Confirm", 0) as Function3<RowScope, Composer, Int, Unit>
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The label gets the Row's scope, the current composer and 0 as its changed flags, as
            // a composable call passes them.
            MaterialTheme { Row { label(this, currentComposer, 0) } }
        }
        compose.onNodeWithText("Confirm").assertIsDisplayed()
    }
}
