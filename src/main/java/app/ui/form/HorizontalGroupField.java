package app.ui.form;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.main.ViewIds;
import app.data.addraft.AdDraftField;
import app.db.AppUtilsKt;

import com.ding.galvalin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** Holds list of fields to be shown horizontally. */
public final class HorizontalGroupField extends AdField<AdFieldConfig.HorizontalFieldGroup> {

  // All fields of the form.
  public final List<AdField<?>> allFields;

  public final int adId;

  // Fields shown in this group.
  public final List<AdField<?>> children;

  public HorizontalGroupField(AdFieldConfig.HorizontalFieldGroup config, int adId,
      List<? extends AdField<?>> allFields) {
    super(config);
    if (config == null) {
      Intrinsics.checkNotNullParameter(config, "config");
      throw null;
    }
    if (allFields == null) {
      Intrinsics.checkNotNullParameter(allFields, "allFields");
      throw null;
    }
    this.adId = adId;
    // The cast does not copy: this is the caller's list object itself, only retyped.
    this.allFields = (List<AdField<?>>) (List) allFields;
    // Filled only by createView, so bindData and collectData do nothing before the view exists.
    // Each createView call appends another set of adapters.
    this.children = new ArrayList<>();
  }

  /** Passes the data on to the child fields. */
  @Override public void bindData(Map<String, AdDraftField> fields) {
    if (fields == null) {
      Intrinsics.checkNotNullParameter(fields, "fields");
      throw null;
    }
    for (AdField<?> child : children) {
      child.bindData(fields);
    }
  }

  @Override public View createView(ViewGroup parent) {
    if (parent != null) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);

      // Inflate the LinearLayout container.
      View v = inflater.inflate(R.layout.element_upload_ad_horizontal, parent, false);

      view = v;

      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      Resources res = context.getResources();

      int margin = (int) res.getDimension(R.dimen.layout_margin_4dp);

      // Every child receives the whole form's field list and adId, not only the fields of this
      // group.
      for (AdFieldConfig f : config.fields) {
        // Create adapter for each field.
        AdField<?> fieldAdapter = f.createAdapter(adId, allFields);

        // Keep track of sub-fields.
        children.add(fieldAdapter);

        // Create the child's view for the container.
        View childView = fieldAdapter.createView(
            (LinearLayout) getView().findViewById(ViewIds.horizontalContainer));

        // Only LinearLayout params can be adjusted.
        LinearLayout.LayoutParams params = null;
        ViewGroup.LayoutParams oldParams = childView.getLayoutParams();
        // Children inflated against the container get LinearLayout params. Any other kind is left
        // as it is, without weight or margins.
        if (oldParams instanceof LinearLayout.LayoutParams) {
          params = (LinearLayout.LayoutParams) oldParams;
        }

        // Set weight to equally distribute the views in LinearLayout.
        if (params != null) {
          // Equal weights split the spare width evenly; three children get one third each.
          params.weight = 1;

          // Set margin for spacing between the views.
          params.setMarginStart(margin);
          // Both sides get the margin, so two neighbouring children end up twice the margin apart.
          params.setMarginEnd(margin);
        }

        // Add the view to container.
        ((LinearLayout) getView().findViewById(ViewIds.horizontalContainer)).addView(childView);
      }
      return getView();
    } else {
      Intrinsics.checkNotNullParameter(parent, "parent");
      throw null;
    }
  }

  @Override public List<AdDraftField> collectData(String adDraftId) {
    if (adDraftId == null) {
      Intrinsics.checkNotNullParameter(adDraftId, "adDraftId");
      throw null;
    }
    Iterable children = this.children;
    Collection collected = new ArrayList<>(AppUtilsKt.collectionSizeOrDefault(children, 10));
    for (AdField child : (Iterable<AdField>) children) {
      collected.add(child.collectData(adDraftId));
    }
    // Child results are joined in child order. A child returning an empty list adds nothing.
    return AppUtilsKt.flattenLists(collected);
  }
}
