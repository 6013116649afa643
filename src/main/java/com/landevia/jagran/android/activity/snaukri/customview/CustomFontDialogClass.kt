package com.landevia.jagran.android.activity.snaukri.customview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.databinding.FragmentFontSizeBinding
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import kotlin.reflect.KClass

/**
 * Text size dialog (fragment_font_size): small, medium or large. Done stores the size, 14, 16 or
 * 18, under Constant.FONT_SIZE (the key the job detail reads) and reports it to selectedData as
 * selectedData(tag, size, size), so the caller's position is the size. Back closes it unchanged.
 * The constructor follows CustomDialogClass's; id is not used here.
 */
class CustomFontDialogClass(
    context: Context,
    private val title: String,
    private val message: String,
    private val tag: String,
    id: KClass<*>?,
    private val selectedData: SelectedData
) : Dialog(context) {

    private lateinit var binding: FragmentFontSizeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentFontSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding.titleTextView.text = title
        binding.textView1.text = message
        // No stored size (0) means the default, medium.
        when (Utility.getIntPref(context, Constant.FONT_SIZE)) {
            14 -> binding.checkbox1.isChecked = true
            18 -> binding.threeGCheckBox.isChecked = true
            else -> binding.twoGCheckBox.isChecked = true
        }

        binding.backDialogue.setOnClickListener { dismiss() }
        binding.doneBtn.setOnClickListener {
            val size = when {
                binding.checkbox1.isChecked -> 14
                binding.threeGCheckBox.isChecked -> 18
                else -> 16
            }
            Utility.setIntPref(context, Constant.FONT_SIZE, size)
            selectedData.selectedData(tag, size, size)
            dismiss()
        }
    }
}
