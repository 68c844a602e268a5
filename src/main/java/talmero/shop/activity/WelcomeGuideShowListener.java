package talmero.shop.activity;

import android.view.View;

/**
 * Makes mWelcome_GuideLay visible from callback a. This is the reverse of
 * WelcomeGuideHideListener, which hides it from callback b.
 */
final class WelcomeGuideShowListener implements com.nineoldandroids.a.b {
    final WelComeActivity activity;

    WelcomeGuideShowListener(WelComeActivity welcomeactivity) {
        activity = welcomeactivity;
    }

    @Override
    public final void a(com.nineoldandroids.a.a animator) {
        activity.mWelcome_GuideLay.setVisibility(View.VISIBLE);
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
