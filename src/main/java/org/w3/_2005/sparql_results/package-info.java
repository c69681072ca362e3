/**
 * QUALIFIED makes local elements such as binding carry the results namespace too.
 */
@XmlSchema(namespace = "http://www.w3.org/2005/sparql-results#", elementFormDefault = XmlNsForm.QUALIFIED)
package org.w3._2005.sparql_results;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
