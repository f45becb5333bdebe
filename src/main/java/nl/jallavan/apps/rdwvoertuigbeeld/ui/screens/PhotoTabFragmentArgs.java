/*
 * Holds the required vehicleIdentifier string for the photo tab screen and moves it between a
 * navigation Bundle and a typed object. fromBundle throws when the key is absent or maps to null,
 * and toBundle writes the value back with putString under the same key. Builder starts from an
 * existing instance or from a non-null identifier, and build copies its map into a new instance.
 * equals and hashCode compare and combine only that one string.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhotoTabFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PhotoTabFragmentArgs() {
  }

  private PhotoTabFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoTabFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhotoTabFragmentArgs __result = new PhotoTabFragmentArgs();
    bundle.setClassLoader(PhotoTabFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vehicleIdentifier")) {
      String vehicleIdentifier;
      // getString yields null for a stored null or for a value of another type, so the check below
      // rejects both; the containsKey test above has already handled a missing key.
      vehicleIdentifier = bundle.getString("vehicleIdentifier");
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vehicleIdentifier", vehicleIdentifier);
    } else {
      // No default is declared, so the argument must be present in every Bundle passed to
      // fromBundle.
      throw new IllegalArgumentException("Required argument \"vehicleIdentifier\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVehicleIdentifier() {
    return (String) arguments.get("vehicleIdentifier");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present on every instance made by fromBundle or by the Builder; an instance with
    // an empty map would give an empty Bundle.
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
    PhotoTabFragmentArgs that = (PhotoTabFragmentArgs) object;
    if (arguments.containsKey("vehicleIdentifier") != that.arguments.containsKey("vehicleIdentifier")) {
      return false;
    }
    // String equals compares contents, so two instances holding the same identifier text are equal
    // even when the String objects differ.
    if (getVehicleIdentifier() != null ? !getVehicleIdentifier().equals(that.getVehicleIdentifier()) : that.getVehicleIdentifier() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: the identifier "AB" has String hashCode 65 * 31 + 66 = 2081, so the result is 31 +
    // 2081 = 2112.
    result = 31 * result + (getVehicleIdentifier() != null ? getVehicleIdentifier().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoTabFragmentArgs{"
        + "vehicleIdentifier=" + getVehicleIdentifier()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setVehicleIdentifier on this Builder does not change the
     * original instance.
     */
    public Builder(@NonNull PhotoTabFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String vehicleIdentifier) {
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleIdentifier", vehicleIdentifier);
    }

    @NonNull
    public PhotoTabFragmentArgs build() {
      // The constructor copies the map, so a setVehicleIdentifier call made after build affects
      // only later builds.
      PhotoTabFragmentArgs result = new PhotoTabFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVehicleIdentifier(@NonNull String vehicleIdentifier) {
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleIdentifier", vehicleIdentifier);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVehicleIdentifier() {
      return (String) arguments.get("vehicleIdentifier");
    }
  }
}
