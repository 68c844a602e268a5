/*
 * Shows a dialog with three linked wheels for choosing province, city and district, filled from
 * the asset province_data.xml. showProvincePicker inflates the layout, attaches listeners and
 * buttons, then calls setUpData. setUpData splits the incoming "province-city-district" string,
 * parses the XML into name arrays and maps, and selects the passed names on the wheels. The
 * mCurrent* fields track the live selection and the old* fields keep the names that were passed
 * in. The province wheel's position decides which city list is shown and the city wheel's decides
 * the districts, so each wheel must be set before the one below it is refreshed.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import talmero.baobaowd.provincewheel.ArrayWheelAdapter;
import talmero.baobaowd.provincewheel.CityModel;
import talmero.baobaowd.provincewheel.DistrictModel;
import talmero.baobaowd.provincewheel.ProvinceModel;
import talmero.baobaowd.provincewheel.WheelView;
import talmero.baobaowd.provincewheel.XmlParserHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import talmero.shop.R;

public class ProvinceWheelHelper {

    private WheelView mViewProvince;
    
    private WheelView mViewCity;
    
    private WheelView mViewDistrict;
    Button btn_sure;
    Button btn_cancel;
    
    /**
     * Names taken from the address passed to the constructor; they stay null when that address is
     * empty, and getPosition then selects index 0.
     */
    String oldProviceName;
    String oldCityName;
    String oldDistrictName;
    /**
     * 所有省
     */
    protected String[] mProvinceDatas;
    /**
     * key - 省 value - 市
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /**
     * key - 市 values - 区
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    /**
     * key - 区 values - 邮编
     */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    /**
     * 当前省的名称
     */
    protected String mCurrentProviceName;
    /**
     * 当前市的名称
     */
    protected String mCurrentCityName;
    /**
     * 当前区的名称
     */
    protected String mCurrentDistrictName = "";
    
    private Context mContext;
    
    String mAddress;
    
    public ProvinceWheelHelper(Context context,String address) {
        super();
        this.mContext = context;
        this.mAddress = address;
    }
    
    
    /**
     * Returns the index of the first element equal to target, or 0 when target is empty, data is
     * empty or nothing matches; e.g. "B" in {"A","B"} gives 1 while "Z" gives 0, so an unknown
     * name falls back to the first entry.
     */
    private int getPosition(String target,String [] data){
        if(TextUtils.isEmpty(target) || data == null || data== null || data.length<=0){
            return 0 ;
        }
        int position = 0 ;
        for(int i = 0 ; i < data.length ;i++){
            if(data[i].equals(target)){
                return i ;
            }
        }
        return position ;
    }
    
    /**
     * 解析省市区的XML数据
     */
    
    private void initProvinceDatas() {
        // Fills mProvinceDatas and the three maps in one pass over the parsed tree: provinces to
        // city-name arrays, cities to district-name arrays, districts to zip codes. The maps are
        // keyed by name alone, so a later city or district with the same name replaces the earlier
        // entry. Any Throwable is only printed, leaving whatever was filled before it.
        AssetManager asset = mContext.getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<ProvinceModel> provinceList = handler.getDataList();
            // 初始化默认选中的省、市、区
            if (provinceList!= null && !provinceList.isEmpty()) {
                // Defaults come only from the first province and its first city, and only fill
                // names still empty, so names set by setUpData from the address survive.
                if(TextUtils.isEmpty(mCurrentProviceName)){
                    mCurrentProviceName = provinceList.get(0).getName();
                }
               List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList!= null && !cityList.isEmpty()) {
                    if(TextUtils.isEmpty(mCurrentCityName)){
                        mCurrentCityName = cityList.get(0).getName();
                    }
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    if(TextUtils.isEmpty(mCurrentDistrictName)){
                        mCurrentDistrictName = districtList.get(0).getName();
                    }
                }
            }
            mProvinceDatas = new String[provinceList.size()];
            for (int i=0; i< provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j=0; j< cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k=0; k<districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // 区/县对于的邮编，保存到mZipcodeDatasMap
                        mZipcodeDatasMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    // 市-区/县的数据，保存到mDistrictDatasMap
                    mDistrictDatasMap.put(cityNames[j], distrinctNameArray);
                }
                // 省-市的数据，保存到mCitisDatasMap
                mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    private void setUpData() {
        //分析传递过来的位置
        if(!TextUtils.isEmpty(mAddress)){
            // The address must hold province, city and district joined by "-", in that order; e.g.
            // "A-B-C" sets province A, city B and district C as both the current and the old
            // names.
            String address [] = mAddress.split("-");
            this.mCurrentProviceName = address[0];
            this.mCurrentCityName = address[1];
            this.mCurrentDistrictName = address[2];
            
            this.oldProviceName = address[0];
            this.oldCityName = address[1];
            this.oldDistrictName = address[2];
        }
        // Parsing runs after the address names are set, so initProvinceDatas keeps them instead of
        // the XML defaults.
        initProvinceDatas();
        mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(mContext, mProvinceDatas));
        //选中传递过来的省
        mViewProvince.setCurrentItem(getPosition(oldProviceName,mProvinceDatas));
        initCities(oldCityName);
        initAreas(oldDistrictName);
    }
    
    /**
     * Like updateCities but selects the given city instead of the first; a province with no city
     * entry gets a one-element array so the wheel still has an item. Also sets
     * mCurrentProviceName, which initAreas then uses.
     */
    private void initCities(String city){
     // 初始化市数据
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[] { "" };
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(mContext, cities));
        mViewCity.setCurrentItem(getPosition(city,cities));
    }
    
    
    /**
     * Looks up the cities of mCurrentProviceName again and takes the one at the city wheel's
     * position, then shows its districts and selects the given district name, falling back to
     * index 0 as getPosition does.
     */
    private void initAreas(String areas){
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
        String[] areas1 = mDistrictDatasMap.get(mCurrentCityName);

        if (areas1 == null) {
            areas1 = new String[] { "" };
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(mContext, areas1));
        mViewDistrict.setCurrentItem(getPosition(areas,areas1));
    }
    
    /**
     * 根据当前的市，更新区WheelView的信息
     */
    final void updateAreas() {
        // Unlike initAreas, this resets the district wheel to its first item and stores that name
        // in mCurrentDistrictName.
        int pCurrent = mViewCity.getCurrentItem();
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];

        String[] areas = mDistrictDatasMap.get(mCurrentCityName);

        if (areas == null) {
            areas = new String[] { "" };
        }
        mViewDistrict.setViewAdapter(new ArrayWheelAdapter<String>(mContext, areas));
        mViewDistrict.setCurrentItem(0);
        mCurrentDistrictName = areas[0];
    }
    
    
    /**
     * 根据当前的省，更新市WheelView的信息
     */
    final void updateCities() {
        // 初始化市数据
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        if (cities == null) {
            cities = new String[] { "" };
        }
        mViewCity.setViewAdapter(new ArrayWheelAdapter<String>(mContext, cities));
        // The city wheel is reset to 0 before updateAreas, which reads its position to choose the
        // districts.
        mViewCity.setCurrentItem(0);
        updateAreas();
    }
   
    
    /**
     * 显示 地址选择对话框
     */
    public void showProvincePicker(Context mContext,final DialogHelper.EditDialogCallBack callBack){
        /*
         * 地址选择
         */
        final Dialog pickerDialog = new Dialog(mContext, R.style.dialog);
        // The dialog and inflater use the Context argument, while the adapters built in setUpData
        // use the Context given to the constructor.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View weightPickerView = inflater.inflate(R.layout.address_select, null);
        
        // The wheels must be found before setUpData, which sets adapters and positions on all
        // three.
        mViewProvince = (WheelView) weightPickerView.findViewById(R.id.id_province);
        mViewCity = (WheelView) weightPickerView.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) weightPickerView.findViewById(R.id.id_district);
        
        mViewProvince.addChangingListener(new ProvinceCityChangeListener(this));
        
        mViewCity.addChangingListener(new ProvinceAreaChangeListener(this));
        
        mViewDistrict.addChangingListener(new ProvinceDistrictChangeListener(this));
        
        btn_sure= (Button) weightPickerView.findViewById(R.id.btn_sure);
        
        btn_cancel =(Button) weightPickerView.findViewById(R.id.btn_cancel);
        
        btn_sure.setOnClickListener(new AddressConfirmListener(this,pickerDialog,callBack));
        btn_cancel.setOnClickListener(new DialogDismissListener(this, pickerDialog));
        
        setUpData();

        pickerDialog.setContentView(weightPickerView);
        
        pickerDialog.show();
    }
}
