/*
 * A section item placed at a start row and column. Its contact scope is a single
 * AddressSuccessResult, created along with the item and returned on every call.
 */
package sectionitem;

import result.AddressResult;
import result.AddressSuccessResult;

public final class SectionItem extends BaseSectionItem {

   public final int startRow;
   public final int startColumn;
   public final AddressResult delegate = new AddressSuccessResult();

   public SectionItem(int startRow, int startColumn) {
      this.startRow = startRow;
      this.startColumn = startColumn;
   }

   @Override
   public final AddressResult getContactScope() {
      return this.delegate;
   }
}
