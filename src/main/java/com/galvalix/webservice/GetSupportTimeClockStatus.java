/*
 * Describes a parameterless GetSupportTimeClockStatus request for the Perl web-service base, with
 * XStream naming its element after the class.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.PerlWS;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.lang.reflect.InvocationTargetException;

@XStreamAlias("GetSupportTimeClockStatus")
public class GetSupportTimeClockStatus extends PerlWS {


    public GetSupportTimeClockStatus() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        super();
    }
}
