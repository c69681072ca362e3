/*
 * JAXB reads this registry to find the package's bound classes: four factory methods return new
 * empty root objects, and one wraps a string as a global fault-details element for marshalling
 * where no annotated field holds it.
 */
package org.w3._2005._09.sparql_protocol_types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _FaultDetails_QNAME = new QName("http://www.w3.org/2005/09/sparql-protocol-types/#", "fault-details");

    public ObjectFactory() {
    }

    public QueryResult createQueryResult() {
        return new QueryResult();
    }

    public QueryRequestRefused createQueryRequestRefused() {
        return new QueryRequestRefused();
    }

    public MalformedQuery createMalformedQuery() {
        return new MalformedQuery();
    }

    public QueryRequest createQueryRequest() {
        return new QueryRequest();
    }

    /**
     * A null scope makes this a global declaration rather than one limited to a containing class.
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2005/09/sparql-protocol-types/#", name = "fault-details")
    public JAXBElement<String> createFaultDetails(String value) {
        return new JAXBElement<>(_FaultDetails_QNAME, String.class, null, value);
    }

}
