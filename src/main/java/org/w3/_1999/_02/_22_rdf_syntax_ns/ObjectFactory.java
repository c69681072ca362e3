package org.w3._1999._02._22_rdf_syntax_ns;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Binds no class: rdf:RDF is read as a DOM element by QueryResult.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Empty, because this package binds no types and so there is nothing to create.
     */
    public ObjectFactory() {
    }

}
