/*
 * Carries the single required photoType argument for the full-screen example screen between a
 * navigation Bundle and a typed object. fromBundle reads and checks the Bundle, rejecting a
 * missing key or a null value. toBundle writes the value back as a Parcelable or a Serializable,
 * depending on which interface the PhotoTypes class implements. Builder starts either from a copy
 * of an existing instance's map or from a non-null photoType, and build hands its map to the
 * private constructor. equals, hashCode and toString depend only on the stored photoType.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;

public class PhotoExampleFullScreenFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "photoType" is the only key any method in this class writes.
   */
  private final HashMap arguments = new HashMap();

  private PhotoExampleFullScreenFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the Builder's map, so a Builder changed after build
   * cannot alter this instance.
   */
  private PhotoExampleFullScreenFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoExampleFullScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhotoExampleFullScreenFragmentArgs __result = new PhotoExampleFullScreenFragmentArgs();
    // Sets the class loader before reading, so that a Parcelable or Serializable PhotoTypes value
    // can be unpacked from the Bundle.
    bundle.setClassLoader(PhotoExampleFullScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("photoType")) {
      // Guards the cast below: a PhotoTypes class that is neither Parcelable nor Serializable
      // could not have been stored in a Bundle, so the method stops with
      // UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(PhotoTypes.class) && !Serializable.class.isAssignableFrom(PhotoTypes.class)) {
        throw new UnsupportedOperationException(PhotoTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PhotoTypes photoType = (PhotoTypes) bundle.get("photoType");
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photoType", photoType);
    } else {
      // There is no default value, so a Bundle without the key is rejected rather than yielding an
      // args object with no photoType.
      throw new IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PhotoTypes getPhotoType() {
    return (PhotoTypes) arguments.get("photoType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("photoType")) {
      PhotoTypes photoType = (PhotoTypes) arguments.get("photoType");
      // The branch is chosen by the class, with Parcelable tried first; a null value also takes
      // this branch, where casting null succeeds and stores a null entry.
      if (Parcelable.class.isAssignableFrom(PhotoTypes.class) || photoType == null) {
        __result.putParcelable("photoType", Parcelable.class.cast(photoType));
      } else if (Serializable.class.isAssignableFrom(PhotoTypes.class)) {
        __result.putSerializable("photoType", Serializable.class.cast(photoType));
      } else {
        throw new UnsupportedOperationException(PhotoTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhotoExampleFullScreenFragmentArgs that = (PhotoExampleFullScreenFragmentArgs) object;
    // Comparing key presence first separates a missing key from a key mapped to null, which would
    // both make getPhotoType return null.
    if (arguments.containsKey("photoType") != that.arguments.containsKey("photoType")) {
      return false;
    }
    if (getPhotoType() != null ? !getPhotoType().equals(that.getPhotoType()) : that.getPhotoType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a photoType whose hashCode is h, the result is 31 * 1 + h; for example, h = 5 gives 36.
    result = 31 * result + (getPhotoType() != null ? getPhotoType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoExampleFullScreenFragmentArgs{"
        + "photoType=" + getPhotoType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits made through this Builder leave the original
     * unchanged.
     */
    public Builder(@NonNull PhotoExampleFullScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
    }

    @NonNull
    public PhotoExampleFullScreenFragmentArgs build() {
      PhotoExampleFullScreenFragmentArgs result = new PhotoExampleFullScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhotoType(@NonNull PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PhotoTypes getPhotoType() {
      return (PhotoTypes) arguments.get("photoType");
    }
  }
}
