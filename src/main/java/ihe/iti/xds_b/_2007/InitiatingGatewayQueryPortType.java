/*
 * Declares one SOAP operation that sends an AdhocQueryRequest stored query and returns an
 * AdhocQueryResponse. Both are in the ebXML query namespace. BARE style makes each object the
 * complete SOAP body element.
 */
package ihe.iti.xds_b._2007;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import oasis.names.tc.ebxml_regrep.xsd.query._3.AdhocQueryRequest;
import oasis.names.tc.ebxml_regrep.xsd.query._3.AdhocQueryResponse;

@WebService(name = "InitiatingGatewayQuery_PortType", targetNamespace = "urn:ihe:iti:xds-b:2007")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InitiatingGatewayQueryPortType {

    /**
     * The query is carried as DOM content that Example.message builds from its FIND_DOCUMENTS
     * template.
     */
    @WebMethod(operationName = "InitiatingGateway_RegistryStoredQuery", action = "urn:ihe:iti:2007:RegistryStoredQuery")
    @WebResult(name = "AdhocQueryResponse", targetNamespace = "urn:oasis:names:tc:ebxml-regrep:xsd:query:3.0", partName = "body")
    public AdhocQueryResponse initiatingGatewayRegistryStoredQuery(
        @WebParam(name = "AdhocQueryRequest", targetNamespace = "urn:oasis:names:tc:ebxml-regrep:xsd:query:3.0", partName = "body")
        AdhocQueryRequest body);

}
