/*
 * Renders the full-screen result of a generation job for one status: an error or loading headline
 * with explanatory text, above a rounded bottom card that holds a close button. FAILED and
 * PROCESSING show fixed string resources. FAILED_NOT_REFUNDED places the support phone number from
 * the supplied UI state into the description as a bold, tappable dial link. Every other status
 * draws nothing. Each branch applies the caller's padding to its outer Box and wires onClose only
 * to the close button.
 */
package app.generation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.Mgen
import app.ui.components.LoadingIndicator
import app.factories.ThemeAccessor

@Composable
internal fun GenerationStatusContent(
	status: Mgen.Status,
	supportState: MgenStatusUiState,
	onClose: () -> Unit,
	paddingValues: PaddingValues,
) {
	// Built once and passed to each branch's outer Box, so both the text column and the bottom
	// card stay inside the caller's insets.
	val mod = Modifier.padding(paddingValues)
	
	// Any status not matched below reaches the empty else branch and composes no UI at all.
	when (status) {
		Mgen.Status.FAILED -> {
			// A Box stacks its children, so the bottom card is drawn over the lower part of the
			// full-size column rather than pushing it up.
			Box(mod) {
				Column(
					Modifier.padding(horizontal = 24.dp).fillMaxSize(),
					horizontalAlignment = Alignment.CenterHorizontally) {
					// The 90, 17 and 42 dp gaps repeat in all three branches; change them together
					// to keep the screens aligned.
					Spacer(modifier = Modifier.height(90.dp))
					Image(
						painter = painterResource(R.drawable.ic_error), contentDescription = "Error")
					Spacer(modifier = Modifier.height(17.dp))
					Text(
						text = stringResource(R.string.m_generation_status_failed_title),
						textAlign = TextAlign.Center,
						style = ThemeAccessor.typography.titleStyle)
					Spacer(modifier = Modifier.height(42.dp))
					Text(
						text = stringResource(R.string.m_generation_status_failed_description),
						textAlign = TextAlign.Center,
						style = ThemeAccessor.typography.bodyStyle)
				}
				// Only the top corners are rounded (24 dp). The background is set before the
				// padding, so the card colour also fills the 16 dp padded margin around the
				// button.
				Box(
					Modifier.align(Alignment.BottomCenter)
						.fillMaxWidth()
						.wrapContentHeight()
						.background(
							ThemeAccessor.colors.card,
							RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp))
						.padding(16.dp)) {
					ThemeAccessor.PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.close), onClose)
				}
			}
		}
		
		Mgen.Status.PROCESSING -> {
			Box(mod) {
				Column(
					Modifier.padding(horizontal = 24.dp).fillMaxSize(),
					horizontalAlignment = Alignment.CenterHorizontally) {
					Spacer(modifier = Modifier.height(90.dp))
					// The padding comes before the size in the chain, so the spinner is 52 dp wide
					// and takes 84 dp of layout with its 16 dp margin on each side.
					ThemeAccessor.LoadingIndicator(
						modifier = Modifier.padding(16.dp).size(52.dp),
						color = ThemeAccessor.colors.highlight)
					Spacer(modifier = Modifier.height(17.dp))
					Text(
						text = stringResource(R.string.m_generation_status_processing_title),
						textAlign = TextAlign.Center,
						style = ThemeAccessor.typography.titleStyle)
					Spacer(modifier = Modifier.height(42.dp))
					Text(
						text = stringResource(R.string.m_generation_status_processing_description),
						textAlign = TextAlign.Center,
						style = ThemeAccessor.typography.bodyStyle)
				}
				Box(
					Modifier.align(Alignment.BottomCenter)
						.fillMaxWidth()
						.wrapContentHeight()
						.background(
							ThemeAccessor.colors.card,
							RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp))
						.padding(16.dp)) {
					ThemeAccessor.PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.close), onClose)
				}
			}
		}
		
		Mgen.Status.FAILED_NOT_REFUNDED -> {
			// Read here during composition because the click listener below is not composable and
			// cannot read CompositionLocals itself.
			val uriHandler = LocalUriHandler.current
			// Both halves are resolved outside remember because its calculation lambda cannot make
			// composable calls such as stringResource.
			val part1 = stringResource(R.string.m_generation_status_failed_non_refundable_description_first)
			val part2 = stringResource(R.string.m_generation_status_failed_non_refundable_description_second)
			// Keyed only on supportLine, so the text is rebuilt when the number changes. Until
			// then it keeps the halves and uriHandler captured at its first build.
			val description =
				remember(supportState.supportLine) {
					buildAnnotatedString {
						// For example, "Call ", then "123-456", then " for help" gives "Call
						// 123-456 for help", with the link span covering only the number.
						append(part1)
						
						// The support line is shown bold and can be tapped
						withLink(
							LinkAnnotation.Clickable(
								tag = "phone",
								styles = TextLinkStyles(style = SpanStyle(fontWeight = FontWeight.Bold)),
								linkInteractionListener = {
									uriHandler.openUri("tel:${supportState.supportLine}")
								})) {
							// When supportLine is empty, the link spans no characters, so nothing
							// is tappable and the text reads as part1 followed by part2.
							append(supportState.supportLine)
						}
						
						append(part2)
					}
				}
			
			Box(mod) {
				Column(
					Modifier.padding(horizontal = 24.dp).fillMaxSize(),
					horizontalAlignment = Alignment.CenterHorizontally) {
					Spacer(modifier = Modifier.height(90.dp))
					Image(
						painter = painterResource(R.drawable.ic_error), contentDescription = "Error")
					Spacer(modifier = Modifier.height(17.dp))
					Text(
						text = stringResource(R.string.m_generation_status_failed_title),
						textAlign = TextAlign.Center,
						style = ThemeAccessor.typography.titleStyle)
					Spacer(modifier = Modifier.height(42.dp))
					Text(
						text = description,
						textAlign = TextAlign.Center,
						style = ThemeAccessor.typography.bodyStyle)
				}
				Box(
					Modifier.align(Alignment.BottomCenter)
						.fillMaxWidth()
						.wrapContentHeight()
						.background(
							ThemeAccessor.colors.card,
							RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp))
						.padding(16.dp)) {
					ThemeAccessor.PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.close), onClose)
				}
			}
		}
		
		else -> {}
	}
}
