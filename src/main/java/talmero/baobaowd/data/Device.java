/*
 * Plain holder of device and system details in public fields. country defaults to "CN" and
 * timezone to 8, while seqId and device_manutime start at 0.
 */
package talmero.baobaowd.data;

public class Device {
	public Long seqId=0L;
	// 设备ID
	public String device_id;
	public String idmd5;
	public String device_name;
	public String device_board;
	public String device_brand;
	public String country="CN";
	// 默认是中国的时区
	public Byte timezone=8;
	public String language;
	public String os;
	public String os_version;
	public String device_model;
	public String device_manuid;
	public Long device_manutime=0L;
	public String device_manufacturer;
	public String resolution;
	// 运营商代码
	public String carrier;
	public String mc;
	// cpu信息
	public String cpu;
}
