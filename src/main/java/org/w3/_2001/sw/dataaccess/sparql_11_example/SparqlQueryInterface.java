/*
 * Typed SOAP proxy contract for the single query operation of the sparql-query port. It sends a
 * QueryRequest and receives either a QueryResult or one of the two declared faults.
 */
package org.w3._2001.sw.dataaccess.sparql_11_example;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.w3._2005._09.sparql_protocol_types.ObjectFactory;
import org.w3._2005._09.sparql_protocol_types.QueryRequest;
import org.w3._2005._09.sparql_protocol_types.QueryResult;

@WebService(name = "SparqlQueryInterface", targetNamespace = "http://www.w3.org/2005/08/sparql-protocol-query/#")
@XmlSeeAlso({
    // Lists the object factories of the RDF, SPARQL results and protocol types packages, so that
    // the JAXB context behind the proxy can read every element type a QueryResult may hold.
    org.w3._1999._02._22_rdf_syntax_ns.ObjectFactory.class,
    org.w3._2005.sparql_results.ObjectFactory.class,
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SparqlQueryInterface {


    /**
     * 
     * @return
     *     returns org.w3._2005._09.sparql_protocol_types.QueryResult
     */
    @WebMethod
    @WebResult(name = "query-result", targetNamespace = "http://www.w3.org/2005/09/sparql-protocol-types/#", partName = "response")
    public QueryResult query(
        @WebParam(name = "query-request", targetNamespace = "http://www.w3.org/2005/09/sparql-protocol-types/#", partName = "query")
        QueryRequest queryRequest)
        throws MalformedQueryFault, QueryRequestRefusedFault
    ;

}
