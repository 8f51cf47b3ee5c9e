package org.ksoap2;

/**
 * Stand-in for kSOAP2's SoapEnvelope: the SOAP version constants and the namespaces of a SOAP 1.1
 * envelope.
 */
public class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public final int version;

    /**
     * What the transport received as the body's first element.
     */
    public Object bodyIn;

    /**
     * What the transport sends as the body's element.
     */
    public Object bodyOut;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
