package app.telvano.dorlavia.screens.myrepo

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.telvano.dorlavia.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DeleteDialogFragment: DialogFragment(){

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(R.string.delete_dialog_message)
        builder.setTitle(R.string.button_delete)
        builder.setPositiveButton(R.string.button_delete){
                dialog,which ->
            val intent = Intent()
            // The target fragment tells this result apart by the "onResult" extra set to "delete".
            intent.putExtra("onResult", "delete")
            // With no target fragment, confirming only dismisses the dialog. Otherwise the target
            // gets the request code it set on this dialog and result code 1.
            targetFragment?.let { fragment ->
                fragment.onActivityResult(targetRequestCode, 1, intent)
            }
            dialog.dismiss()
        }
        // A null listener still closes the dialog, because alert dialog buttons dismiss on click.
        builder.setNegativeButton(R.string.button_neutral,null)
        val dialog = builder.create()
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
