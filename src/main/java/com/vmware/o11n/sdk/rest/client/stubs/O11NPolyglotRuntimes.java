package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Installed polyglot runtimes.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="o11NPolyglotRuntimes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}o11n-polyglot-runtime" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "o11NPolyglotRuntimes", propOrder = {
    "o11NPolyglotRuntime"
})
@XmlRootElement(name = "o11n-polyglot-runtimes")
public class O11NPolyglotRuntimes {

    // Each runtime is a bare string in its own o11n-polyglot-runtime element. propOrder names the
    // field o11NPolyglotRuntime rather than the element, so both must change together on a rename.
    @XmlElement(name = "o11n-polyglot-runtime")
    protected List<String> o11NPolyglotRuntime;

    /**
     * Gets the value of the o11NPolyglotRuntime property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the o11NPolyglotRuntime property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getO11NPolyglotRuntime().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getO11NPolyglotRuntime() {
        // The list is created on first call, so the getter never returns null. A response with no
        // runtimes reads back as an empty list.
        if (o11NPolyglotRuntime == null) {
            o11NPolyglotRuntime = new ArrayList<String>();
        }
        return this.o11NPolyglotRuntime;
    }

}
