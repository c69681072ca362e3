/*
 * Wraps a SOAP QueryResult, classifies it once at construction into one of three response forms,
 * and turns that content into a string on demand. toString dispatches on the stored type: RDF
 * content is serialized from its DOM node with an indenting identity transform, a boolean is
 * printed as is, and SPARQL results are marshalled with JAXB. Conversion errors are logged rather
 * than thrown, and the method then returns whatever text was written before the failure, often an
 * empty string.
 */
package fr.inria.wimmics.sparql.soap.client;

import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3._2005._09.sparql_protocol_types.QueryResult;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The main goal of this class is to isolate the code managing the different possible get method on the
 * QueryResult obtained by the query method, and to serialize the response into an XML string.
 */
public class SparqlResult {

    /**
     * This enumerates the possible response types. The content of a response has to be managed according to its type.
     */
    public static enum Type{RDF,Boolean,Binding};
    private final static Logger logger = Logger.getLogger(SparqlResult.class.getName());

    /**
     * Set only by computeType during construction, and left null if the result passes none of its
     * three checks.
     */
    private Type type;

    private QueryResult queryResult;

    /**
     * The result must not be null, because it is inspected right away to fix the type.
     */
    public SparqlResult(final QueryResult queryResult) {
        this.queryResult = queryResult;
        computeType();
    }

    public Type getType() {
        return type;
    }

    

    /**
     * The checks run in a fixed order, so a result that carries an RDF node is RDF without its
     * sparql part being looked at, and a non-null boolean wins over a results element.
     */
    private void computeType() {
        if (queryResult.getRDF()!= null) {
            type = Type.RDF;
        } else if (queryResult.getSparql().isBoolean() != null) {
            type = Type.Boolean;
        } else if (queryResult.getSparql().getResults()!= null) {
            type = Type.Binding;
        }
    }
    
    @Override
    public String toString() {
        String result = "";
        switch(type) {
            case RDF: result = convertRdfToString(); break;
            case Boolean: result = queryResult.getSparql().isBoolean().toString(); break;
            case Binding: result = convertSparqlToString(); break;
        }
        return result;
    }

   
    private String convertRdfToString() {
        StringWriter resultWriter = new StringWriter();
        try {
            Node rdfNode = queryResult.getRDF();
            Node clone = rdfNode.cloneNode(true);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.newDocument();
            doc.adoptNode(clone);

            try {
                Source source = new DOMSource(rdfNode);
                Result resultTransform = new StreamResult(resultWriter);
                // A transformer created without a stylesheet copies the DOM source to the stream
                // as is, apart from the indentation requested below.
                Transformer xformer = TransformerFactory.newInstance().newTransformer();
                //Properly Format the XML content
                xformer.setOutputProperty(OutputKeys.INDENT, "yes");
                xformer.transform(source, resultTransform);
            } catch (TransformerConfigurationException e) {
                logger.log(Level.SEVERE, "The following exception occurred:{0}", e.getMessageAndLocation());
            } catch (TransformerException e) {
                logger.log(Level.SEVERE, "The following exception occurred:{0}", e.getMessageAndLocation());
            }
        } catch (ParserConfigurationException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return resultWriter.toString();
        
    }

    private String convertSparqlToString() {
        StringWriter resultWriter = new StringWriter();
        try {
            // The context is built from the generated protocol-types package on each call, so
            // every Binding conversion pays that setup cost.
            JAXBContext jc = JAXBContext.newInstance("org.w3._2005._09.sparql_protocol_types");
            Marshaller m = jc.createMarshaller();	
            m.marshal(queryResult.getSparql(), resultWriter);
        } catch (JAXBException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return resultWriter.toString();
    }
    

}
