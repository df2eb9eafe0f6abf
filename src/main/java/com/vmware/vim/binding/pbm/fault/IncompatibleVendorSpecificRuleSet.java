package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Used when a vendor specific rule set is incompatible.
 */
@versionClass(version1.class)
@wsdlName("PbmIncompatibleVendorSpecificRuleSet")
public class IncompatibleVendorSpecificRuleSet extends CapabilityProfilePropertyMismatchFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Constructors
   /**
    * Default constructor
    */
   public IncompatibleVendorSpecificRuleSet() {
   }

   /**
    * Constructor which initializes the specified values.
    *
    * @param hub See {@link com.vmware.vim.binding.pbm.fault.PropertyMismatchFault#getHub()}.
    * @param capabilityInstanceId See {@link
    * com.vmware.vim.binding.pbm.fault.PropertyMismatchFault#getCapabilityInstanceId()}.
    * @param requirementPropertyInstance See {@link
    * com.vmware.vim.binding.pbm.fault.PropertyMismatchFault#getRequirementPropertyInstance()}.
    * @param resourcePropertyInstance See {@link
    * com.vmware.vim.binding.pbm.fault.CapabilityProfilePropertyMismatchFault#getResourcePropertyInstance()}.
    */
   public IncompatibleVendorSpecificRuleSet(
            PlacementHub hub,
            CapabilityMetadata.UniqueId capabilityInstanceId,
            PropertyInstance requirementPropertyInstance,
            PropertyInstance resourcePropertyInstance) {
      // All four values pass unchanged to CapabilityProfilePropertyMismatchFault. It keeps
      // resourcePropertyInstance and hands the other three on to PropertyMismatchFault, so the
      // argument order must match that constructor's.
      super(hub, capabilityInstanceId, requirementPropertyInstance, resourcePropertyInstance);
   }

   // Attribute toString
   /**
    * Constructs a string representation of this object.
    */
   @Override
   public String toString() {
      /* Create a string buffer for the string representation */
      StringBuilder objString = new StringBuilder(0);

      /* Include the class name */
      objString.append("com.vmware.vim.binding.pbm.fault.IncompatibleVendorSpecificRuleSet");
      // The class name is a fixed literal and must be changed by hand if the class is renamed or
      // moved.
      objString.append(":\n");

      /* Add the string representation of any base classes */
      objString.append("\ninherited from ");
      // No fields are added, so only the class name line appears before the parent's output. The
      // extra newline leaves a blank line between them.
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
