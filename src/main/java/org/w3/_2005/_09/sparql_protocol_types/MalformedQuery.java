/*
 * Holds the fault-details text that JAXB maps to and from a root malformed-query element, binding
 * the field directly; a null value leaves the child element out when marshalling.
 */
package org.w3._2005._09.sparql_protocol_types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "malformed-query")
public class MalformedQuery {

    // The namespace is named here because the package's schema annotation leaves element form
    // unset, so without it the child would be written unqualified.
    @XmlElement(name = "fault-details", namespace = "http://www.w3.org/2005/09/sparql-protocol-types/#")
    protected String faultDetails;

    public String getFaultDetails() {
        return faultDetails;
    }

    public void setFaultDetails(String value) {
        this.faultDetails = value;
    }

}
