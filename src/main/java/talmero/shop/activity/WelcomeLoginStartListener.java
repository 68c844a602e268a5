package talmero.shop.activity;

import android.view.View;

/**
 * Makes mWelcome_LoginLay visible from callback a. Callbacks b, c and d do nothing.
 */
final class WelcomeLoginStartListener implements com.nineoldandroids.a.b {
	final WelComeActivity activity;

	WelcomeLoginStartListener(WelComeActivity welcomeactivity) {
		activity = welcomeactivity;
	}

	@Override
	public final void a(com.nineoldandroids.a.a animator) {
		activity.mWelcome_LoginLay.setVisibility(View.VISIBLE);
	}

	@Override
	public final void b(com.nineoldandroids.a.a animator) {
	}

	@Override
	public final void c(com.nineoldandroids.a.a animator) {
	}

	@Override
	public final void d(com.nineoldandroids.a.a animator) {
	}
}
