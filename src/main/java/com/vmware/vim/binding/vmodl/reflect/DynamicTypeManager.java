/*
 * Remote interface for listing managed object instances. queryMoInstances takes a MoFilterSpec
 * holding an id and a type substring and returns MoInstance records that pair an id with a type
 * name. It comes in a blocking form and a Future form that share the
 * DynamicTypeMgrQueryMoInstances wsdl name.
 */
package com.vmware.vim.binding.vmodl.reflect;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface DynamicTypeManager extends ManagedObject {

   @data
   public interface MoFilterSpec extends DynamicData {

      String getId();

      void setId(String id);

      String getTypeSubstr();

      void setTypeSubstr(String typeSubstr);
   }

   @data
   public interface MoInstance extends DynamicData {

      String getId();

      void setId(String id);

      String getMoType();

      void setMoType(String moType);
   }

   @wsdlName("DynamicTypeMgrQueryMoInstances")
   void queryMoInstances(@name("filterSpec") MoFilterSpec filterSpec, Future<MoInstance[]> result);

   @wsdlName("DynamicTypeMgrQueryMoInstances")
   MoInstance[] queryMoInstances(MoFilterSpec filterSpec);
}
