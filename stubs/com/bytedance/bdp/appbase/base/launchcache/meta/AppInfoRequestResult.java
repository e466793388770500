// Stand-in for the mini-app runtime's app-info request result: where the info came from. Called members only.
package com.bytedance.bdp.appbase.base.launchcache.meta;

public class AppInfoRequestResult {
    public String from;
}
