// Stand-in for the BlurView library's BlurViewFacade (eightbitlab.com.blurview, not served): the settings a
// BlurView's setupWith returns, each setter returning it again.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);
}
