/*
 * Calls the hotel SOAP service for the SearchHotel and GetHotelPolicy operations through
 * soapWebservice and returns its string reply or "Error". searchHotel reads all of its criteria
 * from the shared HotelForm singleton, while getHotelPolicy takes them as arguments. Both methods
 * overwrite the URL, method and action fields before calling, so those fields hold whatever the
 * last call set.
 */
package com.galvalix.common.webservice;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.utils.LanguageUtils;

import java.util.LinkedHashMap;

public class HotelSearchWebService extends CompanyBaseWebService {

    private String URL = "";
    private String METHOD_NAME;//方法名
    /**
     * The same namespace serves both operations, and only the method and action names change.
     */
    private String NAME_SPACE = "hotelWS";//命名空间
    private String SOAP_ACTION;

    public String searchHotel() {
        METHOD_NAME = "SearchHotel";
        SOAP_ACTION = "SearchHotel";
        // TakeTours picks its endpoint by app language. Other brands always use the GalvaLix
        // endpoint.
        URL = CompanyConfig.isTakeTours() ?
                (LanguageUtils.isChinese() ? CompanyConfig.hotelWSCN : CompanyConfig.hotelWS)
                : CompanyConfig.hotelGalvaLixWs;


        // The insertion order here sets the order of properties in the SOAP body. Getters that
        // return null are skipped by soapWebservice, so unset criteria are simply not sent.
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();

        HotelForm hotelForm = HotelForm.getInstance();

        String destination = hotelForm.getDestinationId();
        // The destination id is sent when present; otherwise the destination text stands in under
        // the same key.
        if (tools.isEmpty(destination)) {
            destination = hotelForm.getDestination();
        }
        // The flag is sent only when true; otherwise the key is absent rather than "0".
        if (hotelForm.isBusHotel()) {
            paramMap.put("isBusHotelPackage", "1");
        }
        paramMap.put("destination", destination);
        paramMap.put("checkIn", hotelForm.getCheck_in());
        paramMap.put("checkOut", hotelForm.getCheck_out());
        paramMap.put("roomInfo", hotelForm.getRoomInfo());

        paramMap.put("keywords", hotelForm.getKeywords());
        paramMap.put("minPrice", hotelForm.getMin_price());
        paramMap.put("maxPrice", hotelForm.getMax_price());

        paramMap.put("stars", hotelForm.getStars());
        paramMap.put("boards", hotelForm.getBoards());
        paramMap.put("brands", hotelForm.getBrands());
        paramMap.put("amenities", hotelForm.getAmenities());


        paramMap.put("orderBy", hotelForm.getOrder_by());
        paramMap.put("locations", hotelForm.getLocations());
        paramMap.put("pageNumber", hotelForm.getCurrent_page());

        return soapWebservice(URL, NAME_SPACE, METHOD_NAME, SOAP_ACTION, paramMap);
    }


    public String getHotelPolicy(String hotelId, String roomTypeId, String checkIn, String checkOut) {
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        // Unlike searchHotel, this endpoint is chosen by language alone, whatever the brand.
        URL = LanguageUtils.isChinese() ? CompanyConfig.hotelWSCN : CompanyConfig.hotelWS;
        METHOD_NAME = "GetHotelPolicy";
        SOAP_ACTION = "GetHotelPolicy";


        paramMap.put("hotelId", hotelId);
        paramMap.put("roomTypeId", roomTypeId);
        paramMap.put("checkIn", checkIn);
        paramMap.put("checkOut", checkOut);

        return soapWebservice(URL, NAME_SPACE, METHOD_NAME, SOAP_ACTION, paramMap);
    }
}
