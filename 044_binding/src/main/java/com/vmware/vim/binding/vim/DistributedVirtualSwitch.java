package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;

@managed
public interface DistributedVirtualSwitch extends ManagedEntity {

   @data
   public interface ConfigInfo extends DynamicData {
   }

   @data
   public interface ConfigSpec extends DynamicData {
   }

   @data
   public interface CreateSpec extends DynamicData {
   }

   @data
   public interface FeatureCapability extends DynamicData {
   }

   @data
   public interface HealthCheckConfig extends DynamicData {
   }

   @data
   public interface HealthCheckFeatureCapability extends DynamicData {
   }

   @data
   public interface HostInfrastructureTrafficResource extends DynamicData {
   }

   @data
   public interface UplinkPortPolicy extends DynamicData {
   }

   @data
   public interface NameArrayUplinkPortPolicy extends UplinkPortPolicy {
   }

   @data
   public interface Summary extends DynamicData {
   }
}
