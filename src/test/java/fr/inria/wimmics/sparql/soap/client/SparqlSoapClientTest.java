/*
 * Starts the Jena-backed endpoint once on a free loopback port, then sends real SOAP queries
 * through SparqlSoapClient and checks the answer to each query form. SELECT answers come back as
 * XML text, which the test parses with a namespace-aware DOM, and CONSTRUCT answers are read back
 * as RDF/XML with Jena. The fault test compares the fault detail with what Jena's own parser says
 * about the same query. The last test points the client at a socket that never answers, to check
 * that the timeout system property is read at construction and ends the wait.
 */
package fr.inria.wimmics.sparql.soap.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.jena.query.QueryFactory;
import org.apache.jena.query.QueryParseException;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.ResourceFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3._2001.sw.dataaccess.sparql_11_example.MalformedQueryFault;
import org.w3._2001.sw.dataaccess.sparql_11_example.QueryRequestRefusedFault;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpServer;

import endpoint.SparqlSoapEndpoint;

/**
 * Runs each kind of answer through the client against the stand-in endpoint over src/test/resources/data.ttl.
 */
class SparqlSoapClientTest {

    /**
     * Namespace of the SPARQL XML results format, used to look up variable and binding elements by
     * their qualified names.
     */
    private static final String RESULTS = "http://www.w3.org/2005/sparql-results#";
    private static final String PREFIX = "PREFIX ex: <http://example.org/> ";
    /**
     * Shared by all tests; set once in startEndpoint and stopped in stopEndpoint.
     */
    private static HttpServer endpoint;
    private static String url;

    @BeforeAll
    static void startEndpoint() throws Exception {
        // Port 0 lets the system pick a free port, so the real port has to be read back from the
        // server address to build the URL.
        endpoint = SparqlSoapEndpoint.start(0, "src/test/resources/data.ttl");
        url = "http://localhost:" + endpoint.getAddress().getPort() + "/sparql";
    }

    @AfterAll
    static void stopEndpoint() {
        endpoint.stop(0);
    }

    private static SparqlResult query(String query) {
        return new SparqlSoapClient().sparqlQuery(url, query);
    }

