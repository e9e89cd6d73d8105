/*
 * Declares one SOAP operation that retrieves a document set by unique id. It reuses the
 * repository's request and response body types, and BARE style makes each of them the whole SOAP
 * body element.
 */
package ihe.iti.xds_b._2007;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name = "InitiatingGatewayRetrieve_PortType", targetNamespace = "urn:ihe:iti:xds-b:2007")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InitiatingGatewayRetrievePortType {

    /**
     * ClientsTest calls this with MTOM enabled and checks that the decoded text equals what the
     * repository returns.
     */
    @WebMethod(operationName = "InitiatingGateway_RetrieveDocumentSet", action = "urn:ihe:iti:2007:RetrieveDocumentSet")
    @WebResult(name = "RetrieveDocumentSetResponse", targetNamespace = "urn:ihe:iti:xds-b:2007", partName = "body")
    public RetrieveDocumentSetResponseType initiatingGatewayRetrieveDocumentSet(
        @WebParam(name = "RetrieveDocumentSetRequest", targetNamespace = "urn:ihe:iti:xds-b:2007", partName = "body")
        RetrieveDocumentSetRequestType body);

}
