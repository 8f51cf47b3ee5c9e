package com.galvalix.entry;

import java.util.List;

/**
 * Gson bean of the parts of a Geocode API reply ParserTask reads.
 */
public class GoogleGeocode {

    private String status;
    private List<ResultsBean> results;

    public String getStatus() {
        return status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String formatted_address;
        private List<String> types;

        public String getFormatted_address() {
            return formatted_address;
        }

        public List<String> getTypes() {
            return types;
        }
    }
}
