/*
 * Builds JAX-WS client handles for the "InitiatingGateway_Service" service in namespace
 * urn:ihe:iti:xcpd:2009 and hands out typed SOAP 1.2 port proxies. A static initializer parses the
 * built-in WSDL URL once and stores either the URL or the wrapped parse error. The two
 * constructors without a URL argument fetch the location through __getWsdlLocation, which rethrows
 * that error. The other constructors skip that check and use whatever WSDL and service name the
 * caller supplies, and ports are obtained from a constructed instance.
 */
package ihe.iti.xcpd._2009;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here repeats the string parsed in the static block, so change both together.
 */
@WebServiceClient(name = "InitiatingGateway_Service", targetNamespace = "urn:ihe:iti:xcpd:2009", wsdlLocation = "file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCPDInitiatingGateway.wsdl")
public class InitiatingGatewayService
    extends Service
{

    private final static URL INITIATINGGATEWAYSERVICE_WSDL_LOCATION;
    /**
     * Non-null only when the URL string failed to parse; in that case the location field stays
     * null.
     */
    private final static WebServiceException INITIATINGGATEWAYSERVICE_EXCEPTION;
    private final static QName INITIATINGGATEWAYSERVICE_QNAME = new QName("urn:ihe:iti:xcpd:2009", "InitiatingGateway_Service");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCPDInitiatingGateway.wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping instead of throwing keeps class loading from failing; the error surfaces
            // only when a default-location constructor runs.
            e = new WebServiceException(ex);
        }
        INITIATINGGATEWAYSERVICE_WSDL_LOCATION = url;
        INITIATINGGATEWAYSERVICE_EXCEPTION = e;
    }

    public InitiatingGatewayService() {
        super(__getWsdlLocation(), INITIATINGGATEWAYSERVICE_QNAME);
    }

    public InitiatingGatewayService(WebServiceFeature... features) {
        super(__getWsdlLocation(), INITIATINGGATEWAYSERVICE_QNAME, features);
    }

    public InitiatingGatewayService(URL wsdlLocation) {
        super(wsdlLocation, INITIATINGGATEWAYSERVICE_QNAME);
    }

    public InitiatingGatewayService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INITIATINGGATEWAYSERVICE_QNAME, features);
    }

    public InitiatingGatewayService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InitiatingGatewayService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns InitiatingGatewayDeferredResponsePortType
     */
    @WebEndpoint(name = "InitiatingGateway_Port_Soap12")
    public InitiatingGatewayDeferredResponsePortType getInitiatingGatewayPortSoap12() {
        // A fresh port QName is built on each call, and the proxy returned is typed to
        // InitiatingGatewayDeferredResponsePortType.
        return super.getPort(new QName("urn:ihe:iti:xcpd:2009", "InitiatingGateway_Port_Soap12"), InitiatingGatewayDeferredResponsePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InitiatingGatewayDeferredResponsePortType
     */
    @WebEndpoint(name = "InitiatingGateway_Port_Soap12")
    public InitiatingGatewayDeferredResponsePortType getInitiatingGatewayPortSoap12(WebServiceFeature... features) {
        return super.getPort(new QName("urn:ihe:iti:xcpd:2009", "InitiatingGateway_Port_Soap12"), InitiatingGatewayDeferredResponsePortType.class, features);
    }

    private static URL __getWsdlLocation() {
        if (INITIATINGGATEWAYSERVICE_EXCEPTION!= null) {
            // Rethrows the single instance created during class initialization, so its stack trace
            // points at the static block rather than at the caller.
            throw INITIATINGGATEWAYSERVICE_EXCEPTION;
        }
        return INITIATINGGATEWAYSERVICE_WSDL_LOCATION;
    }

}
