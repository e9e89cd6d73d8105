/*
 * Holds an acknowledgement message body as untyped content from AnyContent.
 */
package org.hl7.v3;

import javax.xml.bind.annotation.XmlType;

import ihe.iti.AnyContent;

@XmlType(name = "MCCIIN000002UV01")
public class MCCIIN000002UV01
    extends AnyContent
{

}
