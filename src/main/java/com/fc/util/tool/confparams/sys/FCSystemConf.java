/*
 * Loads key-value settings once from an encrypted file and serves lookups with fallback defaults.
 * The first getConf call runs initConf, which reads the file under the directory given by the
 * fc.config.path system property, decrypts it with AES, splits it into entries and has parseConf
 * fill the shared static map.
 */
package com.fc.util.tool.confparams.sys;

import android.os.SystemProperties;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FCSystemConf {
	
	private FCSystemConf() { 
	}
	
	private static String KEY = "YOUR_AES_KEY_16B";
	
	private static String CONF_FILE_NAME = "fc_sys.conf";
	
	private static String TAG = "FCSystemConf";
	
	private static Map<String, String> sConfMap;
	
	public static synchronized String getConf(final String key, final String defValue) {
		if(sConfMap == null) {
			initConf();
		}
		
		String value = FCSystemConf.sConfMap.get(key);
		if(value == null) {
			value = defValue;
		}
		
		return value;
	}
	
	public static String getConf(final String key) {
		return FCSystemConf.getConf(key, null);
	}
	
	private static synchronized void initConf() {
		if(FCSystemConf.sConfMap != null) {
			return;
		}
		
		String path = SystemProperties.get("fc.config.path", "/fc/config");
		String filePath = new StringBuilder(path).append('/').append(CONF_FILE_NAME).toString();
		
		// Set before reading, so a failed read or decrypt still leaves an empty map, and later
		// lookups return their defaults without retrying.
		FCSystemConf.sConfMap = new HashMap<String, String>();
		
		try {
			String content = SDcardService.readFile(filePath);
			Log.d(TAG, "initConf() before,content=" + content);
			content = AES.Decrypt(content, FCSystemConf.KEY);
			Log.d(TAG, "initConf() after,length=" + (content == null ? 0 : content.length()));
			
			// Entries are separated by newlines or '$'
			String[] confArr = content.replaceAll("\n", "\\$").split("\\$");
			if(confArr != null) {
				for(String conf : confArr) {
					FCSystemConf.parseConf(conf);
				}
			}
		} catch (Exception e) {
			// Unreadable or undecryptable config leaves the map empty
		}
	}
	
	private static void parseConf(final String conf) {
		// Splits at the first '=', so "a=b=c" gives key "a" and value "b=c"; entries without '='
		// are skipped.
		int idx = conf.indexOf("=");
		if(idx == -1) {
			return;
		}
		
		String key = conf.substring(0, idx);
		String value = conf.substring(idx + 1);
		Log.d(TAG, "key=" + key);
		
		// A repeated key keeps the value from its later entry.
		FCSystemConf.sConfMap.put(key, value);
	}
	
}
