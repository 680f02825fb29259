// Stand-in for the phone's home screen (there is no emulator here): starts the server stand-in,
// launches MainActivity under Robolectric, waits for the first page, writes target/screen.png and
// prints who is on the top card. Run: mvn -B test -Dtest=Launcher
package com.example.ailpro.cardswipe;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.example.ailpro.activity.MainActivity;
import com.example.ailpro.model.UserInfo;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.example.AppServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void launch() throws Exception {
		AppServer server = new AppServer();
		CardFragment fragment = start(server);
		View screen = fragment.getActivity().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		UserInfo top = (UserInfo) fragment.panel.dataList.get(fragment.panel.currentIndex);
		System.out.println("Top card: " + top.getNickname() + " (uid " + top.getUid() + "); screen in target/screen.png");
		server.stop();
	}

	/** Launches MainActivity against the server stand-in and waits until page 0 shows and page 1 came. */
	static CardFragment start(AppServer server) throws Exception {
		server.becomeProxy();
		FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final CardFragment fragment = (CardFragment) activity.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return fragment.panel.dataList.size() > 0 && fragment.pendingCards.size() > 0;
			}
		});
		return fragment;
	}

	/** Runs the main looper until done, while the app's requests go on in the background. */
	public static void waitUntil(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
