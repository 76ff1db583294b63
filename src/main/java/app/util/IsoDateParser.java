package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class IsoDateParser {
   /**
    * Empty input and an IllegalArgumentException give null, while a ParseException escapes
    * unchecked. 'Z' is matched literally, so the time is read in the default time zone, not as
    * UTC.
    */
   public static Date parse2(String dateStr, Locale locale) {
      try {
         int length = dateStr.length();
         Date date = null;
         if (length == 0) {
            return null;
         }

         try {
            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale).parse(dateStr);
         } catch (IllegalArgumentException e) {
         }

         return date;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Lets checked exceptions such as ParseException escape without being declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
