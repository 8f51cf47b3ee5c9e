package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.book.MemberShipEntry;
import com.galvalix.webservice.AvailablePricesWebservice;

/**
 * Checks availability and prices for the booking on the first step: the bus trips in BookInfo, a
 * hotel (alone or with both bus trips) or a membership. The traveler details are built the same
 * way the step-one screen builds them for checkout, the hotel's as its pricing request (rooms and
 * guests' ages; the check-in names are entered later). The reply is posted with code 101.
 */
public class BookStepOneAsyncTask extends BaseAsyncTask
{
    private Hotel hotel;
    private boolean isHotel;
    private MemberShipEntry memberShipEntry;

    public BookStepOneAsyncTask(CompanyBaseActivity baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    /**
     * isHotel false means a bus and hotel package.
     */
    public BookStepOneAsyncTask(CompanyBaseActivity baseActivity, Hotel hotel, boolean isHotel)
    {
        this.baseActivity = baseActivity;
        this.hotel = hotel;
        this.isHotel = isHotel;
    }

    public BookStepOneAsyncTask(CompanyBaseActivity baseActivity, boolean isMemberShip, MemberShipEntry memberShipEntry)
    {
        this.baseActivity = baseActivity;
        if (isMemberShip) {
            this.memberShipEntry = memberShipEntry;
        }
    }

    @Override
    protected String doInBackground(Integer... params) {
        AvailablePricesWebservice availablePricesWebservice = new AvailablePricesWebservice();
        return availablePricesWebservice.getAvailableAndPrice(getTravelerDetails(), baseActivity);
    }

    private String getTravelerDetails() {
        BookInfo bookInfo = BookInfo.getInstance();
        StringBuilder stringBuilder = new StringBuilder("<![CDATA[");
        if (memberShipEntry != null) {
            stringBuilder.append("<entry>").append(memberShipEntry.toString()).append("</entry>");
        } else if (hotel != null && isHotel) {
            stringBuilder.append(HotelUtils.getHotelPriceXml(hotel));
        } else {
            stringBuilder.append("<entry>").append(bookInfo.getGoSchedules().toString()).append("</entry>");
            // A bus and hotel package always has the return trip.
            if (hotel != null || bookInfo.isRoundTrip()) {
                stringBuilder.append("<entry>").append(bookInfo.getReturnSchedules().toString()).append("</entry>");
            }
            if (hotel != null) {
                stringBuilder.append(HotelUtils.getHotelPriceXml(hotel));
            }
        }
        return stringBuilder.append("]]>").toString();
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }
}
