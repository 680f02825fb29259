/*
 * Feeds CityDataLoader province, city and district codes and collects every path it reports
 * through InputListener.
 */
package com.example.ailpro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.ailpro.cardswipe.Launcher;
import com.example.ailpro.listener.InputListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityDataLoaderTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final List<String> paths = new ArrayList<String>();
	private final InputListener listener = paths::add;

	@Test
	public void knownCodesGiveThePathUnknownOnesNothingAndNonNumericOnesThrow() throws Exception {
		// Unknown codes: half a second of real time, then the main looper's queued work, and still
		// no path.
		new CityDataLoader(context, "99", "9901", "990101", listener);
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(paths.isEmpty());

		new CityDataLoader(context, "44", "4403", "440304", listener);
		Launcher.waitUntil(() -> !paths.isEmpty());
		// A known path comes back as name-code- for each level, province first.
		assertEquals("广东省-44-深圳市-4403-福田区-440304-", paths.get(0));

		// A code that is not a number throws straight from the constructor.
		assertThrows(NumberFormatException.class, () -> new CityDataLoader(context, "11", "x1101", "110101", listener));
	}
}
