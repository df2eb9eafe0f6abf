package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A data object type to carry an apply profile down rules.
 *
 * ApplyProfile data can be applied at per profile rule level. For example,
 * coredump profile may configure the network settings; this network setting
 * data should control the network settings in the host rather than controlling
 * the host via network profile. To control the network profile settings in the
 * host, an associative array is introduced.
 */
@versionClass(version7.class)
@wsdlName("ProfileApplyProfileElement")
@data @propertyOrder("key")
public interface ApplyProfileElement extends ApplyProfile {


      /**
       * The key of the associative array element.
       */
      @versionClass(version7.class) String getKey();

      /**
       * The key names this element's entry in the associative array, so keys should differ between
       * elements of the same array; all ApplyProfile fields come along through inheritance.
       */
      @versionClass(version7.class) void setKey(String key);
}
