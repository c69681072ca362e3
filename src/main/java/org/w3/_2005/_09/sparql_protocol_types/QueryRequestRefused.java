/*
 * Carries the fault-details text for a root query-request-refused element, mapped exactly like
 * MalformedQuery except for the root element name.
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
@XmlRootElement(name = "query-request-refused")
public class QueryRequestRefused {

    // The empty propOrder above sets no fixed child order, and a null value here drops the element
    // on output.
    @XmlElement(name = "fault-details", namespace = "http://www.w3.org/2005/09/sparql-protocol-types/#")
    protected String faultDetails;

    public String getFaultDetails() {
        return faultDetails;
    }

    public void setFaultDetails(String value) {
        this.faultDetails = value;
    }

}
