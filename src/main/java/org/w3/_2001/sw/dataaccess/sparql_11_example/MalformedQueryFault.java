/*
 * Checked exception that the JAX-WS runtime raises when the service answers with a malformed-query
 * SOAP fault. It carries the fault's detail element as a MalformedQuery bean alongside the
 * message.
 */
package org.w3._2001.sw.dataaccess.sparql_11_example;

import javax.xml.ws.WebFault;

import org.w3._2005._09.sparql_protocol_types.MalformedQuery;

@WebFault(name = "malformed-query", targetNamespace = "http://www.w3.org/2005/09/sparql-protocol-types/#")
public class MalformedQueryFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private MalformedQuery faultInfo;

    /**
     * The bean is stored as given and returned by getFaultInfo; the constructor below also chains
     * an underlying cause.
     */
    public MalformedQueryFault(String message, MalformedQuery faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public MalformedQueryFault(String message, MalformedQuery faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.w3._2005._09.sparql_protocol_types.MalformedQuery
     */
    public MalformedQuery getFaultInfo() {
        return faultInfo;
    }

}
