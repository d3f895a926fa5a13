/*
 * Reads a whole file into a UTF-8 string, and the stream is closed even when a read throws.
 */
package com.fc.util.tool.confparams.sys;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public final class SDcardService {
	
	private SDcardService() {
	}
	
	public static String readFile(final String path) throws IOException {
		try(FileInputStream in = new FileInputStream(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			// read returns -1 only at end of file, and each pass writes only the n bytes it
			// filled.
			for(int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		}
	}
	
}
