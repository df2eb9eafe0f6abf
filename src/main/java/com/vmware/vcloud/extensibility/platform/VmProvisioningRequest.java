package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provisioning data for a single virtual machine.
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/vcloud/extensibility/v1.0}ProvisioningRequest">
 *       &lt;sequence>
 *         &lt;element name="VM" type="{http://www.vmware.com/vcloud/extensibility/v1.0}VirtualMachine"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "vm"
})
@XmlRootElement(name = "VmProvisioningRequest")
public class VmProvisioningRequest
        extends ProvisioningRequest
        implements Serializable {

    // As a root element this class marshals as a whole document. Elements inherited from
    // ProvisioningRequest are written before VM.
    private final static long serialVersionUID = 1L;
    // The XML name VM comes from this annotation. With FIELD access, the getVM and setVM names
    // play no part in binding.
    @XmlElement(name = "VM", required = true)
    protected VirtualMachine vm;

    /**
     * Gets the value of the vm property.
     *
     * @return possible object is
     *         {@link VirtualMachine }
     */
    public VirtualMachine getVM() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     *
     * @param value allowed object is
     *              {@link VirtualMachine }
     */
    public void setVM(VirtualMachine value) {
        this.vm = value;
    }

}
