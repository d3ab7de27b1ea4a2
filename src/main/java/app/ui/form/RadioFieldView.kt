/*
 * Shows a choice field as a labelled radio group with one button per configured option, added in
 * option order, so a button's child index equals its option index. createView must run before
 * bindData or collectData, since both read the stored view. bindData keeps the existing draft
 * field, and collectData reuses it with the selected option id as its new value.
 */
package app.ui.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.main.ViewIds
import app.data.addraft.AdDraftField
import app.ui.form.AdFieldConfig.ChoiceFieldConfig
import app.db.singletonList
import com.ding.galvalin.R
import kotlin.math.max

class RadioFieldView(config: ChoiceFieldConfig) : AdField<ChoiceFieldConfig>(config) {

  override fun createView(parent: ViewGroup): View {
    val layoutInflater = LayoutInflater.from(parent.context)
    view = layoutInflater.inflate(
        R.layout.element_upload_ad_radio_buttons, parent, false
    )
    view.findViewById<TextView>(ViewIds.fieldLabel).setText(config.labelResId)
    // After this loop the first child is checked by default, so a config with no options makes
    // that cast fail on a null child.
    config.options.forEach { choiceOption ->
      val radioButton = layoutInflater.inflate(
          R.layout.element_upload_ad_radio_button,
          view.findViewById<RadioGroup>(ViewIds.radioGroup), false
      ) as RadioButton
      radioButton.setText(choiceOption.nameResId)
      view.findViewById<RadioGroup>(ViewIds.radioGroup).addView(radioButton)
    }
    (view.findViewById<RadioGroup>(ViewIds.radioGroup)
        .getChildAt(0) as RadioButton).isChecked = true
    return view
  }

  override fun collectData(adDraftId: String): List<AdDraftField> {
    val radioGroup = view.findViewById<RadioGroup>(ViewIds.radioGroup)
    // If no button is found checked, the first option is used. For example, with the second of
    // three buttons checked, the loop stops at i = 1 and returns options[1].
    var selectedIndex = 0
    for (i in 0 until radioGroup.childCount) {
      val radioButton = view.findViewById<RadioGroup>(ViewIds.radioGroup)
          .getChildAt(i) as RadioButton
      if (radioButton.isChecked) {
        selectedIndex = i
        break
      }
    }

    val value = config.options[selectedIndex].optionId
    val fieldKey = config.fieldKey
    // A previously bound field keeps its row id, draft id, field id and value name, and only its
    // value is replaced. Otherwise a new field with row id 0 is built.
    return if (fieldData != null) {
      singletonList(fieldData!!.let { it.copy(it.rowId, it.adDraftId, it.fieldId, value, it.valueName) })
    } else {
      singletonList(
          AdDraftField(
              0L, adDraftId,
              fieldKey, value
          )
      )
    }

  }

  override fun bindData(fields: Map<String, AdDraftField>) {
    // This is null when the key is absent, and collectData then builds a new field.
    fieldData = fields[config.fieldKey]
    val optionId = fieldData?.value
    // A null or empty stored value leaves the default first selection in place.
    if (!optionId.isNullOrEmpty()) {
      var index = -1
      for (i in config.options.indices) {
        if (config.options[i].optionId == optionId) {
          index = i
          break
        }
      }
      // An unknown option id leaves index at -1, which max clamps to 0, so the first button is
      // checked.
      val radioGroup = view.findViewById<RadioGroup>(ViewIds.radioGroup)
      (radioGroup.getChildAt(max(0, index)) as RadioButton).isChecked = true
    }
  }

}
