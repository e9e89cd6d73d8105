/*
 * Builds the XML bodies that the tests and main send, as DOM nodes in an AnyContent list, and
 * reads results back out of responses. message fills a template with escaped values and parses it
 * inside a wrapper that declares every prefix the templates use. find walks a response's any list
 * by local name, and uniqueIds and text narrow that to document ids and decoded text. main calls
 * provide, query and retrieve in that order, because the query and the retrieval only find what
 * the provide call stored.
 */
import java.io.StringReader;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import ihe.iti.AnyContent;
import ihe.iti.xds_b._2007.DocumentRepositoryService;
import ihe.iti.xds_b._2007.InitiatingGatewayRetrieveService;
import ihe.iti.xds_b._2007.ProvideAndRegisterDocumentSetRequestType;
import ihe.iti.xds_b._2007.RespondingGatewayQueryService;
import ihe.iti.xds_b._2007.RetrieveDocumentSetRequestType;
import ihe.iti.xds_b._2007.RetrieveDocumentSetResponseType;
import oasis.names.tc.ebxml_regrep.xsd.query._3.AdhocQueryRequest;
import oasis.names.tc.ebxml_regrep.xsd.query._3.AdhocQueryResponse;
import oasis.names.tc.ebxml_regrep.xsd.rs._3.RegistryResponseType;

/**
 * Provides a text document for a patient, finds it and retrieves it, at the addresses of the
 * shipped WSDLs, where ihe.stubs.StubServer serves. Arguments: the patient's CX id and the text.
 */
public class Example {

    /**
     * The identification scheme that marks a document's unique-id ExternalIdentifier. PROVIDE
     * writes it and uniqueIds filters on it, so both must stay equal to the scheme the server
     * reads.
     */
    static final String UNIQUE_ID = "urn:uuid:2e82c1f6-a085-4c72-9da3-8640a32e42ab";
    // Request content; PROVIDE takes patient id, unique id, base64 text and name (Family^Given).
    static final String PROVIDE = "<lcm:SubmitObjectsRequest><rim:RegistryObjectList>"
        + "<rim:ExtrinsicObject id='Document01' mimeType='text/plain' objectType='urn:uuid:7edca82f-054d-47f2-a032-9b2a5b5186c1'>"
        + "<rim:Slot name='sourcePatientInfo'><rim:ValueList><rim:Value>PID-3|%1$s</rim:Value><rim:Value>PID-5|%4$s</rim:Value></rim:ValueList></rim:Slot>"
        + "<rim:ExternalIdentifier identificationScheme='urn:uuid:58a6f841-87b3-4a3e-92fd-a8ffeff98427' value='%1$s'/>"
        + "<rim:ExternalIdentifier identificationScheme='" + UNIQUE_ID + "' value='%2$s'/>"
        + "</rim:ExtrinsicObject></rim:RegistryObjectList></lcm:SubmitObjectsRequest><xdsb:Document id='Document01'>%3$s</xdsb:Document>";
    /**
     * The %s slot receives the patient id and is wrapped in single quotes inside the Value
     * element, so escaping turns a quote within the id into &apos;.
     */
    static final String FIND_DOCUMENTS = "<query:ResponseOption returnType='LeafClass'/><rim:AdhocQuery id='urn:uuid:14d4debf-8f97-4251-9a74-a90016b0af0d'>"
        + "<rim:Slot name='$XDSDocumentEntryPatientId'><rim:ValueList><rim:Value>'%s'</rim:Value></rim:ValueList></rim:Slot>"
        + "<rim:Slot name='$XDSDocumentEntryStatus'><rim:ValueList><rim:Value>('urn:oasis:names:tc:ebxml-regrep:StatusType:Approved')</rim:Value></rim:ValueList></rim:Slot>"
        + "</rim:AdhocQuery>";
    /**
     * Every request names the same repository id, so only DocumentUniqueId varies between calls.
     */
    static final String RETRIEVE = "<xdsb:DocumentRequest><xdsb:RepositoryUniqueId>1.2.3.4</xdsb:RepositoryUniqueId>"
        + "<xdsb:DocumentUniqueId>%s</xdsb:DocumentUniqueId></xdsb:DocumentRequest>";

    /**
     * Needs two arguments; with fewer, args[0] or args[1] throws ArrayIndexOutOfBoundsException
     * before any call.
     */
    public static void main(String[] args) throws Exception {
        // The UUID's 32 hex digits, with dashes removed, are read as one base-16 integer and
        // printed in decimal. The id therefore has only digits and dots, and it is new on each
        // run.
        String uniqueId = "2.25." + new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16);
        RegistryResponseType provided = new DocumentRepositoryService(wsdl("XDS.b_DocumentRepository"))
            .getDocumentRepositoryPortSoap12()
            .documentRepositoryProvideAndRegisterDocumentSetB(provide(args[0], uniqueId, args[1], ""));
        System.out.println("Provided: " + provided.getOtherAttributes().get(new QName("status")));

