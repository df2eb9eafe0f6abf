package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base fault for PBM.
 */
@versionClass(version1.class)
@wsdlName("PbmFault")
public class PBMFault extends MethodFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Constructors
   /**
    * Default constructor
    */
   public PBMFault() {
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
      objString.append("com.vmware.vim.binding.pbm.fault.PBMFault");
      // StringBuilder(0) starts with no capacity and grows as the appends below add text.
      objString.append(":\n");

      /* Add the string representation of any base classes */
      objString.append("\ninherited from ");
      // Each fault class here ends its toString() chain through this call into
      // MethodFault.toString().
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
