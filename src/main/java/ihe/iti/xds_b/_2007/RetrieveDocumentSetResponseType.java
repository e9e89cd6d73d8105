/*
 * Holds a retrieve response body as untyped content from AnyContent.
 */
package ihe.iti.xds_b._2007;

import javax.xml.bind.annotation.XmlType;

import ihe.iti.AnyContent;

@XmlType(name = "RetrieveDocumentSetResponseType")
public class RetrieveDocumentSetResponseType
    extends AnyContent
{

}
