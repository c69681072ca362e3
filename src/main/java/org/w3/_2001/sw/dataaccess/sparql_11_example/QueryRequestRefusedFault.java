/*
 * Checked exception that the JAX-WS runtime raises when the service answers with a
 * query-request-refused SOAP fault. It keeps the fault's detail element as a QueryRequestRefused
 * bean next to the message.
 */
package org.w3._2001.sw.dataaccess.sparql_11_example;

import javax.xml.ws.WebFault;

import org.w3._2005._09.sparql_protocol_types.QueryRequestRefused;

@WebFault(name = "query-request-refused", targetNamespace = "http://www.w3.org/2005/09/sparql-protocol-types/#")
public class QueryRequestRefusedFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private QueryRequestRefused faultInfo;

    /**
     * The detail bean is kept as passed and handed back by getFaultInfo; the next constructor also
     * records a cause.
     */
    public QueryRequestRefusedFault(String message, QueryRequestRefused faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public QueryRequestRefusedFault(String message, QueryRequestRefused faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.w3._2005._09.sparql_protocol_types.QueryRequestRefused
     */
    public QueryRequestRefused getFaultInfo() {
        return faultInfo;
    }

}
