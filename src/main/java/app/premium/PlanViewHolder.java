/*
 * Builds one plan-choice panel from a layout and shows its prices. The constructor inflates the
 * layout into the parent and starts the selection at FREE. bindPrices fills the 14- and 30-day
 * price labels from one of two price sets in the injected PriceConfig. setPlanClick attaches
 * listeners that all write this holder's selectedPlan. The card and price view fields are not set
 * by the constructor, so they must be assigned before bindPrices runs, or it throws on the first
 * one that is missing.
 */
package app.premium;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ding.galvalin.R;

import app.config.PriceConfig;


import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

public final class PlanViewHolder {
  public final View rootView;
  public enum PlanType {
    DAYS_30,
    DAYS_14,
    FREE,
    NOT_SET
  }
  /**
   * Resolved through Koin on the first getValue(), so the config is looked up only when prices are
   * first bound.
   */
  public final Lazy<PriceConfig> pricing;
  public View freeCard, plan14Card, plan30Card;
  public TextView price14Old, price30Old, price14New, price30New, planTitle, planSubtitle, planBadge;

  /**
   * Written by every PlanClickListener created through setPlanClick. It starts at FREE and becomes
   * NOT_SET when the chosen plan is tapped again.
   */
  public PlanType selectedPlan;

  public PlanViewHolder(ViewGroup parent, int resId) {
    if (parent == null) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      throw null;
    }

    // The layout is inflated with attachToRoot false and then added by hand, so rootView is the
    // inflated layout itself rather than the parent.
    View inflate = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…(layoutId, parent, false)");
    this.rootView = inflate;
    parent.addView(this.rootView);
    this.pricing = KoinJavaComponent.inject(PriceConfig.class);
    this.selectedPlan = PlanType.FREE;
  }

  public final void bindPrices(boolean isExpensive) {
    PriceConfig.Prices prices;

    // The flag only picks which price set is used; everything after this treats both sets the same
    // way.
    if (isExpensive) {
      prices = pricing.getValue().getExpensivePrices();
    } else {
      prices = pricing.getValue().getCheapPrices();
    }

    // areEqual compares with equals and tolerates nulls. When the old price matches the new one,
    // the old label is hidden; for example, equal old14 and new14 make the 14-day old label GONE.
    if (Intrinsics.areEqual(prices.old14, prices.new14)) {
      TextView premiumCheckbox14OldPrice = this.price14Old;
      if (premiumCheckbox14OldPrice == null) {
        Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox14OldPrice");
        throw null;
      }
      premiumCheckbox14OldPrice.setVisibility(View.GONE);
    } else {
      TextView premiumCheckbox14OldPrice = this.price14Old;
      if (premiumCheckbox14OldPrice == null) {
        Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox14OldPrice");
        throw null;
      }
      premiumCheckbox14OldPrice.setVisibility(View.VISIBLE);
    }

    if (Intrinsics.areEqual(prices.old30, prices.new30)) {
      TextView premiumCheckbox30OldPrice = this.price30Old;
      if (premiumCheckbox30OldPrice == null) {
        Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox30OldPrice");
        throw null;
      }
      premiumCheckbox30OldPrice.setVisibility(View.GONE);
    } else {
      TextView premiumCheckbox30OldPrice = this.price30Old;
      if (premiumCheckbox30OldPrice == null) {
        Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox30OldPrice");
        throw null;
      }
      premiumCheckbox30OldPrice.setVisibility(View.VISIBLE);
    }

    // All four labels get the same currency suffix, read from this view's context, and a hidden
    // old label still has its text set. With new14 of 5000, the label reads 5000, then a space,
    // then the currency string.
    TextView currencyView = this.price14Old;
    if (currencyView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox14OldPrice");
      throw null;
    } else {
      String currencyTzs = currencyView.getContext().getString(R.string.currency_tzs);
      Intrinsics.checkNotNullExpressionValue(currencyTzs, "premiumCheckbox14OldPric…ng(R.string.currency_tzs)");

      TextView premiumCheckbox14OldPrice = this.price14Old;
      if (premiumCheckbox14OldPrice == null) {
        Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox14OldPrice");
        throw null;
      } else {
        premiumCheckbox14OldPrice.setText(prices.old14 + " " + currencyTzs);
        TextView premiumCheckbox14NewPrice = this.price14New;
        if (premiumCheckbox14NewPrice == null) {
          Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox14NewPrice");
          throw null;
        } else {
          premiumCheckbox14NewPrice.setText(prices.new14 + " " + currencyTzs);
          TextView premiumCheckbox30OldPrice = this.price30Old;
          if (premiumCheckbox30OldPrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox30OldPrice");
            throw null;
          } else {
            premiumCheckbox30OldPrice.setText(prices.old30 + " " + currencyTzs);
            TextView premiumCheckbox30NewPrice = this.price30New;
            if (premiumCheckbox30NewPrice == null) {
              Intrinsics.throwUninitializedPropertyAccessException("premiumCheckbox30NewPrice");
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
   * Each call adds one listener to the button. Passing the same list for every plan lets a tap
   * reset the other plans' checkboxes.
   */
  public final void setPlanClick(View button, TextView selectedCheckbox, List<? extends TextView> list, PlanType plan) {
    button.setOnClickListener(new PlanClickListener(this, plan, selectedCheckbox, list));
  }
}
