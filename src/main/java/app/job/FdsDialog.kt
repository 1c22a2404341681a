package app.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.databinding.FdsDialogBinding

/**
 * The design system's message dialog as a fragment (fds_dialog): a title, a description, the
 * confirm button and, when cancel has a text, the cancel button. Each button closes the dialog and
 * then runs its action.
 */
class FdsDialog : DialogFragment() {
    private var title = ""
    private var description = ""
    private var confirm = ""
    private var cancel = ""
    private var onConfirm: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FdsDialogBinding.inflate(inflater, container, false)
        binding.dialogTitle.text = title
        binding.dialogMessage.text = description
        binding.positiveButton.text = confirm
        binding.positiveButton.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.negativeButton.text = cancel
        binding.negativeButton.isVisible = cancel.isNotEmpty()
        binding.negativeButton.setOnClickListener {
            dismiss()
            onCancel()
        }
        return binding.root
    }

    companion object {
        fun newInstance(
            title: String,
            description: String,
            confirm: String,
            cancel: String,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
        ) = FdsDialog().apply {
            this.title = title
            this.description = description
            this.confirm = confirm
            this.cancel = cancel
            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }
    }
}
