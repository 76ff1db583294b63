/*
 * Wraps an AddressResult as a ContentResult and returns that same instance from getContactScope.
 */
package app.content;

import result.AddressResult;

public final class LoadingContent extends ContentResult {
    public final AddressResult value;

    public LoadingContent(AddressResult value) {
      this.value = value;
    }

    @Override
    public final AddressResult getContactScope() {
      return value;
    }
  }
