/*
 * Renders a design-system button, status chip and dialog inside the FDS theme on a Robolectric
 * activity, then checks that every label is displayed and that the button's click callback runs
 * once. The activity is built and set up, then given Compose content. The empty compose rule
 * queries whatever Compose hierarchy that activity hosts, so no separate test activity is needed.
 */
package designsystem.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.designsystem.button.fdButton
import app.job.commonDialog
import chip.StatusChipStyle
import chip.fdStatusChip
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdsEntriesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun buttonDialogAndChipDrawThroughTheJavaDesignSystem() {
        // The button's onClick lambda captures this counter; the assertion expects exactly one
        // increment from the single semantic click.
        var clicks = 0
        // closed at the end, so that its dialog window goes with it
        Robolectric.buildActivity(ComponentActivity::class.java).use { activity ->
            activity.setup().get().setContent {
                ProvideFdsTheme {
                    Column {
                        fdButton(onClick = { clicks++ }) { Text("Start job") }
                        fdStatusChip(text = "ONGOING", style = StatusChipStyle.Information.INSTANCE)
                    }
                    commonDialog(title = "Exit", message = "Leave the job?", confirmLabel = "Leave", dismissLabel = "Stay")
                }
            }
            // The dialog is composed without any condition, so its title, message and both button
            // labels are expected on screen alongside the chip.
            listOf("ONGOING", "Exit", "Leave the job?", "Leave", "Stay").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
            // the click action, without a touch: a press leaves a ripple running that the next test waits for
            compose.onNodeWithText("Start job").performSemanticsAction(SemanticsActions.OnClick)
            assertEquals(1, clicks)
        }
    }
}
