// Stand-in for the MSA device-id library's loader (smallest version the mini-game glue needs; the stats helper owns this vendor). Called members only.
package com.bun.miitmdid.core;

public class JLibrary {
    public static android.content.Context context;

    public static void InitEntry(android.content.Context ctx) {
        context = ctx;
    }
}
