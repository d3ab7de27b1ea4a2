package app.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ding.galvalin.R;

import app.config.PriceConfig;

import e.c.b.g_2;
import e.d_2;

import h.a.e.b_2;

import java.util.List;

/**
 * Holds the plan-picker views inflated from a layout. The card and label fields are assigned from
 * outside and must be set before bindPrices runs, or it throws. The selection starts as FREE.
 */
public final class PlanViewHolder {
  public final View rootView;
  public enum PlanType {
    DAYS_30,
    DAYS_14,
    FREE,
    NOT_SET
  }
  public final d_2<PriceConfig> pricing;
  public View freeCard, plan14Card, plan30Card;
  public TextView price14Old, price30Old, price14New, price30New, planTitle, planSubtitle, planBadge;

  public PlanType selectedPlan;

  public PlanViewHolder(ViewGroup parent, int resId) {
    if (parent == null) {
      g_2.a("parent");
      throw null;
    }

    // Inflated with attachToRoot false so the inflated view itself is returned, then added to
    // parent explicitly below.
    View inflate = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    g_2.a((Object) inflate, "LayoutInflater.from(pare…(layoutId, parent, false)");
    this.rootView = inflate;
    parent.addView(this.rootView);
    this.pricing = b_2.a(PriceConfig.class, null, null, 6);
    this.selectedPlan = PlanType.FREE;
  }

  /**
   * Picks the expensive or cheap price set and fills all four price labels. Each old-price label
   * is shown or hidden by a comparison of its old and new price.
   */
  public final void bindPrices(boolean isExpensive) {
    PriceConfig.Prices prices;

    if (isExpensive) {
      prices = pricing.getValue().getExpensivePrices();
    } else {
      prices = pricing.getValue().getCheapPrices();
    }

    if (g_2.a((Object) prices.old14, (Object) prices.new14)) {
      TextView premiumCheckbox14OldPrice = this.price14Old;
      if (premiumCheckbox14OldPrice == null) {
        g_2.c("premiumCheckbox14OldPrice");
        throw null;
      }
      premiumCheckbox14OldPrice.setVisibility(View.GONE);
    } else {
      TextView premiumCheckbox14OldPrice = this.price14Old;
      if (premiumCheckbox14OldPrice == null) {
        g_2.c("premiumCheckbox14OldPrice");
        throw null;
      }
      premiumCheckbox14OldPrice.setVisibility(View.VISIBLE);
    }

    if (g_2.a((Object) prices.old30, (Object) prices.new30)) {
      TextView premiumCheckbox30OldPrice = this.price30Old;
      if (premiumCheckbox30OldPrice == null) {
        g_2.c("premiumCheckbox30OldPrice");
        throw null;
      }
      premiumCheckbox30OldPrice.setVisibility(View.GONE);
    } else {
      TextView premiumCheckbox30OldPrice = this.price30Old;
      if (premiumCheckbox30OldPrice == null) {
        g_2.c("premiumCheckbox30OldPrice");
        throw null;
      }
      premiumCheckbox30OldPrice.setVisibility(View.VISIBLE);
    }

    // All four labels share one currency suffix, read through the 14-day old label's context. The
    // text is the value, a space, then that string, so 5000 becomes "5000 " followed by the
    // currency.
    TextView currencyView = this.price14Old;
    if (currencyView == null) {
      g_2.c("premiumCheckbox14OldPrice");
      throw null;
    } else {
      String currencyTzs = currencyView.getContext().getString(R.string.currency_tzs);
      g_2.a(currencyTzs, "premiumCheckbox14OldPric…ng(R.string.currency_tzs)");

      TextView premiumCheckbox14OldPrice = this.price14Old;
      if (premiumCheckbox14OldPrice == null) {
        g_2.c("premiumCheckbox14OldPrice");
        throw null;
      } else {
        premiumCheckbox14OldPrice.setText(prices.old14 + " " + currencyTzs);
        TextView premiumCheckbox14NewPrice = this.price14New;
        if (premiumCheckbox14NewPrice == null) {
          g_2.c("premiumCheckbox14NewPrice");
          throw null;
        } else {
          premiumCheckbox14NewPrice.setText(prices.new14 + " " + currencyTzs);
          TextView premiumCheckbox30OldPrice = this.price30Old;
          if (premiumCheckbox30OldPrice == null) {
            g_2.c("premiumCheckbox30OldPrice");
            throw null;
          } else {
            premiumCheckbox30OldPrice.setText(prices.old30 + " " + currencyTzs);
            TextView premiumCheckbox30NewPrice = this.price30New;
            if (premiumCheckbox30NewPrice == null) {
              g_2.c("premiumCheckbox30NewPrice");
              throw null;
            } else {
              premiumCheckbox30NewPrice.setText(prices.new30 + " " + currencyTzs);
            }
          }
        }
      }
    }
  }
  /**
   * The list holds the checkboxes that are reset whenever this plan becomes the selected one.
   */
  public final void setPlanClick(View button, TextView selectedCheckbox, List<? extends TextView> list, PlanType plan) {
    button.setOnClickListener(new PlanClickListener(this, plan, selectedCheckbox, list));
  }
}
