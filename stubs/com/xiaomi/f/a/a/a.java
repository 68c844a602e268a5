/*
 * Stand-in for the Xiaomi push SDK's logger set-up (obfuscated com.xiaomi.f.a.a.a); accepts the calls.
 */
package com.xiaomi.f.a.a;

public class a {
	public static void a() {
	}

	public static void c() {
	}
}
