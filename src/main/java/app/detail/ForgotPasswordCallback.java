package app.detail;

import f.P;

import i.I;
import i.b_2;
import i.d_2;

import java.io.IOException;

import timber.log.Timber;

/**
 * Callback class for the asynchronous forgot-password request.
 */
class ForgotPasswordCallback implements d_2<P> {

    private final ForgotPasswordFragment owner;

    ForgotPasswordCallback(ForgotPasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2<P> call, I<P> response) {
        if (response.a()) {
            try {
                String body = response.b.m();
                // Only a body exactly equal to "{1}" (mail sent) gives 0; any other body, an
                // unsuccessful response or a network failure passes 1. A read IOException is
                // logged and passes 1 too.
                int result = body.equals("{1}") ? 0 : 1;
                ForgotPasswordFragment.showResult(owner, result);
            } catch (IOException e) {
                Timber.e(e);
                ForgotPasswordFragment.showResult(owner, 1);
            }
        } else {
            ForgotPasswordFragment.showResult(owner, 1);
        }
    }

    @Override
    public void a(b_2<P> call, Throwable t) {
        ForgotPasswordFragment.showResult(owner, 1);
    }
}
