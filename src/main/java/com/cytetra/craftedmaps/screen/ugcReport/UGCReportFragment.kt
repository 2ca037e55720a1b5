/*
 * Lets the user pick one of a fixed set of report reasons from a bottom sheet, then adds a report
 * document to the Firestore "ugc_report" collection. The back, type, submit and OK views all share
 * this fragment as their click listener, and onClick routes by view id. Choosing a reason in the
 * sheet comes back through onItemClick, which records the selection and fills in its name and
 * description. submitReport will not send until a reason is selected. It reads the target from
 * fragment arguments, starts the write, and switches at once to a success view that
 * onSubmitComplete reverts if the write fails.
 */
package com.cytetra.craftedmaps.screen.ugcReport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.ReportItemModel
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import app.common.hide
import app.common.show
import dialog.ReportTypeBottomSheet
import java.util.Date
import listener.OnItemClickListener
import app.download.ui.BaseFragment
import app.binding.UgcReportFragmentBinding

class UGCReportFragment : BaseFragment<UgcReportFragmentBinding>(), View.OnClickListener,
    OnItemClickListener {

    /**
     * Filled once by getReportItems and kept for the life of the fragment, so each new sheet
     * receives the same list instance.
     */
    private val reportItems by lazy { mutableListOf<ReportItemModel>() }
    /**
     * Stays null until a reason is picked. submitReport shows an alert instead of sending while it
     * is null.
     */
    private var selectedReportItem: ReportItemModel? = null
    /**
     * The sheet currently shown, if any. It is closed on an item click, replaced when the sheet is
     * reopened, and released in onDestroyView.
     */
    private var reportTypeDialog: ReportTypeBottomSheet? = null

    /**
     * No data streams feed this screen.
     */
    override fun setUpObserver() {
        // Nothing
    }

    override fun setupListeners() {
        binding.toolbar.textViewTitle.text = "Submit a Report"
        binding.toolbar.imageViewBack.setOnClickListener(this)
        binding.btnReportType.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.textViewOk.setOnClickListener(this)
    }

    override fun onDestroyView() {
        // Clears the dialog's listener and closes it before dropping the reference, so it does not
        // call back into a destroyed view.
        reportTypeDialog?.setItemClickListener(null)
        reportTypeDialog?.close()
        reportTypeDialog = null
        super.onDestroyView()
    }

    /**
     * The JVM method name is reportItemList, while Kotlin callers still use getReportItems.
     */
    @JvmName("reportItemList")
    private fun getReportItems(): List<ReportItemModel> {
        // Adding only when the list is empty makes repeated calls harmless. The first call adds
        // twelve items with ids 1 to 12 in order, and later calls return the same twelve without
        // duplicates.
        if (reportItems.isEmpty()) {
            reportItems.add(
                ReportItemModel(
                    1,
                    "Harassment",
                    "Harassing, bullying, intimidating, or abusing an individual or group of people with the result of discouraging them from participating."
                )
            )
            reportItems.add(
                ReportItemModel(
                    2,
                    "Threatening violence",
                    "Encouraging, glorifying, or inciting violence or physical harm against individuals or groups of people, places, or animals."
                )
            )
            reportItems.add(
                ReportItemModel(
                    3,
                    "Hate",
                    "Promoting hate or inciting violence based on identity or vulnerability."
                )
            )
            reportItems.add(
                ReportItemModel(
                    4,
                    "Sexualization of minors",
                    "Soliciting, sharing, or encouraging the sharing of sexual or suggestive content involving minors or people who appear to be minors."
                )
            )
            reportItems.add(
                ReportItemModel(
                    5,
                    "Sharing personal information",
                    "Sharing or threatening to share private, personal, or confidential information about someone."
                )
            )
            reportItems.add(
                ReportItemModel(
                    6,
                    "Non-consensual intimate media",
                    "Sharing, threatening to share, or soliciting intimate or sexually-explicit content of someone without their consent (including fake or \"lookalike\" pornography)."
                )
            )
            reportItems.add(
                ReportItemModel(
                    7,
                    "Prohibited transaction",
                    "Soliciting or facilitating transactions or gifts of illegal or prohibited goods and services."
                )
            )
            reportItems.add(
                ReportItemModel(
                    8,
                    "Impersonation",
                    "Impersonating an individual or entity in a misleading or deceptive way. This includes deepfakes, manipulated content, or false attributions."
                )
            )
            reportItems.add(
                ReportItemModel(
                    9,
                    "Copyright violation",
                    "Content posted that infringes a copyright you own or control. (Note: Only the copyright owner or an authorized representative can submit a report.)"
                )
            )
            reportItems.add(
                ReportItemModel(
                    10,
                    "Trademark violation",
                    "Content posted that infringes a trademark you own or control. (Note: Only the trademark owner or an authorized representative can submit a report.)"
                )
            )
            reportItems.add(
                ReportItemModel(
                    11,
                    "Self-harm or suicide",
                    "Behavior or comments that make you think someone may be considering suicide or seriously hurting themselves."
                )
            )
            reportItems.add(
                ReportItemModel(
                    12,
                    "Spam",
                    "Repeated, unwanted, or unsolicited manual or automated actions that negatively affect redditors, communities, and the Reddit platform."
                )
            )
        }
        // Returned typed as a read-only List, but it is the same mutable instance held in
        // reportItems.
        return reportItems
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        included: Boolean
    ) = UgcReportFragmentBinding.inflate(inflater, container, included)

    private fun showReportTypeDialog() {
        // Any previous dialog is closed before a new instance replaces it.
        reportTypeDialog?.close()
        reportTypeDialog = null
        // The sheet receives this fragment as its item listener and the shared reason list.
        reportTypeDialog = ReportTypeBottomSheet.newInstance(this, getReportItems())
        reportTypeDialog!!.show(parentFragmentManager, null)
    }

    private fun submitReport() {
        if (selectedReportItem == null) {
            showAlertMessage(getString(R.string.error_not_select_report_type))
            return
        }
        // When there are no arguments or a key is missing, the value is null and is written to the
        // document as a null field.
        val uid = arguments?.getString("uid")
        val id = arguments?.getString("item_id")
        val from = arguments?.getString("report_from")
        // add stores the map under a generated document id. The write is asynchronous, so the
        // completion listener runs later. "created" holds the device clock time when submit was
        // pressed.
        Firebase.firestore
            .collection("ugc_report")
            .add(
                mapOf(
                    "uid" to uid,
                    "item_id" to id,
                    "report_from" to from,
                    "type" to (selectedReportItem?.name ?: ""),
                    "created" to Date()
                )
            )
            .addOnCompleteListener(::onSubmitComplete)
        // The form is swapped for the success message as soon as the write is issued (a failed
        // write swaps it back). The OK button then navigates up.
        binding.layoutInput.hide()
        binding.layoutSuccessMessage.show()
        binding.textViewOk.show()
    }

    /**
     * The view check skips all UI work when the write finishes after the view is gone. On success
     * the success message simply stays.
     */
    private fun onSubmitComplete(task: Task<*>) {
        // The report was not stored: the form comes back so it can be sent again.
        if (task.isSuccessful || view == null) return
        binding.layoutSuccessMessage.hide()
        binding.textViewOk.hide()
        binding.layoutInput.show()
        showAlertMessage("Have something error, please try again later!")
    }

    /**
     * A new selection overwrites the previous one, and the labels always show the last picked
     * reason.
     */
    override fun onItemClick(tag: Any?, position: Int?, data: Any?, viewId: Int) {
        // The sheet is closed on any item click, even one that is not a ReportItemModel.
        reportTypeDialog?.close()
        if (data is ReportItemModel) {
            selectedReportItem = data
            binding.textViewType.text = data.name
            binding.textViewDescribe.text = data.message
        }
    }

    override fun onClick(v: View?) {
        // Ids that are not listed are ignored. Back and OK both just navigate up.
        when (v?.id) {
            R.id.image_view_back -> findNavController().navigateUp()
            R.id.btn_report_type -> showReportTypeDialog()
            R.id.btn_submit -> submitReport()
            R.id.text_view_ok -> findNavController().navigateUp()
        }
    }
}
