package phone

import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import sg.bravetor.getgo_oms_android.application.OMSApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

// The README's start: the phone boots the app from its launcher and plays a user's script on it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE_SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneTest {
    /** The screens the phone prints: the first one, then each action with the screen after it. */
    private fun play(script: String): List<String> {
        val out = ByteArrayOutputStream()
        Phone(script.trimIndent().reader().buffered(), PrintStream(out, true)).run()
        return out.toString().split("\n> ")
    }

    @Test
    fun playsAUsersScriptFromTheLauncher() {
        val screens = play("type #phoneNumberEditText 91234567")
        assertTrue(screens[0], screens[0].startsWith("[InitialActivity]") && "#btnGetOtp Button \"Get OTP\"" in screens[0])
        assertTrue(screens[1], "#phoneNumberEditText EditText \"91234567\"" in screens[1])

        val app = ApplicationProvider.getApplicationContext<OMSApplication>()
        runBlocking { (app.generatedComponent() as ApplicationComponent).tokenStore.setAccessToken("access-token") }
        val png = File.createTempFile("phone", ".png").apply { deleteOnExit() }
        val signedIn = play("back\nshot ${png.path}\ntap Yes")
        assertTrue(signedIn[0], signedIn[0].startsWith("[MainActivity]"))
        assertTrue(signedIn[1], "[dialog]" in signedIn[1] && "\"Exit app\"" in signedIn[1])
        // the picture holds the activity and the dialog above it: far more than one flat colour
        val picture = png.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(720, picture.width)
        val colours = (0 until picture.width step 4).flatMap { x -> (0 until picture.height step 4).map { y -> picture.getPixel(x, y) } }
        assertTrue(colours.toSet().size > 8)
        assertTrue(signedIn[3], "(the app has closed)" in signedIn[3])
    }
}
