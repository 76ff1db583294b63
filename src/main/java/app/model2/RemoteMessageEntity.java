/*
 * Holds one message made of an int id and three strings (title, body and data), all set once by
 * the constructor. equals checks the four fields in that order and stops at the first mismatch.
 * hashCode and toString use the same four fields.
 */
package app.model2;

import java.util.Objects;

public final class RemoteMessageEntity {

    public final int id;

    public final String title;

    public final String body;

    public final String data;

    public RemoteMessageEntity(int id, String title, String body, String data) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoteMessageEntity)) {
            return false;
        } else {
            RemoteMessageEntity entity = (RemoteMessageEntity)other;
            if (this.id != entity.id) {
                return false;
            } else if (!Objects.equals(this.title, entity.title)) {
                return false;
            } else if (!Objects.equals(this.body, entity.body)) {
                return false;
            } else {
                return Objects.equals(this.data, entity.data);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // Written as one expression equal to ((id*31 + title hash)*31 + body hash)*31 + data hash.
        // For id 1 the id part is 31^3 = 29791, and the data hash is added last without a
        // multiply.
        return this.data.hashCode() + ((result * 31 + this.title.hashCode()) * 31 + this.body.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "RemoteMessageEntity(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", data=" + this.data + ")";
    }
}
