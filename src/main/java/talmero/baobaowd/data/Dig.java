/*
 * Plain record for one dig list entry in public fields, with byte and string constants for its
 * options.
 */
package talmero.baobaowd.data;

public class Dig {
	
	/**
	 * Values for showType; showValue holds the value that goes with the chosen type.
	 */
	public static final byte SHOWTYPE_SDKOPEN = 0;
	public static final byte SHOWTYPE_URLOPEN = 1;
	
	/**
	 * Byte constants for a dig type.
	 */
	public static final byte DIGTYPE_GOLD = 0;
	public static final byte DIGTYPE_NOTGOLD = 1;
	
	/**
	 * Known digKey values, one per provider.
	 */
	public static final String DIGKEY_YOUMI = "youmi";//有米
	public static final String DIGKEY_DIANLE = "dianle";//点乐
	public static final String DIGKEY_MAJIBAO = "majibao";//妈机宝
	public static final String DIGKEY_DUOMENG = "domob";//多盟
	
	/**
	 * 列表显示顺序
	 */
	public Integer seqId = 0;
	/**
	 * 是否挖宝
	 */
	public Byte enabled = 0;
	
	/**
	 * digKey: 主键
	 */
	public String digKey;
	
	/**
	 * 列表显示标题
	 */
	public String title;
	
	/**
	 * 描述
	 */
	public String comment;
	
	/**
	 * 标记
	 */
	public String flag;
	
	/**
	 * 显示类型
	 */
	public Byte showType = 0;
	
	/**
	 * 显示类型对应的值
	 */
	public String showValue;
	
	/**
	 * 排序字符串
	 */
	public String sortBy;
	
}
