package login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import app.di.NetworkModule
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phone.DeviceCountDownTimer
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.initial.InitialActivity
import sg.bravetor.getgo_oms_android.activity.main.MainActivity
import sg.bravetor.getgo_oms_android.application.OMSApplication
import sg.bravetor.getgo_oms_android.data.model.OtpPayload
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload
import stubs.backend.FleetBackend

/** The login screens in InitialActivity as the app's graph joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCountDownTimer::class])
class LoginTest {
    private val backend = FleetBackend.startForApp()
    private val app = ApplicationProvider.getApplicationContext<OMSApplication>()
    /**
     * The application's generated component supplies the same session repository, token store and
     * Retrofit instance the app's screens use.
     */
    private val graph = app.generatedComponent() as ApplicationComponent
    /**
     * Set by toOtpScreen or by a test before view or screen are used; reading it earlier throws an
     * uninitialised-property exception.
     */
    private lateinit var activity: InitialActivity

    @After
    fun stop() = backend.stop()

    private fun <T : View> view(id: Int): T = activity.requireViewById(id)

    private fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** Lets the main looper and the network threads run until [value] gives a result. */
    private fun <T : Any> until(value: () -> T?): T {
        // Each of the 200 rounds first drains pending main-looper tasks so posted results are
        // applied, then checks value, then sleeps 25 ms: about five seconds of waiting in all
        // before giving up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        // Reached only when value returned null in every one of the 200 rounds.
        throw AssertionError("timed out")
    }

    private fun requestCode(number: String) {
        view<TextView>(R.id.phoneNumberEditText).text = number
        view<View>(R.id.btnGetOtp).performClick()
    }

    private fun toOtpScreen(): OtpFragment {
        activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A valid number; the OTP fragment appears only after the backend answers, hence the poll.
        requestCode(OPERATOR)
        return until { screen() as? OtpFragment }
    }

    private fun enterCode(code: String) {
        view<TextView>(R.id.otpView).text = code
    }

    private fun toTermsScreen(): TermsFragment {
        toOtpScreen()
        // The backend's pending code is the correct one. Setting the text alone is expected to
        // move the flow past OTP to the terms fragment, with no button press.
        enterCode(backend.state.pendingCode(OPERATOR)!!)
        return until { screen() as? TermsFragment }
    }

    /** A login through the session's repository, as the OTP step makes it: true when it asks for the terms. */
    private fun signIn(): Boolean {
        AuthRepository(app).requestSignIn("+65", OPERATOR)
        // Polled, because the code may not yet be recorded on the backend when requestSignIn
        // returns.
        val code = until { backend.state.pendingCode(OPERATOR) }
        val payload = ValidateOtpPayload("Android", OtpPayload("+65", OPERATOR, code))
        // getOrThrow turns a failed validation into a test failure; the Boolean is the
        // repository's answer on whether the terms are still required.
        return runBlocking { graph.sessionRepository.validateOtp(payload) }.getOrThrow()
    }

    @Test
    fun aBadNumberShowsTheErrorAndAGoodOneRequestsACodeAndOpensTheOtpScreen() {
        activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        requestCode("1234")
        assertEquals("Invalid phone number", view<TextView>(R.id.helperTextView).text.toString())
        // The invalid number never reaches the backend, so no code is pending for the operator.
        assertNull(backend.state.pendingCode(OPERATOR))

        requestCode(OPERATOR)
        until { screen() as? OtpFragment }
        until { backend.state.pendingCode(OPERATOR) }
    }

    @Test
    fun aWrongCodeShowsItsErrorResendSendsANewCodeAfterTheCountdownAndTheRightCodeOpensTheTerms() {
        val otp = toOtpScreen()
        val viewModel = OtpFragment.getViewModelOf(otp)
        val firstCode = backend.state.pendingCode(OPERATOR)

        enterCode("000000")
        assertEquals("Invalid one-time code", (until { viewModel.getOtpState().value as? OtpState.Error }).message)

        view<View>(R.id.resendOtp).performClick()
        // The resend counts as done only once the backend holds a code different from the first
        // one.
        val secondCode = until { backend.state.pendingCode(OPERATOR)?.takeIf { it != firstCode } }
        assertEquals("SMS sent. Resend available in 30", view<TextView>(R.id.resendOtp).text.toString())
        // Advancing the looper by the full 30 seconds lets the countdown finish and the button
        // text reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("Resend OTP", view<TextView>(R.id.resendOtp).text.toString())

        enterCode(secondCode)
        until { screen() as? TermsFragment }
    }

    @Test
    fun tickingTheTermsEnablesContinueWhichAgreesWithTheStoredTokenAndRoutesOn() {
        toTermsScreen()
        val continueButton = view<View>(R.id.continueButton)
        assertFalse(continueButton.isEnabled)

        view<View>(R.id.acceptTermsCheckBox).performClick()
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()

        // Continuing starts InitialActivity again, not MainActivity directly.
        assertEquals(InitialActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // the server took the agreement: the next login goes straight on
        until { signIn().takeIf { !it } }
    }

    @Test
    fun aRevokedSessionLogsOutToThePhoneScreen() {
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        backend.command("revoke")

        // After revoke, this authenticated call must fail; the test then expects that rejection to
        // lead to the logout checked next.
        val jobs = runBlocking { runCatching { NetworkModule.provideJobApi(graph.retrofit).getAssignedJobs() } }
        assertTrue(jobs.isFailure)

        assertEquals(InitialActivity::class.java.name, until { shadowOf(app).nextStartedActivity }.component?.className)
        // The stored access token is cleared to an empty string, and with no token a fresh
        // InitialActivity shows the phone screen.
        assertEquals("", runBlocking { graph.sessionRepository.getAccessTokenFlow().first() })
        activity = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is PhoneFragment)
    }

    private companion object {
        /**
         * The operator's local number, sent with the +65 prefix in signIn; pending codes on the
         * backend are looked up by it.
         */
        const val OPERATOR = "91234567"
    }
}
