/*
 * Builds the single navigation action from the vehicle identifier screen to the photo tab screen.
 * The static factory wraps a required vehicleIdentifier in an action object that rejects null and
 * allows the identifier to be replaced by a chained setter. When navigation asks for arguments,
 * getArguments writes the identifier into a Bundle under "vehicleIdentifier", the key that
 * PhotoTabFragmentArgs.fromBundle requires. The two classes together carry the identifier from
 * this screen to the photo tab.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import nl.jallavan.apps.rdwvoertuigbeeld.R;

public class VehicleIdentifierFragmentDirections {
  /**
   * Private constructor: only the static factory is meant to be used.
   */
  private VehicleIdentifierFragmentDirections() {
  }

  @NonNull
  public static ActionVehicleIdentifierFragmentToPhotoTabFragment actionVehicleIdentifierFragmentToPhotoTabFragment(
      @NonNull String vehicleIdentifier) {
    // Throws IllegalArgumentException for a null identifier, so the failure shows up here rather
    // than later in fromBundle on the photo tab.
    return new ActionVehicleIdentifierFragmentToPhotoTabFragment(vehicleIdentifier);
  }

  public static class ActionVehicleIdentifierFragmentToPhotoTabFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Runs the null check before storing, so the map never holds a null identifier.
     */
    private ActionVehicleIdentifierFragmentToPhotoTabFragment(@NonNull String vehicleIdentifier) {
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleIdentifier", vehicleIdentifier);
    }

    @NonNull
    public ActionVehicleIdentifierFragmentToPhotoTabFragment setVehicleIdentifier(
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
      // Returns a new Bundle on each call, built from the current map contents.
      Bundle __result = new Bundle();
      if (arguments.containsKey("vehicleIdentifier")) {
        String vehicleIdentifier = (String) arguments.get("vehicleIdentifier");
        __result.putString("vehicleIdentifier", vehicleIdentifier);
      }
      return __result;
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
      ActionVehicleIdentifierFragmentToPhotoTabFragment that = (ActionVehicleIdentifierFragmentToPhotoTabFragment) object;
      if (arguments.containsKey("vehicleIdentifier") != that.arguments.containsKey("vehicleIdentifier")) {
        return false;
      }
      // Identifiers are compared by contents, with two nulls counted as equal.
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
      // With identifier hash v and action id a, the result is 31 * (31 + v) + a; for example, v =
      // 2081 and a = 7 give 31 * 2112 + 7 = 65479.
      result = 31 * result + (getVehicleIdentifier() != null ? getVehicleIdentifier().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVehicleIdentifierFragmentToPhotoTabFragment(actionId=" + getActionId() + "){"
          + "vehicleIdentifier=" + getVehicleIdentifier()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id tells the navigation controller which action of the graph to follow.
      return R.id.action_vehicleIdentifierFragment_to_photoTabFragment;
    }
  }
}
