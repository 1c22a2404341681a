package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.AuthRepository as SessionRepository
import sg.bravetor.getgo_oms_android.data.model.OtpPayload
import sg.bravetor.getgo_oms_android.data.model.ValidateOtpPayload

/**
 * The login screens' state, shared by the phone, OTP and terms screens of one activity: the
 * phone number the code was sent to, the sign-in reply and the OTP check.
 */
class AuthViewModel(
    private val signInRepository: AuthRepository,
    private val sessionRepository: SessionRepository,
) : ViewModel() {
    private var countryCode = ""
    private var phoneNumber = ""
    private val otpState = MutableStateFlow<OtpState>(OtpState.Idle.INSTANCE)

    /** Eight digits, the local part of a Singapore number. */
    fun isValidPhoneNumber(phoneNumber: String) = phoneNumber.length == 8 && phoneNumber.all { it.isDigit() }

    /** Without arguments (the OTP screen's resend), asks again for the number the code went to. */
    @JvmOverloads
    fun requestSignIn(countryCode: String = this.countryCode, phoneNumber: String = this.phoneNumber) {
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
        signInRepository.requestSignIn(countryCode, phoneNumber)
    }

    /** The sign-in reply; the repository posts it to its termsAccepted data. */
    fun getSignInResponse() = signInRepository.termsAccepted

    fun getOtpState(): StateFlow<OtpState> = otpState

    fun resetOtpState() {
        otpState.value = OtpState.Idle.INSTANCE
    }

    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            sessionRepository.validateOtp(ValidateOtpPayload("Android", OtpPayload(countryCode, phoneNumber, otp)))
                .onSuccess { showTerms -> otpState.value = OtpState.Success(!showTerms) }
                .onFailure { otpState.value = OtpState.Error(it.message ?: "") }
        }
    }

    fun agreeTerms() = signInRepository.agreeTerms()
}
