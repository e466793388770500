/*
 * Holds one subscription template entry (id, title, accept flag), filled from server JSON keys
 * tpl_id, title and accept, or set directly; toString prints those same key names.
 */
package app.bridge;

import org.json.JSONObject;

public class SubscriptionFromServer {


   public String templateId;
   public String title;

   public boolean accepted;
   public SubscriptionFromServer(JSONObject jsonObject){
      // Null JSON leaves the strings null and accepted false, while missing keys give empty
      // strings and false.
      if (jsonObject != null) {
         this.templateId = jsonObject.optString("tpl_id");
         this.title = jsonObject.optString("title");
         this.accepted = jsonObject.optBoolean("accept");
      }
   }

   public SubscriptionFromServer(String templateId, String title, boolean accepted) {
      this.templateId = templateId;
      this.title = title;
      this.accepted = accepted;
   }

   public SubscriptionFromServer(String templateId){
      // Title stays null and accepted stays false.
      this.templateId = templateId;

   }
   @Override
   public java.lang.String toString() {
      return app.util2.CommonUtils.newBuilder("SubscriptionFromServer{tpl_id=")
              .append(this.templateId).append(", title=").append(this.title)
              .append(", accept=").append(this.accepted).append('}').toString();
   }
}
