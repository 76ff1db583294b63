/*
 * Lays out an error snackbar as a ConstraintLayout column: icon, title, optional description,
 * submit button and optional confirm button. Each item links its top to the bottom of the item
 * above, so the null checks decide which anchor the submit button takes.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.factories.ThemeAccessor
import app.ui.buttons.PrimaryButton
import app.ui.buttons.SecondaryButton
import com.dalnovex.majorcineplex.R

@Composable
fun SnackbarMessageContent(
    theme: ThemeAccessor,
    title: String,
    description: String?,
    confirmLabel: String?,
    submitLabel: String,
    onConfirm: () -> Unit,
    onSubmit: () -> Unit
) {

  ConstraintLayout {
    // References exist for all five items; those for a null description or label are never
    // constrained.
    val (imageRefs, titleRefs, descriptionRefs, submitLabelRefs, confirmLabelRefs) = createRefs()

    // spacing pins the icon to the parent's top and both sides with 32 dp margins.
    Image(painterResource(R.drawable.ic_error), "Image", Modifier.constrainAs(imageRefs, spacing))

    Text(
        title,
        Modifier.constrainAs(titleRefs) {
          top.linkTo(imageRefs.bottom)
        },
        style = theme.typography.body
    )

    if (description != null) {
      Text(
          description,
          Modifier.constrainAs(descriptionRefs) {
            top.linkTo(titleRefs.bottom)
          },
          color = theme.colors.text,
          textAlign = TextAlign.Center,
          style = theme.typography.body
      )
    }

    PrimaryButton(
        ThemeAccessor,
        Modifier.constrainAs(submitLabelRefs) {
          // Below the description when there is one, else below the title.
          top.linkTo(if (description != null) descriptionRefs.bottom else titleRefs.bottom)
          // Only a lone submit button is pinned to the parent's bottom; a confirm button goes
          // under it instead.
          if (confirmLabel == null) {
            bottom.linkTo(parent.bottom)
          }
        },
        submitLabel,
        onSubmit
    )

    if (confirmLabel != null) {
      SecondaryButton(
          ThemeAccessor,
          Modifier.padding(top = 16.dp).constrainAs(confirmLabelRefs) {
            top.linkTo(submitLabelRefs.bottom)
          },
          confirmLabel,
          onConfirm
      )
    }
  }
}
