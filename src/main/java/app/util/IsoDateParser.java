package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class IsoDateParser {
   /**
    * Empty input and an IllegalArgumentException give null, while a ParseException escapes
    * unchecked. 'Z' is matched literally, and the time is read as UTC.
    */
   public static Date parse2(String dateStr, Locale locale) {
      try {
         int length = dateStr.length();
         Date date = null;
         if (length == 0) {
            return null;
         }

         try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = format.parse(dateStr);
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
