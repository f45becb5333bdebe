/*
 * Holds the two required arguments of the current-photo screen, a photo type and a vehicle
 * identifier, and converts them to and from an Android Bundle. fromBundle reads and validates an
 * incoming Bundle, toBundle writes the map back, and Builder assembles an instance in code. All
 * three use the same string keys, so fromBundle(args.toBundle()) yields an equal object. Every
 * public entry point rejects a missing or null value, so any instance obtained through them holds
 * both keys.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;

public class PhotoCurrentFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value holding only "photoType" and "vehicleIdentifier". No
   * method of this class writes to it after construction, so an instance does not change once
   * built.
   */
  private final HashMap arguments = new HashMap();

  private PhotoCurrentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PhotoCurrentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PhotoCurrentFragmentArgs fromBundle(Bundle bundle) {
    PhotoCurrentFragmentArgs __result = new PhotoCurrentFragmentArgs();
    // Sets the class loader before any value is read, so that a parcelled PhotoTypes value can be
    // unmarshalled with the app's own classes.
    bundle.setClassLoader(PhotoCurrentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("photoType")) {
      // Throws UnsupportedOperationException before reading anything when PhotoTypes is neither
      // Parcelable nor Serializable, since a Bundle could not carry such a value.
      if (!Parcelable.class.isAssignableFrom(PhotoTypes.class) && !Serializable.class.isAssignableFrom(PhotoTypes.class)) {
        throw new UnsupportedOperationException(PhotoTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PhotoTypes photoType = (PhotoTypes) bundle.get("photoType");
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photoType", photoType);
    } else {
      // Arguments are checked in order, so a Bundle that lacks both keys reports photoType as the
      // missing one.
      throw new IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vehicleIdentifier")) {
      // A present key holding a null string is rejected just like a missing key; both cases throw
      // IllegalArgumentException.
      String vehicleIdentifier = bundle.getString("vehicleIdentifier");
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleIdentifier", vehicleIdentifier);
    } else {
      throw new IllegalArgumentException("Required argument \"vehicleIdentifier\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PhotoTypes getPhotoType() {
    return (PhotoTypes) arguments.get("photoType");
  }

  @SuppressWarnings("unchecked")
  public String getVehicleIdentifier() {
    return (String) arguments.get("vehicleIdentifier");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("photoType")) {
      PhotoTypes photoType = (PhotoTypes) arguments.get("photoType");
      // Uses the same Parcelable-before-Serializable preference as the reading side, so a type
      // implementing both is written through putParcelable.
      if (Parcelable.class.isAssignableFrom(PhotoTypes.class) || photoType == null) {
        __result.putParcelable("photoType", Parcelable.class.cast(photoType));
      } else if (Serializable.class.isAssignableFrom(PhotoTypes.class)) {
        __result.putSerializable("photoType", Serializable.class.cast(photoType));
      } else {
        throw new UnsupportedOperationException(PhotoTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Written only when the key is present, which holds for every instance built through
    // fromBundle or Builder.
    if (arguments.containsKey("vehicleIdentifier")) {
      String vehicleIdentifier = (String) arguments.get("vehicleIdentifier");
      __result.putString("vehicleIdentifier", vehicleIdentifier);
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
    PhotoCurrentFragmentArgs that = (PhotoCurrentFragmentArgs) object;
    // Presence is compared before the values because an absent key and a null value both come back
    // as null from the getters.
    if (arguments.containsKey("photoType") != that.arguments.containsKey("photoType")) {
      return false;
    }
    if (getPhotoType() != null ? !getPhotoType().equals(that.getPhotoType()) : that.getPhotoType() != null) {
      return false;
    }
    if (arguments.containsKey("vehicleIdentifier") != that.arguments.containsKey("vehicleIdentifier")) {
      return false;
    }
    if (getVehicleIdentifier() != null ? !getVehicleIdentifier().equals(that.getVehicleIdentifier()) : that.getVehicleIdentifier() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For hashes p of photoType and v of vehicleIdentifier the result is 31 * (31 + p) + v. No
    // action id is mixed in, unlike the navigation action classes.
    result = 31 * result + (getPhotoType() != null ? getPhotoType().hashCode() : 0);
    result = 31 * result + (getVehicleIdentifier() != null ? getVehicleIdentifier().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoCurrentFragmentArgs{"
        + "photoType=" + getPhotoType()
        + ", vehicleIdentifier=" + getVehicleIdentifier()
        + "}";
  }

  /**
   * Mutable helper that gathers arguments in its own map. build copies that map, so one builder
   * can produce several instances with different values in turn.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PhotoTypes photoType,
        String vehicleIdentifier) {
      // photoType is validated and stored before vehicleIdentifier is checked, so a null
      // identifier still throws even when photoType was valid. The half-filled builder is never
      // handed back.
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleIdentifier", vehicleIdentifier);
    }

    public Builder(PhotoCurrentFragmentArgs original) {
      // Copies the original's entries, so setter calls on this builder never alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public PhotoCurrentFragmentArgs build() {
      PhotoCurrentFragmentArgs result = new PhotoCurrentFragmentArgs(arguments);
      return result;
    }

    public Builder setPhotoType(PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      return this;
    }

    public Builder setVehicleIdentifier(String vehicleIdentifier) {
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleIdentifier", vehicleIdentifier);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PhotoTypes getPhotoType() {
      return (PhotoTypes) arguments.get("photoType");
    }

    @SuppressWarnings("unchecked")
    public String getVehicleIdentifier() {
      return (String) arguments.get("vehicleIdentifier");
    }
  }
}
