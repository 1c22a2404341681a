/*
 * Adds an optional icon resource and subtitle to Material snackbar visuals.
 */
package snackbar;

import androidx.compose.material3.SnackbarVisuals;

public interface SnackbarMessageInfo extends SnackbarVisuals {
    Integer getIconResource();

    String getSubTitle();
}
