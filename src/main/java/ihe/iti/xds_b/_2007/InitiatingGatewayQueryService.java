/*
 * Gives client code Service objects for "InitiatingGatewayQuery_Service" in urn:ihe:iti:xds-b:2007
 * and, from them, InitiatingGatewayQueryPortType proxies on the SOAP 1.2 port. The static block
 * turns the built-in WSDL path into a URL once. Constructors that take no URL depend on that
 * result through __getWsdlLocation, while the four that take a URL pass it straight to Service.
 * Port getters are called on an instance after construction.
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

@WebServiceClient(name = "InitiatingGatewayQuery_Service", targetNamespace = "urn:ihe:iti:xds-b:2007", wsdlLocation = "file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCAInitiatingGatewayQuery.wsdl")
public class InitiatingGatewayQueryService
    extends Service
{

    /**
     * Null if the literal failed to parse; otherwise the URL used by the two constructors without
     * a URL parameter.
     */
    private final static URL INITIATINGGATEWAYQUERYSERVICE_WSDL_LOCATION;
    private final static WebServiceException INITIATINGGATEWAYQUERYSERVICE_EXCEPTION;
    /**
     * Initialized by its declaration, which runs before the static block because static
     * initializers execute in source order.
     */
    private final static QName INITIATINGGATEWAYQUERYSERVICE_QNAME = new QName("urn:ihe:iti:xds-b:2007", "InitiatingGatewayQuery_Service");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCAInitiatingGatewayQuery.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        INITIATINGGATEWAYQUERYSERVICE_WSDL_LOCATION = url;
        INITIATINGGATEWAYQUERYSERVICE_EXCEPTION = e;
    }

    public InitiatingGatewayQueryService() {
        super(__getWsdlLocation(), INITIATINGGATEWAYQUERYSERVICE_QNAME);
    }

    public InitiatingGatewayQueryService(WebServiceFeature... features) {
        super(__getWsdlLocation(), INITIATINGGATEWAYQUERYSERVICE_QNAME, features);
    }

    /**
     * Lets callers point at a WSDL elsewhere while keeping the fixed service name; this path never
     * consults the stored parse error.
     */
    public InitiatingGatewayQueryService(URL wsdlLocation) {
        super(wsdlLocation, INITIATINGGATEWAYQUERYSERVICE_QNAME);
    }

    public InitiatingGatewayQueryService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INITIATINGGATEWAYQUERYSERVICE_QNAME, features);
    }

    public InitiatingGatewayQueryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InitiatingGatewayQueryService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns InitiatingGatewayQueryPortType
     */
    @WebEndpoint(name = "InitiatingGatewayQuery_Port_Soap12")
    public InitiatingGatewayQueryPortType getInitiatingGatewayQueryPortSoap12() {
        // The port local name must match a port of the service in the loaded WSDL for getPort to
        // succeed.
        return super.getPort(new QName("urn:ihe:iti:xds-b:2007", "InitiatingGatewayQuery_Port_Soap12"), InitiatingGatewayQueryPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InitiatingGatewayQueryPortType
     */
    @WebEndpoint(name = "InitiatingGatewayQuery_Port_Soap12")
    public InitiatingGatewayQueryPortType getInitiatingGatewayQueryPortSoap12(WebServiceFeature... features) {
        return super.getPort(new QName("urn:ihe:iti:xds-b:2007", "InitiatingGatewayQuery_Port_Soap12"), InitiatingGatewayQueryPortType.class, features);
    }

    private static URL __getWsdlLocation() {
        // Throwing here turns a class-initialization problem into an exception at construction
        // time, raised on each attempt.
        if (INITIATINGGATEWAYQUERYSERVICE_EXCEPTION!= null) {
            throw INITIATINGGATEWAYQUERYSERVICE_EXCEPTION;
        }
        return INITIATINGGATEWAYQUERYSERVICE_WSDL_LOCATION;
    }

}
