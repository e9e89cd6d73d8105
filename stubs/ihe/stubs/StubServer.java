/*
 * Plays every service the clients call: one Provider instance is published at six paths and
 * dispatches on the root element of each SOAP 1.2 payload. Provided metadata and document bytes
 * live in two maps that every path shares, and synchronized invoke handles one request at a time.
 * Unlike separate repository and gateway services, any path answers any of the five recognized
 * requests, and the data lasts only as long as the instance.
 */
package ihe.stubs;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingType;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPBinding;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for an XDS.b document repository and XCA and XCPD gateways, which can't be had here.
 * One instance plays all six services: it keeps what it is sent in memory and answers each request
 * by its root element, from the IHE message formats.
 */
@WebServiceProvider
@ServiceMode(Service.Mode.PAYLOAD)
@BindingType(SOAPBinding.SOAP12HTTP_BINDING)
public class StubServer implements Provider<Source> {

    static final String XDSB = "urn:ihe:iti:xds-b:2007";
    static final String RIM = "urn:oasis:names:tc:ebxml-regrep:xsd:rim:3.0";
    static final String HL7 = "urn:hl7-org:v3";
    static final String PATIENT_ID = "urn:uuid:58a6f841-87b3-4a3e-92fd-a8ffeff98427";
    static final String[] PATHS = {"DocumentRepository", "InitiatingGatewayQuery", "InitiatingGatewayRetrieve",
        "RespondingGatewayQuery", "RespondingGateway", "InitiatingGateway"};

    // By document unique id: its rim:ExtrinsicObject and its bytes.
    private final Map<String, Element> entries = new LinkedHashMap<>();
    private final Map<String, byte[]> documents = new HashMap<>();

    public static void main(String[] args) {
        String base = "http://localhost:" + (args.length > 0 ? args[0] : "8080") + "/";
        publish(base);
        for (String path : PATHS) {
            System.out.println(base + path);
        }
    }

    public static List<Endpoint> publish(String base) {
        StubServer stub = new StubServer();
        List<Endpoint> endpoints = new ArrayList<>();
        for (String path : PATHS) {
            endpoints.add(Endpoint.publish(base + path, stub));
        }
        return endpoints;
    }

    public synchronized Source invoke(Source request) {
        try {
            Element in = ((Document) transform(request, new DOMResult()).getNode()).getDocumentElement();
            String name = "{" + in.getNamespaceURI() + "}" + in.getLocalName();
            String out;
            switch (name) {
                case "{" + XDSB + "}ProvideAndRegisterDocumentSetRequest": out = provide(in); break;
                case "{" + XDSB + "}RetrieveDocumentSetRequest": out = retrieve(in); break;
                case "{urn:oasis:names:tc:ebxml-regrep:xsd:query:3.0}AdhocQueryRequest": out = query(in); break;
                case "{" + HL7 + "}PRPA_IN201305UV02": out = discover(in); break;
                case "{" + HL7 + "}PRPA_IN201306UV02": out = acknowledge(in); break;
                default: throw new IllegalArgumentException("Unknown request " + name);
            }
            return new StreamSource(new StringReader(out));
        } catch (Exception e) {
            throw new WebServiceException(e);
        }
    }

    /**
     * Keeps metadata and bytes only in this instance's memory, whereas a real XDS.b repository
     * also registers the metadata with a document registry.
     */
    private String provide(Element in) {
        Map<String, Element> found = new HashMap<>();
        Map<String, byte[]> bytes = new HashMap<>();
        for (Element document : all(in, XDSB, "Document")) {
            String uniqueId = "";
            for (Element entry : all(in, RIM, "ExtrinsicObject")) {
                if (entry.getAttribute("id").equals(document.getAttribute("id"))) {
                    uniqueId = identifier(entry, "urn:uuid:2e82c1f6-a085-4c72-9da3-8640a32e42ab");
                    found.put(uniqueId, entry);
                }
            }
            if (uniqueId.isEmpty()) {
                return registry("rs:RegistryResponse", "Failure", "", error("XDSMissingDocumentMetadata", "Document " + document.getAttribute("id")));
            }
            bytes.put(uniqueId, Base64.getMimeDecoder().decode(document.getTextContent()));
        }
        entries.putAll(found);
        documents.putAll(bytes);
        return registry("rs:RegistryResponse", "Success", "");
    }

    private String retrieve(Element in) {
        StringBuilder responses = new StringBuilder();
        List<String> errors = new ArrayList<>();
        for (Element request : all(in, XDSB, "DocumentRequest")) {
            String uniqueId = value(request, "DocumentUniqueId");
            if (documents.containsKey(uniqueId)) {
                responses.append(format("<xdsb:DocumentResponse><xdsb:RepositoryUniqueId>%s</xdsb:RepositoryUniqueId>"
                    + "<xdsb:DocumentUniqueId>%s</xdsb:DocumentUniqueId><xdsb:mimeType>%s</xdsb:mimeType><xdsb:Document>%s</xdsb:Document>"
                    + "</xdsb:DocumentResponse>", value(request, "RepositoryUniqueId"), uniqueId, entries.get(uniqueId).getAttribute("mimeType"),
                    Base64.getEncoder().encodeToString(documents.get(uniqueId))));
            } else {
                errors.add(error("XDSDocumentUniqueIdError", uniqueId));
            }
        }
        String status = errors.isEmpty() ? "Success" : responses.length() > 0 ? "PartialSuccess" : "Failure";
        return "<xdsb:RetrieveDocumentSetResponse xmlns:xdsb='" + XDSB + "'>" + registry("rs:RegistryResponse", status, "", errors.toArray(new String[0]))
            + responses + "</xdsb:RetrieveDocumentSetResponse>";
    }

