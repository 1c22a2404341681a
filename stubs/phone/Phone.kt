// stubs/phone/Phone.kt: the phone stand-in. It boots the app under Robolectric from its launcher activity as
// Android would and plays a user's actions, one a line from a script or standard input, printing the screen
// after each: show | tap TEXT | tap #id | tap #N | type #id|#N|"LABEL" TEXT | back | home | launch | wait SECONDS |
// shot FILE.png | car ... | backend ... | camera FILE [noflash] | update ... | quit. A field or a clickable with no
// text that has no id shows with a mark #N, numbered in screen order. stubs/phone/run starts it (see the README's
// Start section).
package phone

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.inspector.WindowInspector
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUiAutomation
import java.io.BufferedReader
import java.io.File
import java.io.PrintStream
import java.time.Duration
import kotlin.system.exitProcess
import androidx.test.core.app.ApplicationProvider
import stubs.backend.FleetBackend
import stubs.car.BleCar
import stubs.car.CarInRange
import stubs.car.InversCar
import stubs.car.SylenoCar
import stubs.camera.StandInCamera
import stubs.camera.StandInRecorder

/** A phone-sized screen (720 x 1280 pixels) for the phone and its test. */
const val PHONE_SCREEN = "w360dp-h640dp-xhdpi"

/** Started by stubs/phone/run: `[SCRIPT]`; runs [PhoneSession] with Robolectric's JUnit runner. */
fun main(args: Array<String>) {
    args.firstOrNull()?.let { System.setProperty("phone.script", File(it).absolutePath) }
    val result = JUnitCore().run(PhoneSession::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    System.out.flush()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** The sandbox the phone runs in: the tests' Robolectric (sdk from robolectric.properties), native graphics. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE_SCREEN, shadows = [DeviceCountDownTimer::class, StandInCamera::class, StandInRecorder::class],
    instrumentedPackages = ["androidx.camera.view", "androidx.camera.video"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneSession {
    @Test
    fun run() {
        // the fleet backend stand-in, with the app pointed at it, for the phone's `backend ...` lines
        val backend = FleetBackend.startForApp()
        StandIns.register("backend", StandIn(backend::command))
        // the seed's SyleNo car and Invers car in range, keyed with the backend's current credentials for them, for the
        // phone's `car ...` lines
        val car = SylenoCar("SLA1234A", { backend.state.bleCredentials(101)["token"].asString })
        val invers = InversCar("SLB5678B", "QNR0000102", { backend.state.bleCredentials(102)["token"].asString },
            { backend.state.bleCredentials(102)["sessionKey"].asString })
        val cars = CarInRange.install(ApplicationProvider.getApplicationContext(), car, invers)
        StandIns.register("car") { words -> BleCar.command(cars, words) }
        // the camera, for the phone's `camera FILE [noflash]` lines: its pictures are that image file, on a device with a flash unless noflash
        StandIns.register("camera") { words ->
            StandInCamera.install(ApplicationProvider.getApplicationContext(), File(words.substringBefore(' ')).absoluteFile, !words.endsWith(" noflash"))
            "camera frame ${StandInCamera.frame}" + if (words.endsWith(" noflash")) ", no flash" else ", with a flash"
        }
        val script = System.getProperty("phone.script")
        Phone(if (script == null) System.`in`.bufferedReader() else File(script).bufferedReader(), System.out).run()
    }
}

/** Lets CountDownTimer count on the looper as on a device (Robolectric's own shadow only records start()). */
@Implements(CountDownTimer::class)
class DeviceCountDownTimer

/** The phone: runs inside a Robolectric sandbox, reads actions from [input] and prints the screens to [out]. */
class Phone(private val input: BufferedReader, private val out: PrintStream) {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /** The Home key was pressed: the launcher is in front, the app's activities stopped behind it. */
    private var inBackground = false
    private var toastsSeen = 0
    private val play = PlayUpdates { stack.lastOrNull() }

    /** Something on the screen that a user can tap or type into: its texts, its id name or test tag, its mark (`#N` in `show`). */
    private class Target(val texts: List<String>, val id: String?, val mark: Int?, val tap: () -> String?, val type: ((String) -> String?)?)

    fun run() {
        val pm = app.packageManager
        // the permissions the app asks for, as allowed by the user at the system's prompts
        pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            ?.let { shadowOf(app).grantPermissions(*it) }
        // a phone on a network with internet (Robolectric's default network has no capabilities)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        start(launcherIntent())
        wait(SETTLE_MS / 1000.0)
        show()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            out.println("> $line")
            val cmd = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            if (cmd == "quit") break
            try {
                act(cmd, rest)?.let { out.println(it) }
                wait(SETTLE_MS / 1000.0)
            } catch (e: Exception) {
                out.println("! $e")
                e.printStackTrace()
            }
            show()
        }
        stack.reversed().forEachIndexed { i, it -> runCatching { (if (i == 0 && !inBackground) it.pause().stop() else it).destroy() } }
        out.flush()
    }

    private fun act(cmd: String, rest: String): String? {
        return when (cmd) {
            "show" -> null
            "tap" -> (find(rest.removeSurrounding("\"")) ?: return "nothing to tap: $rest").tap()
            "type" -> {
                // the field: #id, #N or a "label of several words" in quotes, else the first word
                val quoted = rest.startsWith('"')
                val what = if (quoted) rest.drop(1).substringBefore('"') else rest.substringBefore(' ')
                val type = find(what, fields = true)?.type ?: return "no text field: $what"
                type((if (quoted) rest.drop(1).substringAfter('"') else rest.substringAfter(' ', "")).trim())
            }
            "back" -> null.also {
                // the launcher in front keeps the key
                if (!inBackground) {
                    ShadowUiAutomation.injectInputEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    ShadowUiAutomation.injectInputEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                }
            }
            "home" -> home()
            "launch" -> launch()
            "wait" -> null.also { wait(rest.toDouble()) }
            "shot" -> shot(File(rest))
            "car", "backend", "camera" -> StandIns.command(cmd, rest)
            "update" -> play.command(rest)
            else -> "unknown: $cmd (show | tap TEXT | tap #id | tap #N | type #id|#N|\"LABEL\" TEXT | back | home | launch | wait SECONDS | shot FILE.png | car ... | backend ... | camera FILE [noflash] | update ... | quit)"
        }
    }

    // ---- time and activities ----

    /** Lets [ms] of the main looper's clock pass in steps, starting and closing activities as the app asks. */
    private fun advance(ms: Long) {
        var left = ms
        do {
            val step = minOf(left, 50)
            looper.idleFor(Duration.ofMillis(step))
            navigate()
            left -= step
        } while (left > 0)
        // Compose asks for its pending measures with invalidate(), which only a draw would answer here
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        windows().forEach { composeRoots(it).forEach(ViewRootForTest::measureAndLayoutForTest) }
        // and a display draws a frame: a view that slides in computeScroll (the drawer) moves only when drawn
        windows().forEach { it.draw(frame) }
    }

    /** The canvas of the frames that [advance] draws, a screen's size. */
    private val frame by lazy {
        app.resources.displayMetrics.let { Canvas(Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888)) }
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Real time for the app's own threads (network, Dispatchers.IO), the main looper's clock keeping pace. */
    private fun wait(seconds: Double) {
        val total = (seconds * 1000).toLong()
        val begin = System.nanoTime()
        var done = 0L
        while (done < total) {
            Thread.sleep(10)
            val now = minOf(total, (System.nanoTime() - begin) / 1_000_000)
            advance(now - done)
            done = now
        }
    }

    /** The Home key: the launcher comes to the front, and the app's resumed activity is paused and stopped. */
    private fun home(): String? {
        if (stack.isNotEmpty() && !inBackground) stack.last().pause().stop()
        inBackground = stack.isNotEmpty()
        return null
    }

    /**
     * The app's launcher icon: its task comes back to the front (the top activity restarted, started and resumed), or,
     * with no activity left, its launcher activity starts anew in this process, with the app's stored data as it was.
     */
    private fun launch(): String? {
        when {
            stack.isEmpty() -> start(launcherIntent())
            inBackground -> stack.last().restart().resume().visible()
            else -> return "the app is in front (home first)"
        }
        inBackground = false
        return null
    }

    private fun launcherIntent() =
        app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest has no MAIN/LAUNCHER activity")

    private fun navigate() {
        while (true) start(shadowOf(app).nextStartedActivity ?: break)
        stack.filter { it.get().isFinishing }.reversed().forEach { close(it) }
    }

    private fun start(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) return out.println("(not an activity of the app: $intent)")
        val below = stack.lastOrNull()
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<out Activity>
        // setup(), with Play's side told of the activity between its creation and its start
        val next = Robolectric.buildActivity(type, Intent(intent).setClassName(info.packageName, info.name)).create()
            .also { play.created(it.get()) }.start().postCreate(null).resume().visible()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { (if (it == below) it.stop() else it).destroy() }
            stack.clear()
        } else {
            below?.stop()
        }
        stack += next
    }

    private fun close(finishing: ActivityController<out Activity>) {
        if (finishing == stack.last()) {
            stack.removeLast()
            finishing.pause()
            stack.lastOrNull()?.restart()?.resume()?.visible()
            finishing.stop()
        } else {
            stack.remove(finishing)
        }
        finishing.destroy()
        if (stack.isEmpty()) out.println("(the app has closed)")
    }

    // ---- the screen ----

    /** The resumed activity's window, then the other shown windows above it (dialogs, popups). */
    private fun windows(): List<View> {
        val activity = stack.lastOrNull()?.takeUnless { inBackground }?.get() ?: return emptyList()
        return listOf(activity.window.decorView) + WindowInspector.getGlobalWindowViews().filter {
            it.params.type != LayoutParams.TYPE_BASE_APPLICATION && it.isShown
        }
    }

    private val View.params get() = layoutParams as LayoutParams

    private fun show() {
        if (stack.isEmpty()) return out.println("(no activity: the app is closed)")
        if (inBackground) return out.println("(the launcher is in front: the app is in the background; launch brings it back)")
        val marks = marks()
        windows().forEachIndexed { i, root ->
            val type = root.params.type
            out.println(
                when {
                    i == 0 -> "[${stack.last().get().javaClass.simpleName}]"
                    type < LayoutParams.FIRST_SUB_WINDOW -> "[dialog]"
                    else -> "[popup]"
                }
            )
            lines(root, marks).forEach { out.println("  $it") }
        }
        play.screen()?.let { out.println(it) }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            out.println("[toast] \"${ShadowToast.getTextOfLatestToast()}\"")
        }
        out.flush()
    }

    /** The marks of the fields and the clickables with no text that have no id name (or test tag): 1, 2, ... in screen order. */
    private fun marks() = generateSequence(1) { it + 1 }.iterator()

    private fun lines(v: View, marks: Iterator<Int>): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewRootForTest -> composeLines(v.semanticsOwner.rootSemanticsNode, marks)
        else -> listOfNotNull(viewLine(v, viewMark(v, marks))) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lines(v.getChildAt(it), marks) } else emptyList())
    }

    /** The next mark if [v] has no id name and is a field (whose text changes as it is typed into) or a clickable with no text. */
    private fun viewMark(v: View, marks: Iterator<Int>): Int? =
        if (idName(v) == null && (v is EditText || v.isClickable && viewTexts(v).isEmpty())) marks.next() else null

    private fun viewLine(v: View, mark: Int? = null): String? {
        val id = idName(v) ?: mark?.toString()
        val texts = viewTexts(v)
        if (texts.isEmpty() && !(v is TextView && id != null) && !(v.isClickable && id != null)) return null
        val kind = v.javaClass.simpleName.removePrefix("AppCompat").removePrefix("Material")
        val hint = (v as? TextView)?.takeIf { it.text.isEmpty() }?.hint?.let { " hint \"$it\"" } ?: ""
        val state = listOfNotNull(
            (v as? CompoundButton)?.let { if (it.isChecked) "[checked]" else "[unchecked]" },
            "[disabled]".takeUnless { v.isEnabled },
        )
        return listOfNotNull(id?.let { "#$it" }, kind, texts.joinToString(" ") { "\"$it\"" }.ifEmpty { null })
            .joinToString(" ") + hint + state.joinToString("") { " $it" }
    }

    private fun composeLines(node: SemanticsNode, marks: Iterator<Int>): List<String> {
        val c = node.config
        if (c.contains(SemanticsProperties.InvisibleToUser)) return emptyList()
        val texts = nodeTexts(node)
        val role = c.getOrNull(SemanticsProperties.Role)
        val tag = c.getOrNull(SemanticsProperties.TestTag) ?: nodeMark(node, marks)?.toString()
        val clickable = c.contains(SemanticsActions.OnClick)
        val line = if (texts.isEmpty() && role == null && tag == null && !clickable) null else {
            val kind = when {
                role != null -> role.toString()
                c.contains(SemanticsProperties.EditableText) -> "Field"
                clickable -> "Clickable"
                else -> "Text"
            }
            val state = listOfNotNull(
                when (c.getOrNull(SemanticsProperties.ToggleableState)) {
                    ToggleableState.On -> "[checked]"
                    ToggleableState.Off -> "[unchecked]"
                    ToggleableState.Indeterminate -> "[indeterminate]"
                    null -> null
                },
                "[selected]".takeIf { c.getOrNull(SemanticsProperties.Selected) == true },
                "[disabled]".takeIf { c.contains(SemanticsProperties.Disabled) },
            )
            (listOfNotNull(tag?.let { "#$it" }, kind) + texts.map { "\"$it\"" } + state).joinToString(" ")
        }
        return listOfNotNull(line) + node.children.flatMap { composeLines(it, marks) }
    }

    /** The next mark if [node] has no test tag and is a field (whose text changes as it is typed into) or a clickable with no text. */
    private fun nodeMark(node: SemanticsNode, marks: Iterator<Int>): Int? = with(node.config) {
        val field = contains(SemanticsActions.SetText)
        val unlabelled = field || contains(SemanticsActions.OnClick) && nodeTexts(node).all { it.isEmpty() }
        return if (unlabelled && getOrNull(SemanticsProperties.TestTag) == null) marks.next() else null
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun viewTexts(v: View) =
        listOfNotNull((v as? TextView)?.text, v.contentDescription).map { it.toString() }.filter { it.isNotEmpty() }

    private fun nodeTexts(node: SemanticsNode): List<String> = with(node.config) {
        listOfNotNull(getOrNull(SemanticsProperties.EditableText)?.text) +
            getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    // ---- taps and typing ----

    /**
     * What `tap`/`type` name: `#id` (a view's id name or a node's test tag), `#N` (the mark `show` prints), else a text
     * (a field's hint too): exact, then a part of it; with [fields], only what can be typed into.
     */
    private fun find(what: String, fields: Boolean = false): Target? {
        // marks are numbered over all the shown windows, as `show` prints them
        val marks = marks()
        val byWindow = windows().associateWith { targets(it, marks) }
        // a finger reaches the top window and, past it, only windows under ones that let touches through
        val top = byWindow.keys.reversed()
        val reach = top.take(top.indexOfFirst { it.params.flags and LayoutParams.FLAG_NOT_TOUCH_MODAL == 0 } + 1)
        val all = reach.flatMap { byWindow.getValue(it) }.filter { !fields || it.type != null }
        if (what.startsWith("#")) return all.firstOrNull { it.id == what.drop(1) || it.mark?.toString() == what.drop(1) }
        return all.firstOrNull { what in it.texts } ?: all.firstOrNull { t -> t.texts.any { it.contains(what, true) } }
    }

    private fun targets(v: View, marks: Iterator<Int>): List<Target> = when {
        !v.isShown -> emptyList()
        v is ViewRootForTest -> nodeTargets(v.semanticsOwner.rootSemanticsNode, marks)
        else -> listOf(Target(viewTexts(v) + listOfNotNull((v as? EditText)?.hint?.toString()), idName(v), viewMark(v, marks), { tapView(v) },
            (v as? EditText)?.let { { s -> typeInto(it, s) } })) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { targets(v.getChildAt(it), marks) } else emptyList())
    }

    private fun nodeTargets(node: SemanticsNode, marks: Iterator<Int>): List<Target> {
        if (node.config.contains(SemanticsProperties.InvisibleToUser)) return emptyList()
        val setText = node.config.getOrNull(SemanticsActions.SetText)
        val target = Target(nodeTexts(node), node.config.getOrNull(SemanticsProperties.TestTag), nodeMark(node, marks), { tapNode(node) },
            setText?.let { { s -> if (node.config.contains(SemanticsProperties.Disabled)) "disabled" else null.also { setText.action?.invoke(AnnotatedString(s)) } } })
        return listOf(target) + node.children.flatMap { nodeTargets(it, marks) }
    }

    /** Clicks the view or, as a finger on it would, its nearest clickable ancestor. */
    private fun tapView(v: View): String? {
        var c: View? = v
        while (c != null && !c.isClickable) c = c.parent as? View
        return when {
            c == null -> "not clickable: ${viewLine(v)}"
            !c.isEnabled -> "disabled: ${viewLine(c)}"
            else -> null.also { c.performClick() }
        }
    }

    private fun tapNode(node: SemanticsNode): String? {
        var n: SemanticsNode? = node
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        return when {
            n == null -> "not clickable: ${nodeTexts(node)}"
            n.config.contains(SemanticsProperties.Disabled) -> "disabled: ${nodeTexts(n)}"
            else -> null.also { n.config[SemanticsActions.OnClick].action?.invoke() }
        }
    }

    /** Types [text] into [field] a character at a time, so that its TextWatchers see each one. */
    private fun typeInto(field: EditText, text: String): String? {
        if (!field.isEnabled) return "disabled: ${viewLine(field)}"
        field.requestFocus()
        field.editableText.clear()
        text.forEach { field.editableText.append(it) }
        return null
    }

    /** The screen as Android composes it (the activity's window, dimmed under a dialog's), drawn by native graphics. */
    private fun shot(file: File): String {
        val screen = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.BLACK) }
        for (root in windows()) {
            val params = root.params
            if (params.flags and LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
            // placed by its gravity, as the window manager does (a dialog in the middle)
            val frame = Rect()
            Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, frame)
            root.jumpDrawablesToCurrentState() // state changes (a checked box) as they look once their animation ended
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "wrote $file (${bitmap.width}x${bitmap.height})"
    }

    private companion object {
        /** The time that passes after each action, as it does while a user looks at the screen (real time for the app's threads too). */
        const val SETTLE_MS = 500L
    }
}
