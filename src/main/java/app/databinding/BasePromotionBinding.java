/*
 * Abstract base binding for a promotion item: it holds two images and three text views mapped by a
 * subclass, plus nullable promotion and isAvailable fields that nothing in this class writes.
 * setVariable rejects every id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

public abstract class BasePromotionBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView secondImage;
    public final TextView firstText;
    public Boolean isAvailable;
    public PromotionModel promotion;

    public BasePromotionBinding(Object obj, View view, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText, TextView thirdText) {
        // Zero local fields, so this base observes nothing itself.
        super(obj, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
