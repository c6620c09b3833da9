package bits;

import com.google.zxing.common.BitMatrix;

/**
 * Stands for com.google.zxing.common.BitMatrix (a final class, so wrapped); width and height are
 * its getWidth() and getHeight().
 */
public final class BitGrid {
    public final BitMatrix matrix;
    public final int width;
    public final int height;

    public BitGrid(int width, int height) {
        this.matrix = new BitMatrix(width, height);
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public void set(int x, int y) {
        matrix.set(x, y);
    }

    public void setRegion(int left, int top, int width, int height) {
        matrix.setRegion(left, top, width, height);
    }
}
