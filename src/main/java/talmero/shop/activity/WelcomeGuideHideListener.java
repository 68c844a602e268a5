package talmero.shop.activity;

import android.view.View;

/**
 * Sets mWelcome_GuideLay to GONE from callback b, so it no longer takes up layout space. The other
 * callbacks are empty.
 */
final class WelcomeGuideHideListener implements com.nineoldandroids.a.b {
    final WelComeActivity activity;

    WelcomeGuideHideListener(WelComeActivity welcomeactivity) {
        activity = welcomeactivity;
    }

    @Override
    public final void a(com.nineoldandroids.a.a animator) {
    }

    @Override
    public final void b(com.nineoldandroids.a.a animator) {
        activity.mWelcome_GuideLay.setVisibility(View.GONE);
    }

    @Override
    public final void c(com.nineoldandroids.a.a animator) {
    }

    @Override
    public final void d(com.nineoldandroids.a.a animator) {
    }
}
