package app.network.intercept;


import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Turns 204/205 responses into 200 so that callers always get a readable (possibly empty) body.
public final class EmptyBodyInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Response response = chain.proceed(chain.request());

      try {
         int code = response.code();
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
            // A non-negative body contentLength() keeps the existing body and changes only
            // the status; otherwise the body is replaced with an empty text/plain one.
            if (response.body().contentLength() >= 0L) {
               response = response.newBuilder().code(200).build();
            } else {
               // An empty string, so the replacement body has no content.
               ResponseBody emptyBody = ResponseBody.create("", MediaType.parse("text/plain"));
               response = response.newBuilder().code(200).body(emptyBody).build();
            }
         }
      } catch (Exception e) {
         // Any exception while rewriting is logged, and the response still becomes 200 with an
         // empty body, whatever its original status.
         timber.log.Timber.e(e.toString());
         ResponseBody emptyBody = ResponseBody.create("", MediaType.parse("text/plain"));
         response = response.newBuilder().code(200).body(emptyBody).build();
      }

      return response;
   }
}