        AdhocQueryResponse found = new RespondingGatewayQueryService(wsdl("XCARespondingGatewayQuery"))
            .getRespondingGatewayQueryPortSoap12()
            .respondingGatewayCrossGatewayQuery(message(new AdhocQueryRequest(), FIND_DOCUMENTS, args[0]));
        System.out.println("Found: " + uniqueIds(found));

        // Retrieves through the initiating gateway using the same generated id that was provided
        // above.
        RetrieveDocumentSetResponseType retrieved = new InitiatingGatewayRetrieveService(wsdl("XCAInitiatingGatewayRetrieve"))
            .getInitiatingGatewayRetrievePortSoap12()
            .initiatingGatewayRetrieveDocumentSet(message(new RetrieveDocumentSetRequestType(), RETRIEVE, uniqueId));
        System.out.println("Retrieved: " + text(retrieved));
    }

    static URL wsdl(String name) {
        // The leading slash resolves against the classpath root. Class.getResource returns null
        // when no such WSDL is bundled.
        return Example.class.getResource("/iti/wsdl/" + name + ".wsdl");
    }

    static ProvideAndRegisterDocumentSetRequestType provide(String patient, String uniqueId, String text, String name) throws Exception {
        String base64 = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        return message(new ProvideAndRegisterDocumentSetRequestType(), PROVIDE, patient, uniqueId, base64, name);
    }

    /** Adds the elements of content, the values escaped into it, to body. */
    static <T extends AnyContent> T message(T body, String content, String... values) throws Exception {
        Object[] escaped = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            // & must be replaced first: replacing it after '<' would turn the new &lt; into
            // &amp;lt;. For example, "O'Brien & Co" becomes "O&apos;Brien &amp; Co". Double quotes
            // and '>' are left as they are, because the templates quote attributes with single
            // quotes.
            escaped[i] = values[i].replace("&", "&amp;").replace("<", "&lt;").replace("'", "&apos;");
        }
        // content is the format string, so a literal percent sign must be written %% and a
        // template with more placeholders than values throws. Unprefixed template elements fall
        // into the default urn:hl7-org:v3 namespace. The wrapper element itself is never added.
        String xml = "<body xmlns='urn:hl7-org:v3' xmlns:xdsb='urn:ihe:iti:xds-b:2007' xmlns:lcm='urn:oasis:names:tc:ebxml-regrep:xsd:lcm:3.0'"
            + " xmlns:query='urn:oasis:names:tc:ebxml-regrep:xsd:query:3.0' xmlns:rim='urn:oasis:names:tc:ebxml-regrep:xsd:rim:3.0'>"
            + String.format(content, escaped) + "</body>";
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness the nodes would carry no namespace URIs, and
        // getElementsByTagNameNS and the server's dispatch on namespace plus name would not match
        // them.
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        // Every child node is added, text nodes included. The templates have no text between
        // top-level elements, so only Elements go in, which find relies on when it casts.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            body.getAny().add(n);
        }
        return body;
    }

    /**
     * Collects matches in document order across all top-level items. Because
     * getElementsByTagNameNS searches descendants only, a top-level element whose own name matches
     * is not included.
     */
    static List<Element> find(AnyContent message, String name) {
        List<Element> found = new ArrayList<Element>();
        for (Object o : message.getAny()) {
            // "*" matches any namespace, so callers name elements by local name alone, e.g.
            // "patient" or "typeCode".
            NodeList nodes = ((Element) o).getElementsByTagNameNS("*", name);
            for (int i = 0; i < nodes.getLength(); i++) {
                found.add((Element) nodes.item(i));
            }
        }
        return found;
    }

    static List<String> uniqueIds(AdhocQueryResponse response) {
        List<String> ids = new ArrayList<String>();
        for (Element id : find(response, "ExternalIdentifier")) {
            // Patient-id ExternalIdentifiers share the element name and are skipped by this scheme
            // check.
            if (UNIQUE_ID.equals(id.getAttribute("identificationScheme"))) {
                ids.add(id.getAttribute("value"));
            }
        }
        return ids;
    }

    static String text(RetrieveDocumentSetResponseType retrieved) {
        // The MIME decoder tolerates line breaks in the base64 text. get(0) throws
        // IndexOutOfBoundsException when the response holds no Document element.
        return new String(Base64.getMimeDecoder().decode(find(retrieved, "Document").get(0).getTextContent()), StandardCharsets.UTF_8);
    }

}
