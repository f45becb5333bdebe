/*
 * Offers the two ways to leave the current-photo screen: to the photo confirmation screen with no
 * arguments, and to the full-screen photo example with a required photo type. The first uses
 * ActionOnlyNavDirections, which carries only the action id and an empty argument Bundle. The
 * second returns an action object whose photoType sits in a map that is checked for null on every
 * write. That map is packed into a Bundle in getArguments when navigation runs. equals and
 * hashCode of that object take both the photo type and the action id into account.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import nl.jallavan.apps.rdwvoertuigbeeld.R;
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;

public class PhotoCurrentFragmentDirections {
  private PhotoCurrentFragmentDirections() {
  }

  public static NavDirections actionPhotoCurrentFragmentToPhotoConfirmationFragment() {
    // Only the action id from R.id is stored; the destination it leads to is defined by the
    // navigation graph resource.
    return new ActionOnlyNavDirections(R.id.action_photoCurrentFragment_to_photoConfirmationFragment);
  }

  public static ActionPhotoCurrentFragmentToPhotoExampleFullScreenFragment actionPhotoCurrentFragmentToPhotoExampleFullScreenFragment(
      PhotoTypes photoType) {
    // A null photoType fails here with IllegalArgumentException, before any navigation is
    // attempted.
    return new ActionPhotoCurrentFragmentToPhotoExampleFullScreenFragment(photoType);
  }

  public static class ActionPhotoCurrentFragmentToPhotoExampleFullScreenFragment implements NavDirections {
    /**
     * Keyed by argument name; "photoType" is set in the constructor and afterwards can only be
     * replaced, never removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionPhotoCurrentFragmentToPhotoExampleFullScreenFragment(
        PhotoTypes photoType) {
      if (photoType == null) {
        throw new IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoType", photoType);
    }

    /**
     * Chainable; the null check keeps the invariant that the stored photo type is never null.
     */
    public ActionPhotoCurrentFragmentToPhotoExampleFullScreenFragment setPhotoType(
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
        // Parcelable is preferred over Serializable. If PhotoTypes implements neither, building
        // the Bundle throws UnsupportedOperationException at the moment navigation asks for the
        // arguments.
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
      ActionPhotoCurrentFragmentToPhotoExampleFullScreenFragment that = (ActionPhotoCurrentFragmentToPhotoExampleFullScreenFragment) object;
      // Presence is compared first since an absent key and a null value read back the same through
      // getPhotoType.
      if (arguments.containsKey("photoType") != that.arguments.containsKey("photoType")) {
        return false;
      }
      if (getPhotoType() != null ? !getPhotoType().equals(that.getPhotoType()) : that.getPhotoType() != null) {
        return false;
      }
      // Comparing the action id means equality needs the same action as well as an equal photo
      // type.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a photoType hash h and action id a this gives 31 * (31 + h) + a, which expands to 961
      // + 31h + a.
      result = 31 * result + (getPhotoType() != null ? getPhotoType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotoCurrentFragmentToPhotoExampleFullScreenFragment(actionId=" + getActionId() + "){"
          + "photoType=" + getPhotoType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_photoCurrentFragment_to_photoExampleFullScreenFragment;
    }
  }
}
