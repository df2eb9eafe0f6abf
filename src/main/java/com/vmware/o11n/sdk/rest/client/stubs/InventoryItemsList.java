package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * A list of inventory items like the virtual machines of a vCenter Server
 *             
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inventoryItemsList")
@XmlRootElement(name = "inventory-items")
public class InventoryItemsList
    extends Relations
{


}
