/*
 * Inverse binding listener that pushes edited text back into an AddressViewModel: when a two-way
 * bound field changes, onChange reads that field's text from the owning LoadingFormBinding and
 * hands it to the binding's validator. Each instance serves one field, chosen by mIndex.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import ui.personal.AddressViewModel;
import app.ui.text.ViewExtensionsKt;

public final class PropertySetter implements InverseBindingListener {
    /**
     * Fixed at construction; every value other than 0 takes the same branch.
     */
    public final int mIndex;
    public final LoadingFormBinding mOwner;

    public PropertySetter(LoadingFormBinding aViewDataBinding, int aIndex) {
        this.mIndex = aIndex;
        this.mOwner = aViewDataBinding;
    }

    @Override
    public final void onChange() {
        // Index 0 reads passwordInput into district, any other index reads nameInput into
        // province: the inputs executeBindings fills from those properties.
        int index = this.mIndex;
        LoadingFormBinding owner = this.mOwner;
        switch (index) {
            case 0: {
                String pLocalVariableField = ViewExtensionsKt.getLayoutText(owner.passwordInput);
                AddressViewModel pLocalVariableBuilder = owner.validator;
                // With no view model attached the edited text is dropped, not stored.
                if (pLocalVariableBuilder != null) {
                    pLocalVariableBuilder.setDistrict(pLocalVariableField);
                }
                return;
            }
            default: {
                String pLocalVariableField2 = ViewExtensionsKt.getLayoutText(owner.nameInput);
                AddressViewModel pLocalVariableBuilder2 = owner.validator;
                if (pLocalVariableBuilder2 != null) {
                    pLocalVariableBuilder2.setProvince(pLocalVariableField2);
                }
                return;
            }
        }
    }
}
