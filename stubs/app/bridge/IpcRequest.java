// Stand-in for the mini-app runtime's request sent over the process bridge: a code and its data. Called members
// only (none).
package app.bridge;

public class IpcRequest {
}
