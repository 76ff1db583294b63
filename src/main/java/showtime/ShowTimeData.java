/*
 * Value holder pairing a list of movie models with an optional set of system types. equals,
 * hashCode and toString all cover both fields.
 */
package showtime;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import app.ui.text.ViewExtensionsKt;

public final class ShowTimeData {

  public final List rendaBexMovieListModels;
  public final EnumSet systemTypes;

  public ShowTimeData(ArrayList rendaBexMovieListModels, EnumSet systemTypes) {
    ViewExtensionsKt.checkParameterNotNull(rendaBexMovieListModels, "rendaBexMovieListModels");
    // Stores the caller's list itself without copying it, so later changes to that list show up
    // here and also change hashCode.
    this.rendaBexMovieListModels = rendaBexMovieListModels;
    // Not null-checked, so systemTypes may be null. equals and hashCode both accept that.
    this.systemTypes = systemTypes;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShowTimeData)) {
      return false;
    }
    ShowTimeData other = (ShowTimeData) o;
    if (!ViewExtensionsKt.equalsNullable(this.rendaBexMovieListModels, other.rendaBexMovieListModels)) {
      return false;
    }
    if (!ViewExtensionsKt.equalsNullable(this.systemTypes, other.systemTypes)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash is list.hashCode() * 31 plus the set's hash, or plus 0 when systemTypes is null.
    int result = this.rendaBexMovieListModels.hashCode() * 31;
    return (this.systemTypes == null ? 0 : this.systemTypes.hashCode()) + result;
  }

  @Override
  public final String toString() {
    return "ShowTimeData(rendaBexMovieListModels=" + this.rendaBexMovieListModels + ", systemTypes=" + this.systemTypes + ")";
  }
}
