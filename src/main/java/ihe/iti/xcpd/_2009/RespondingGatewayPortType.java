/*
 * Declares one SOAP operation that takes a PRPA_IN201305UV02 query body and returns a
 * PRPA_IN201306UV02 response. BARE style makes each object the entire SOAP body element.
 */
package ihe.iti.xcpd._2009;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.hl7.v3.PRPAIN201305UV02;
import org.hl7.v3.PRPAIN201306UV02;

@WebService(name = "RespondingGateway_PortType", targetNamespace = "urn:ihe:iti:xcpd:2009")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface RespondingGatewayPortType {

    /**
     * The returned body's patients are read by local name through Example.find.
     */
    @WebMethod(operationName = "RespondingGateway_PRPA_IN201305UV02", action = "urn:hl7-org:v3:PRPA_IN201305UV02:CrossGatewayPatientDiscovery")
    @WebResult(name = "PRPA_IN201306UV02", targetNamespace = "urn:hl7-org:v3", partName = "body")
    public PRPAIN201306UV02 respondingGatewayPRPAIN201305UV02(
        @WebParam(name = "PRPA_IN201305UV02", targetNamespace = "urn:hl7-org:v3", partName = "body")
        PRPAIN201305UV02 body);

}
