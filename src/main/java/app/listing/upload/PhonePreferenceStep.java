/*
 * Keeps the server-side phone preference in line with the form: passes the submission's integer
 * through unchanged, first sending an update when the user's stored preference differs from the
 * one entered.
 */
package app.listing.upload;

import app.ad.User;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PhonePreferenceStep<T, R> implements Function<Integer, Single<Integer>> {

    public final AdSubmitStep submitStep;

    public final User user;

    public PhonePreferenceStep(AdSubmitStep submitStep, User user) {
        this.submitStep = submitStep;
        this.user = user;
    }

    @Override
    public Single<Integer> apply(final Integer it) {
        Single<Integer> source;
        // Intrinsics.areEqual is null-safe, so two null preferences count as equal and skip the
        // update.
        if (Intrinsics.areEqual(user.preferPhone,
                submitStep.data.preferPhone)) {
            source = Single.just(it);
        } else {
            // Phone preference changed: update it on the server, then store the updated user
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("pk_i_id",
                    user.username);
            pairs[1] = new Pair<>("b_prefer_phone",
                    submitStep.data.preferPhone);
            Map<String, String> params;
            if (pairs.length > 0) {
                params = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
                MapsKt.putAll(params, pairs);
            } else {
                params = MapsKt.emptyMap();
            }
            // onErrorComplete swallows failures of both the update and the local save, so the ad
            // still counts as submitted; the integer is re-emitted only after that work finishes.
            source = submitStep.publisher.service.updateUser(params)
                    .flatMapCompletable(new AdIdFetchStep(this))
                    .onErrorComplete()
                    .andThen(Single.just(it));
        }
        return source;
    }
}
