package listener;

import androidx.databinding.InverseBindingListener;

/** Called when the text of a bound input changes (the seat map's mobile number input). */
public interface TextChangedListener extends InverseBindingListener {
}
