// Stand-in for the mini-app runtime's concrete service registry (obfuscated name kept as the
// registry casts itself to it).
package app.bridge;

public class xe extends app.bridge2.ServiceRegistry {
}
