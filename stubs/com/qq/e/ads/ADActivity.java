package com.qq.e.ads;

import android.app.Activity;

/**
 * Stand-in for the GDT ad SDK's own activity (its landing pages); the app only checks for it.
 */
public class ADActivity extends Activity {
}
