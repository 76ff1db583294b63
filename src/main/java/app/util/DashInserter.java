package app.util;

import cu.q_2;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class DashInserter {
   // Prefixes a dash to the characters at positions 2 and 6 of the trimmed input.
   public static String insertDashes(String value) {
      // Positions are 0-based indices into the trimmed text, so "12345678" becomes "12-3456-78".
      // Text of two characters or fewer gets no dash.
      Set dashPositions = SetsKt.setOf(new Integer[]{2, 6});
      String trimmed = StringsKt.trim(value).toString();
      ArrayList parts = new ArrayList<>(trimmed.length());
      int index = 0;
      int position = 0;

      while(true) {
         if (index >= trimmed.length()) {
            return q_2.f0(parts, "", null, null, null, 62);
         }

         char c = trimmed.charAt(index);
         int nextPosition = position + 1;
         Object part;
         if (dashPositions.contains(Integer.valueOf(position))) {
            part = "-" + c;
         } else {
            part = Character.valueOf(c);
         }

         parts.add(part);
         ++index;
         position = nextPosition;
      }
   }
}
