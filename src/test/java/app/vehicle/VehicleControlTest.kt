/*
 * Runs the application component's vehicle control repository against two test cars installed
 * before each test: one opened with a hex token, the other a box addressed by its QNR with a
 * base64 token and session key. Each suspend call goes through await, which launches it on a
 * main-dispatcher scope and moves the main looper forward in 10 ms steps with matching real
 * sleeps, so answers from other threads can arrive. Most tests first collect connectionState, then
 * connect with the credentials, then call startSession, and only after that lock, unlock or read
 * status. The scope is cancelled after each test, which stops its collectors.
 */
package app.vehicle

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import car.AuthDetail
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsRequest
import sg.bravetor.vehicle_control.service.CarControlService
import stubs.car.CarInRange
import stubs.car.InversCar
import stubs.car.SylenoCar

/**
 * The job detail's vehicle control (the application component's VehicleControlRepository, through
 * CarControlService and the SyleNo or Invers strategy) against the car stand-ins. Robolectric has no
 * AndroidKeyStore, which the SDK keeps the car's key under: stubs/car puts a software one in.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleControlTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A supervisor job keeps one failing child from cancelling the others; the main dispatcher
     * only runs while the main looper is idled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val car = SylenoCar(PLATE, { TOKEN })
    /**
     * A var so that a test can change the box's token; the lambda below reads it each time it is
     * called.
     */
    private var inversToken = INVERS_TOKEN
    private val invers = InversCar(INVERS_PLATE, QNR, { inversToken }, { SESSION_KEY })

    @Before
    fun phoneWithTheCarsInRange() {
        // Installs both cars before each test, so connect finds them in range.
        CarInRange.install(app, car, invers)
    }

    private val repository =
        ((ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManagerHolder)
            .generatedComponent() as ApplicationComponent).vehicleControlRepository

    /**
     * Cancels the collectors launched by the tests, which would otherwise keep running.
     */
    @After
    fun endTheTestsCoroutines() = scope.cancel()

    /**
     * Runs [block] on the main thread's coroutines until it ends, for at most 120 s. The main looper's
     * clock moves no faster than real time: parts of the car's chain answer on other threads (the Invers
     * box's connection state comes through Dispatchers.Default), so a 2 s wait of the app gives them 2 s.
     */
    private fun <T> await(block: suspend () -> T): T {
        // Stays null until the block ends; runCatching keeps a thrown error so getOrThrow raises
        // it again on the test thread.
        var result: Result<T>? = null
        scope.launch { result = runCatching { block() } }
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the launch once so the block starts before the loop begins.
        looper.idle()
        val end = System.nanoTime() + Duration.ofSeconds(120).toNanos()
        // Each round sleeps 10 ms of real time and then advances the looper's clock by 10 ms, so
        // up to 12,000 rounds fit in 120 s.
        while (result == null && System.nanoTime() < end) {
            Thread.sleep(STEP.toMillis())
            looper.idleFor(STEP)
        }
        return checkNotNull(result) { "still running after 120 s" }.getOrThrow()
    }

    @Test
    fun connectsToTheCarAndLocksAndUnlocksIt() {
        val connected = mutableListOf<Boolean>()
        // Records every connection state emitted, so the test can check the latest one after the
        // session starts.
        scope.launch { repository.connectionState.collect { connected += it } }
        // the job detail starts watching the connection (which binds the service) when it opens
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(await { repository.connect(SettingsRequest.SyleNo(AuthDetail.SyleNoAuth(PLATE, TOKEN))) }.isSuccess)
        assertTrue(await { repository.startSession() }.isSuccess)
        assertEquals(true, connected.last())

        assertTrue(await { repository.unlock() }.isSuccess)
        assertEquals(false, car.locked)
        // A lock state of false means unlocked, matching the car after the unlock above.
        assertEquals(false, await { repository.fetchLockState() }.getOrNull())

        assertTrue(await { repository.lock() }.isSuccess)
        assertEquals(true, car.locked)
    }

    private fun startSession(token: String = TOKEN): Result<Unit> {
        // Collects the connection state, which the job detail also does when it opens; this starts
        // the service binding.
        scope.launch { repository.connectionState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(await { repository.connect(SettingsRequest.SyleNo(AuthDetail.SyleNoAuth(PLATE, token))) }.isSuccess)
        return await { repository.startSession() }
    }

    @Test
    fun readsTheIgnitionChecksTheEndOfTheSessionAndDisconnects() {
        car.ignition = true
        assertTrue(startSession().isSuccess)
        assertEquals(true, await { repository.getVehicleStatus() }.getOrThrow().ignitionStatus)

        assertEquals(EndSessionCheck.PROCEED_END_SESSION, await { repository.checkEndSession() }.getOrThrow())
        car.locked = false
        // With the car unlocked, the same check now reports VEHICLE_UNLOCKED instead of allowing
        // the session to end.
        assertEquals(EndSessionCheck.VEHICLE_UNLOCKED, await { repository.checkEndSession() }.getOrThrow())

        assertTrue(await { repository.disconnect() }.isSuccess)
        // After the disconnect, the first connection state read is false.
        assertEquals(false, await { repository.connectionState.first() })
    }

    @Test
    fun aWrongKeyDoesNotStartTheSession() {
        // The reversed token is a key the car does not accept, so the session fails, the state
        // stays disconnected and lock fails.
        assertTrue(startSession(TOKEN.reversed()).isFailure)
        assertEquals(false, await { repository.connectionState.first() })
        assertTrue(await { repository.lock() }.isFailure)
    }

    @Test
    fun aClearedSessionNeedsTheCredentialsAgain() {
        assertTrue(startSession().isSuccess)
        assertTrue(await { repository.clearSession() }.isSuccess)
        // After clearSession the stored credentials are gone, so starting again fails until
        // connect is called again.
        assertTrue(await { repository.startSession() }.isFailure)

        assertTrue(await { repository.connect(SettingsRequest.SyleNo(AuthDetail.SyleNoAuth(PLATE, TOKEN))) }.isSuccess)
        assertTrue(await { repository.startSession() }.isSuccess)
    }

    /** As the job detail connects again after a pause: the credentials come back through reconnect. */
    @Test
    fun aClearedSessionStartsAgainAfterReconnectingWithTheKey() {
        assertTrue(startSession().isSuccess)
        assertTrue(await { repository.clearSession() }.isSuccess)

        assertTrue(await { repository.reconnect(AuthDetail.SyleNoAuth(PLATE, TOKEN)) }.isSuccess)
        assertTrue(await { repository.startSession() }.isSuccess)
    }

    @Test
    fun aRefusedBindingFailsTheSessionInsteadOfWaiting() {
        // Makes binding the control service fail, so startSession must return a failure within
        // await's 120 s rather than hang.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, CarControlService::class.java))

        assertTrue(await { repository.startSession() }.isFailure)
    }

    private fun startInversSession(token: String = INVERS_TOKEN): Result<Unit> {
        scope.launch { repository.connectionState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(await { repository.connect(SettingsRequest.Invers(AuthDetail.InversAuth(token, SESSION_KEY, QNR))) }.isSuccess)
        return await { repository.startSession() }
    }

    @Test
    fun connectsToTheInversBoxAndUnlocksAndLocksTheCar() {
        assertTrue(startInversSession().isSuccess)
        assertEquals(true, await { repository.connectionState.first() })

        assertTrue(await { repository.unlock() }.isSuccess)
        assertEquals(false, invers.locked)
        assertEquals(false, await { repository.fetchLockState() }.getOrNull())
        assertTrue(await { repository.lock() }.isSuccess)
        assertEquals(true, invers.locked)
    }

    /** As a paused job leaves the car: the box is told to disconnect and the credentials are cleared. */
    @Test
    fun aPausedInversSessionStartsAgainWithTheCredentials() {
        assertTrue(startInversSession().isSuccess)
        assertTrue(await { repository.disconnect() }.isSuccess)
        assertEquals(false, invers.connected)
        // the job detail shows the car disconnected before it is connected again
        await { repository.connectionState.first { !it } }
        assertTrue(await { repository.clearSession() }.isSuccess)

        assertTrue(startInversSession().isSuccess)
        assertTrue(await { repository.unlock() }.isSuccess)
        assertEquals(false, invers.locked)
    }

    @Test
    fun theInversBoxReportsTheLightsAndIgnitionForTheEndOfTheSession() {
        assertTrue(startInversSession().isSuccess)
        invers.ignition = true
        invers.headlights = true
        // Reads ignition and headlights as a pair; both were turned on in the box just above.
        assertEquals(true to true, await { repository.getVehicleStatus() }.getOrThrow().run { isIgnitionOn to isHeadlightOn })
        assertEquals(EndSessionCheck.HEADLIGHTS_IGNITION_ON, await { repository.checkEndSession() }.getOrThrow())
        invers.locked = false
        assertEquals(EndSessionCheck.VEHICLE_UNLOCKED, await { repository.checkEndSession() }.getOrThrow())
    }

    @Test
    fun aRotatedInversTokenFailsUntilTheNewOneIsGiven() {
        // Gives the box a new token while startInversSession still sends the old default one, so
        // that session fails; reconnect with the new token then lets the session start.
        inversToken = "AAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8gISIjJCUmJw=="
        assertTrue(startInversSession().isFailure)
        assertTrue(await { repository.reconnect(AuthDetail.InversAuth(inversToken, SESSION_KEY, QNR)) }.isSuccess)
        assertTrue(await { repository.startSession() }.isSuccess)
    }

    private companion object {
        const val PLATE = "SLA1234A"
        const val TOKEN = "00112233445566778899aabbccddeeff102132435465768798a9bacbdcedfe10"
        const val INVERS_PLATE = "SLB5678B"
        const val QNR = "QNR0000102"
        const val INVERS_TOKEN = "ESIzRFVmd4iZqrvM3e7/ABEiM0RVZneImaq7zN3u/wARIjNEVWZ3iA=="
        const val SESSION_KEY = "q83vASNFZ4mrze8BI0VniavN7wE="
        /**
         * The step that await uses both for each real sleep and for each advance of the looper's
         * clock.
         */
        val STEP: Duration = Duration.ofMillis(10)
    }
}
