package login

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import sg.bravetor.getgo_oms_android.R

/**
 * The OTP check's outcome: a wrong code shows its message and clears the field; a right one
 * goes to the terms screen, or to the main screen once the terms are accepted.
 *
 * Called from OtpScreenContent, compiled Compose spelled with the renamed names (Function0 and
 * Composer at run time), so the arguments come in untyped.
 */
@Suppress("UNCHECKED_CAST")
fun OtpScreen(state: OtpState, onTerms: Any, onVerified: Any, onClear: Any, composer: Any, changed: Int) {
    val content: @Composable () -> Unit = {
        OtpResult(state, onTerms as () -> Unit, onVerified as () -> Unit, onClear as () -> Unit)
    }
    (content as (Composer, Int) -> Unit)(composer as Composer, changed)
}

@Composable
private fun OtpResult(state: OtpState, onTerms: () -> Unit, onVerified: () -> Unit, onClear: () -> Unit) {
    when (state) {
        is OtpState.Success -> LaunchedEffect(state) {
            if (state.termAndConditionAccepted) onVerified() else onTerms()
        }
        is OtpState.Error -> AlertDialog(
            onDismissRequest = onClear,
            confirmButton = { TextButton(onClick = onClear) { Text(stringResource(R.string.action_okay)) } },
            title = { Text(stringResource(R.string.otp_invalid_title)) },
            text = { Text(state.message) },
        )
        else -> Unit
    }
}
