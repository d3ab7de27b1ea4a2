package app.premium;

import android.view.View;
import android.widget.TextView;

import com.ding.galvalin.R;

import java.util.List;

/**
 * Tapping the selected plan again clears the selection to NOT_SET. Tapping another plan selects it
 * and resets every checkbox in the list to the unselected text.
 */
public final class PlanClickListener implements View.OnClickListener {

  public final TextView args;
  public final List local;
  public final PlanViewHolder plan;
  public final PlanViewHolder.PlanType holder;

  public PlanClickListener(PlanViewHolder viewHolder, PlanViewHolder.PlanType arg, TextView checkbox, List local) {
    this.plan = viewHolder;
    this.holder = arg;
    this.args = checkbox;
    this.local = local;
  }

  @Override
  public final void onClick(View args) {
    if (this.plan.selectedPlan == this.holder) {
      this.plan.selectedPlan = PlanViewHolder.PlanType.NOT_SET;
      TextView s = this.args;
      s.setSelected(false);
      s.setText(R.string.select);
    } else {
      this.plan.selectedPlan = holder;
      TextView checkbox = this.args;

      for (TextView plan : (List<TextView>) this.local) {
        plan.setSelected(false);
        plan.setText(R.string.select);
      }

      // Set after the reset loop so the loop cannot overwrite this checkbox's state and text.
      checkbox.setSelected(true);
      checkbox.setText(R.string.selected);
    }
  }
}
