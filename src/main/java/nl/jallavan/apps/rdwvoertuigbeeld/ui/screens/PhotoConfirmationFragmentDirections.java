/*
 * Describes the single navigation from the photo confirmation screen to the full-screen photo
 * example, which carries one required photoType argument. The static factory method creates the
 * action object. Its constructor and setter fill an arguments map and reject null. getArguments
 * turns that map into a Bundle when the navigation component performs the move. equals and
 * hashCode cover both the argument and the action id, so two actions compare equal only when they
 * share the same photo type and action id.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.jallavan.apps.rdwvoertuigbeeld.R;
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;

public class PhotoConfirmationFragmentDirections {
  private PhotoConfirmationFragmentDirections() {
  }

  /**
   * Entry point for callers; a null photoType fails here with IllegalArgumentException instead of
   * later during navigation.
   */
  public static ActionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment actionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment(
      PhotoTypes photoType) {
    return new ActionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment(photoType);
  }

  public static class ActionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; "photoType" is the only key ever written, and once set it
     * can be replaced but not removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment(
        PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
    }

    /**
     * Returns this so calls can be chained; like the constructor, it refuses null so the map never
     * holds a null photo type.
     */
    public ActionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment setPhotoType(
        PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("photoType")) {
        PhotoTypes photoType = (PhotoTypes) arguments.get("photoType");
        // Parcelable is tried before Serializable, so a type implementing both is stored with
        // putParcelable. If PhotoTypes implements neither, building the Bundle fails with
        // UnsupportedOperationException at navigation time rather than at construction.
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

    @SuppressWarnings("unchecked")
    public PhotoTypes getPhotoType() {
      return (PhotoTypes) arguments.get("photoType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment that = (ActionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment) object;
      // Key presence is compared before the values because a missing key and a stored null both
      // read back as null from getPhotoType.
      if (arguments.containsKey("photoType") != that.arguments.containsKey("photoType")) {
        return false;
      }
      if (getPhotoType() != null ? !getPhotoType().equals(that.getPhotoType()) : that.getPhotoType() != null) {
        return false;
      }
      // The action id takes part, so equality requires the same destination action as well as the
      // same argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a photoType hash of h and an action id of a, the result is 31 * (31 + h) + a = 961 +
      // 31h + a.
      result = 31 * result + (getPhotoType() != null ? getPhotoType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotoConfirmationFragmentToPhotoExampleFullScreenFragment(actionId=" + getActionId() + "){"
          + "photoType=" + getPhotoType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_photoConfirmationFragment_to_photoExampleFullScreenFragment;
    }
  }
}
