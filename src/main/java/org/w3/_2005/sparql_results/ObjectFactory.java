/*
 * JAXB uses this registry to map the SPARQL results classes: eight factory methods return new
 * empty instances, and three wrap a Boolean or string in a global element named boolean, uri or
 * bnode. Those wrappers let callers marshal a bare value under the right qualified name when no
 * class field carries it, and unmarshalling such an element yields a JAXBElement whose getValue
 * returns the Boolean or string.
 */
package org.w3._2005.sparql_results;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The qualified names are built once and shared by every wrapper call, all in the results
     * namespace.
     */
    private final static QName _Boolean_QNAME = new QName("http://www.w3.org/2005/sparql-results#", "boolean");
    private final static QName _Uri_QNAME = new QName("http://www.w3.org/2005/sparql-results#", "uri");
    private final static QName _Bnode_QNAME = new QName("http://www.w3.org/2005/sparql-results#", "bnode");

    public ObjectFactory() {
    }

    public Head createHead() {
        return new Head();
    }

    public Binding createBinding() {
        return new Binding();
    }

    public Literal createLiteral() {
        return new Literal();
    }

    public Variable createVariable() {
        return new Variable();
    }

    public Sparql createSparql() {
        return new Sparql();
    }

    public Result createResult() {
        return new Result();
    }

    public Results createResults() {
        return new Results();
    }

    public Link createLink() {
        return new Link();
    }

    @XmlElementDecl(namespace = "http://www.w3.org/2005/sparql-results#", name = "boolean")
    public JAXBElement<Boolean> createBoolean(Boolean value) {
        return new JAXBElement<>(_Boolean_QNAME, Boolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.w3.org/2005/sparql-results#", name = "uri")
    public JAXBElement<String> createUri(String value) {
        return new JAXBElement<>(_Uri_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.w3.org/2005/sparql-results#", name = "bnode")
    public JAXBElement<String> createBnode(String value) {
        return new JAXBElement<>(_Bnode_QNAME, String.class, null, value);
    }

}
