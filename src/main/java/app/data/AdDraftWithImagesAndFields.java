/*
 * Immutable value holding one AdDraft with its image and field lists, built by
 * DraftWithDetailsCombiner and passed to DraftRepository.deleteDraft. The constructor and copy
 * both reject null for all three values. equals, hashCode and toString each cover the three values
 * in the order draft, images, fields.
 */
package app.data;

import app.data.addraft.AdDraft;
import app.data.addraft.AdDraftField;
import app.data.addraft.AdDraftImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdDraftWithImagesAndFields {
    public final AdDraft adDraft;
    public final List<AdDraftField> fields;
    public final List<AdDraftImage> images;

    public AdDraftWithImagesAndFields(AdDraft adDraft, List<AdDraftImage> images, List<AdDraftField> fields) {
        // A null argument makes checkNotNullParameter throw with that parameter's name. The checks
        // run in the order adDraft, images, fields, so only the first null one is reported.
        if (adDraft == null) {
            Intrinsics.checkNotNullParameter(adDraft, "adDraft");
            throw null;
        } else if (images == null) {
            Intrinsics.checkNotNullParameter(images, "images");
            throw null;
        } else if (fields == null) {
            Intrinsics.checkNotNullParameter(fields, "fields");
            throw null;
        } else {
            this.adDraft = adDraft;
            this.images = images;
            this.fields = fields;
        }
    }

    /**
     * All three values must be passed explicitly, and they get the same null checks as the
     * constructor. The lists are shared with the new instance, not copied.
     */
    public final AdDraftWithImagesAndFields copy(AdDraft adDraft, List<AdDraftImage> images, List<AdDraftField> fields) {
        if (adDraft == null) {
            Intrinsics.checkNotNullParameter(adDraft, "adDraft");
            throw null;
        } else if (images == null) {
            Intrinsics.checkNotNullParameter(images, "images");
            throw null;
        } else if (fields != null) {
            return new AdDraftWithImagesAndFields(adDraft, images, fields);
        } else {
            Intrinsics.checkNotNullParameter(fields, "fields");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be of this class,
        // with an equal draft and lists that List.equals finds equal element by element.
        if (this != obj) {
            if (obj instanceof AdDraftWithImagesAndFields) {
                AdDraftWithImagesAndFields adDraftWithImagesAndFields = (AdDraftWithImagesAndFields) obj;
                if (Intrinsics.areEqual(adDraft, adDraftWithImagesAndFields.adDraft) && Intrinsics.areEqual(images, adDraftWithImagesAndFields.images) && Intrinsics.areEqual(fields, adDraftWithImagesAndFields.fields)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AdDraft adDraft = this.adDraft;

        List<AdDraftImage> images = this.images;
        // Combines the three hashes with multiplier 31: hashes 1, 2 and 3 give (1 × 31 + 2) × 31 +
        // 3 = 1026. Equal objects therefore hash alike.
        int hashCode = (((adDraft != null ? adDraft.hashCode() : 0) * 31) + (images != null ? images.hashCode() : 0)) * 31;

        List<AdDraftField> fields = this.fields;

        return hashCode + (fields != null ? fields.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AdDraftWithImagesAndFields(adDraft=" + adDraft + ", images=" + images + ", fields=" + fields + ")";
    }
}
