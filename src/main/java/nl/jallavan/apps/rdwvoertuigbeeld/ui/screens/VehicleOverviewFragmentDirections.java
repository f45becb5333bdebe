/*
 * Builds the navigation actions that leave the vehicle overview screen. Two of the three factories
 * return argument-free ActionOnlyNavDirections, one for the welcome screen and one for the vehicle
 * identifier screen. The third wraps a required vehicleIdentifier for the photo tab screen, in an
 * action object that rejects null and allows the value to be replaced by a chained setter. That
 * object puts the identifier into a Bundle under the key PhotoTabFragmentArgs.fromBundle requires,
 * which gives a second route into the photo tab besides the vehicle identifier screen.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import nl.jallavan.apps.rdwvoertuigbeeld.R;

public class VehicleOverviewFragmentDirections {
  private VehicleOverviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVehicleOverviewFragmentToWelcomeFragment() {
    // Carries only an action id, so the welcome screen receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_vehicleOverviewFragment_to_welcomeFragment);
  }

  @NonNull
  public static NavDirections actionVehicleOverviewFragmentToVehicleIdentifierFragment() {
    // Carries only an action id; the vehicle identifier screen starts without a vehicleIdentifier.
    return new ActionOnlyNavDirections(R.id.action_vehicleOverviewFragment_to_vehicleIdentifierFragment);
  }

  @NonNull
  public static ActionVehicleOverviewFragmentToPhotoTabFragment actionVehicleOverviewFragmentToPhotoTabFragment(
      @NonNull String vehicleIdentifier) {
    // Throws IllegalArgumentException on a null identifier before any navigation takes place.
    return new ActionVehicleOverviewFragmentToPhotoTabFragment(vehicleIdentifier);
  }

  public static class ActionVehicleOverviewFragmentToPhotoTabFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs before storing, so the map never holds a null value.
     */
    private ActionVehicleOverviewFragmentToPhotoTabFragment(@NonNull String vehicleIdentifier) {
      if (vehicleIdentifier == null) {
        throw new IllegalArgumentException("Argument \"vehicleIdentifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicleIdentifier", vehicleIdentifier);
    }

    @NonNull
    public ActionVehicleOverviewFragmentToPhotoTabFragment setVehicleIdentifier(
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
      // Builds a new Bundle on each call; the "vehicleIdentifier" key matches what
      // PhotoTabFragmentArgs.fromBundle reads and requires.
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
      ActionVehicleOverviewFragmentToPhotoTabFragment that = (ActionVehicleOverviewFragmentToPhotoTabFragment) object;
      // Key presence is compared first, so a missing key and a null value are not treated as the
      // same.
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
      // Combines as 31 * (31 + v) + a for identifier hash v and action id a; for example, v = 0
      // and a = 5 give 966.
      result = 31 * result + (getVehicleIdentifier() != null ? getVehicleIdentifier().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVehicleOverviewFragmentToPhotoTabFragment(actionId=" + getActionId() + "){"
          + "vehicleIdentifier=" + getVehicleIdentifier()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id tells the navigation controller which action of the graph to follow.
      return R.id.action_vehicleOverviewFragment_to_photoTabFragment;
    }
  }
}
