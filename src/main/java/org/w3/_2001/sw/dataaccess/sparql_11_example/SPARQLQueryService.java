/*
 * JAX-WS client service that loads the SPARQL query WSDL bundled on the classpath and hands out
 * typed proxies for its sparql-query port. The static initializer resolves the WSDL location once
 * per class load and keeps any error instead of failing class loading. The constructors that use
 * the bundled location rethrow that error through __getWsdlLocation, while those given an explicit
 * URL skip it. getSparqlQuery then asks the base Service for a proxy implementing
 * SparqlQueryInterface.
 */
package org.w3._2001.sw.dataaccess.sparql_11_example;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SPARQLQueryService", targetNamespace = "http://www.w3.org/2001/sw/DataAccess/sparql-11-example", wsdlLocation = "/sparql-11-example-port.wsdl")
public class SPARQLQueryService
    extends Service
{

    private final static URL SPARQLQUERYSERVICE_WSDL_LOCATION;
    private final static WebServiceException SPARQLQUERYSERVICE_EXCEPTION;
    private final static QName SPARQLQUERYSERVICE_QNAME = new QName("http://www.w3.org/2001/sw/DataAccess/sparql-11-example", "SPARQLQueryService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // If the resource is missing, getResource returns null and String.valueOf turns that
            // into the text null. The URL constructor rejects that text because it has no
            // protocol, so a missing WSDL ends up as the stored exception.
            url = new URL(String.valueOf(SPARQLQueryService.class.getResource("/sparql-11-example-port.wsdl")));
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SPARQLQUERYSERVICE_WSDL_LOCATION = url;
        SPARQLQUERYSERVICE_EXCEPTION = e;
    }

    public SPARQLQueryService() {
        // Throws the stored WebServiceException at this point if the bundled WSDL could not be
        // located.
        super(__getWsdlLocation(), SPARQLQUERYSERVICE_QNAME);
    }

    public SPARQLQueryService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SPARQLQUERYSERVICE_QNAME, features);
    }

    public SPARQLQueryService(URL wsdlLocation) {
        super(wsdlLocation, SPARQLQUERYSERVICE_QNAME);
    }

    public SPARQLQueryService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SPARQLQUERYSERVICE_QNAME, features);
    }

    public SPARQLQueryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SPARQLQueryService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SparqlQueryInterface
     */
    @WebEndpoint(name = "sparql-query")
    public SparqlQueryInterface getSparqlQuery() {
        // This port QName has to match the port declared in the WSDL's service element for the
        // base Service to build the proxy.
        return super.getPort(new QName("http://www.w3.org/2001/sw/DataAccess/sparql-11-example", "sparql-query"), SparqlQueryInterface.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SparqlQueryInterface
     */
    @WebEndpoint(name = "sparql-query")
    public SparqlQueryInterface getSparqlQuery(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.w3.org/2001/sw/DataAccess/sparql-11-example", "sparql-query"), SparqlQueryInterface.class, features);
    }

    private static URL __getWsdlLocation() {
        if (SPARQLQUERYSERVICE_EXCEPTION!= null) {
            throw SPARQLQUERYSERVICE_EXCEPTION;
        }
        return SPARQLQUERYSERVICE_WSDL_LOCATION;
    }

}