    @Test
    void selectGivesVariablesAndEachKindOfBinding() throws Exception {
        // Four variables in one pattern; the test expects data.ttl to give exactly one matching
        // row, with a URI, a blank node and two kinds of literal.
        SparqlResult result = query(PREFIX + "SELECT ?person ?friend ?name ?age WHERE { ?person ex:knows ?friend ; ex:name ?name ; ex:age ?age }");
        assertEquals(SparqlResult.Type.Binding, result.getType());
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // The text of a Binding result is the sparql element itself, so it parses as a whole XML
        // document.
        Element sparql = factory.newDocumentBuilder()
            .parse(new ByteArrayInputStream(result.toString().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        NodeList variables = sparql.getElementsByTagNameNS(RESULTS, "variable");
        assertEquals(4, variables.getLength());
        // Variables keep query order, so index 1 is the second variable, friend.
        assertEquals("friend", ((Element) variables.item(1)).getAttribute("name"));
        NodeList bindings = sparql.getElementsByTagNameNS(RESULTS, "binding");
        // Four bindings for four variables means exactly one solution row.
        assertEquals(4, bindings.getLength());
        Element uri = value(bindings, 0, "person", "uri");
        assertEquals("http://example.org/alice", uri.getTextContent());
        // Blank node labels are chosen by the endpoint, so only a non-empty label is checked.
        assertTrue(value(bindings, 1, "friend", "bnode").getTextContent().length() > 0);
        Element name = value(bindings, 2, "name", "literal");
        assertEquals("Alice", name.getTextContent());
        assertEquals("en", name.getAttributeNS("http://www.w3.org/XML/1998/namespace", "lang"));
        Element age = value(bindings, 3, "age", "literal");
        assertEquals("42", age.getTextContent());
        assertEquals("http://www.w3.org/2001/XMLSchema#integer", age.getAttribute("datatype"));
    }

    /**
     * Checks that the binding at the given index is named as expected, then returns its first
     * child of the given kind; if the value is of another kind this gives null, and the caller's
     * getTextContent fails the test.
     */
    private static Element value(NodeList bindings, int index, String name, String kind) {
        Element binding = (Element) bindings.item(index);
        assertEquals(name, binding.getAttribute("name"));
        return (Element) binding.getElementsByTagNameNS(RESULTS, kind).item(0);
    }

    @Test
    void askGivesTrueOrFalse() {
        SparqlResult matches = query(PREFIX + "ASK { ex:alice ex:knows ?someone }");
        assertEquals(SparqlResult.Type.Boolean, matches.getType());
        assertEquals("true", matches.toString());
        // The same pattern reversed must match nothing, which shows false is encoded too and not
        // only true.
        assertEquals("false", query(PREFIX + "ASK { ?someone ex:knows ex:alice }").toString());
    }

    @Test
    void constructGivesRdfXmlOfTheConstructedTriples() {
        SparqlResult result = query(PREFIX + "CONSTRUCT { ?person ex:label ?name } WHERE { ?person ex:age ?age ; ex:name ?name }");
        assertEquals(SparqlResult.Type.RDF, result.getType());
        // Reading the text back with Jena checks that it is well-formed RDF/XML, not just a string
        // that looks like it.
        Model model = ModelFactory.createDefaultModel().read(new StringReader(result.toString()), null, "RDF/XML");
        // Only one person in the data has both an age and a name, so one triple is expected, and
        // the language tag of the name must survive.
        assertEquals(1, model.size());
        assertTrue(model.contains(ResourceFactory.createResource("http://example.org/alice"),
            ResourceFactory.createProperty("http://example.org/label"), ResourceFactory.createLangLiteral("Alice", "en")));
    }

    @Test
    void faultsComeAsTheirCheckedExceptions() {
        String malformed = "SELECT WHERE {";
        SparqlException e = assertThrows(SparqlException.class, () -> query(malformed));
        MalformedQueryFault fault = assertInstanceOf(MalformedQueryFault.class, e.getCause());
        // The endpoint puts the parser's message into fault-details, so the same text must come
        // out of the client's MalformedQueryFault.
        String parserMessage = assertThrows(QueryParseException.class, () -> QueryFactory.create(malformed)).getMessage();
        assertEquals(parserMessage, fault.getFaultInfo().getFaultDetails());
        // A well-formed query with FROM is refused, which should give the other fault type.
        e = assertThrows(SparqlException.class, () -> query("SELECT * FROM <http://example.org/g> WHERE { ?s ?p ?o }"));
        assertInstanceOf(QueryRequestRefusedFault.class, e.getCause());
    }

    @Test
    void timeoutPropertyBoundsTheWaitForAnAnswer() throws Exception {
        // Backlog 1 on loopback: the connection is queued but never accepted or answered, so the
        // client can only stop by timing out.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(SparqlSoapClient.TIMEOUT_PROPERTY_NAME, "not a number");
            // The property is parsed in the constructor, so a non-numeric value fails there,
            // before any request is made.
            assertThrows(NumberFormatException.class, SparqlSoapClient::new);
            System.setProperty(SparqlSoapClient.TIMEOUT_PROPERTY_NAME, "500");
            SparqlSoapClient client = new SparqlSoapClient();
            // The 5 second bound keeps the test from hanging if the client ignores the timeout and
            // waits forever.
            SparqlException e = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> assertThrows(SparqlException.class,
                () -> client.sparqlQuery("http://localhost:" + silent.getLocalPort() + "/sparql", "ASK {}")));
            // The socket timeout can be wrapped at any depth, so the cause chain is walked until
            // one is found or it runs out.
            Throwable cause = e;
            while (cause != null && !(cause instanceof SocketTimeoutException)) {
                cause = cause.getCause();
            }
            assertInstanceOf(SocketTimeoutException.class, cause);
        } finally {
            // The property is JVM-wide, so it is cleared even on failure to keep later clients on
            // their default timeout.
            System.clearProperty(SparqlSoapClient.TIMEOUT_PROPERTY_NAME);
        }
    }

}
