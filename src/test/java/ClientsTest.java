/*
 * Drives each generated client port against a StubServer published on a free local port, with a
 * fresh server for every test. Each test builds a service from a bundled WSDL, repoints its port
 * with at, and sends bodies made by Example. A document provided early in a test is visible to
 * later calls through other services, because all six paths share one server instance. start must
 * run before any call, and stop releases the endpoints so the next test can publish its own.
 */
import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.MTOMFeature;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;

import ihe.iti.xcpd._2009.InitiatingGatewayService;
import ihe.iti.xcpd._2009.RespondingGatewayService;
import ihe.iti.xds_b._2007.DocumentRepositoryService;
import ihe.iti.xds_b._2007.InitiatingGatewayQueryService;
import ihe.iti.xds_b._2007.InitiatingGatewayRetrieveService;
import ihe.iti.xds_b._2007.RespondingGatewayQueryService;
import ihe.iti.xds_b._2007.RetrieveDocumentSetRequestType;
import ihe.stubs.StubServer;
import oasis.names.tc.ebxml_regrep.xsd.query._3.AdhocQueryRequest;
import oasis.names.tc.ebxml_regrep.xsd.rs._3.RegistryResponseType;
import org.hl7.v3.MCCIIN000002UV01;
import org.hl7.v3.PRPAIN201305UV02;
import org.hl7.v3.PRPAIN201306UV02;

public class ClientsTest {

    /**
     * A CX identifier with id 4711 and, after '^^^&', assigning authority 1.2.3. The server splits
     * it this way when building discovery results.
     */
    private static final String PATIENT = "4711^^^&1.2.3&ISO";

    private String base;
    private List<Endpoint> endpoints;

    @Before
    public void start() throws Exception {
        // Binding port 0 lets the OS choose a free port, which is used only to learn its number.
        // The socket is closed by try-with-resources so the endpoints can bind that port next.
        try (ServerSocket socket = new ServerSocket(0)) {
            base = "http://localhost:" + socket.getLocalPort() + "/";
        }
        // Each call builds a new server, so no test sees documents provided in another.
        endpoints = StubServer.publish(base);
    }

    @After
    public void stop() {
        // If start failed before publish, endpoints is still null and this loop throws
        // NullPointerException.
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
    }

