/*
 * Holds a patient discovery response body as untyped content from AnyContent.
 */
package org.hl7.v3;

import javax.xml.bind.annotation.XmlType;

import ihe.iti.AnyContent;

@XmlType(name = "PRPAIN201306UV02")
public class PRPAIN201306UV02
    extends AnyContent
{

}
