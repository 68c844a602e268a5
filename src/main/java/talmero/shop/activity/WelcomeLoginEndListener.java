package talmero.shop.activity;

import android.view.View;

/**
 * Has the same effect as WelcomeLoginStartListener, but is triggered from callback b instead of a.
 */
final class WelcomeLoginEndListener implements com.nineoldandroids.a.b {
	final WelComeActivity activity;

	WelcomeLoginEndListener(WelComeActivity welcomeactivity) {
		activity = welcomeactivity;
	}

	@Override
	public final void a(com.nineoldandroids.a.a animator) {
	}

	@Override
	public final void b(com.nineoldandroids.a.a animator) {
		activity.mWelcome_LoginLay.setVisibility(View.VISIBLE);
	}

	@Override
	public final void c(com.nineoldandroids.a.a animator) {
	}

	@Override
	public final void d(com.nineoldandroids.a.a animator) {
	}
}
