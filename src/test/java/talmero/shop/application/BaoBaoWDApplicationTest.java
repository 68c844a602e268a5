/*
 * Checks that starting the application under Robolectric ran each part of its onCreate, leaving
 * the shared statics (context, cache paths, image loader and options, version, channel, partition)
 * and the default crash handler in place.
 */
package talmero.shop.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talmero.baobaowd.crash.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class BaoBaoWDApplicationTest {

	@Test
	public void onCreateRunsEveryStep() {
		assertNotNull(BaoBaoWDApplication.context);
		// The download cache path must be the cache path with "Cache" appended, and the next check
		// requires that path to exist as a directory, not merely be named.
		assertEquals(BaoBaoWDApplication.cachePath + "Cache", BaoBaoWDApplication.downLoadCachePath);
		assertTrue(new java.io.File(BaoBaoWDApplication.downLoadCachePath).isDirectory());
		assertTrue(ImageLoader.getInstance().isInited());
		assertNotNull(BaoBaoWDApplication.mOptions);
		assertEquals("1.0", BaoBaoWDApplication.versionName);
		assertEquals("talmero", BaoBaoWDApplication.channel);
		assertEquals("shop", BaoBaoWDApplication.partition);
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
	}
}
