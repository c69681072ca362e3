/*
 * JAXB binding of a literal value: the element text, with an optional datatype URI and an optional
 * language tag.
 */
package org.w3._2005.sparql_results;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "literal")
public class Literal {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "datatype")
    @XmlSchemaType(name = "anyURI")
    protected String datatype;
    // Because lang is in the XML namespace, it is read and written as xml:lang rather than as a
    // plain lang attribute.
    @XmlAttribute(name = "lang", namespace = "http://www.w3.org/XML/1998/namespace")
    protected String lang;

}
