/*
 * Wraps an AddressResult as a PlayerState and returns that same stored instance from
 * getContactScope.
 */
package app.content;

import result.AddressResult;

public final class PausedState extends PlayerState {
    public final AddressResult value;

    public PausedState(AddressResult value) {
            this.value = value;
        }

        @Override
        public final AddressResult getContactScope() {
            return value;
        }
    }
