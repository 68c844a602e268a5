/*
 * Holds countdown times, start and end flags, a start date, and a list of CateItem entries.
 */
package talmero.baobaowd.entity;

import java.util.List;

public class SecKill {
	public long startLeftTime = 0;
	public long endLeftTime = 0;
	public boolean isStart;
	public boolean isEnd;
	public boolean isCountDownStart;
	public String startDate;
	public List<CateItem> itemList;
}
