/*
 * Holds an immutable message with an integer id, a title, a body and a data string, and gives it
 * value semantics through field-wise equals and hashCode.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class RemoteMessageModel {
    public final String body;
    public final String data;
    public final int messageId;
    public final String title;

    public RemoteMessageModel(int messageId, String title, String body, String data) {
        ViewExtensionsKt.checkNotNullParameter(title, "title");
        ViewExtensionsKt.checkNotNullParameter(body, "body");
        ViewExtensionsKt.checkNotNullParameter(data, "data");
        this.messageId = messageId;
        this.title = title;
        this.body = body;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteMessageModel)) {
            return false;
        }
        RemoteMessageModel remoteMessageModel = (RemoteMessageModel) obj;
        // Instances are equal only when the ids match and each of the three strings compares equal
        // through equalsNullable.
        if (this.messageId != remoteMessageModel.messageId || !ViewExtensionsKt.equalsNullable(this.title, remoteMessageModel.title) || !ViewExtensionsKt.equalsNullable(this.body, remoteMessageModel.body) || !ViewExtensionsKt.equalsNullable(this.data, remoteMessageModel.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((id*31 + title)*31 + body)*31 + data; with id 1 and three strings
        // that hash to 0, the result is 29791.
        return this.data.hashCode() + ((Integer.hashCode(this.messageId) * 31 + this.title.hashCode()) * 31 + this.body.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The output labels messageId as id.
        StringBuilder sb = new StringBuilder("RemoteMessageModel(id=");
        sb.append(this.messageId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", data=");
        return sb.append(this.data).append(")").toString();
    }
}
