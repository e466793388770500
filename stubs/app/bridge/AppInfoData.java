// Stand-in for the mini-app runtime's app info record that AppInfoProvider creates. No member is called.
package app.bridge;

public class AppInfoData {
}
