package app.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.databinding.FdsDialogBinding

/**
 * The design system's message dialog as a fragment (fds_dialog): a title, a description, the
 * confirm button and, when cancel has a text, the cancel button. Each button closes the dialog and
 * then runs its action. The texts are the fragment's arguments, so a dialog recreated (after a
 * rotation or a restored process) shows them again; its actions are not kept, and its buttons then
 * only close it.
 */
class FdsDialog : DialogFragment() {
    private var onConfirm: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FdsDialogBinding.inflate(inflater, container, false)
        val texts = requireArguments()
        val cancel = texts.getString("cancel").orEmpty()
        binding.dialogTitle.text = texts.getString("title")
        binding.dialogMessage.text = texts.getString("description")
        binding.positiveButton.text = texts.getString("confirm")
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
            arguments = bundleOf("title" to title, "description" to description, "confirm" to confirm, "cancel" to cancel)
            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }
    }
}
