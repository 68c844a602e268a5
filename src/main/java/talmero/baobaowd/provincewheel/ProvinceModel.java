/*
 * The top node of the province tree: a name and a city list that callers fill through the list
 * getCityList returns.
 */
package talmero.baobaowd.provincewheel;

import java.util.ArrayList;
import java.util.List;

/**
 * 省 with its cities.
 */
public class ProvinceModel {
	private String name;
	private List<CityModel> cityList = new ArrayList<CityModel>();

	public ProvinceModel(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<CityModel> getCityList() {
		return cityList;
	}
}
