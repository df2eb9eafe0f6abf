package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specified object could not be found.
 */
@versionClass(version1.class)
@wsdlName("PbmFaultNotFound")
public class NotFound extends PBMFault {
   /**
    * SerialVersionUID
    */
   private static final long serialVersionUID = 1L;

   // Constructors
   /**
    * Default constructor
    */
   public NotFound() {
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
      objString.append("com.vmware.vim.binding.pbm.fault.NotFound");
      // This fixed literal does not follow a rename of the class.
      objString.append(":\n");

      /* Add the string representation of any base classes */
      objString.append("\ninherited from ");
      // There are no attributes and only a default constructor, so the string is the class name, a
      // blank line, then the PBMFault chain.
      objString.append(super.toString());

      /* Return the constructed string */
      return objString.toString();
   }
}
