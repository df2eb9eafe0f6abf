/*
 * Declares InternetScsiHba as a HostBusAdapter subtype with nested data types for authentication,
 * digest, discovery, IP, parameter and target settings. Every nested type shown is empty and
 * carries only DynamicData behaviour.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface InternetScsiHba extends HostBusAdapter {

   @data
   public interface AuthenticationProperties extends DynamicData {
   }

   @data
   public interface DigestProperties extends DynamicData {
   }

   @data
   public interface DiscoveryProperties extends DynamicData {
   }

   @data
   public interface IPProperties extends DynamicData {
   }

   @data
   public interface ParamValue extends DynamicData {
   }

   @data
   public interface SendTarget extends DynamicData {
   }

   @data
   public interface StaticTarget extends DynamicData {
   }

   @data
   public interface TargetSet extends DynamicData {
   }
}
