package color;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CamViewingConditionsTest {

    @Test
    public void defaultHoldsTheCam16DefaultViewingConditions() {
        CamViewingConditions c = CamViewingConditions.DEFAULT;
        assertEquals(0.18418652f, c.backgroundRatio, 1e-6f);
        assertEquals(29.981f, c.achromaticResponse, 1e-3f);
        assertEquals(1.0169193f, c.brightnessInduction, 1e-6f);
        assertEquals(1.0169193f, c.chromaticInduction, 1e-6f);
        assertEquals(0.69f, c.surroundImpact, 0f);
        assertEquals(1.0f, c.discounting, 0f);
        assertArrayEquals(new float[] {1.0211778f, 0.9863077f, 0.9339605f}, c.adaptationFactors, 1e-6f);
        assertEquals(0.38848147f, c.luminanceAdaptation, 1e-6f);
        assertEquals(0.78948265f, c.fourthRootLuminance, 1e-6f);
        assertEquals(1.9091696f, c.zFactor, 1e-6f);
    }
}
