package app.databinding;

import ui.personal.AddressViewModel;
import app.ui.text.ViewExtensionsKt;

/**
 * Pushes text typed into the address form back into its AddressViewModel. mIndex selects both the
 * input read and the delegated property written.
 */
public final class PropertySetter implements b4.f_2 {
    public final int mIndex;
    public final LoadingFormBinding mOwner;

    public PropertySetter(LoadingFormBinding aViewDataBinding, int aIndex) {
        this.mIndex = aIndex;
        this.mOwner = aViewDataBinding;
    }

    @Override
    public final void h() {
        // Index 0 reads nameInput into provinceField with delegatedProperties[2]. Any other index
        // reads passwordInput into districtField with delegatedProperties[1]. The array entry
        // passed must belong to the field being written.
        int index = this.mIndex;
        AddressFormBinding owner = this.mOwner;
        switch (index) {
            case 0: {
                String pLocalVariableField = ViewExtensionsKt.getLayoutText(owner.nameInput);
                AddressViewModel pLocalVariableBuilder = owner.validator;
                // Without a validator the typed text is dropped.
                if (pLocalVariableBuilder != null) {
                    vu.k_2 iFieldPropertySetter = AddressViewModel.delegatedProperties[2];
                    pLocalVariableBuilder.provinceField.b(pLocalVariableBuilder, iFieldPropertySetter, pLocalVariableField);
                }
                return;
            }
            default: {
                String pLocalVariableField2 = ViewExtensionsKt.getLayoutText(owner.passwordInput);
                AddressViewModel pLocalVariableBuilder2 = owner.validator;
                if (pLocalVariableBuilder2 != null) {
                    vu.k_2 iFieldPropertySetter2 = AddressViewModel.delegatedProperties[1];
                    pLocalVariableBuilder2.districtField.b(pLocalVariableBuilder2, iFieldPropertySetter2, pLocalVariableField2);
                }
                return;
            }
        }
    }
}
