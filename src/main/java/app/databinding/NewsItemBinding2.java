/*
 * Binds one news-center row. executeBindings takes and clears the dirty bits, and when bit 1 or
 * bit 2 is set it loads the item's image, fills two text views from the item's message and title,
 * and turns createdAt into a relative-age string counted in minutes, hours, days, months or years.
 * A null newsItem clears the image and both texts. The constructor maps seven slots, clears the
 * binding tags and calls invalidateAll so the row binds on the next frame.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

import java.util.concurrent.TimeUnit;
import app.binding.adapter.TextBindingAdapters;


public final class NewsItemBinding2 extends NewsItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Taken from slot 1; it is the target the item's image URL is loaded into.
     */
    public final ImageView imageView;

    static {
        sViewsWithIds.put(R.id.cvContent, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }

    public NewsItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private NewsItemBinding2(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        summaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsItemModel newsItem = this.newsItem;
        // Bit 2 comes from invalidateAll; either it or bit 1 refreshes every view in the row.
        long itemDirty = dirty & 3L;
        String imageUrl;
        String message;
        String title;
        long createdAt;
        if (itemDirty != 0L && newsItem != null) {
            imageUrl = newsItem.getImageUrl();
            message = newsItem.getMessage();
            title = newsItem.getTitle();
            createdAt = newsItem.getCreatedAt();
        } else {
            title = null;
            createdAt = 0L;
            imageUrl = null;
            message = null;
        }
        if (itemDirty != 0L) {
            ImageBindingAdapters.loadImage(imageView, imageUrl, null, null);
            TextViewBindingAdapter.setText(titleText, message);
            TextView dateText = this.dateText;
            Number number = createdAt;
            if (number != null) {
                // createdAt is in seconds; show the elapsed time as relative text
                long longValue = number.longValue();
                // A createdAt in the future makes the elapsed span negative, so seconds is below
                // 60 and the text reads as just now.
                long elapsedMillis = System.currentTimeMillis() - longValue * 1000;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long seconds = unit.toSeconds(elapsedMillis);
                long minutes = unit.toMinutes(elapsedMillis);
                long hours = unit.toHours(elapsedMillis);
                long days = unit.toDays(elapsedMillis);
                // Months and years are approximated as 30 and 365 days: 45 days gives months 1,
                // and 400 days gives months 13 and years 1.
                long months = days / 30;
                long years = days / 365;
                // The checks run from the smallest unit up and the first match wins. For 90
                // minutes elapsed, seconds is 5400 and minutes is 90, both past their limits, and
                // hours is 1, below 2, so the an-hour-ago string is shown; 45 days passes days <
                // 30 and stops at months 1, giving a-month-ago; 400 days reaches years 1 and gives
                // a-year-ago.
                dateText.setText(seconds < 60L ? dateText.getContext().getString(R.string.news_center_just_now)
                        : minutes < 2L ? dateText.getContext().getString(R.string.news_center_a_minute_ago)
                        : minutes < 60L
                        ? dateText.getContext().getString(R.string.news_center_minutes_ago, Long.valueOf(minutes))
                        : hours < 2L ? dateText.getContext().getString(R.string.news_center_an_hour_ago)
                        : hours < 24L
                        ? dateText.getContext().getString(R.string.news_center_hours_ago, Long.valueOf(hours))
                        : days < 2L ? dateText.getContext().getString(R.string.news_center_yesterday)
                        : days < 30L ? dateText.getContext().getString(R.string.news_center_days_ago, Long.valueOf(days))
                        : months < 2L ? dateText.getContext().getString(R.string.news_center_a_month_ago)
                        : months < 12L ? dateText.getContext().getString(R.string.news_center_months_ago, Long.valueOf(months))
                        : years < 2L ? dateText.getContext().getString(R.string.news_center_a_year_ago)
                        : dateText.getContext().getString(R.string.news_center_years_ago, Long.valueOf(years)));
            }
            TextViewBindingAdapter.setText(summaryText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the pending bits; bit 2 alone satisfies the mask 3
            // check.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
