/*
 * Wraps one public int, tStatus, which starts at 0.
 */
package talmero.baobaowd.data;

public class Task {

	public int tStatus;

}
