// Stand-in for the mini-app runtime's parsed launch scheme: its extra parameters. Called members only.
package com.bytedance.bdp;

import java.util.HashMap;
import java.util.Map;

public class SchemeInfo {
    public final Map<String, Object> extras = new HashMap<>();
}
