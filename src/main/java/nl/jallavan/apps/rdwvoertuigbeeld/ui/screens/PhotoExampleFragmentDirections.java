/*
 * Offers one argument-free navigation from the photo example screen to the photo confirmation
 * screen, as ActionOnlyNavDirections holding only the action id.
 */
package nl.jallavan.apps.rdwvoertuigbeeld.ui.screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import nl.jallavan.apps.rdwvoertuigbeeld.R;

public class PhotoExampleFragmentDirections {
  private PhotoExampleFragmentDirections() {
  }

  public static NavDirections actionPhotoExampleFragmentToPhotoConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.action_photoExampleFragment_to_photoConfirmationFragment);
  }
}
