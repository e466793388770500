/*
 * Serializes the 44-byte header of a RIFF/WAVE file from fields the caller sets; nothing here
 * derives one field from another. toBytes writes the tags and fields in WAV order, and the helpers
 * put integers and shorts in little-endian byte order.
 */
package app.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WavHeaderWriter {

    public static final char[] RIFF_TAG = {'R', 'I', 'F', 'F'};
    public static final char[] WAVE_TAG = {'W', 'A', 'V', 'E'};
    public static final char[] FMT_TAG = {'f', 'm', 't', ' '};
    public static final char[] DATA_TAG = {'d', 'a', 't', 'a'};

    /**
     * The WAV format expects the file length minus 8 here, which for this header is 36 plus
     * dataSize.
     */
    public int riffSize;
    public int fmtSize;
    public short audioFormat;
    public short numChannels;
    public int sampleRate;
    /**
     * The WAV format expects sampleRate × numChannels × bitsPerSample / 8 here and numChannels ×
     * bitsPerSample / 8 in blockAlign, so 16000 Hz mono 16-bit gives 32000 and 2.
     */
    public int byteRate;
    public short blockAlign;
    public short bitsPerSample;
    public int dataSize;

    /**
     * Each shift pair brings one byte into the low eight bits and the cast keeps it, so 0x12345678
     * is written as 78 56 34 12.
     */
    public final void writeInt(ByteArrayOutputStream byteArrayOutputStream, int r) throws IOException {
        byte[] buf = new byte[4];
        buf[0] = (byte) (r << 24 >> 24);
        buf[1] = (byte) (r << 16 >> 24);
        buf[2] = (byte) (r << 8 >> 24);
        buf[3] = (byte) (r >> 24);
        byteArrayOutputStream.write(buf);
    }

    /**
     * Writes only the low byte of each char, which is enough for the ASCII tags.
     */
    public final void writeChars(ByteArrayOutputStream byteArrayOutputStream, char[] buf) {
        for (int i2 = 0; i2 < buf.length; i2 += 1) {
            byteArrayOutputStream.write(buf[i2]);
        }
    }

    /**
     * Keeps the low two bytes of i, least significant first, so 1 becomes 01 00 and higher bits
     * are dropped.
     */
    public final void writeShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        byte[] buf = new byte[2];
        buf[0] = (byte) (i << 24 >> 24);
        buf[1] = (byte) (i << 16 >> 24);
        byteArrayOutputStream.write(buf);
    }

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        writeChars(byteArrayOutputStream, RIFF_TAG);
        writeInt(byteArrayOutputStream, this.riffSize);
        writeChars(byteArrayOutputStream, WAVE_TAG);
        writeChars(byteArrayOutputStream, FMT_TAG);
        writeInt(byteArrayOutputStream, this.fmtSize);
        writeShort(byteArrayOutputStream, this.audioFormat);
        writeShort(byteArrayOutputStream, this.numChannels);
        writeInt(byteArrayOutputStream, this.sampleRate);
        writeInt(byteArrayOutputStream, this.byteRate);
        writeShort(byteArrayOutputStream, this.blockAlign);
        writeShort(byteArrayOutputStream, this.bitsPerSample);
        writeChars(byteArrayOutputStream, DATA_TAG);
        writeInt(byteArrayOutputStream, this.dataSize);
        byteArrayOutputStream.flush();
        byte[] result = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return result;
    }
}
