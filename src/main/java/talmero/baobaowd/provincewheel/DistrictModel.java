/*
 * A leaf of the province tree: a district name and zip code. XmlParserHandler stores an empty zip
 * code when the XML has none.
 */
package talmero.baobaowd.provincewheel;

/**
 * 区/县 with its zip code.
 */
public class DistrictModel {
	private String name;
	private String zipcode;

	public DistrictModel(String name, String zipcode) {
		this.name = name;
		this.zipcode = zipcode;
	}

	public String getName() {
		return name;
	}

	public String getZipcode() {
		return zipcode;
	}
}
