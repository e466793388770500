package device.state;

import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class CellLocationTask extends TimerTask {
	public final TelephonyRecorder.CellState cellState;

	public CellLocationTask(TelephonyRecorder.CellState state) {
		this.cellState = state;
		new JSONObject();
	}

	@Override
	public void run() {
		synchronized (cellState.pending) {
			JSONObject cell = new JSONObject();
			int mnc = cellState.recorder.getMnc();
			int lac = getLac();
			int cid = getCid();
			if ((mnc != cellState.mnc) || (lac != cellState.lac)
					|| (cid != cellState.cid)) {
				cellState.mnc = mnc;
				cellState.lac = lac;
				cellState.cid = cid;
				try {
					cell.put("mnc", cellState.mnc);
					cell.put("lac", cellState.lac);
					cell.put("cid", cellState.cid);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				cellState.pending.add(cell);
			}
		}
	}

	private int getLac() {
		int lac = -1;
		try {
			int mnc = cellState.recorder.getMnc();
			if (mnc == 0 || mnc == 1) { // GSM
				GsmCellLocation gsm = (GsmCellLocation) cellState.recorder.telephonyManager
						.getCellLocation();
				lac = gsm.getLac();
			} else if (mnc == 2) { // CDMA
				CdmaCellLocation cdma = (CdmaCellLocation) cellState.recorder.telephonyManager
						.getCellLocation();
				lac = cdma.getNetworkId();
			}
		} catch (Exception e) {
		}
		return lac;
	}

	private int getCid() {
		int cid = -1;
		try {
			int mnc = cellState.recorder.getMnc();
			if (mnc == 0 || mnc == 1) { // GSM
				GsmCellLocation gsm = (GsmCellLocation) cellState.recorder.telephonyManager
						.getCellLocation();
				cid = gsm.getCid();
			} else if (mnc == 2) { // CDMA
				CdmaCellLocation cdma = (CdmaCellLocation) cellState.recorder.telephonyManager
						.getCellLocation();
				cid = cdma.getBaseStationId();
			}
		} catch (Exception e) {
		}
		return cid;
	}
}
