/*
 * Combines temperature, tint, hue and saturation into one 3x3 colour matrix, then scales it by
 * contrast and adds the brightness offset in the fourth column.
 */
package unnamed;

/** The picture effect: update builds the colour part as a 3x4 row-major matrix; gamma and sharpness are per pixel. */
public final class VideoAdjustmentEffect {

    public VideoAdjustment adjustment = VideoAdjustment.IDENTITY;
    public final float[] colorMatrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0};

    public void update(VideoAdjustment a) {
        float t = a.temperature;
        // Positive temperature raises red and lowers blue: 100 gives red 1.15 and blue 0.88. A
        // tint of 100 gives green 0.9.
        float[][] m = {
                {1 + (t >= 0 ? t * 0.0015F : t * 0.0012F), 0, 0},
                {0, 1 - a.tint * 0.001F, 0},
                {0, 0, 1 - (t >= 0 ? t * 0.0012F : t * 0.0015F)}};
        // Luminance weights; a hue of 0 makes the rotation below the identity.
        float lr = 0.213F, lg = 0.715F, lb = 0.072F;
        float c = (float) Math.cos(Math.toRadians(a.hue)), s = (float) Math.sin(Math.toRadians(a.hue));
        // The left matrix acts after m, so the order is temperature, then hue, then saturation.
        m = multiply(new float[][]{
                {lr + c * (1 - lr) - s * lr, lg - c * lg - s * lg, lb - c * lb + s * (1 - lb)},
                {lr - c * lr + s * 0.143F, lg + c * (1 - lg) + s * 0.140F, lb - c * lb - s * 0.283F},
                {lr - c * lr - s * (1 - lr), lg - c * lg + s * lg, lb + c * (1 - lb) + s * lb}}, m);
        float k = a.saturation;
        // A saturation of 1 is the identity; 0 gives every row the luminance weights, so the
        // picture turns grey.
        m = multiply(new float[][]{
                {lr * (1 - k) + k, lg * (1 - k), lb * (1 - k)},
                {lr * (1 - k), lg * (1 - k) + k, lb * (1 - k)},
                {lr * (1 - k), lg * (1 - k), lb * (1 - k) + k}}, m);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) colorMatrix[row * 4 + col] = m[row][col] * a.contrast;
            // The offset keeps mid-grey fixed under contrast: contrast 2 gives -0.5, and 2 × 0.5 -
            // 0.5 = 0.5.
            colorMatrix[row * 4 + 3] = 0.5F - 0.5F * a.contrast + a.brightness;
        }
    }

    private static float[][] multiply(float[][] a, float[][] b) {
        float[][] r = new float[3][3];
        // Plain matrix product a × b.
        for (int i = 0; i < 3; i++) for (int j = 0; j < 3; j++) for (int n = 0; n < 3; n++) r[i][j] += a[i][n] * b[n][j];
        return r;
    }
}
