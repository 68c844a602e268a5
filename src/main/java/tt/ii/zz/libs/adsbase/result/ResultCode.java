/*
 * Three outcomes an operation can report: unsupported, success or exception.
 */
package tt.ii.zz.libs.adsbase.result;

public enum ResultCode {
	UnSupport,
	Success,
	Exception;
}
