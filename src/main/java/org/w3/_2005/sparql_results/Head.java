/*
 * JAXB binding of the head of a SPARQL XML result: the variables in order, then any link elements.
 */
package org.w3._2005.sparql_results;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "variable",
    "link"
})
@XmlRootElement(name = "head")
public class Head {

    protected List<Variable> variable;
    protected List<Link> link;

}