    // Points the port from the WSDL's address at the stand-in's.
    private <T> T at(T port) {
        Map<String, Object> context = ((BindingProvider) port).getRequestContext();
        context.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, ((String) context.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY)).replace("http://localhost:8080/", base));
        return port;
    }

    /**
     * The document text is always "Text of " plus the unique id, so retrieval results can be
     * checked from the id alone.
     */
    private RegistryResponseType provide(String patient, String uniqueId, String name) throws Exception {
        return at(new DocumentRepositoryService(Example.wsdl("XDS.b_DocumentRepository")).getDocumentRepositoryPortSoap12())
            .documentRepositoryProvideAndRegisterDocumentSetB(Example.provide(patient, uniqueId, "Text of " + uniqueId, name));
    }

    @Test
    public void providedDocumentComesBackFromRepositoryAndInitiatingGateway() throws Exception {
        RegistryResponseType provided = provide(PATIENT, "1.2.3.1", "Doe^Jane");
        // status is an unqualified attribute with no mapped field, so it is read from
        // getOtherAttributes under a namespace-less QName.
        assertEquals("urn:oasis:names:tc:ebxml-regrep:ResponseStatusType:Success", provided.getOtherAttributes().get(new QName("status")));

        RetrieveDocumentSetRequestType request = Example.message(new RetrieveDocumentSetRequestType(), Example.RETRIEVE, "1.2.3.1");
        assertEquals("Text of 1.2.3.1", Example.text(at(new DocumentRepositoryService(Example.wsdl("XDS.b_DocumentRepository"))
            .getDocumentRepositoryPortSoap12()).documentRepositoryRetrieveDocumentSet(request)));
        // This port is created with MTOM enabled, and the text must still decode to what was
        // provided through the repository port.
        assertEquals("Text of 1.2.3.1", Example.text(at(new InitiatingGatewayRetrieveService(Example.wsdl("XCAInitiatingGatewayRetrieve"))
            .getInitiatingGatewayRetrievePortSoap12(new MTOMFeature())).initiatingGatewayRetrieveDocumentSet(request)));
    }

    @Test
    public void queriesFindTheEntriesOfTheirOwnPatientOnly() throws Exception {
        // The two patients differ only in id, 4711 and 4712, under the same assigning authority,
        // so a filter that ignored the id number would return both.
        provide(PATIENT, "1.2.3.1", "Doe^Jane");
        provide("4712^^^&1.2.3&ISO", "1.2.3.2", "Roe^Jim");

        assertEquals(Arrays.asList("1.2.3.1"), Example.uniqueIds(at(new InitiatingGatewayQueryService(Example.wsdl("XCAInitiatingGatewayQuery"))
            .getInitiatingGatewayQueryPortSoap12()).initiatingGatewayRegistryStoredQuery(Example.message(new AdhocQueryRequest(), Example.FIND_DOCUMENTS, PATIENT))));
        // A different gateway service reaches the same server, so the second patient's document is
        // found here and the first patient's is not.
        assertEquals(Arrays.asList("1.2.3.2"), Example.uniqueIds(at(new RespondingGatewayQueryService(Example.wsdl("XCARespondingGatewayQuery"))
            .getRespondingGatewayQueryPortSoap12()).respondingGatewayCrossGatewayQuery(Example.message(new AdhocQueryRequest(), Example.FIND_DOCUMENTS, "4712^^^&1.2.3&ISO"))));
    }

    @Test
    public void patientDiscoveryReturnsThePatientsId() throws Exception {
        // The apostrophe and ampersand are escaped by Example.message on the way out and restored
        // by the parser. The search term below is lower case and still matches because the server
        // compares family names ignoring case. Roe^Jim must not match, hence the size check of 1.
        provide(PATIENT, "1.2.3.1", "O'Brien & Co^Ann");
        provide("4712^^^&1.2.3&ISO", "1.2.3.2", "Roe^Jim");

        PRPAIN201306UV02 response = at(new RespondingGatewayService(Example.wsdl("XCPDRespondingGateway")).getRespondingGatewayPortSoap12())
            .respondingGatewayPRPAIN201305UV02(Example.message(new PRPAIN201305UV02(), "<id root='1.2.3.9'/><controlActProcess><queryByParameter><parameterList>"
                + "<livingSubjectName><value><family>%s</family></value></livingSubjectName></parameterList></queryByParameter></controlActProcess>", "o'brien & co"));
        List<Element> patients = Example.find(response, "patient");
        assertEquals(1, patients.size());
        // The server writes id as the patient's first child with no whitespace before it, so
        // getFirstChild is that element.
        Element id = (Element) patients.get(0).getFirstChild();
        // Example: "4711^^^&1.2.3&ISO" gives root "1.2.3" and extension "4711", joined here as
        // "1.2.3/4711".
        assertEquals("1.2.3/4711", id.getAttribute("root") + "/" + id.getAttribute("extension"));
    }

    @Test
    public void deferredResponseIsAcknowledgedForItsMessageId() throws Exception {
        MCCIIN000002UV01 ack = at(new InitiatingGatewayService(Example.wsdl("XCPDInitiatingGateway")).getInitiatingGatewayPortSoap12())
            .initiatingGatewayPRPAIN201306UV02(Example.message(new PRPAIN201306UV02(), "<id root='1.2.3.9' extension='42'/>"));
        assertEquals("CA", Example.find(ack, "typeCode").get(0).getAttribute("code"));
        Element target = (Element) Example.find(ack, "targetMessage").get(0).getFirstChild();
        assertEquals("1.2.3.9/42", target.getAttribute("root") + "/" + target.getAttribute("extension"));
    }

    @Test(expected = WebServiceException.class)
    public void serviceNameMissingFromTheWsdlFails() {
        // Names a service that the test expects the DocumentRepository WSDL not to declare, so
        // construction itself must throw WebServiceException, before any port or call exists.
        new DocumentRepositoryService(Example.wsdl("XDS.b_DocumentRepository"), new QName("urn:ihe:iti:xds-b:2007", "InitiatingGatewayQuery_Service"));
    }

}
