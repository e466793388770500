package device.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
	public static String sendRequest(String method, String url, byte[] data) {
		HttpURLConnection urlConn = null;
		OutputStream writer = null;

		try {
			Logger.log(1, null, "doHttpReqeustPost url : %s", url);
			urlConn = (HttpURLConnection) new URL(url).openConnection();
			urlConn.setDoInput(true);
			urlConn.setDoOutput(true);
			urlConn.setRequestMethod(method);
			urlConn.setConnectTimeout(5000);
			urlConn.setReadTimeout(5000);
			urlConn.setUseCaches(false);
			urlConn.setRequestProperty("Content-type", "multipart/form-data");

			urlConn.connect();

			if (data != null && data.length > 0) {
				writer = urlConn.getOutputStream();
				writer.write(data);
				writer.flush();
			}
			if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				String retVal = readStream(urlConn.getInputStream());
				if (retVal != null)
					return retVal;
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (urlConn != null)
				urlConn.disconnect();
			if (writer != null)
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return null;
	}
	
	public static String readStream(InputStream is) {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int readLen = 0;
		try {
			while ((readLen = is.read(buffer)) != -1)
				bao.write(buffer, 0, readLen);
			return new String(bao.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				bao.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		return null;
	}
}
