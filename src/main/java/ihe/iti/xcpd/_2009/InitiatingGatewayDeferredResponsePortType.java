/*
 * Declares one SOAP operation for clients and services. It takes a PRPA_IN201306UV02 body and
 * answers with an MCCI_IN000002UV01 acknowledgement, both in urn:hl7-org:v3. With BARE style, each
 * Java object is the whole SOAP body element rather than a wrapper around parameters.
 */
package ihe.iti.xcpd._2009;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.hl7.v3.MCCIIN000002UV01;
import org.hl7.v3.PRPAIN201306UV02;

@WebService(name = "InitiatingGatewayDeferredResponse_PortType", targetNamespace = "urn:ihe:iti:xcpd:2009")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InitiatingGatewayDeferredResponsePortType {

    /**
     * ClientsTest sends a body holding only an id and expects an acknowledgement that echoes that
     * id.
     */
    @WebMethod(operationName = "InitiatingGateway_PRPA_IN201306UV02", action = "urn:hl7-org:v3:PRPA_IN201306UV02:Deferred:CrossGatewayPatientDiscovery")
    @WebResult(name = "MCCI_IN000002UV01", targetNamespace = "urn:hl7-org:v3", partName = "body")
    public MCCIIN000002UV01 initiatingGatewayPRPAIN201306UV02(
        @WebParam(name = "PRPA_IN201306UV02", targetNamespace = "urn:hl7-org:v3", partName = "body")
        PRPAIN201306UV02 body);

}
