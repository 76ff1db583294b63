package app.network.intercept;


import ew.h_2;

import java.nio.charset.Charset;

import qv.a0_2;
import qv.b0_2;
import qv.l0_2;
import qv.m0_2;

import rv.d_2;

import vv.g_2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Turns 204/205 responses into 200 so that callers always get a readable (possibly empty) body.
public final class EmptyBodyInterceptor implements a0_2 {
   @Override
   public final m0_2 a(g_2 chain) {
      m0_2 response = chain.b(chain.e);

      try {
         int code = response.d;
         boolean noContent;
         if (code == 204) {
            noContent = true;
         } else if (code == 205) {
            noContent = true;
         } else {
            noContent = false;
         }

         // Only 204 and 205 are rewritten to 200; every other status passes through unchanged.
         if (noContent) {
            // A non-negative result from response.g.b() keeps the existing body and changes only
            // the status; otherwise the body is replaced with an empty text/plain one.
            if (response.g.b() >= 0L) {
               l0_2 builder = response.c();
               builder.c = 200;
               response = builder.a();
            } else {
               Pair contentType = os.a_2.l(d_2.a("text/plain"));
               Charset charset = (Charset) contentType.a;
               b0_2 mediaType = (b0_2) contentType.b;
               h_2 buffer = new h_2();
               Intrinsics.checkNotNullParameter(charset, "charset");
               // Writes zero characters, so the replacement body has no content.
               buffer.v0("", 0, 0, charset);
               long size = buffer.b;
               rv.g_2 emptyBody = new rv.g_2(mediaType, size, buffer);
               l0_2 builder = response.c();
               builder.c = 200;
               builder.g = emptyBody;
               response = builder.a();
            }
         }
      } catch (Exception e) {
         // Any exception while rewriting is logged, and the response still becomes 200 with an
         // empty body, whatever its original status.
         ox.c_2.a.a(e.toString());
         Pair contentType = os.a_2.l(d_2.a("text/plain"));
         Charset charset = (Charset) contentType.a;
         b0_2 mediaType = (b0_2) contentType.b;
         h_2 buffer = new h_2();
         Intrinsics.checkNotNullParameter(charset, "charset");
         buffer.v0("", 0, 0, charset);
         long size = buffer.b;
         rv.g_2 emptyBody = new rv.g_2(mediaType, size, buffer);
         l0_2 builder = response.c();
         builder.c = 200;
         builder.g = emptyBody;
         response = builder.a();
      }

      return response;
   }
}
