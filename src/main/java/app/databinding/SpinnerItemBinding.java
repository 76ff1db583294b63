package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

import b4.q_2;

public final class SpinnerItemBinding extends BaseContainerBinding
{
    public static final SparseIntArray viewIds  = new SparseIntArray();
    /**
     * The initializer sets all bits. It runs before the constructor body, where g() then replaces
     * them with 1.
     */
    public              long           dirtyFlags     = -1;

    static {
        int i = 1;
        viewIds.put(R.id.tvTitle, i);
        viewIds.put(R.id.spOptions, 2);
    }

    public SpinnerItemBinding(View view) {
        // The 3 slots are root 0, title 1 and spinner 2.
        this(view, q_2.i(view, 3, null, viewIds));
    }

    private SpinnerItemBinding(View view, final Object[] objArr) {
        super(null, view, (AppCompatSpinner) objArr[2], (TextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        g();
    }

    /**
     * Only clears the flags; this class writes nothing to the title or the spinner.
     */
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(int i, int i1, Object o) {
        return false;
    }
}
