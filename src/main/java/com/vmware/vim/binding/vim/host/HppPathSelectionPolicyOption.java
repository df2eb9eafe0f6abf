package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type defines the path selection policy options
 * and it contains information regarding the corresponding Parameters
 * for path selection policy.
 *
 */
@internal
@versionClass(v7_0.class)
@wsdlName("HostHppPathSelectionPolicyOption")
@data
@propertyOrder({ "policyId", "policy", "paramInfo" })
public interface HppPathSelectionPolicyOption extends DynamicData {

   // policyId and policy are required. paramInfo may be null for a policy with no parameters.
   @versionClass(v7_0.class)
   public String getPolicyId();

   @versionClass(v7_0.class)
   public void setPolicyId(String policyId);

   /**
    * Description for path selection policy.
    */
   @versionClass(v7_0.class)
   public ExtendedElementDescription getPolicy();

   @versionClass(v7_0.class)
   public void setPolicy(ExtendedElementDescription policy);

   /**
    * Information about the parameter for path selection policy.
    */
   @optional
   @versionClass(v7_0.class)
   @list
   public HppPspParameterInfo[] getParamInfo();

   // @list keeps parameter entries in order. Null and empty both mean no parameters are described.
   @optional
   @versionClass(v7_0.class)
   @list
   public void setParamInfo(HppPspParameterInfo[] paramInfo);



   // The constant names are the values carried in HppPspParameterInfo.paramType. That property is
   // a plain String, so its type does not restrict it to these names.
   @internal
   @versionClass(v7_0.class)
   @wsdlName("HostHppPathSelectionPolicyOptionParameterType")
   public static enum ParameterType {
      /**
       * Contains the integer information.
       */
      longType,
      /**
       * Contains the string value.
       */
      stringType,
      /**
       * Contains the path and path related information.
       */
      storagePath,
   }

   // The constant names are the values carried in paramMapping, which is also a plain String.
   @internal
   @versionClass(v7_0.class)
   @wsdlName("HostHppPathSelectionPolicyOptionParameterMap")
   public static enum ParameterMap {
      bytes,
      iops,
      path,
      /**
       * Time between latency measurements of different paths.
       */
      latencyEvalTime,
      /**
       * Number of I/Os used to measure the latency of the path.
       */
      samplingIosPerPath,
   }

   // defaultValue is an untyped Object, so callers must check its class before casting.
   @internal
   @versionClass(v7_0.class)
   @wsdlName("HostHppPathSelectionPolicyOptionHppPspParameterInfo")
   @data
   @propertyOrder({ "paramDescription", "paramType", "paramMapping",
      "defaultValue", "minValue", "maxValue" })
   public interface HppPspParameterInfo extends DynamicData
   {
      /**
       * Description for a parameter.
       */
      @optional
      @versionClass(v7_0.class)
      public ExtendedElementDescription getParamDescription();

      @optional
      @versionClass(v7_0.class)
      public void setParamDescription(ExtendedElementDescription paramDescription);

      /**
       * Parameter type for a parameter.
       *
       * @see HppPathSelectionPolicyOption.ParameterType
       */
      @versionClass(v7_0.class)
      public String getParamType();

      @versionClass(v7_0.class)
      public void setParamType(String paramType);

      /**
       * Mapping for parameter.
       *
       * @see HppPathSelectionPolicyOption.ParameterMap
       */
      @versionClass(v7_0.class)
      public String getParamMapping();

      @versionClass(v7_0.class)
      public void setParamMapping(String paramMapping);

      /**
       * Default value for a parameter.
       */
      @optional
      @versionClass(v7_0.class)
      public Object getDefaultValue();

      @optional
      @versionClass(v7_0.class)
      public void setDefaultValue(Object defaultValue);

      /**
       * Minimum value for a parameter.
       */
      @optional
      @versionClass(v7_0.class)
      public Long getMinValue();

      // Null means this bound is not given, not that it is 0.
      @optional
      @versionClass(v7_0.class)
      public void setMinValue(Long minValue);

      /**
       * Maximum value for a parameter.
       */
      @optional
      @versionClass(v7_0.class)
      public Long getMaxValue();

      @optional
      @versionClass(v7_0.class)
      public void setMaxValue(Long maxValue);
   }
}
