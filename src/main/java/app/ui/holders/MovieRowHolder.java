package app.ui.holders;

import androidx.recyclerview.widget.j2_2;

import app.databinding.PromotionBinding4;
import kotlin.jvm.functions.Function1;

public final class MovieRowHolder extends j2_2 {
    public static final int VIEW_TYPE = 0;
    public final PromotionBinding4 binding;
    public final Function1 callback;

    public MovieRowHolder(PromotionBinding4 binding, Function1 callback) {
        super(binding.d);
        this.binding = binding;
        this.callback = callback;
        binding.d.setOnClickListener(new com.braze.ui.inappmessage.e_2(this, 24));
    }
}
