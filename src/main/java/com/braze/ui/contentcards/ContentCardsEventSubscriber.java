/*
 * Lets a ContentCardsFragment take two event kinds through one IEventSubscriber: trigger casts the
 * incoming object by eventType and passes it with the fragment to ContentCardsFragment.r or
 * ContentCardsFragment.s.
 */
package com.braze.ui.contentcards;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;

public final class ContentCardsEventSubscriber implements IEventSubscriber {
  public final ContentCardsFragment fragment;

  // 0 handles content card updates, any other value handles SDK data wipes
  public final int eventType;

  public ContentCardsEventSubscriber(ContentCardsFragment fragment, int eventType) {
    this.eventType = eventType;
    this.fragment = fragment;
  }

  @Override
  public final void trigger(Object object) {

    switch (eventType) {
    case 0:
      ContentCardsFragment.r(fragment, ((ContentCardsUpdatedEvent) object));
      break;
  default:
    // Any nonzero eventType takes this branch, so the object must be an SdkDataWipeEvent or the
    // cast throws ClassCastException.
    ContentCardsFragment.s(fragment, ((SdkDataWipeEvent) object));
  }
  }
}
