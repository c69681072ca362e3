package fr.inria.wimmics.sparql.soap.client;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.ws.BindingProvider;

import org.w3._2001.sw.dataaccess.sparql_11_example.SPARQLQueryService;
import org.w3._2001.sw.dataaccess.sparql_11_example.SparqlQueryInterface;
import org.w3._2005._09.sparql_protocol_types.QueryRequest;
import org.w3._2005._09.sparql_protocol_types.QueryResult;

/**
 * The SPARQLQueryService is generated from the WSDL file. Its service method
 *   (port = service.getSparqlQuery();)
 * gives the port on which the query method is then called.
 * The endpoint URL and the timeout have to be set on the port requestContext.
 */
public class SparqlSoapClient {


    private static final Logger logger = Logger.getLogger(SparqlSoapClient.class.getName());
    /**
     * System property naming the request timeout, read once per client instance in the
     * constructor.
     */
    public static String TIMEOUT_PROPERTY_NAME = SparqlSoapClient.class.getName() + ".timeout";
    /**
     * Passed as the JAX-WS request timeout, which is in milliseconds, so 300000 is five minutes.
     */
    public static String TIMEOUT_DEFAULT_VALUE = "300000";

    private int timeout;

    public SparqlSoapClient() {
        // A non-numeric property value makes Integer.valueOf throw NumberFormatException here,
        // when the client is constructed rather than when it queries.
        timeout = Integer.valueOf(System.getProperties().getProperty(TIMEOUT_PROPERTY_NAME, TIMEOUT_DEFAULT_VALUE));
    }
    
    /**
     * 
     * @param url The endpoint to which the request is done. This is the SPARQL endpoint URL, for example: http://sparql.example/query.
     * @param request String, containing any valid SPARQL query. for example: "select * where {?s ?p ?o} limit 10"
     * @return The SparqlResult wrapping the response of the webService, which can be
     * XML SPARQL results, RDF or a boolean response.
     * @throws SparqlException
     */
    public SparqlResult sparqlQuery(final String url, final String request) throws SparqlException {
        // Every failure, including the declared SOAP faults, is logged and rethrown wrapped in
        // SparqlException. A new service and port are built on each call, so endpoint and timeout
        // settings never carry over between calls.
        logger.entering(SparqlSoapClient.class.getName(), "public SparqlResult sparqlQuery(final String url, final String request)");
        QueryResult result = null;
        try {
            SparqlQueryInterface port = createPort(url, timeout);
            QueryRequest q = createRequest(request);
            result = port.query(q);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, null, ex);
            throw new SparqlException(ex);
        }
        logger.exiting(SparqlSoapClient.class.getName(), "public SparqlResult sparqlQuery(final String url, final String request)");
        return new SparqlResult(result);
    }
    
    private QueryRequest createRequest(final String request) {
        QueryRequest q = new QueryRequest();
        q.setQuery(request);
        return q;
    }
    
    private SparqlQueryInterface createPort(final String url, final int timeout) {
        SPARQLQueryService service = new SPARQLQueryService();
        SparqlQueryInterface port = service.getSparqlQuery();
        setPortUrl(port, url);
        setPortTimeout(port, timeout);
        return port;
    }
    
    private void setPortTimeout(SparqlQueryInterface port, int timeout) {
        // This key is specific to the JAX-WS reference runtime (jaxws-rt) that the build uses. The
        // value is stored as a boxed Integer in milliseconds.
        getRequestContext(port).put("com.sun.xml.ws.request.timeout", timeout);

    }
    
    private void setPortUrl(SparqlQueryInterface port, final String url) {
        // Replaces the address declared in the WSDL, so each call goes to the given URL while the
        // WSDL still supplies the port description.
        getRequestContext(port).put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
    }
    
    private Map<String, Object> getRequestContext(SparqlQueryInterface port) {
        // The cast holds because proxies returned by JAX-WS getPort implement BindingProvider.
        BindingProvider bindingProvider = (BindingProvider) port;
        return bindingProvider.getRequestContext();
    }

}
