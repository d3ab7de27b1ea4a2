/*
 * Handles a tap on one plan button. The shared holder's selectedPlan is switched to this
 * listener's plan, and the tapped checkbox moves between the select and selected labels.
 */
package app.premium;

import android.view.View;
import android.widget.TextView;

import com.ding.galvalin.R;

import java.util.List;

public final class PlanClickListener implements View.OnClickListener {

  public final TextView checkbox;
  public final List<? extends TextView> checkboxes;
  public final PlanViewHolder viewHolder;
  public final PlanViewHolder.PlanType planType;

  public PlanClickListener(PlanViewHolder viewHolder, PlanViewHolder.PlanType planType, TextView checkbox, List<? extends TextView> checkboxes) {
    this.viewHolder = viewHolder;
    this.planType = planType;
    this.checkbox = checkbox;
    this.checkboxes = checkboxes;
  }

  @Override
  public final void onClick(View view) {
    // Tapping the plan that is already chosen deselects it, which leaves NOT_SET rather than
    // falling back to FREE.
    if (this.viewHolder.selectedPlan == this.planType) {
      this.viewHolder.selectedPlan = PlanViewHolder.PlanType.NOT_SET;
      checkbox.setSelected(false);
      checkbox.setText(R.string.select);
    } else {
      this.viewHolder.selectedPlan = planType;

      // Every listed checkbox is reset first, so among them only this listener's checkbox ends up
      // marked.
      for (TextView plan : this.checkboxes) {
        plan.setSelected(false);
        plan.setText(R.string.select);
      }

      // Set after the reset loop so the loop cannot overwrite this checkbox's state and text.
      checkbox.setSelected(true);
      checkbox.setText(R.string.selected);
    }
  }
}
