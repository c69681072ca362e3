/*
 * Maps the query-request element of the SPARQL protocol types namespace to and from Java with JAXB
 * field access, and only the query text can be set from Java code.
 */
package org.w3._2005._09.sparql_protocol_types;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of the children when marshalling: the query first, then each
 * default-graph-uri, then each named-graph-uri.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "query",
    "defaultGraphUri",
    "namedGraphUri"
})
@XmlRootElement(name = "query-request")
public class QueryRequest {

    @XmlElement(namespace = "http://www.w3.org/2005/09/sparql-protocol-types/#", required = true)
    protected String query;
    @XmlElement(name = "default-graph-uri", namespace = "http://www.w3.org/2005/09/sparql-protocol-types/#")
    @XmlSchemaType(name = "anyURI")
    protected List<String> defaultGraphUri;
    @XmlElement(name = "named-graph-uri", namespace = "http://www.w3.org/2005/09/sparql-protocol-types/#")
    @XmlSchemaType(name = "anyURI")
    protected List<String> namedGraphUri;

    public void setQuery(String value) {
        this.query = value;
    }

}
