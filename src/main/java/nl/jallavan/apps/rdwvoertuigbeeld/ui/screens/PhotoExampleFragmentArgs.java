/*
 * Holds the two required arguments of the photo example screen, a photo type and a vehicle name,
 * and converts them to and from an Android Bundle. fromBundle validates an incoming Bundle,
 * toBundle writes the map back out, and Builder assembles an instance in code. All three use the
 * same string keys, so a round trip through toBundle and fromBundle gives an equal object. Every
 * public entry point refuses a missing or null value, so instances obtained through them always
 * carry both keys.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;

public class PhotoExampleFragmentArgs implements NavArgs {
  /**
   * Raw map holding only "photoType" and "vehicleName". No method of this class writes to it after
   * construction, so an instance stays fixed once built.
   */
  private final HashMap arguments = new HashMap();

  private PhotoExampleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PhotoExampleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PhotoExampleFragmentArgs fromBundle(Bundle bundle) {
    PhotoExampleFragmentArgs __result = new PhotoExampleFragmentArgs();
    // Set before reading so that the parcelled PhotoTypes value is unmarshalled with the app's
    // class loader.
    bundle.setClassLoader(PhotoExampleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("photoType")) {
      // Checked before reading: a PhotoTypes that is neither Parcelable nor Serializable could not
      // have travelled in a Bundle, so UnsupportedOperationException is thrown.
      if (!Parcelable.class.isAssignableFrom(PhotoTypes.class) && !Serializable.class.isAssignableFrom(PhotoTypes.class)) {
        throw new UnsupportedOperationException(PhotoTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PhotoTypes photoType = (PhotoTypes) bundle.get("photoType");
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photoType", photoType);
    } else {
      // photoType is validated first, so a Bundle missing both keys reports photoType.
      throw new IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vehicleName")) {
      // A present key holding null is treated like a missing one; both raise
      // IllegalArgumentException.
      String vehicleName = bundle.getString("vehicleName");
      if (vehicleName == null) {
        throw new IllegalArgumentException("Argument \"vehicleName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleName", vehicleName);
    } else {
      throw new IllegalArgumentException("Required argument \"vehicleName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PhotoTypes getPhotoType() {
    return (PhotoTypes) arguments.get("photoType");
  }

  @SuppressWarnings("unchecked")
  public String getVehicleName() {
    return (String) arguments.get("vehicleName");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("photoType")) {
      PhotoTypes photoType = (PhotoTypes) arguments.get("photoType");
      // Same preference order as the action classes: Parcelable first, then Serializable,
      // otherwise UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PhotoTypes.class) || photoType == null) {
        __result.putParcelable("photoType", Parcelable.class.cast(photoType));
      } else if (Serializable.class.isAssignableFrom(PhotoTypes.class)) {
        __result.putSerializable("photoType", Serializable.class.cast(photoType));
      } else {
        throw new UnsupportedOperationException(PhotoTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Put as a plain string; the key is present in every validated instance.
    if (arguments.containsKey("vehicleName")) {
      String vehicleName = (String) arguments.get("vehicleName");
      __result.putString("vehicleName", vehicleName);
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
    PhotoExampleFragmentArgs that = (PhotoExampleFragmentArgs) object;
    // Key presence is compared before values because a missing key and a null value both read back
    // as null.
    if (arguments.containsKey("photoType") != that.arguments.containsKey("photoType")) {
      return false;
    }
    if (getPhotoType() != null ? !getPhotoType().equals(that.getPhotoType()) : that.getPhotoType() != null) {
      return false;
    }
    if (arguments.containsKey("vehicleName") != that.arguments.containsKey("vehicleName")) {
      return false;
    }
    if (getVehicleName() != null ? !getVehicleName().equals(that.getVehicleName()) : that.getVehicleName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For hashes p of photoType and n of vehicleName the result is 31 * (31 + p) + n; no action id
    // takes part.
    result = 31 * result + (getPhotoType() != null ? getPhotoType().hashCode() : 0);
    result = 31 * result + (getVehicleName() != null ? getVehicleName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoExampleFragmentArgs{"
        + "photoType=" + getPhotoType()
        + ", vehicleName=" + getVehicleName()
        + "}";
  }

  /**
   * Mutable helper with its own map. build copies the map each time, so successive builds can
   * differ without affecting earlier results.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PhotoTypes photoType, String vehicleName) {
      // photoType is checked and stored before vehicleName is checked, so a null name still throws
      // after a valid photo type; the builder is then never returned.
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      if (vehicleName == null) {
        throw new IllegalArgumentException("Argument \"vehicleName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleName", vehicleName);
    }

    public Builder(PhotoExampleFragmentArgs original) {
      // Copies entries instead of sharing the map, so setters here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public PhotoExampleFragmentArgs build() {
      PhotoExampleFragmentArgs result = new PhotoExampleFragmentArgs(arguments);
      return result;
    }

    public Builder setPhotoType(PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      return this;
    }

    public Builder setVehicleName(String vehicleName) {
      if (vehicleName == null) {
        throw new IllegalArgumentException("Argument \"vehicleName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleName", vehicleName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PhotoTypes getPhotoType() {
      return (PhotoTypes) arguments.get("photoType");
    }

    @SuppressWarnings("unchecked")
    public String getVehicleName() {
      return (String) arguments.get("vehicleName");
    }
  }
}
