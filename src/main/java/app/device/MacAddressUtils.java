package app.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's MAC address, read the way each API level allows.
 */
public class MacAddressUtils {

    /** The md5 of the address the common parameters send, once read. */
    public static String cachedMac;

    /** Before API 23: the address WifiManager reports. */
    public static String getMacLegacy(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            return info == null ? "" : info.getMacAddress();
        } catch (Throwable e) {
            return "";
        }
    }

    /** API 23: WifiManager answers a fixed value, so the address is read from the wlan0 file. */
    public static String getMacMarshmallow(Context context) {
        String mac = readFile("/sys/class/net/wlan0/address");
        return mac.isEmpty() ? readFile("/sys/class/net/eth0/address") : mac;
    }

    /** API 24 on: the hardware address of the wlan0 interface. */
    public static String getMacPrimary() {
        return interfaceMac("wlan0");
    }

    public static String getMacSecondary() {
        return interfaceMac("eth0");
    }

    /** The first interface that has a hardware address. */
    public static String getMacFallback() {
        try {
            for (NetworkInterface iface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String mac = format(iface.getHardwareAddress());
                if (!mac.isEmpty()) {
                    return mac;
                }
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    /** The plain address, not hashed: wlan0, else eth0, else any interface. */
    public static String getMacNoMd5() {
        String mac = getMacPrimary();
        if (mac.isEmpty()) {
            mac = getMacSecondary();
        }
        return mac.isEmpty() ? getMacFallback() : mac;
    }

    private static String interfaceMac(String name) {
        try {
            NetworkInterface iface = NetworkInterface.getByName(name);
            return iface == null ? "" : format(iface.getHardwareAddress());
        } catch (Throwable e) {
            return "";
        }
    }

    private static String format(byte[] addr) {
        if (addr == null || addr.length == 0) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        for (byte b : addr) {
            buf.append(String.format("%02x:", b));
        }
        buf.deleteCharAt(buf.length() - 1);
        return buf.toString();
    }

    private static String readFile(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (Throwable e) {
            return "";
        }
    }
}
