/*
 * Holds a stored query request body as untyped content from AnyContent.
 */
package oasis.names.tc.ebxml_regrep.xsd.query._3;

import javax.xml.bind.annotation.XmlType;

import ihe.iti.AnyContent;

@XmlType(name = "AdhocQueryRequest")
public class AdhocQueryRequest
    extends AnyContent
{

}
