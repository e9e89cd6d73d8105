/*
 * Base of the message body classes. Each holds its body element's children and attributes as
 * untyped content, so the XML binding carries messages without a schema-derived model.
 * @XmlTransient keeps this class out of the XML type tree, so each subclass's type owns both
 * fields.
 */
package ihe.iti;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.namespace.QName;

/**
 * The content of a message element, which the WSDLs declare as any content.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AnyContent {

    /**
     * With lax set, children that JAXB has bindings for become bound objects and all others stay
     * DOM Elements. Example adds and reads them as Elements.
     */
    @XmlAnyElement(lax = true)
    protected List<Object> any = new ArrayList<Object>();
    /**
     * Holds the attributes that no field maps, keyed by QName. The tests read a response's
     * unqualified status this way.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public List<Object> getAny() {
        return any;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
