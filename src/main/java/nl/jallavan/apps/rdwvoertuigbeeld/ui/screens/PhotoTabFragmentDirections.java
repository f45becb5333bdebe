/*
 * Builds the navigation actions that leave the photo tab screen, with one static factory per
 * destination. The share action carries no arguments and is a plain ActionOnlyNavDirections around
 * its action id. The other two factories return action objects that keep a photoType plus either a
 * vehicleIdentifier or a vehicleName in a map. Each action object rejects null in its constructor
 * and setters, turns its map into a fresh Bundle in getArguments for the navigation controller,
 * and folds its fixed action id into equals, hashCode and toString.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.jallavan.apps.rdwvoertuigbeeld.R;
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;

public class PhotoTabFragmentDirections {
  /**
   * Private constructor: the class is used only through its static factories.
   */
  private PhotoTabFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPhotoTabFragmentToShareFragment() {
    // Only the action id is passed, so the destination receives no arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_photoTabFragment_to_shareFragment);
  }

  @NonNull
  public static ActionPhotoTabFragmentToPhotoCurrentFragment actionPhotoTabFragmentToPhotoCurrentFragment(
      @NonNull PhotoTypes photoType, @NonNull String vehicleIdentifier) {
    // Both values are required; the constructor throws IllegalArgumentException on either null,
    // before any navigation happens.
    return new ActionPhotoTabFragmentToPhotoCurrentFragment(photoType, vehicleIdentifier);
  }

  @NonNull
  public static ActionPhotoTabFragmentToPhotoExampleFragment actionPhotoTabFragmentToPhotoExampleFragment(
      @NonNull PhotoTypes photoType, @NonNull String vehicleName) {
    // The second value is stored under "vehicleName", not "vehicleIdentifier", unlike the action
    // to the current photo screen.
    return new ActionPhotoTabFragmentToPhotoExampleFragment(photoType, vehicleName);
  }

  public static class ActionPhotoTabFragmentToPhotoCurrentFragment implements NavDirections {
    /**
     * Holds the arguments under "photoType" and "vehicleIdentifier", the same keys that
     * getArguments writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionPhotoTabFragmentToPhotoCurrentFragment(@NonNull PhotoTypes photoType,
        @NonNull String vehicleIdentifier) {
      // photoType is checked and stored before vehicleIdentifier is checked; a null identifier
      // still throws, which ends construction, so no half-filled object is returned.
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleIdentifier", vehicleIdentifier);
    }

    @NonNull
    public ActionPhotoTabFragmentToPhotoCurrentFragment setPhotoType(@NonNull PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      return this;
    }

    @NonNull
    public ActionPhotoTabFragmentToPhotoCurrentFragment setVehicleIdentifier(
        @NonNull String vehicleIdentifier) {
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleIdentifier", vehicleIdentifier);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle from the current map, so setter calls made afterwards do not
      // change a Bundle already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("photoType")) {
        PhotoTypes photoType = (PhotoTypes) arguments.get("photoType");
        // The storage kind follows the PhotoTypes class, not the value: Parcelable comes first,
        // Serializable is the fallback, and a class with neither throws
        // UnsupportedOperationException at navigation time.
        if (Parcelable.class.isAssignableFrom(PhotoTypes.class) || photoType == null) {
          __result.putParcelable("photoType", Parcelable.class.cast(photoType));
        } else if (Serializable.class.isAssignableFrom(PhotoTypes.class)) {
          __result.putSerializable("photoType", Serializable.class.cast(photoType));
        } else {
          throw new UnsupportedOperationException(PhotoTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("vehicleIdentifier")) {
        String vehicleIdentifier = (String) arguments.get("vehicleIdentifier");
        __result.putString("vehicleIdentifier", vehicleIdentifier);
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
    public String getVehicleIdentifier() {
      return (String) arguments.get("vehicleIdentifier");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhotoTabFragmentToPhotoCurrentFragment that = (ActionPhotoTabFragmentToPhotoCurrentFragment) object;
      if (arguments.containsKey("photoType") != that.arguments.containsKey("photoType")) {
        return false;
      }
      // Compares values with equals and treats two null values as equal.
      if (getPhotoType() != null ? !getPhotoType().equals(that.getPhotoType()) : that.getPhotoType() != null) {
        return false;
      }
      if (arguments.containsKey("vehicleIdentifier") != that.arguments.containsKey("vehicleIdentifier")) {
        return false;
      }
      if (getVehicleIdentifier() != null ? !getVehicleIdentifier().equals(that.getVehicleIdentifier()) : that.getVehicleIdentifier() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhotoType() != null ? getPhotoType().hashCode() : 0);
      result = 31 * result + (getVehicleIdentifier() != null ? getVehicleIdentifier().hashCode() : 0);
      // With photoType hash p, identifier hash v and action id a, the result is 31 * (31 * (31 +
      // p) + v) + a; for example, p = 1, v = 2 and a = 3 give 31 * 994 + 3 = 30817, and large
      // values wrap around in int arithmetic.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotoTabFragmentToPhotoCurrentFragment(actionId=" + getActionId() + "){"
          + "photoType=" + getPhotoType()
          + ", vehicleIdentifier=" + getVehicleIdentifier()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id tells the navigation controller which action of the navigation graph to
      // follow.
      return R.id.action_photoTabFragment_to_photoCurrentFragment;
    }
  }

  /**
   * Same structure as the action above, but its second argument is a vehicleName stored under the
   * key "vehicleName".
   */
  public static class ActionPhotoTabFragmentToPhotoExampleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores photoType first, then vehicleName; either null throws
     * IllegalArgumentException and ends construction.
     */
    private ActionPhotoTabFragmentToPhotoExampleFragment(@NonNull PhotoTypes photoType,
        @NonNull String vehicleName) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      if (vehicleName == null) {
        throw new IllegalArgumentException("Argument \"vehicleName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleName", vehicleName);
    }

    @NonNull
    public ActionPhotoTabFragmentToPhotoExampleFragment setPhotoType(@NonNull PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      return this;
    }

    /**
     * Replaces the stored name in place and returns this for chaining; a null name throws and
     * leaves the previous value.
     */
    @NonNull
    public ActionPhotoTabFragmentToPhotoExampleFragment setVehicleName(@NonNull String vehicleName) {
      if (vehicleName == null) {
        throw new IllegalArgumentException("Argument \"vehicleName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleName", vehicleName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes photoType by the same Parcelable-then-Serializable rule as above, and vehicleName
      // with putString under "vehicleName".
      Bundle __result = new Bundle();
      if (arguments.containsKey("photoType")) {
        PhotoTypes photoType = (PhotoTypes) arguments.get("photoType");
        if (Parcelable.class.isAssignableFrom(PhotoTypes.class) || photoType == null) {
          __result.putParcelable("photoType", Parcelable.class.cast(photoType));
        } else if (Serializable.class.isAssignableFrom(PhotoTypes.class)) {
          __result.putSerializable("photoType", Serializable.class.cast(photoType));
        } else {
          throw new UnsupportedOperationException(PhotoTypes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("vehicleName")) {
        String vehicleName = (String) arguments.get("vehicleName");
        __result.putString("vehicleName", vehicleName);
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
    public String getVehicleName() {
      return (String) arguments.get("vehicleName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhotoTabFragmentToPhotoExampleFragment that = (ActionPhotoTabFragmentToPhotoExampleFragment) object;
      if (arguments.containsKey("photoType") != that.arguments.containsKey("photoType")) {
        return false;
      }
      if (getPhotoType() != null ? !getPhotoType().equals(that.getPhotoType()) : that.getPhotoType() != null) {
        return false;
      }
      if (arguments.containsKey("vehicleName") != that.arguments.containsKey("vehicleName")) {
        return false;
      }
      // Both names must match by contents; the key-presence check above keeps a missing key apart
      // from a null value.
      if (getVehicleName() != null ? !getVehicleName().equals(that.getVehicleName()) : that.getVehicleName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPhotoType() != null ? getPhotoType().hashCode() : 0);
      // Same 31-based combination as above, using the name's hash in place of the identifier's.
      result = 31 * result + (getVehicleName() != null ? getVehicleName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotoTabFragmentToPhotoExampleFragment(actionId=" + getActionId() + "){"
          + "photoType=" + getPhotoType()
          + ", vehicleName=" + getVehicleName()
          + "}";
    }

    @Override
    public int getActionId() {
      // This fixed id is what separates this action from the other two actions that leave the
      // photo tab screen.
      return R.id.action_photoTabFragment_to_photoExampleFragment;
    }
  }
}
