/*
 * Holds a registry response body as untyped content from AnyContent.
 */
package oasis.names.tc.ebxml_regrep.xsd.rs._3;

import javax.xml.bind.annotation.XmlType;

import ihe.iti.AnyContent;

@XmlType(name = "RegistryResponseType")
public class RegistryResponseType
    extends AnyContent
{

}
