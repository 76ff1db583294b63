package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.packagelist.PackageListItem;

public abstract class InfoBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView dateText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView timeText;
    public final View dividerView;
    public PackageListItem mViewModel;
    /**
     * The four TextView arguments must follow this order (title, subtitle, date, time), which
     * differs from the field order.
     */
    public InfoBinding(final Object bindingComponent, final View root, final ImageView imageView,
             final TextView titleText,
             final TextView subtitleText,
             final TextView dateText, final TextView timeText,
             final View dividerView) {
        // 0 because there is no included binding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.dividerView = dividerView;
    }

    public PackageListItem getViewModel() {
        return mViewModel;
    }

    /** Binds the package row; the binding redraws on its next pass. */
    public void setViewModel(PackageListItem viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    /** The package row's details text (its description view). */
    public TextView getTvDetail() {
        return subtitleText;
    }

    /** The divider under the package row. */
    public View getVDivider() {
        return dividerView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
