/*
 * Wraps JAX-WS access to "InitiatingGatewayRetrieve_Service" (namespace urn:ihe:iti:xds-b:2007),
 * returning InitiatingGatewayRetrievePortType proxies for its SOAP 1.2 endpoint. A static
 * initializer resolves the built-in WSDL URL once and keeps any parse error. __getWsdlLocation
 * hands the URL to the default and features-only constructors, or throws that error. Constructors
 * given a URL or service QName pass them unchanged to Service.
 */
package ihe.iti.xds_b._2007;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Keep this wsdlLocation value identical to the literal in the static block; the annotation is
 * metadata, and this class never reads it.
 */
@WebServiceClient(name = "InitiatingGatewayRetrieve_Service", targetNamespace = "urn:ihe:iti:xds-b:2007", wsdlLocation = "file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCAInitiatingGatewayRetrieve.wsdl")
public class InitiatingGatewayRetrieveService
    extends Service
{

    private final static URL INITIATINGGATEWAYRETRIEVESERVICE_WSDL_LOCATION;
    /**
     * Set to a WebServiceException wrapping the MalformedURLException when parsing fails, and null
     * otherwise.
     */
    private final static WebServiceException INITIATINGGATEWAYRETRIEVESERVICE_EXCEPTION;
    private final static QName INITIATINGGATEWAYRETRIEVESERVICE_QNAME = new QName("urn:ihe:iti:xds-b:2007", "InitiatingGatewayRetrieve_Service");

    static {
        // Locals are used so each static final field can be assigned exactly once after the
        // try/catch, whichever branch ran.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCAInitiatingGatewayRetrieve.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        INITIATINGGATEWAYRETRIEVESERVICE_WSDL_LOCATION = url;
        INITIATINGGATEWAYRETRIEVESERVICE_EXCEPTION = e;
    }

    public InitiatingGatewayRetrieveService() {
        super(__getWsdlLocation(), INITIATINGGATEWAYRETRIEVESERVICE_QNAME);
    }

    public InitiatingGatewayRetrieveService(WebServiceFeature... features) {
        super(__getWsdlLocation(), INITIATINGGATEWAYRETRIEVESERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL with the fixed service QName; the stored parse error is ignored on
     * this path.
     */
    public InitiatingGatewayRetrieveService(URL wsdlLocation) {
        super(wsdlLocation, INITIATINGGATEWAYRETRIEVESERVICE_QNAME);
    }

    public InitiatingGatewayRetrieveService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INITIATINGGATEWAYRETRIEVESERVICE_QNAME, features);
    }

    public InitiatingGatewayRetrieveService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InitiatingGatewayRetrieveService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns InitiatingGatewayRetrievePortType
     */
    @WebEndpoint(name = "InitiatingGatewayRetrieve_Port_Soap12")
    public InitiatingGatewayRetrievePortType getInitiatingGatewayRetrievePortSoap12() {
        // Returns a proxy implementing InitiatingGatewayRetrievePortType, bound to the named SOAP
        // 1.2 port of the service described by the loaded WSDL.
        return super.getPort(new QName("urn:ihe:iti:xds-b:2007", "InitiatingGatewayRetrieve_Port_Soap12"), InitiatingGatewayRetrievePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InitiatingGatewayRetrievePortType
     */
    @WebEndpoint(name = "InitiatingGatewayRetrieve_Port_Soap12")
    public InitiatingGatewayRetrievePortType getInitiatingGatewayRetrievePortSoap12(WebServiceFeature... features) {
        // Identical lookup, with the features forwarded to configure the proxy.
        return super.getPort(new QName("urn:ihe:iti:xds-b:2007", "InitiatingGatewayRetrieve_Port_Soap12"), InitiatingGatewayRetrievePortType.class, features);
    }

    private static URL __getWsdlLocation() {
        if (INITIATINGGATEWAYRETRIEVESERVICE_EXCEPTION!= null) {
            throw INITIATINGGATEWAYRETRIEVESERVICE_EXCEPTION;
        }
        // Reached only when parsing succeeded, so the value is non-null.
        return INITIATINGGATEWAYRETRIEVESERVICE_WSDL_LOCATION;
    }

}
