package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The storage profile of a virtual machine or of one of its disks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageProfile")
public class StorageProfile
        implements Serializable
{

    private final static long serialVersionUID = 1L;

}
