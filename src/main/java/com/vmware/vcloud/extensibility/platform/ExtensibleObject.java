package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Base type of the objects an extension receives, e.g. VirtualMachine.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensibleObject")
public class ExtensibleObject
        implements Serializable
{

    private final static long serialVersionUID = 1L;

}
