/*
 * Checks that FCSystemConf.getConf finds its encrypted config under the directory named by the
 * fc.config.path property.
 */
package com.fc.util.tool.confparams.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FCSystemConfTest {
	
	@Test
	public void getConfReadsEncryptedFile() {
		// fc_sys.conf holds "a=1\nb=2$c=x=y", encrypted by the README's command.
		SystemProperties.set("fc.config.path", "src/test/resources");
		assertEquals("1", FCSystemConf.getConf("a", "0"));
		// '$' also ends an entry, since b reads as 2 and not as "2$c=x=y".
		assertEquals("2", FCSystemConf.getConf("b", "0"));
		// Only the first '=' splits key from value.
		assertEquals("x=y", FCSystemConf.getConf("c", "0"));
		assertEquals("0", FCSystemConf.getConf("d", "0"));
		// Without a default, a missing key yields null.
		assertNull(FCSystemConf.getConf("d"));
	}
	
}
