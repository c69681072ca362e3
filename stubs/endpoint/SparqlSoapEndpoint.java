// A stand-in for a SOAP SPARQL endpoint, to try and test the client where no real one can be had.
// It reads the SOAP 1.1 request, evaluates the text of its query element with Apache Jena ARQ over
// one Turtle file, and answers with a query-result or with one of the protocol's two faults.
package endpoint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPMessage;

import org.apache.jena.query.Query;
import org.apache.jena.query.QueryExecution;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.query.QueryFactory;
import org.apache.jena.query.QueryParseException;
import org.apache.jena.query.ResultSetFormatter;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;

import com.sun.net.httpserver.HttpServer;

public class SparqlSoapEndpoint {

    static final String TYPES = "http://www.w3.org/2005/09/sparql-protocol-types/#";

    /** Arguments: the port, then the Turtle file. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("SOAP SPARQL endpoint at http://localhost:" + server.getAddress().getPort() + "/sparql");
    }

    /** Serves the data file on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        Model data = RDFDataMgr.loadModel(dataFile, Lang.TURTLE);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                SOAPMessage request = MessageFactory.newInstance().createMessage(null, exchange.getRequestBody());
                // Only the query element is read: any default-graph-uri and named-graph-uri
                // elements in the request are ignored, and the query runs over the one loaded
                // graph, whereas the SPARQL protocol uses them to set the dataset.
                String query = request.getSOAPBody().getElementsByTagNameNS(TYPES, "query").item(0).getTextContent();
                SOAPMessage response = MessageFactory.newInstance().createMessage();
                answer(data, query, response.getSOAPBody());
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
                exchange.sendResponseHeaders(response.getSOAPBody().hasFault() ? 500 : 200, 0);
                response.writeTo(exchange.getResponseBody());
            } catch (Exception e) {
                throw new IOException(e);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(Model data, String text, SOAPBody body) throws Exception {
        Query query;
        try {
            query = QueryFactory.create(text);
        } catch (QueryParseException e) {
            fault(body, "malformed-query", e.getMessage());
            return;
        }
        if (!query.getGraphURIs().isEmpty() || !query.getNamedGraphURIs().isEmpty()) {
            fault(body, "query-request-refused", "FROM and FROM NAMED are not served: this endpoint holds one graph.");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (QueryExecution execution = QueryExecutionFactory.create(query, data)) {
            if (query.isSelectType()) {
                ResultSetFormatter.outputAsXML(out, execution.execSelect());
            } else if (query.isAskType()) {
                ResultSetFormatter.outputAsXML(out, execution.execAsk());
            } else {
                RDFDataMgr.write(out, query.isConstructType() ? execution.execConstruct() : execution.execDescribe(), Lang.RDFXML);
            }
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        org.w3c.dom.Node answer = factory.newDocumentBuilder().parse(new ByteArrayInputStream(out.toByteArray())).getDocumentElement();
        body.addChildElement(new QName(TYPES, "query-result")).appendChild(body.getOwnerDocument().importNode(answer, true));
    }

    private static void fault(SOAPBody body, String name, String details) throws Exception {
        body.addFault(new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client"), details)
            .addDetail().addDetailEntry(new QName(TYPES, name)).addChildElement(new QName(TYPES, "fault-details")).addTextNode(details);
    }

}
