/*
 * Supplies Service instances for "DocumentRepository_Service" (namespace urn:ihe:iti:xds-b:2007)
 * and returns DocumentRepositoryPortType proxies for its SOAP 1.2 port. Class initialization
 * parses the built-in WSDL URL and records either the URL or the wrapped error in two static
 * fields. The no-URL constructors read them via __getWsdlLocation. As a result, a bad built-in URL
 * makes object creation fail, not class loading.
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

@WebServiceClient(name = "DocumentRepository_Service", targetNamespace = "urn:ihe:iti:xds-b:2007", wsdlLocation = "file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XDS.b_DocumentRepository.wsdl")
public class DocumentRepositoryService
    extends Service
{

    private final static URL DOCUMENTREPOSITORYSERVICE_WSDL_LOCATION;
    private final static WebServiceException DOCUMENTREPOSITORYSERVICE_EXCEPTION;
    /**
     * Service name used by every constructor except the two that take a QName argument.
     */
    private final static QName DOCUMENTREPOSITORYSERVICE_QNAME = new QName("urn:ihe:iti:xds-b:2007", "DocumentRepository_Service");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/Users/developer/src/ihe-iti/src/main/resources/iti/wsdl/XDS.b_DocumentRepository.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // Both fields are assigned exactly once here, as static finals require, which is why the
        // try block writes to locals first.
        DOCUMENTREPOSITORYSERVICE_WSDL_LOCATION = url;
        DOCUMENTREPOSITORYSERVICE_EXCEPTION = e;
    }

    public DocumentRepositoryService() {
        super(__getWsdlLocation(), DOCUMENTREPOSITORYSERVICE_QNAME);
    }

    /**
     * Uses the built-in WSDL like the no-argument constructor and forwards the features to
     * Service.
     */
    public DocumentRepositoryService(WebServiceFeature... features) {
        super(__getWsdlLocation(), DOCUMENTREPOSITORYSERVICE_QNAME, features);
    }

    public DocumentRepositoryService(URL wsdlLocation) {
        super(wsdlLocation, DOCUMENTREPOSITORYSERVICE_QNAME);
    }

    public DocumentRepositoryService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DOCUMENTREPOSITORYSERVICE_QNAME, features);
    }

    public DocumentRepositoryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DocumentRepositoryService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DocumentRepositoryPortType
     */
    @WebEndpoint(name = "DocumentRepository_Port_Soap12")
    public DocumentRepositoryPortType getDocumentRepositoryPortSoap12() {
        // getPort matches this port QName against the loaded WSDL and returns a proxy implementing
        // DocumentRepositoryPortType.
        return super.getPort(new QName("urn:ihe:iti:xds-b:2007", "DocumentRepository_Port_Soap12"), DocumentRepositoryPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DocumentRepositoryPortType
     */
    @WebEndpoint(name = "DocumentRepository_Port_Soap12")
    public DocumentRepositoryPortType getDocumentRepositoryPortSoap12(WebServiceFeature... features) {
        return super.getPort(new QName("urn:ihe:iti:xds-b:2007", "DocumentRepository_Port_Soap12"), DocumentRepositoryPortType.class, features);
    }

    private static URL __getWsdlLocation() {
        // Checked before returning the location, so callers never receive the null URL left by a
        // failed parse.
        if (DOCUMENTREPOSITORYSERVICE_EXCEPTION!= null) {
            throw DOCUMENTREPOSITORYSERVICE_EXCEPTION;
        }
        return DOCUMENTREPOSITORYSERVICE_WSDL_LOCATION;
    }

}
