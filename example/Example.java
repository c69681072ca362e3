import fr.inria.wimmics.sparql.soap.client.SparqlResult;
import fr.inria.wimmics.sparql.soap.client.SparqlSoapClient;

/**
 * Sends one query to a SOAP SPARQL endpoint and prints the type and the text of the answer.
 * Arguments: the endpoint URL, then the query.
 */
public class Example {

    public static void main(String[] args) {
        // Fewer than two arguments throw ArrayIndexOutOfBoundsException before any request is
        // sent.
        SparqlResult result = new SparqlSoapClient().sparqlQuery(args[0], args[1]);
        System.out.println(result.getType());
        // The text is a results document, true or false, or RDF/XML, depending on the type.
        System.out.println(result);
    }

}
