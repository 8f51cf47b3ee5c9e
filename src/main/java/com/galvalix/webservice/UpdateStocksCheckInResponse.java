/*
 * Response to the stock check-in update. It adds a list of boarding numbers to the fields of
 * BaseRestfulResponse, and the list is null until set.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.BaseRestfulResponse;

import java.util.List;

public class UpdateStocksCheckInResponse extends BaseRestfulResponse {

    private List<String> boardingNumbers;

    public List<String> getBoardingNumbers() {
        return boardingNumbers;
    }

    public void setBoardingNumbers(List<String> boardingNumbers) {
        this.boardingNumbers = boardingNumbers;
    }
}
