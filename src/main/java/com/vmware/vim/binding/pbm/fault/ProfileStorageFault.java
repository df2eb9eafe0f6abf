package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Fault for profile storage errors.
 */
@versionClass(version1.class)
@wsdlName("PbmFaultProfileStorageFault")
public class ProfileStorageFault extends PBMFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Constructors
   /**
    * Default constructor
    */
   public ProfileStorageFault() {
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
      objString.append("com.vmware.vim.binding.pbm.fault.ProfileStorageFault");
      // Literal class name; update it by hand if the class moves.
      objString.append(":\n");

      /* Add the string representation of any base classes */
      objString.append("\ninherited from ");
      // Adds no data to PBMFault, so handlers can tell it apart only by its class and its
      // wsdlName, PbmFaultProfileStorageFault.
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
