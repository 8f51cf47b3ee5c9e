/*
 * Reads a booking_summary reply through XStream. It reuses the common fields of JGotoWSResponse
 * and adds the list of summary report rows found under the datas element.
 */
package com.galvalix.entry.xml;

import com.galvalix.entry.JGotoWSResponse;
import com.galvalix.entry.SummaryReport;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

@XStreamAlias("booking_summary")
public class BookingReportResponse extends JGotoWSResponse {
	@XStreamAlias("datas")
	private List<SummaryReport> data;

	public List<SummaryReport> getData()
	{
		return data;
	}

	public void setData(List<SummaryReport> data)
	{
		this.data = data;
	}

	@Override
	public String toString()
	{
		return "BookingReportResponse{" + "data=" + data + '}';
	}
}
