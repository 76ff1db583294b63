package app.promotion;

import android.net.Uri;

import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment;

import java.io.InputStream;

/**
 * Opens the given Uri and decodes a QR code with TicketPromotionDetailFragment.decodeQrCode. The
 * result is null when the resolver returns no stream.
 */
public final class ReadTicketImageCoroutine extends hu.i_2 implements ou.e_2
{
    public final TicketPromotionDetailFragment fragment;
    public final Uri uri;
    
    public ReadTicketImageCoroutine(final TicketPromotionDetailFragment fragment, final Uri uri, final fu.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.uri = uri;
    }
    
    @Override
    public final fu.e_2 create(final Object value, final fu.e_2 continuation) {
        return new ReadTicketImageCoroutine(this.fragment, this.uri, continuation);
    }
    
    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Every call builds a fresh copy through create and runs it.
        return ((ReadTicketImageCoroutine) this.create(scope, (fu.e_2) continuation)).invokeSuspend(bu.a0_2.a);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            // requireContext throws IllegalStateException once the fragment is detached. The outer
            // catch rethrows that unchanged.
            final InputStream openInputStream = this.fragment.requireContext().getContentResolver().openInputStream(this.uri);
            String decodeQrCode = null;
            if (openInputStream != null) {
                try {
                    decodeQrCode = TicketPromotionDetailFragment.decodeQrCode(openInputStream);
                }
                catch (Throwable e) {
                    try {
                        throw e;
                    }
                    finally {
                        // On failure the helper receives the stream and the thrown exception, and
                        // the exception propagates. On success it receives null, so it is called
                        // exactly once per path.
                        vs.h_2.b(openInputStream, e);
                    }
                }
                vs.h_2.b(openInputStream, null);
            }
            return decodeQrCode;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions from the content resolver without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
