/*
 * Holds movie details decoded from a seven-element input, using a presence bitmask in which only
 * id is required. Missing optional elements become null, except systemTypes, which becomes an
 * empty list, and that choice carries through equals, hashCode and toString. The static block
 * prepares a seven-slot serializer array in which only the two list elements have entries.
 */
package app.api.models;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

@Serializable
public final class MovieInfoJson {
    public final String id;
    public final String title;
    public final String posterUrl;
    public final List genreList;
    public final Integer runtime;
    public final List systemTypes;
    public final String rating;
    /**
     * Sized 7 to line up with element indices. Entries 3 and 5 hold string-list serializers and
     * the rest stay null, so readers of this array must index only 3 or 5.
     */
    public static final KSerializer[] childSerializers;
    public static final MovieInfoJsonCompanion Companion;

    // bit n of index is set when element n was present in the input
    public MovieInfoJson(int index, String id, String title, String postURL, List<String> genreList, Integer runtime, List<String> systemType, String rating) {
        // A missing id, meaning bit 0 is clear (for example index 2), goes to throwMissingFieldException with mask 1
        // and assigns no fields.
        if((index & 1) == 0){
            PluginExceptionsKt.throwMissingFieldException(index, 1, MovieInfoJsonSerializer.descriptor);
            throw null;
        }
        else{
            // Bits 1 to 6 map to title, posterUrl, genreList, runtime, systemTypes and rating. For
            // index 65 (bits 0 and 6), id and rating are kept, title, posterUrl, genreList and
            // runtime are null, and systemTypes is empty.
            this.id = id;
            if((index & 2) == 0){
                this.title = null;
            }
            else{
                this.title = title;
            }
            if((index & 4) == 0){
                this.posterUrl = null;
            }
            else{
                // The constructor parameter postURL feeds posterUrl, and systemType feeds
                // systemTypes.
                this.posterUrl = postURL;
            }
            if((index & 8) == 0) {
                this.genreList = null;
            }
            else{
                this.genreList = genreList;
            }
            if((index & 16) == 0){
                this.runtime = null;
            }
            else{
                this.runtime = runtime;
            }
            // An absent systemTypes becomes EmptyList.INSTANCE, not null, unlike every other optional field
            // here.
            if((index & 32) == 0){
                this.systemTypes = EmptyList.INSTANCE;
            }
            else{
                this.systemTypes = systemType;
            }
            if((index & 64) == 0){
                this.rating = null;
            }
            else{
                this.rating = rating;
            }
        }
    }

    public final boolean equals(Object object) {
        if(this==object){
            return true;
        }
        if(!(object instanceof MovieInfoJson)){
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((MovieInfoJson)object).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((MovieInfoJson)object).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.posterUrl, ((MovieInfoJson)object).posterUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.genreList, ((MovieInfoJson)object).genreList)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.runtime, ((MovieInfoJson)object).runtime)) {
            return false;
        }
        // systemTypes goes through List equality, so an instance whose systemTypes was absent
        // (empty list) equals one that received an explicit empty list.
        if(!Intrinsics.areEqual(this.systemTypes, ((MovieInfoJson)object).systemTypes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rating, ((MovieInfoJson)object).rating)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result;
        if(this.id == null){
            result = 0;
        }else{
            result = this.id.hashCode();
        }
        // Each null field adds 0 to the 31-based chain. With every field null and systemTypes
        // empty, only the empty list's 1 survives and is multiplied once by 31, giving 31.
        result *= 31;
        int fieldHash;
        if(this.title == null){
            fieldHash = 0;
        }else{
            fieldHash = this.title.hashCode();
        }
        result = (result + fieldHash) * 31;
        if(this.posterUrl == null){
            fieldHash = 0;
        }else{
            fieldHash = this.posterUrl.hashCode();
        }
        result = (result + fieldHash) * 31;
        if(this.genreList == null){
            fieldHash = 0;
        }
        else{
            fieldHash = this.genreList.hashCode();
        }
        result = (result + fieldHash) * 31;
        if(this.runtime == null){
            fieldHash = 0;
        }
        else{
            fieldHash = this.runtime.hashCode();
        }
        result = (result + fieldHash) * 31;
        // An absent systemTypes is an empty list and contributes 1 here, the hash the List
        // contract gives an empty list.
        result = (result + this.systemTypes.hashCode()) * 31;
        if(this.rating == null){
            fieldHash = 0;
        }
        else{
            fieldHash = this.rating.hashCode();
        }
        return result + fieldHash;
    }

    /**
     * Lists print through their own toString, so an absent systemTypes shows as [] while other
     * absent fields show null.
     */
    public final String toString() {
        final StringBuilder sbd = new StringBuilder();
        sbd.append("MovieInfoJson(id=");
        sbd.append(this.id);
        sbd.append(", title=");
        sbd.append(this.title);
        sbd.append(", posterUrl=");
        sbd.append(this.posterUrl);
        sbd.append(", genreList=");
        sbd.append(this.genreList);
        sbd.append(", runtime=");
        sbd.append(this.runtime);
        sbd.append(", systemTypes=");
        sbd.append(this.systemTypes);
        sbd.append(", rating=");
        return sbd.append(this.rating).append(")").toString();
    }


    static {
        // Elements 3 and 5 share one StringSerializer instance but get separate
        // ArrayListSerializer objects.
        KSerializer[] kSerializers = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializers[3] = new ArrayListSerializer(stringSerializer);
        kSerializers[5] = new ArrayListSerializer(stringSerializer);
        childSerializers = kSerializers;
        // Set after childSerializers, so the array is ready before the companion exists.
        Companion = new MovieInfoJsonCompanion();
    }
}
