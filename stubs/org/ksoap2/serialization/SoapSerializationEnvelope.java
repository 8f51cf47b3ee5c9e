package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for kSOAP2's SoapSerializationEnvelope: writes bodyOut (a SoapObject) as a SOAP 1.1
 * envelope the way kSOAP2 does, and reads a response envelope's body into bodyIn as a SoapObject
 * whose properties are the response element's children (text, or nested SoapObjects).
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /**
     * Writes the body element in the .NET form: no prefix, xmlns="namespace" on it, so its
     * properties are in that namespace too.
     */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * Writes the request envelope.
     */
    public void write(Writer writer) throws IOException {
        writer.write("<v:Envelope xmlns:i=\"" + XSI + "\" xmlns:d=\"" + XSD + "\" xmlns:c=\"" + ENC
                + "\" xmlns:v=\"" + ENV + "\"><v:Header /><v:Body>");
        if (bodyOut instanceof SoapObject) {
            SoapObject body = (SoapObject) bodyOut;
            String tag = dotNet ? body.name : "n0:" + body.name;
            writer.write("<" + tag + (dotNet ? " xmlns=\"" : " xmlns:n0=\"") + escape(body.namespace)
                    + "\" id=\"o0\" c:root=\"1\">");
            writeProperties(writer, body);
            writer.write("</" + tag + ">");
        }
        writer.write("</v:Body></v:Envelope>");
    }

    private void writeProperties(Writer writer, SoapObject object) throws IOException {
        for (int i = 0; i < object.propertyNames.size(); i++) {
            String name = object.propertyNames.get(i);
            Object value = object.propertyValues.get(i);
            if (value == null) {
                writer.write("<" + name + " i:nil=\"true\" />");
            } else if (value instanceof SoapObject) {
                writer.write("<" + name + ">");
                writeProperties(writer, (SoapObject) value);
                writer.write("</" + name + ">");
            } else {
                writer.write("<" + name + " i:type=\"d:" + xsdType(value) + "\">" + escape(value.toString())
                        + "</" + name + ">");
            }
        }
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) {
            return "int";
        } else if (value instanceof Long) {
            return "long";
        } else if (value instanceof Boolean) {
            return "boolean";
        }
        return "string";
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\r': out.append("&#13;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Reads a response envelope (parser set to process namespaces, before the document start)
     * into bodyIn. A SOAP Fault in the body is thrown as an IOException with its code and text.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        bodyIn = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            if (ENV.equals(parser.getNamespace()) && "Body".equals(parser.getName())) {
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    String namespace = parser.getNamespace();
                    String name = parser.getName();
                    Object value = readValue(parser);
                    SoapObject element = value instanceof SoapObject ? (SoapObject) value : new SoapObject(namespace, name);
                    if (ENV.equals(namespace) && "Fault".equals(name)) {
                        throw new IOException("SOAP fault " + property(element, "faultcode") + ": "
                                + property(element, "faultstring"));
                    }
                    if (bodyIn == null) {
                        bodyIn = element;
                    }
                }
            } else {
                readValue(parser);
            }
        }
        if (bodyIn == null) {
            throw new IOException("The SOAP response has no body element");
        }
    }

    /**
     * Reads the element the parser is on, up to its end tag: one with child elements becomes a
     * SoapObject with a property per child, one with only text becomes that text (null when it
     * is marked i:nil).
     */
    private static Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        StringBuilder text = new StringBuilder();
        SoapObject object = null;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String childName = parser.getName();
                object.addProperty(childName, readValue(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (object != null) {
            return object;
        }
        return nil ? null : text.toString();
    }

    private static String property(SoapObject object, String name) {
        int index = object.propertyNames.indexOf(name);
        return index >= 0 ? String.valueOf(object.propertyValues.get(index)) : "";
    }
}
