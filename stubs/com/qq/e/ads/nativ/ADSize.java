package com.qq.e.ads.nativ;

/**
 * Stand-in for the GDT ad SDK's express ad size (width and height; -1 fills, -2 wraps).
 */
public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
