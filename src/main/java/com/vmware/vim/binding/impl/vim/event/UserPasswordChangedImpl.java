/*
 * Carries one user login string on top of the thirteen event values that the full constructor
 * passes up to HostEventImpl. That constructor hands the shared values to the superclass and then
 * stores the login. The no-argument constructor leaves it null for setUserLogin to fill. toString
 * reads all fourteen values through their getters and lays them out as one brace-wrapped block,
 * one field per line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserPasswordChanged;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class UserPasswordChangedImpl extends HostEventImpl implements UserPasswordChanged {

   /**
    * Sets the serialization version to 1. Java serialization checks it on reading, so altering it
    * breaks loading of data written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null until the full constructor or setUserLogin supplies it; toString prints it as null in
    * that case.
    */
   private String userLogin;

   /**
    * Leaves userLogin null and lets the implicit super() set up the inherited values.
    */
   public UserPasswordChangedImpl() {
   }

   /**
    * The first thirteen parameters go to the superclass in order and the last one fills userLogin.
    * It sits right after changeTag, also a String, so swapping those two compiles silently.
    */
   public UserPasswordChangedImpl(final int key,
                                  final int chainId,
                                  final Calendar createdTime,
                                  final String userName,
                                  final DatacenterEventArgument datacenter,
                                  final ComputeResourceEventArgument computeResource,
                                  final HostEventArgument host,
                                  final VmEventArgument vm,
                                  final DatastoreEventArgument ds,
                                  final NetworkEventArgument net,
                                  final DvsEventArgument dvs,
                                  final String fullFormattedMessage,
                                  final String changeTag,
                                  final String userLogin) {
      // Java requires this call before the field assignment, and its argument order must match the
      // superclass constructor parameters.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag);
      this.userLogin = userLogin;
   }

   @Override
   public String getUserLogin() {
      return this.userLogin;
   }

   @Override
   public void setUserLogin(final String userLogin) {
      // Stores the string as given, with no null or emptiness check.
      this.userLogin = userLogin;
   }

   /**
    * Emits a header naming the type and one indented "name = value" line per field, joined by
    * commas and line breaks, with a closing brace on the final line.
    */
   @Override
   public String toString() {
      // 640 is just the initial buffer size; the StringBuilder grows if the output is longer.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.UserPasswordChanged) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. A present array prints as a bracketed list, which is empty
      // but still spans two lines when it has no elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                               true));
            // Adds a comma after every element except the last: a single-element array gets no
            // comma at all.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         // A missing host prints as null. A present one is concatenated with an empty string and
         // passed to StringUtil.indent with false.
         objString.append(StringUtil.indent("" + getHost(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userLogin = ");
      objString.append(getUserLogin());
      // userLogin is the final field, so it is followed by a plain line break instead of a comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
