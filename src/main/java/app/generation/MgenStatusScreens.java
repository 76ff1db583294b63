package app.generation;

import app.factories.Colors;
import app.factories.ColorsLocal;

import com.dalnovex.majorcineplex.domain.models.Mgen;

import helpers.StateHelpers;

import k0.q2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public abstract class MgenStatusScreens {
    /**
     * Collects the view model's state and renders it. Bit 0 of defaults means the modifier was
     * omitted.
     */
    public static final void MgenStatusScreen(Modifier modifier, MgenStatusViewModel viewModel, Mgen.Status status, Function0 onCloseClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1758617673);
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        MgenStatusUiState uiState = (MgenStatusUiState) StateHelpers.collectAsState(viewModel.uiState, composerImpl).getValue();
        // Masks 14, 896 and 7168 pass on the change bits for modifier, status and onCloseClicked.
        // The view model's group 112 is dropped, because uiState takes that slot.
        MgenStatusScreens.MgenStatusContent(modifier, uiState, status, onCloseClicked, composerImpl, changed & 14 | changed & 896 | changed & 7168, 0);
        Unit unit = Unit.INSTANCE;
        EffectsKt.LaunchedEffect(unit, new MgenStatusLaunchLambda(viewModel, null), composerImpl, 6);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MgenStatusScreenLambda(modifier, viewModel, status, onCloseClicked, changed, defaults));
        }

    }

    public static final void MgenStatusContent(Modifier modifier, final MgenStatusUiState uiState, final Mgen.Status status, Function0 onCloseClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(status, "status");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(512642668);
        // Each parameter owns a three-bit group: 14, 112, 896 and 7168. A defaulted parameter sets
        // both low bits (6, 48, 384, 3072). Otherwise, when the caller gave no bits, the composer
        // check picks the higher or lower bit.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(uiState) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(status) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onCloseClicked) ? 2048 : 1024;
        }

        // 1170 is 2+16+128+1024, the lower bit of every group with bit 0 clear. Only then, and
        // when the composer is skipping, is the body skipped.
        if ((dirty & 5851) != 1170 || !composerImpl.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }

            // With bit 3 of defaults set, the shared default close lambda replaces the argument.
            Function0 onClose = (Function0) (((defaults & 8) != 0) ? DefaultCloseClickedLambda.INSTANCE : onCloseClicked);
            composerImpl.startReplaceableGroup(-1812888028);
            long color = ((Colors) composerImpl.consume(ColorsLocal.LocalColors)).background;
            composerImpl.endReplaceableGroup();
            q2_2.a(modifier, null, null, null, null, 0, color, 0L, null, ComposableLambdaKt.composableLambda(composerImpl, -1804736067, true, new MgenStatusContentLambda(status, uiState, onClose)), composerImpl, dirty & 14 | 805306368, 446);
            // Written back so the stored restart lambda receives the resolved handler.
            onCloseClicked = onClose;
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GenerationStatusScreenLambda(modifier, uiState, status, onCloseClicked, changed, defaults));
        }

    }
}
