// Stand-in for the obfuscated nineoldandroids class com.nineoldandroids.a.a
// (= com.nineoldandroids.animation.Animator): wraps a real nineoldandroids 2.4.0 animator and hands
// its listener calls on to the obfuscated listener type b.
package com.nineoldandroids.a;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class a {

	private final Animator animator;

	public a(Animator animator) {
		this.animator = animator;
	}

	/** ObjectAnimator.ofFloat(target, property, values) */
	public static a a(Object target, String property, float... values) {
		return new a(ObjectAnimator.ofFloat(target, property, values));
	}

	/** setDuration */
	public a a(long duration) {
		animator.setDuration(duration);
		return this;
	}

	/** addListener */
	public void a(final b listener) {
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				listener.a(a.this);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				listener.b(a.this);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				listener.c(a.this);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				listener.d(a.this);
			}
		});
	}

	/** start */
	public void a() {
		animator.start();
	}
}
