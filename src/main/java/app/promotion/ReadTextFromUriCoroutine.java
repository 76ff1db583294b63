/*
 * Opens the content at a Uri through the fragment's content resolver and returns the text that
 * PromotionFragment2.decodeQrCode reads from the stream, or null when the resolver gives no
 * stream. invoke builds a fresh instance through create and runs invokeSuspend once on it, which
 * is how the coroutine machinery drives this body.
 */
package app.promotion;

import android.net.Uri;

import java.io.InputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;

public final class ReadTextFromUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final PromotionFragment2 fragment;
    public final Uri uri;
    
    public ReadTextFromUriCoroutine(final PromotionFragment2 fragment, final Uri uri, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new ReadTextFromUriCoroutine(this.fragment, this.uri, continuation);
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ReadTextFromUriCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final InputStream openInputStream = this.fragment.requireContext().getContentResolver().openInputStream(this.uri);
            // Stays null when openInputStream returns null, so the caller gets null rather than an
            // exception.
            String v = null;
            if (openInputStream != null) {
                try {
                    v = PromotionFragment2.decodeQrCode(openInputStream);
                }
                catch (Throwable e) {
                    // On a decode failure the stream is closed with the failure passed along, so a
                    // failing close does not hide it, and then the original exception propagates.
                    try {
                        throw e;
                    }
                    finally {
                        CloseableKt.closeFinally(openInputStream, e);
                    }
                }
                // On success the stream is closed with no pending exception before the text is
                // returned.
                CloseableKt.closeFinally(openInputStream, null);
            }
            return v;
        }
        catch (Throwable thrown) {
            // Any exception, including a checked one from openInputStream, leaves the coroutine
            // body unwrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions from the content resolver without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
