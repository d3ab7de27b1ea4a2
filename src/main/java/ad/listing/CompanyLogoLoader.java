/*
 * Glide request listener for a listing's company image: once a logo load finishes, it decides
 * whether the image view listing_company_image is shown. A successful load makes the view visible.
 * A failed one shows a built-in company icon for company ads and hides the view for the rest. Both
 * callbacks return false, so Glide still goes on to apply its own result to the target.
 */
package ad.listing;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.main.ViewIds;
import app.ad.Ad;


import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ding.galvalin.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompanyLogoLoader implements RequestListener<Drawable> {
    public final View view;
    public final Ad ad;

    /**
     * INVISIBLE rather than GONE keeps the view's space in the row, so rows without a company keep
     * the same layout.
     */
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NotNull Target<Drawable> target, boolean isFirstResource) {
        if (ad.isCompany()) {
            ((ImageView)this.view.findViewById(ViewIds.listing_company_image)).setImageResource(R.drawable.ic_iscompany);
            ImageView companyImage = (ImageView)this.view.findViewById(ViewIds.listing_company_image);
            companyImage.setVisibility(View.VISIBLE);
        } else {
            ImageView companyImage = (ImageView)this.view.findViewById(ViewIds.listing_company_image);
            companyImage.setVisibility(View.INVISIBLE);
        }

        return false;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ImageView companyImage = (ImageView)this.view.findViewById(ViewIds.listing_company_image);
        companyImage.setVisibility(View.VISIBLE);
        return false;
    }


    public CompanyLogoLoader(View view, Ad ad) {
        this.view = view;
        this.ad = ad;
    }
}
