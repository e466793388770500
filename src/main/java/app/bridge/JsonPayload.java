/*
 * Mutable holder for one JSONObject in its public data field.
 */
package app.bridge;

import org.json.JSONObject;

public class JsonPayload {
  public JSONObject data;
}
