/*
 * Produces Service instances for "RespondingGatewayQuery_Service" in namespace
 * urn:ihe:iti:xds-b:2007, plus RespondingGatewayQueryPortType proxies for its SOAP 1.2 port. A
 * static block parses the built-in WSDL URL. Success stores the URL and failure stores a
 * WebServiceException instead. __getWsdlLocation picks between them whenever a constructor without
 * a URL argument runs, and obtaining a port needs a constructed Service first.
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

@WebServiceClient(name = "RespondingGatewayQuery_Service", targetNamespace = "urn:ihe:iti:xds-b:2007", wsdlLocation = "file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCARespondingGatewayQuery.wsdl")
public class RespondingGatewayQueryService
    extends Service
{

    private final static URL RESPONDINGGATEWAYQUERYSERVICE_WSDL_LOCATION;
    private final static WebServiceException RESPONDINGGATEWAYQUERYSERVICE_EXCEPTION;
    /**
     * The QName pairs the xds-b namespace with the service's local name; it must match a service
     * element in whichever WSDL is loaded.
     */
    private final static QName RESPONDINGGATEWAYQUERYSERVICE_QNAME = new QName("urn:ihe:iti:xds-b:2007", "RespondingGatewayQuery_Service");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XCARespondingGatewayQuery.wsdl");
        } catch (MalformedURLException ex) {
            // A malformed literal does not stop the class from loading; it only makes the two
            // default-location constructors throw.
            e = new WebServiceException(ex);
        }
        RESPONDINGGATEWAYQUERYSERVICE_WSDL_LOCATION = url;
        RESPONDINGGATEWAYQUERYSERVICE_EXCEPTION = e;
    }

    /**
     * Fails with the stored WebServiceException if the built-in URL did not parse.
     */
    public RespondingGatewayQueryService() {
        super(__getWsdlLocation(), RESPONDINGGATEWAYQUERYSERVICE_QNAME);
    }

    public RespondingGatewayQueryService(WebServiceFeature... features) {
        super(__getWsdlLocation(), RESPONDINGGATEWAYQUERYSERVICE_QNAME, features);
    }

    public RespondingGatewayQueryService(URL wsdlLocation) {
        super(wsdlLocation, RESPONDINGGATEWAYQUERYSERVICE_QNAME);
    }

    public RespondingGatewayQueryService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, RESPONDINGGATEWAYQUERYSERVICE_QNAME, features);
    }

    public RespondingGatewayQueryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * The most general form: the caller picks the WSDL, the service name and the features, and no
     * field of this class is consulted.
     */
    public RespondingGatewayQueryService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns RespondingGatewayQueryPortType
     */
    @WebEndpoint(name = "RespondingGatewayQuery_Port_Soap12")
    public RespondingGatewayQueryPortType getRespondingGatewayQueryPortSoap12() {
        // Looks up the port by its qualified name; Service.getPort returns an object already
        // implementing the requested interface, so no cast is needed.
        return super.getPort(new QName("urn:ihe:iti:xds-b:2007", "RespondingGatewayQuery_Port_Soap12"), RespondingGatewayQueryPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RespondingGatewayQueryPortType
     */
    @WebEndpoint(name = "RespondingGatewayQuery_Port_Soap12")
    public RespondingGatewayQueryPortType getRespondingGatewayQueryPortSoap12(WebServiceFeature... features) {
        return super.getPort(new QName("urn:ihe:iti:xds-b:2007", "RespondingGatewayQuery_Port_Soap12"), RespondingGatewayQueryPortType.class, features);
    }

    private static URL __getWsdlLocation() {
        if (RESPONDINGGATEWAYQUERYSERVICE_EXCEPTION!= null) {
            // Every failing attempt throws the same exception object created at class
            // initialization.
            throw RESPONDINGGATEWAYQUERYSERVICE_EXCEPTION;
        }
        return RESPONDINGGATEWAYQUERYSERVICE_WSDL_LOCATION;
    }

}
