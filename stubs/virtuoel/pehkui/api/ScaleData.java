// Replacement for Pehkui's scale API.
package virtuoel.pehkui.api;

public class ScaleData {

    private float targetScale = 1.0f;

    public float getTargetScale() {
        return targetScale;
    }

    public void setTargetScale(float targetScale) {
        this.targetScale = targetScale;
    }

    public void resetScale() {
        targetScale = 1.0f;
    }
}
