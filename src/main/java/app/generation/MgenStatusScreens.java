/*
 * Composable pair for the Mgen status screen. MgenStatusScreen reads the view model's uiState each
 * recomposition, hands it with the status and close callback to MgenStatusContent, and registers a
 * Unit-keyed effect that runs MgenStatusLaunchLambda. MgenStatusContent works out which arguments
 * changed, skips its body when none did, and otherwise passes a background colour from the current
 * Colors and a content lambda to q2_2.a. Each function stores a restart lambda holding its own
 * arguments on the recompose scope.
 */
package app.generation;

import app.factories.Colors;
import app.factories.ColorsLocal;

import com.dalnovex.majorcineplex.domain.models.Mgen;

import helpers.StateHelpers;

import k0.q2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import n0.h2_2;
import n0.s_2;
import n0.u_2;

import z0.o_2;

public abstract class MgenStatusScreens {
    public static final void MgenStatusScreen(o_2 modifier, MgenStatusViewModel viewModel, Mgen.Status status, Function0 onCloseClicked, n0.o_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        s_2 composerImpl = (s_2) composer;
        composerImpl.U(1758617673);
        // Bit 0 of defaults means the caller left out modifier, so z0.l_2.a is used instead.
        if ((defaults & 1) != 0) {
            modifier = z0.l_2.a;
        }
        MgenStatusUiState uiState = (MgenStatusUiState) StateHelpers.collectAsState(viewModel.uiState, composerImpl).getValue();
        // Only the change bits for modifier (14), status (896) and onCloseClicked (7168) are
        // forwarded; the uiState slot (112) stays zero because the value was just read here, so
        // MgenStatusContent compares it itself.
        MgenStatusScreens.MgenStatusContent(modifier, uiState, status, onCloseClicked, composerImpl, changed & 14 | changed & 896 | changed & 7168, 0);
        Unit unit = Unit.INSTANCE;
        // The key is the constant Unit, which stays the same across recompositions.
        u_2.e(unit, new MgenStatusLaunchLambda(viewModel, null), composerImpl);
        h2_2 scope = composerImpl.s();
        if (scope != null) {
            // The restart lambda gets the original changed and defaults, so a restart resolves
            // defaults the same way as this call.
            scope.d = new MgenStatusScreenLambda(modifier, viewModel, status, onCloseClicked, changed, defaults);
        }

    }

    public static final void MgenStatusContent(o_2 modifier, final MgenStatusUiState uiState, final Mgen.Status status, Function0 onCloseClicked, n0.o_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(status, "status");
        s_2 composerImpl = (s_2) composer;
        composerImpl.U(512642668);
        // Each argument has a three-bit slot in dirty: 4 means changed, 2 means same, and 6 is set
        // for an omitted argument; e.g. a modifier that g reports as unchanged adds 2.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerImpl.g(modifier) ? 4 : 2;
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(uiState) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(status) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onCloseClicked) ? 2048 : 1024;
        }

        // Mask 5851 keeps the change bits of all four slots; 1170 is 2+16+128+1024, which means
        // every argument is the same, and the body is skipped only then and when composerImpl.y()
        // allows it.
        if ((dirty & 5851) != 1170 || !composerImpl.y()) {
            if ((defaults & 1) != 0) {
                modifier = z0.l_2.a;
            }

            // Bit 3 of defaults swaps in DefaultCloseClickedLambda for an omitted callback.
            Function0 onClose = (Function0) (((defaults & 8) != 0) ? DefaultCloseClickedLambda.INSTANCE : onCloseClicked);
            composerImpl.T(-1812888028);
            // The colour is read from the ColorsLocal value between T and q(false) and passed to
            // q2_2.a.
            long color = ((Colors) composerImpl.l(ColorsLocal.LocalColors)).background;
            composerImpl.q(false);
            // dirty & 14 forwards the modifier's change bits.
            q2_2.a(modifier, null, null, null, null, 0, color, 0L, null, v0.c_2.b(composerImpl, -1804736067, new MgenStatusContentLambda(status, uiState, onClose)), composerImpl, dirty & 14 | 805306368, 446);
            // The resolved callback is written back so the restart lambda below captures it.
            onCloseClicked = onClose;
        } else {
            composerImpl.N();
        }

        h2_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new GenerationStatusScreenLambda(modifier, uiState, status, onCloseClicked, changed, defaults);
        }

    }
}
