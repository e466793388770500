/*
 * Runnable that, when run, sets the held MiniAppView's bounds to all zeros.
 */
package app.bridge;

public final class ResetBoundsTask implements Runnable {
  public final MiniAppView target;
  
  public ResetBoundsTask(MiniAppView view) {
    this.target = view;
  }
  
  @Override
  public void run() {
    this.target.setBounds(0.0F, 0.0F, 0.0F, 0.0F);
  }
}