    /**
     * Reads only the patient id slot and returns every stored entry of that patient as full
     * objects, whereas a registry's FindDocuments also filters by $XDSDocumentEntryStatus and
     * honours the requested return type.
     */
    private String query(Element in) throws Exception {
        for (Element slot : all(in, RIM, "Slot")) {
            if (slot.getAttribute("name").equals("$XDSDocumentEntryPatientId")) {
                String patient = value(slot, "Value").trim().replaceAll("^'|'$", "");
                StringBuilder list = new StringBuilder("<rim:RegistryObjectList xmlns:rim='" + RIM + "'>");
                for (Element entry : entries.values()) {
                    if (patient.equals(identifier(entry, PATIENT_ID))) {
                        list.append(serialize(entry));
                    }
                }
                return registry("query:AdhocQueryResponse", "Success", list + "</rim:RegistryObjectList>");
            }
        }
        return registry("query:AdhocQueryResponse", "Failure", "", error("XDSStoredQueryParamNumber", "$XDSDocumentEntryPatientId"));
    }

    private String discover(Element in) {
        StringBuilder subjects = new StringBuilder();
        String code = "AE";
        Element name = (Element) in.getElementsByTagNameNS(HL7, "livingSubjectName").item(0);
        if (name != null) {
            String family = "PID-5|" + value(name, "family");
            String given = value(name, "given");
            Set<String> found = new HashSet<>();
            for (Element entry : entries.values()) {
                String patient = identifier(entry, PATIENT_ID);
                for (Element v : all(entry, RIM, "Value")) {
                    // sourcePatientInfo's PID-5|Family^Given
                    String[] names = (v.getTextContent() + "^").split("\\^", -1);
                    if (names[0].equalsIgnoreCase(family) && (given.isEmpty() || names[1].equalsIgnoreCase(given)) && found.add(patient)) {
                        String[] cx = (patient + "^^^&&").split("\\^\\^\\^&|&", -1);
                        subjects.append(format("<subject typeCode='SUBJ'><registrationEvent classCode='REG' moodCode='EVN'><subject1 typeCode='SBJ'>"
                            + "<patient classCode='PAT'><id root='%s' extension='%s'/><patientPerson><name><given>%s</given><family>%s</family></name>"
                            + "</patientPerson></patient></subject1></registrationEvent></subject>", cx[1], cx[0], names[1], names[0].substring(6)));
                    }
                }
            }
            code = found.isEmpty() ? "NF" : "OK";
        }
        return message("PRPA_IN201306UV02", "<controlActProcess classCode='CACT' moodCode='EVN'>" + subjects
            + "<queryAck><queryResponseCode code='" + code + "'/></queryAck></controlActProcess>");
    }

    private String acknowledge(Element in) throws Exception {
        for (Node n = in.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (HL7.equals(n.getNamespaceURI()) && "id".equals(n.getLocalName())) {
                return message("MCCI_IN000002UV01", "<acknowledgement><typeCode code='CA'/><targetMessage>" + serialize(n) + "</targetMessage></acknowledgement>");
            }
        }
        return message("MCCI_IN000002UV01", "<acknowledgement><typeCode code='CE'/></acknowledgement>");
    }

    private static String message(String interaction, String content) {
        return "<" + interaction + " xmlns='" + HL7 + "' ITSVersion='XML_1.0'><id root='" + UUID.randomUUID() + "'/>"
            + "<interactionId root='2.16.840.1.113883.1.6' extension='" + interaction + "'/>" + content + "</" + interaction + ">";
    }

    private static String registry(String element, String status, String content, String... errors) {
        return "<" + element + " xmlns:query='urn:oasis:names:tc:ebxml-regrep:xsd:query:3.0' xmlns:rs='urn:oasis:names:tc:ebxml-regrep:xsd:rs:3.0'"
            + " status='urn:oasis:names:tc:ebxml-regrep:ResponseStatusType:" + status + "'>"
            + (errors.length > 0 ? "<rs:RegistryErrorList>" + String.join("", errors) + "</rs:RegistryErrorList>" : "") + content + "</" + element + ">";
    }

    private static String error(String code, String context) {
        return format("<rs:RegistryError errorCode='%s' codeContext='%s' severity='urn:oasis:names:tc:ebxml-regrep:ErrorSeverityType:Error'/>", code, context);
    }

    private static String identifier(Element entry, String scheme) {
        for (Element id : all(entry, RIM, "ExternalIdentifier")) {
            if (id.getAttribute("identificationScheme").equals(scheme)) {
                return id.getAttribute("value");
            }
        }
        return "";
    }

    private static List<Element> all(Element parent, String ns, String name) {
        NodeList nodes = parent.getElementsByTagNameNS(ns, name);
        List<Element> elements = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            elements.add((Element) nodes.item(i));
        }
        return elements;
    }

    // The text of the first element of that local name, or "".
    private static String value(Element parent, String name) {
        Node e = parent.getElementsByTagNameNS("*", name).item(0);
        return e == null ? "" : e.getTextContent();
    }

    // The template with the values escaped into it.
    private static String format(String template, String... values) {
        Object[] escaped = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            escaped[i] = values[i].replace("&", "&amp;").replace("<", "&lt;").replace("'", "&apos;");
        }
        return String.format(template, escaped);
    }

    private static String serialize(Node node) throws Exception {
        return transform(new DOMSource(node), new StreamResult(new StringWriter())).getWriter().toString();
    }

    private static <R extends Result> R transform(Source source, R result) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.transform(source, result);
        return result;
    }

}
