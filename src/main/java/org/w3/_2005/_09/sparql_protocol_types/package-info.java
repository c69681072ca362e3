/**
 * Sets the default namespace for this package's bound types and root elements.
 */
@XmlSchema(namespace = "http://www.w3.org/2005/09/sparql-protocol-types/#")
package org.w3._2005._09.sparql_protocol_types;

import javax.xml.bind.annotation.XmlSchema;
