/*
 * Creates JAX-WS Service objects for "RespondingGateway_Service" in namespace
 * urn:ihe:iti:xcpd:2009, and from them RespondingGatewayPortType proxies bound to the SOAP 1.2
 * port. The WSDL URL is parsed once in the static block. A parse failure is kept rather than
 * thrown, and __getWsdlLocation raises it only when a constructor that relies on the built-in
 * location runs. Callers who pass their own URL never see that failure.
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

@WebServiceClient(name = "RespondingGateway_Service", targetNamespace = "urn:ihe:iti:xcpd:2009", wsdlLocation = "file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCPDRespondingGateway.wsdl")
public class RespondingGatewayService
    extends Service
{

    private final static URL RESPONDINGGATEWAYSERVICE_WSDL_LOCATION;
    /**
     * Holds the wrapped MalformedURLException, or null when parsing succeeded; after class
     * initialization exactly one of this and the location field is non-null.
     */
    private final static WebServiceException RESPONDINGGATEWAYSERVICE_EXCEPTION;
    private final static QName RESPONDINGGATEWAYSERVICE_QNAME = new QName("urn:ihe:iti:xcpd:2009", "RespondingGateway_Service");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // new URL only checks the syntax and protocol, and the file itself is not opened here.
            url = new URL("file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCPDRespondingGateway.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        RESPONDINGGATEWAYSERVICE_WSDL_LOCATION = url;
        RESPONDINGGATEWAYSERVICE_EXCEPTION = e;
    }

    public RespondingGatewayService() {
        // Throws the stored WebServiceException here if the built-in URL could not be parsed.
        super(__getWsdlLocation(), RESPONDINGGATEWAYSERVICE_QNAME);
    }

    public RespondingGatewayService(WebServiceFeature... features) {
        super(__getWsdlLocation(), RESPONDINGGATEWAYSERVICE_QNAME, features);
    }

    public RespondingGatewayService(URL wsdlLocation) {
        super(wsdlLocation, RESPONDINGGATEWAYSERVICE_QNAME);
    }

    public RespondingGatewayService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, RESPONDINGGATEWAYSERVICE_QNAME, features);
    }

    /**
     * Lets a caller bind to a differently named service in the given WSDL instead of the fixed
     * QName.
     */
    public RespondingGatewayService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RespondingGatewayService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns RespondingGatewayPortType
     */
    @WebEndpoint(name = "RespondingGateway_Port_Soap12")
    public RespondingGatewayPortType getRespondingGatewayPortSoap12() {
        return super.getPort(new QName("urn:ihe:iti:xcpd:2009", "RespondingGateway_Port_Soap12"), RespondingGatewayPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RespondingGatewayPortType
     */
    @WebEndpoint(name = "RespondingGateway_Port_Soap12")
    public RespondingGatewayPortType getRespondingGatewayPortSoap12(WebServiceFeature... features) {
        // Builds the same port QName as the plain getter and passes the features through to
        // Service.getPort.
        return super.getPort(new QName("urn:ihe:iti:xcpd:2009", "RespondingGateway_Port_Soap12"), RespondingGatewayPortType.class, features);
    }

    private static URL __getWsdlLocation() {
        if (RESPONDINGGATEWAYSERVICE_EXCEPTION!= null) {
            throw RESPONDINGGATEWAYSERVICE_EXCEPTION;
        }
        return RESPONDINGGATEWAYSERVICE_WSDL_LOCATION;
    }

}
