/*
 * Forwards each IpcBridge call to an IpcBridgeImpl that is built on the first call, not at
 * construction. Every forwarding method runs ensureDelegate first, so delegate is set before use;
 * InstanceHolder keeps one shared instance.
 */
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public class LazyBridge implements IpcBridge {
   /**
    * Volatile so a thread that skips the lock still sees a fully built delegate.
    */
   public volatile IpcBridge delegate;
   public LazyBridge() {
   }
   @java.lang.Override
   public void invokeCode(int code) {
      ensureDelegate();
      delegate.invokeCode(code);
   }
   @java.lang.Override
   public void invokeWithData(int code, CrossProcessDataEntity data) {
      ensureDelegate();
      delegate.invokeWithData(code, data);
   }
   @java.lang.Override
   public void invokeRequest(IpcRequest request) {
      ensureDelegate();
      delegate.invokeRequest(request);
   }
   @java.lang.Override
   public void invokeMessage(java.lang.String msg) {
      ensureDelegate();
      delegate.invokeMessage(msg);
   }
   // Creates the delegate on first use (double-checked locking)
   public final boolean ensureDelegate() {
      if (delegate == null) {
         // Locks on the class, so creation is serialized across all instances, not only this one.
         synchronized (LazyBridge.class) {
            if (delegate == null) {
               delegate = new IpcBridgeImpl();;
            }
         }
      }
      // Always true; the forwarding methods ignore the result.
      return true;
   }
   public static class InstanceHolder {
      public static LazyBridge instance =  new LazyBridge();
   }
}
