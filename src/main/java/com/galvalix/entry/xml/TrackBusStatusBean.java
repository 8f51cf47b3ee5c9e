/*
 * Holds a bus status tracking reply, read through XStream from a TrackBusStatusResponse element.
 * It carries status entries plus the product and vendor lists sent with them. The lists are stored
 * as given, without copies or null checks.
 */
package com.galvalix.entry.xml;

import com.galvalix.common.entry.BaseVendor;
import com.galvalix.entry.BusStatusInfo;
import com.galvalix.entry.Product;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

@XStreamAlias("TrackBusStatusResponse")
public class TrackBusStatusBean {

	/**
	 * Each list keeps its element name through its alias. A missing element leaves the list null
	 * rather than empty, so readers must handle null.
	 */
	@XStreamAlias("bus_status_infos")
	private List<BusStatusInfo> busStatusInfos;

	@XStreamAlias("products")
	private List<Product> products;

	@XStreamAlias("vendors")
	private List<BaseVendor> vendors;


	public void setBusStatusInfos(List<BusStatusInfo> busStatusInfos)
	{
		this.busStatusInfos = busStatusInfos;
	}

	public void setProducts(List<Product> products)
	{
		this.products = products;
	}

	public void setVendors(List<BaseVendor> vendors)
	{
		this.vendors = vendors;
	}

	public List<BusStatusInfo> getBusStatusInfos()
	{
		return busStatusInfos;
	}

	public List<Product> getProducts()
	{
		return products;
	}

	public List<BaseVendor> getVendors()
	{
		return vendors;
	}


	@Override
	public String toString()
	{
		return "TrackBusStatusBean{" + "busStatusInfos=" + busStatusInfos + ", products=" + products + ", vendors=" +
				vendors + '}';
	}

}
