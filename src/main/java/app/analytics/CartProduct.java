/*
 * Holds one movie showing as a commerce product for analytics, in the shape of a data class. The
 * constructor rejects nulls in eight required values and fixes the fields it does not take: saleId
 * null, currency "THB", unitPrice 0.0 and quantity null. equals, hashCode and toString walk the
 * same sixteen fields in the same order. unitPrice is the only non-final field, so changing it
 * after the object sits in a hash-based collection changes its hash there.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;
import app.ui.text.ViewExtensionsKt;


public final class CartProduct {
    public final String productId;
    public final String name;
    public final List taxonomy;
    public final String saleId;
    public final String imageUrl;
    public final String currency;
    public double unitPrice;
    public  final Integer quantity;
    public final Date selectedShowDate;
    public final String
            movieTitle;
    public final String systemType;
    public final String categoryName;
    public final String movieLanguage;
    public final List genreList;
    public final String
            rating;
    public final List movieCost;
    /**
     * taxonomy, genreList, rating and movieCost are not checked and may be null. For that reason
     * hashCode null-tests those four plus saleId and quantity, and hashes the other ten fields
     * directly.
     */
    public CartProduct(String productId, String name, List taxonomy, String imageUrl, Date selectedShowDate, String movieTitle, String systemType, String categoryName, String movieLanguage, List genreList, String rating, List movieCost) {
        ViewExtensionsKt.checkNotNullParameter(productId, "productId");
        ViewExtensionsKt.checkNotNullParameter(name, "name");
        ViewExtensionsKt.checkNotNullParameter(imageUrl, "imageUrl");
        ViewExtensionsKt.checkNotNullParameter(selectedShowDate, "selectedShowDate");
        ViewExtensionsKt.checkNotNullParameter(movieTitle, "movieTitle");
        ViewExtensionsKt.checkNotNullParameter(systemType, "systemType");
        ViewExtensionsKt.checkNotNullParameter(categoryName, "categoryName");
        ViewExtensionsKt.checkNotNullParameter(movieLanguage, "movieLanguage");
        this.productId = productId;
        this.name = name;
        this.taxonomy = taxonomy;
        this.saleId = null;
        this.imageUrl = imageUrl;
        this.currency = "THB";
        this.unitPrice = 0.0d;
        this.quantity = null;
        this.selectedShowDate = selectedShowDate;
        this.movieTitle = movieTitle;
        this.systemType = systemType;
        this.categoryName = categoryName;
        this.movieLanguage = movieLanguage;
        this.genreList = genreList;
        this.rating = rating;
        this.movieCost = movieCost;
    }

    /**
     * unitPrice is compared with Double.compare rather than ==, so two NaN prices count as equal
     * and 0.0 differs from -0.0. This matches Double.hashCode in hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartProduct)) {
            return false;
        }
        CartProduct cartProduct = (CartProduct) obj;
        return ViewExtensionsKt.equalsNullable(this.productId, cartProduct.productId) && ViewExtensionsKt.equalsNullable(this.name, cartProduct.name) && ViewExtensionsKt.equalsNullable(this.taxonomy, cartProduct.taxonomy) && ViewExtensionsKt.equalsNullable(this.saleId, cartProduct.saleId) && ViewExtensionsKt.equalsNullable(this.imageUrl, cartProduct.imageUrl) && ViewExtensionsKt.equalsNullable(this.currency, cartProduct.currency) && Double.compare(this.unitPrice, cartProduct.unitPrice) == 0 && ViewExtensionsKt.equalsNullable(this.quantity, cartProduct.quantity) && ViewExtensionsKt.equalsNullable(this.selectedShowDate, cartProduct.selectedShowDate) && ViewExtensionsKt.equalsNullable(this.movieTitle, cartProduct.movieTitle) && ViewExtensionsKt.equalsNullable(this.systemType, cartProduct.systemType) && ViewExtensionsKt.equalsNullable(this.categoryName, cartProduct.categoryName) && ViewExtensionsKt.equalsNullable(this.movieLanguage, cartProduct.movieLanguage) && ViewExtensionsKt.equalsNullable(this.genreList, cartProduct.genreList) && ViewExtensionsKt.equalsNullable(this.rating, cartProduct.rating) && ViewExtensionsKt.equalsNullable(this.movieCost, cartProduct.movieCost);
    }

    public final int hashCode() {
        // Folds the fields with the multiply-by-31 scheme, with a null field adding 0 and int
        // overflow wrapping silently. For example, if productId hashes to 1 and name to 2, the
        // first steps give 1*31 = 31, then (31 + 2)*31 = 1023, and the taxonomy hash is added to
        // that.
        int hashCode = this.productId.hashCode() * 31;
        int hashList = ((hashCode + this.name.hashCode()) * 31 + (this.taxonomy == null ? 0 : this.taxonomy.hashCode())) * 31;
        String saleIdValue = this.saleId;

        int imageHash = ((hashList + (saleIdValue == null ? 0 : saleIdValue.hashCode())) * 31 + this.imageUrl.hashCode()) * 31;

        int priceHash = ((imageHash + this.currency.hashCode()) * 31 + Double.hashCode(this.unitPrice)) * 31;

        Integer quantityValue =this.quantity;
        int iHashCode = (this.selectedShowDate.hashCode() + ((priceHash + (quantityValue == null ? 0 : quantityValue.hashCode())) * 31)) * 31;
        int textHash = ((((iHashCode + this.movieTitle.hashCode()) * 31 + this.systemType.hashCode()) * 31 + this.categoryName.hashCode()) * 31 + this.movieLanguage.hashCode()) * 31;
        List genres =this.genreList;
        int hashCode2 = (textHash + (genres == null ? 0 : genres.hashCode())) * 31;
        String ratingValue = this.rating;
        int hashCode3 = (hashCode2 + (ratingValue == null ? 0 : ratingValue.hashCode())) * 31;
        List costs = this.movieCost;
        return hashCode3 + (costs != null ? costs.hashCode() : 0);
    }

    public final String toString() {
        // The text begins with "Product(" and lists all sixteen fields as name=value in
        // declaration order. A null field prints as null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("Product(productId=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", taxonomy=");
        sb.append(this.taxonomy);
        sb.append(", saleId=");
        sb.append(this.saleId);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", unitPrice=");
        sb.append(this.unitPrice);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", selectedShowDate=");
        sb.append(this.selectedShowDate);
        sb.append(", movieTitle=");
        sb.append(this.movieTitle);
        sb.append(", systemType=");
        sb.append(this.systemType);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", movieLanguage=");
        sb.append(this.movieLanguage);
        sb.append(", genreList=");
        sb.append(this.genreList);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", movieCost=");
        sb.append(this.movieCost);
        sb.append(")");
        return sb.toString();
    }
}
