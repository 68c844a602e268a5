/*
 * Plain record of public fields: ids, a date string and coin amounts.
 */
package talmero.baobaowd.data;

public class ShareOrderLog {

	public long seqId;
	public String shareDate;
	public int coins;
	public int currentCoins;

	public long uid;
}
