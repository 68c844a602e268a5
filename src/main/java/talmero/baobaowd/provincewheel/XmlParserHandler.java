/*
 * Builds the province tree in one SAX pass. startElement creates a node and adds it to the open
 * parent, and endElement clears that parent so later elements are not attached to it. The open
 * province and city are the only state kept between callbacks. A city with no open province, or a
 * district with no open city, is dropped. getDataList returns the live list, which is complete
 * only once parsing ends.
 */
package talmero.baobaowd.provincewheel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads province_data.xml: province elements holding city elements holding district elements,
 * each with a name attribute; a district also has a zipcode.
 */
public class XmlParserHandler extends DefaultHandler {
	private final List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	private ProvinceModel province;
	private CityModel city;

	public List<ProvinceModel> getDataList() {
		return provinceList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// A namespace-aware SAX parser fills localName, while one without namespace processing may
		// leave it empty and give only qName, so the tag comes from whichever is set.
		String tag = localName == null || localName.length() == 0 ? qName : localName;
		if ("province".equals(tag)) {
			province = new ProvinceModel(attributes.getValue("name"));
			provinceList.add(province);
		} else if ("city".equals(tag) && province != null) {
			city = new CityModel(attributes.getValue("name"));
			province.getCityList().add(city);
		} else if ("district".equals(tag) && city != null) {
			String zipcode = attributes.getValue("zipcode");
			city.getDistrictList().add(new DistrictModel(attributes.getValue("name"), zipcode == null ? "" : zipcode));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String tag = localName == null || localName.length() == 0 ? qName : localName;
		if ("province".equals(tag)) {
			province = null;
		} else if ("city".equals(tag)) {
			city = null;
		}
	}
}
