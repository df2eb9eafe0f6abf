package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for machinePrefix complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machinePrefix", propOrder = {
    "id", "name", "nextMachineNo", "machineNumberLength", "tenantId"
})
@XmlRootElement(name = "machinePrefix")
public class MachinePrefix implements Serializable, Serviceable
{
   /**
    * The unique identifier for the machine prefix
    */
   protected String id;
   /**
    * The machine prefix name.
    */
   @XmlElement(required = true)
   protected String name;
   /**
    * The next free number for machine naming.
    */
   protected Integer nextMachineNo;
   /**
    * The number of digits in the machine number
    */
   protected Integer machineNumberLength;
   /**
    * The identifier for the organization to which this machine prefix belongs.
    */
   protected String tenantId;

   /**
    * Gets the value of the id property.
    */
   public String getId()
   {
      // The value is stored as given and never generated here.
      return id;
   }

   /**
    * Sets the value of the id property.
    */
   public void setId(String value)
   {
      id = value;
   }

   /**
    * Gets the value of the name property.
    */
   public String getName()
   {
      return name;
   }

   /**
    * Sets the value of the name property.
    */
   public void setName(String value)
   {
      // required = true affects only the schema; this setter still accepts null or an empty name.
      name = value;
   }

   /**
    * Gets the value of the nextMachineNo property.
    */
   public Integer getNextMachineNo()
   {
      // Boxed Integer, so it is null when the element is absent; check it before unboxing or doing
      // arithmetic.
      return nextMachineNo;
   }

   /**
    * Sets the value of the nextMachineNo property.
    */
   public void setNextMachineNo(Integer value)
   {
      nextMachineNo = value;
   }

   /**
    * Gets the value of the machineNumberLength property.
    */
   public Integer getMachineNumberLength()
   {
      return machineNumberLength;
   }

   /**
    * Sets the value of the machineNumberLength property.
    */
   public void setMachineNumberLength(Integer value)
   {
      // Stored unchecked; nothing here keeps it consistent with the width of nextMachineNo.
      machineNumberLength = value;
   }

   /**
    * Gets the value of the tenantId property.
    */
   public String getTenantId()
   {
      return tenantId;
   }

   /**
    * Sets the value of the tenantId property.
    */
   public void setTenantId(String value)
   {
      tenantId = value;
   }

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
}
