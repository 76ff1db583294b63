package app.cards;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;

import app.promotion.PromotionFragment2;
import app.promotion.event.NewsTabEvent;

/**
 * Braze content-card updates for the promotions screen: the news list is built from the cached
 * cards, so each update asks for it again. Updates may arrive off the main thread, hence
 * postValue.
 */
public final class ContentCardsSubscriber implements IEventSubscriber<ContentCardsUpdatedEvent> {
    public final PromotionFragment2 fragment;
    public final int kind;

    public ContentCardsSubscriber(PromotionFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void trigger(ContentCardsUpdatedEvent event) {
        this.fragment.getPromotionViewModel().events.postValue(NewsTabEvent.INSTANCE);
    }
}
