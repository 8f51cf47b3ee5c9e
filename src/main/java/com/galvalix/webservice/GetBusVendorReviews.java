/*
 * Describes a GetBusVendorReviews request for the Perl web-service base class. XStream aliases
 * name the class and its vendorId and pageNo fields in the serialized XML. The no-argument
 * constructor keeps the default vendor and page 1, and the other constructor sets both. Both
 * constructors declare reflection exceptions, so callers must catch or rethrow them.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.PerlWS;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.lang.reflect.InvocationTargetException;

@XStreamAlias("GetBusVendorReviews")
public class GetBusVendorReviews  extends PerlWS {


    @XStreamAlias("vendorId")
    private String vendorId = "4305";

    @XStreamAlias("pageNo")
    private int pageNo = 1;

    public GetBusVendorReviews() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        super();
    }


    public GetBusVendorReviews(String vendorId, int pageNo) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        super();
        this.vendorId = vendorId;
        this.pageNo = pageNo;
    }


    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
