package login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.job.errorDialog
import sg.bravetor.getgo_oms_android.R

// What the code step shows over the OTP form: a failed check as a dialog that clears it, and a passed
// one as the way on, to the terms first when they are not yet accepted.
@Composable
fun OtpScreen(uiState: OtpState, onNavigateToTerms: () -> Unit, onVerified: () -> Unit, onClear: () -> Unit) {
    when (uiState) {
        is OtpState.Error -> errorDialog(
            title = stringResource(R.string.otp_verification_failed),
            message = uiState.message,
            confirmLabel = stringResource(R.string.action_okay),
            onConfirm = onClear,
        )
        is OtpState.Success -> LaunchedEffect(uiState) {
            if (uiState.termAndConditionAccepted) onVerified() else onNavigateToTerms()
        }
        else -> Unit
    }
}
