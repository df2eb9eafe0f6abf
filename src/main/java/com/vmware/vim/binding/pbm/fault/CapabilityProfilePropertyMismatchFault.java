package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Used when a capability profile property mismatch is found.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityProfilePropertyMismatchFault")
@propertyOrder({
   "resourcePropertyInstance"
})
public class CapabilityProfilePropertyMismatchFault extends PropertyMismatchFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Attributes
   @versionClass(version1.class)
   private PropertyInstance resourcePropertyInstance;

   // Constructors
   /**
    * Default constructor
    */
   public CapabilityProfilePropertyMismatchFault() {
   }

   /**
    * Constructor which initializes the specified values.
    *
    * @param hub See {@link #getHub()}.
    * @param capabilityInstanceId See {@link
    * #getCapabilityInstanceId()}.
    * @param requirementPropertyInstance See {@link
    * #getRequirementPropertyInstance()}.
    * @param resourcePropertyInstance See {@link
    * #getResourcePropertyInstance()}.
    */
   public CapabilityProfilePropertyMismatchFault(
            PlacementHub hub,
            CapabilityMetadata.UniqueId capabilityInstanceId,
            PropertyInstance requirementPropertyInstance,
            PropertyInstance resourcePropertyInstance) {
      // The first three values belong to PropertyMismatchFault and must go through super(). This
      // class stores only resourcePropertyInstance.
      super(hub, capabilityInstanceId, requirementPropertyInstance);
      // Not @optional, unlike AlreadyExists.name, yet the constructor and setter accept null
      // without a check.
      this.resourcePropertyInstance = resourcePropertyInstance;
   }

   // Attribute getters and setters
   /**
    * Gets the value of the <i>resourcePropertyInstance</i> property.
    * <p>
    *
    * The property instance in resource profile that caused the
    * mismatch.
    */
   @versionClass(version1.class)
   public PropertyInstance getResourcePropertyInstance() {
      return resourcePropertyInstance;
   }

   /**
    * Sets the value of the <i>resourcePropertyInstance</i> property.
    * <p>
    *
    * The property instance in resource profile that caused the
    * mismatch.
    */
   @versionClass(version1.class)
   public void setResourcePropertyInstance(PropertyInstance resourcePropertyInstance) {
      this.resourcePropertyInstance = resourcePropertyInstance;
   }

   // Attribute toString
   /**
    * Constructs a string representation of this object.
    */
   @Override
   public String toString() {
      /* Create a string buffer for the string representation */
      StringBuilder objString = new StringBuilder(40);

      /* Include the class name */
      objString.append("com.vmware.vim.binding.pbm.fault.CapabilityProfilePropertyMismatchFault");
      objString.append(":\n");

      /* Add all attributes to the string buffer */
      objString.append("resourcePropertyInstance");
      objString.append(" = ");
      // Prints the class name and hex hash code instead of the nested object's own toString(). The
      // null branch is needed because getClass() on null would throw NullPointerException.
      if (this.resourcePropertyInstance == null) {
         objString.append("null");
      } else {
         objString.append(this.resourcePropertyInstance.getClass().getName());
         objString.append("@");
         // For example, a hashCode of 255 prints as @ff.
         objString.append(Integer.toHexString(this.resourcePropertyInstance.hashCode()));
      }
      objString.append("\n");

      /* Add the string representation of any base classes */
      objString.append("inherited from ");
      // The parent's fields print after this line through super.toString(), so
      // resourcePropertyInstance appears before them.
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
