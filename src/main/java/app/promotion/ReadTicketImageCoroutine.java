/*
 * Opens the image content at a Uri through the ticket promotion fragment's content resolver and
 * returns the text that TicketPromotionDetailFragment.decodeQrCode reads from it. The result is
 * null when the resolver returns no stream. invoke builds a new instance through create and runs
 * invokeSuspend once, which is the path the coroutine machinery takes into this body.
 */
package app.promotion;

import android.net.Uri;

import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment;

import java.io.InputStream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;

public final class ReadTicketImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final TicketPromotionDetailFragment fragment;
    public final Uri uri;
    
    public ReadTicketImageCoroutine(final TicketPromotionDetailFragment fragment, final Uri uri, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }
    
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new ReadTicketImageCoroutine(this.fragment, this.uri, continuation);
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ReadTicketImageCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final InputStream openInputStream = this.fragment.requireContext().getContentResolver().openInputStream(this.uri);
            // Left null when no stream could be opened, and the caller receives that null.
            String decodeQrCode = null;
            if (openInputStream != null) {
                try {
                    decodeQrCode = TicketPromotionDetailFragment.decodeQrCode(openInputStream);
                }
                catch (Throwable e) {
                    // If decoding throws, the stream is closed with that exception passed along,
                    // so any close error does not replace it, and the original failure is
                    // rethrown.
                    try {
                        throw e;
                    }
                    finally {
                        CloseableKt.closeFinally(openInputStream, e);
                    }
                }
                // The normal path closes the stream with no pending exception before returning the
                // decoded text.
                CloseableKt.closeFinally(openInputStream, null);
            }
            return decodeQrCode;
        }
        catch (Throwable thrown) {
            // Exceptions of any kind, checked ones included, propagate out of the coroutine body
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions from the content resolver without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
