/*
 * A city node in the province tree: a name and a district list that callers fill through the list
 * getDistrictList returns.
 */
package talmero.baobaowd.provincewheel;

import java.util.ArrayList;
import java.util.List;

/**
 * 市 with its districts.
 */
public class CityModel {
	private String name;
	private List<DistrictModel> districtList = new ArrayList<DistrictModel>();

	public CityModel(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<DistrictModel> getDistrictList() {
		return districtList;
	}
}
