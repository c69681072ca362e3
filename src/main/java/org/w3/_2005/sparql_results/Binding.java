/*
 * JAXB binding of one binding element of a result row: the variable name as an attribute, and the
 * value as a uri, bnode or literal child.
 */
package org.w3._2005.sparql_results;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uri",
    "bnode",
    "literal"
})
@XmlRootElement(name = "binding")
public class Binding {

    // A choice: only one of uri, bnode and literal is set.
    protected String uri;
    protected String bnode;
    protected Literal literal;
    // The name ties this value to one of the variables listed in the head.
    @XmlAttribute(name = "name", required = true)
    @XmlSchemaType(name = "NMTOKEN")
    protected String name;

}
