package org.w3._2005.sparql_results;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "head",
    "results",
    "_boolean"
})
@XmlRootElement(name = "sparql")
public class Sparql {

    // This is required even for ASK answers, which bind no variables.
    @XmlElement(required = true)
    protected Head head;
    // Only one of results and boolean is set: results for a SELECT, boolean for an ASK.
    protected Results results;
    @XmlElement(name = "boolean")
    protected Boolean _boolean;

    // This is null for an ASK answer.
    public Results getResults() {
        return results;
    }

    // This is a Boolean wrapper, so null means a SELECT answer rather than false.
    public Boolean isBoolean() {
        return _boolean;
    }

}
