// Stand-in for the mini-app runtime's YUV library (obfuscated name kept): I420 scale, rotate, mirror and conversion to RGBA, in plain Java. Called members only.
package com.bytedance.bdp;

public class ma {
    public static void yuvScaleI420(byte[] src, int w, int h, byte[] dst, int dw, int dh, int mode) {
        scalePlane(src, 0, w, h, dst, 0, dw, dh);
        scalePlane(src, w * h, w / 2, h / 2, dst, dw * dh, dw / 2, dh / 2);
        scalePlane(src, w * h + (w / 2) * (h / 2), w / 2, h / 2, dst, dw * dh + (dw / 2) * (dh / 2), dw / 2, dh / 2);
    }

    private static void scalePlane(byte[] src, int so, int w, int h, byte[] dst, int d0, int dw, int dh) {
        for (int y = 0; y < dh; y++) {
            int sy = y * h / dh;
            for (int x = 0; x < dw; x++) {
                dst[d0 + y * dw + x] = src[so + sy * w + x * w / dw];
            }
        }
    }

    public static void yuvRotateI420(byte[] src, int w, int h, byte[] dst, int degree) {
        rotatePlane(src, 0, w, h, dst, 0, degree);
        rotatePlane(src, w * h, w / 2, h / 2, dst, w * h, degree);
        rotatePlane(src, w * h + (w / 2) * (h / 2), w / 2, h / 2, dst, w * h + (w / 2) * (h / 2), degree);
    }

    private static void rotatePlane(byte[] src, int so, int w, int h, byte[] dst, int d0, int degree) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                byte v = src[so + y * w + x];
                int nx;
                int ny;
                int nw;
                if (degree == 90) {
                    nx = h - 1 - y; ny = x; nw = h;
                } else if (degree == 180) {
                    nx = w - 1 - x; ny = h - 1 - y; nw = w;
                } else if (degree == 270) {
                    nx = y; ny = w - 1 - x; nw = h;
                } else {
                    nx = x; ny = y; nw = w;
                }
                dst[d0 + ny * nw + nx] = v;
            }
        }
    }

    public static void yuvMirrorI420(byte[] src, int w, int h, byte[] dst) {
        mirrorPlane(src, 0, w, h, dst);
        mirrorPlane(src, w * h, w / 2, h / 2, dst);
        mirrorPlane(src, w * h + (w / 2) * (h / 2), w / 2, h / 2, dst);
    }

    private static void mirrorPlane(byte[] src, int o, int w, int h, byte[] dst) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dst[o + y * w + x] = src[o + y * w + (w - 1 - x)];
            }
        }
    }

    public static void yuvI420ToRGBAIPhone(byte[] src, int w, int h, int flag, byte[] rgba) {
        int uOffset = w * h;
        int vOffset = uOffset + (w / 2) * (h / 2);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int yy = src[y * w + x] & 0xff;
                int u = (src[uOffset + (y / 2) * (w / 2) + x / 2] & 0xff) - 128;
                int v = (src[vOffset + (y / 2) * (w / 2) + x / 2] & 0xff) - 128;
                int i = (y * w + x) * 4;
                rgba[i] = (byte) clamp(yy + 1.402 * v);
                rgba[i + 1] = (byte) clamp(yy - 0.344 * u - 0.714 * v);
                rgba[i + 2] = (byte) clamp(yy + 1.772 * u);
                rgba[i + 3] = (byte) 0xff;
            }
        }
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, value));
    }
}
