package device.state;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Timer;

/**
 * 基站信息的采集
 * */
public class TelephonyRecorder extends BaseCollector {

  public class CellState {
    public  int              mnc     = 0;
    public  int              lac     = 0;
    public  int		     cid     = 0;

    public  final Timer      timer   = new Timer();
    public  final ArrayList  pending = new ArrayList();

    // enclosing recorder, read by CellLocationTask
    public  final TelephonyRecorder recorder = TelephonyRecorder.this;
  }

  public TelephonyManager telephonyManager = null;
  public CellState cellState               = null;

  public TelephonyRecorder (Context actContext) {
    telephonyManager = (TelephonyManager) actContext.getSystemService(Context.TELEPHONY_SERVICE);
  }

  public int getMnc() {
     String networkOperator = telephonyManager.getNetworkOperator();
     if (TextUtils.isEmpty(networkOperator)) { return -1; }
     String mnc = null;
     int mncI = -1; 
     try { 
       mnc = networkOperator.substring(3); 
       if (TextUtils.isEmpty(mnc)) { return mncI; }
       mncI = Integer.parseInt(mnc); 
     } catch (Exception e) { }

     return mncI; 
   }
}
