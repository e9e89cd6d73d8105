/*
 * Holds a stored query response body as untyped content from AnyContent.
 */
package oasis.names.tc.ebxml_regrep.xsd.query._3;

import javax.xml.bind.annotation.XmlType;

import ihe.iti.AnyContent;

@XmlType(name = "AdhocQueryResponse")
public class AdhocQueryResponse
    extends AnyContent
{

}
