/*
 * Holds an AddressSuccessResult, accepted only in that type, and returns it unchanged as an
 * AddressResult from getContactScope.
 */
package app.content;

import result.AddressResult;
import result.AddressSuccessResult;

public final class EmptyContent extends ContentResult {
    public final AddressResult value;

    public EmptyContent(AddressSuccessResult value) {
      this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
      return value;
    }
  }
