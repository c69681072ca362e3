package org.w3._2005._09.sparql_protocol_types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3._2005.sparql_results.Sparql;
import org.w3c.dom.Element;

/**
 * A choice: sparql holds SELECT and ASK results, RDF the graph of a CONSTRUCT or DESCRIBE.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sparql",
    "rdf"
})
@XmlRootElement(name = "query-result")
public class QueryResult {

    // This is null for CONSTRUCT and DESCRIBE answers, which arrive in rdf instead.
    @XmlElement(namespace = "http://www.w3.org/2005/sparql-results#")
    protected Sparql sparql;
    // The rdf:RDF element is kept as DOM, so that it can be serialized as it came.
    @XmlAnyElement
    protected Element rdf;

    // This is null when the answer is a graph.
    public Sparql getSparql() {
        return sparql;
    }

    // This is null for SELECT and ASK answers. @XmlAnyElement takes any element that is not
    // sparql.
    public Element getRDF() {
        return rdf;
    }

}
