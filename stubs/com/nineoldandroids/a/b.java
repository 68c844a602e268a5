// Stand-in for the obfuscated nineoldandroids listener com.nineoldandroids.a.b
// (= com.nineoldandroids.animation.Animator.AnimatorListener): a start, b end, c cancel, d repeat.
package com.nineoldandroids.a;

public interface b {

	/** onAnimationStart */
	void a(a animator);

	/** onAnimationEnd */
	void b(a animator);

	/** onAnimationCancel */
	void c(a animator);

	/** onAnimationRepeat */
	void d(a animator);
}
