/*
 * Field-less row marker with the fixed view type 1003. All instances are equal and share one hash.
 */
package app.list;


public final class LoginRegisterListModel extends ListModel {
    public final int viewType;


    public LoginRegisterListModel() {
        super();
        this.viewType = 1003;
    }


    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so every instance hashes to 1003.
        return Integer.hashCode(this.viewType);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoginRegisterListModel(viewType=").append(this.viewType).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRegisterListModel)) {
            return false;
        }
        if (this.viewType != ((LoginRegisterListModel) obj).viewType) {
            return false;
        }
        return true;
    }
}
