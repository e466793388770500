/*
 * Reports an uncaught exception through ProcessCallBridge as notify_mini_app_process_crash,
 * carrying the current process name and the full stack trace, then passes the same thread and
 * throwable to the wrapped handler. Reporting comes first because the wrapped handler may not
 * return.
 */
package app.host;

import android.util.Log;

import app.bridge.ProcessCallBridge;

import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;
import com.tt.miniapphost.util.MiniAppProcessUtils;

/**
 * 进程异常回调 Handler
 */
public final class ProcessCrashHandler implements Thread.UncaughtExceptionHandler {
  public final Thread.UncaughtExceptionHandler   previousHandler;

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    String processName = MiniAppProcessUtils.getCurProcessName(AppbrandContext.getInst().getApplicationContext());
    String exStack = Log.getStackTraceString(ex);
    // 发送报错
    CrossProcessDataEntity.a builder = new CrossProcessDataEntity.a();
    builder.a("processName", processName);
    builder.a("exceptionMessage", exStack);
    ProcessCallBridge.call("notify_mini_app_process_crash", builder.a());
    // With no previous handler, sending the report is the only action taken.
    if (previousHandler != null) {
      previousHandler.uncaughtException(thread, ex);
    }
  }

  public ProcessCrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
    this.previousHandler = previousHandler;
  }
}
