/*
 * Wraps an AddressResult as a ContentState and returns that same stored instance from
 * getContactScope.
 */
package app.content;

import result.AddressResult;

public final class SuccessContent extends ContentState {
    public final AddressResult value;

    public SuccessContent(AddressResult value) {
            this.value = value;
        }

    @Override
        public final AddressResult getContactScope() {
            return value;
        }
    }
