package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * VsanInternalSystem 视图用于在主机上执行 Virtual SAN 的内部专用操作。
 */
@fullyQualifiedVmodlName("vim.host.VsanInternalSystem")
@managed
@versionClass(version9.class)
@wsdlName("HostVsanInternalSystem")
public interface VsanInternalSystem extends ManagedObject {
   /**
    * 使用 CMMDS（Cluster Monitoring，Membership，and Directory
    * 服务）API 执行查询，并返回查询的结果。内部方法，专用于
    * Virtual SAN 调试工具系统
    * @param queries 要执行的查询列表。
    * @return 查询的结果。
    */
   @wsdlName("QueryCmmds")
   @versionClass(version9.class)
   @privilege("System.Read")
   void queryCmmds(@name("queries") @versionClass(
         version9.class) @list CmmdsQuery[] queries,
         Future<String> info);
   
   /**
    * Blocking form of queryCmmds. It shares the wsdl name QueryCmmds with the Future overload
    * above, so both invoke the same operation. The version and privilege annotations appear only
    * on that overload.
    */
   @wsdlName("QueryCmmds")
   String queryCmmds(CmmdsQuery[] queries);

   /**
    * 查询 Virtual SAN 物理磁盘的磁盘属性。内部方法，专用于 Virtual
    * SAN 调试工具系统
    * @param props 可选参数，指定要在结果中检索的物理磁盘
    *      属性。如果未指定，则将检索所有属性。
    * @return 以 JSON 格式表示的查询结果。
    */
   @wsdlName("QueryPhysicalVsanDisks")
   @versionClass(version9.class)
   @privilege("System.Read")
   void queryPhysicalVsanDisks(@name("props") @versionClass(version9.class)
         @optional @map String[] props,
         Future<String> info);
   
   /**
    * Same operation as the Future overload. There props is optional, so null is accepted and means
    * all disk properties are retrieved.
    */
   @wsdlName("QueryPhysicalVsanDisks")
   String queryPhysicalVsanDisks(String[] props);

   /**
    * 查询 DOM 对象的属性。内部方法，专用于 Virtual SAN 调试工具
    * 系统。
    * @param uuids 可选参数，指定要查询的 DOM 对象的 uuids。
     * 如果未指定，则会检索此主机的所有 DOM 对象。
    * @return 以 JSON 格式表示的查询结果。
    */
   @wsdlName("QueryVsanObjects")
   @versionClass(version9.class)
   @privilege("System.Read")
   void queryVsanObjects(@name("uuids") @versionClass(
               version9.class)
   @optional @map String[] uuids,
   Future<String> info);
   
   /**
    * Blocking form of QueryVsanObjects. A null uuids array is allowed and selects every DOM object
    * on this host.
    */
   @wsdlName("QueryVsanObjects")
   String queryVsanObjects(String[] uuids);

   /**
    * 查询物理磁盘上的 DOM 组件。内部方法，专用于 Virtual SAN 调
    * 试工具系统。
    * @param disks 要进行查询的物理磁盘的 UUID 列表。
    * @return 以 JSON 格式表示的查询结果。
    */
   @wsdlName("QueryObjectsOnPhysicalVsanDisk")
   @versionClass(version9.class)
   @privilege("System.Read")
   void queryObjectsOnPhysicalVsanDisk(@name("disks") @versionClass(
               version9.class)
   @map String[] disks,
   Future<String> info);
   
   /**
    * Blocking form of QueryObjectsOnPhysicalVsanDisk. Unlike the query filters above, disks is not
    * marked optional on the Future overload.
    */
   @wsdlName("QueryObjectsOnPhysicalVsanDisk")
   String queryObjectsOnPhysicalVsanDisk(
   String[] disks);

   /**
    * 对于指定的 DOM 对象 UUID，放弃本主机上 DOM 对象的所有权。
    * 内部方法，专用于 Virtual SAN 调试工具系统。
    * @param uuids DOM 对象的 UUID 列表。
    * @return 未能处理的 UUID 列表；否则为空。
    */
   @wsdlName("AbdicateDomOwnership")
   @versionClass(version9.class)
   @privilege("Host.Config.Storage")
   @map
   void abdicateDomOwnership(@name("uuids") @versionClass(
               version9.class)
   @map String[] uuids,
   @optional @map
   Future<String[]> info);
   
   @wsdlName("AbdicateDomOwnership")
   @optional
   String[] abdicateDomOwnership(String[] uuids);

   /**
    * 查询 Virtual SAN 运行时统计信息。内部方法，专用于
    * Virtual SAN 调试工具系统。
    * @param labels 指定要检索的运行时统计信息标签。
    * @return 以 JSON 格式表示的查询结果。
    */
   @wsdlName("QueryVsanStatistics")
   @versionClass(version9.class)
   @privilege("System.Read")
   void queryVsanStatistics(@name("labels") @versionClass(
               version9.class)
   @map String[] labels,
   Future<String> info);
   
   /**
    * Blocking form of QueryVsanStatistics. Unlike the optional filters of the other query methods,
    * labels is not marked optional.
    */
   @wsdlName("QueryVsanStatistics")
   String queryVsanStatistics(
   String[] labels);

   /**
    * 重新配置使用新策略的 DOM 对象。内部方法，专用于 Virtual SAN
    * 调试工具系统。
    * @param uuid 要重新配置的 DOM 对象的 UUID。
    * @param policy 要重新配置的 DOM 对象的新策略，序列化为 JSON 字符串。
    */
   @wsdlName("ReconfigureDomObject")
   @versionClass(version9.class)
   @privilege("Host.Config.Storage")
   void reconfigureDomObject(@name("uuid") @versionClass(
         version9.class) String uuid,
         @name("policy") @versionClass(version9.class)
   String policy,
   Future<Void> info);
   
   /**
    * Blocking form of ReconfigureDomObject, returning nothing to match Future<Void>. Both uuid and
    * the JSON policy string are required.
    */
   @wsdlName("ReconfigureDomObject")
   void reconfigureDomObject(String uuid,
                             String policy);

   /**
    * 查询正在同步的 DOM 对象。内部方法，专用于 Virtual SAN 调
    * 试工具系统。
    * @param uuids 可选参数，指定要查询的 DOM 对象的 uuids。
     * 如果未指定，则将检索此主机同步的所有 DOM 对象。
    * @return JSON 格式的同步信息。
    */
   @wsdlName("QuerySyncingVsanObjects")
   @versionClass(version9.class)
   @privilege("System.Read")
   void querySyncingVsanObjects(@name("uuids") @versionClass(
               version9.class)
   @optional @map String[] uuids,
   Future<String> info);
   
   /**
    * Blocking form of QuerySyncingVsanObjects. A null uuids array selects every DOM object this
    * host is syncing.
    */
   @wsdlName("QuerySyncingVsanObjects")
   String querySyncingVsanObjects(String[] uuids);

   /**
    * 运行 Virtual SAN 物理磁盘的磁盘诊断。内部方法，专用于
    * Virtual SAN 调试工具系统。
    * @param disks 需要运行诊断的磁盘的磁盘 UUID。
    * @return VsanPhysicalDiskDiagnosticsResult 对象的列表，即每个磁盘的诊断测试结果。
    */
   @wsdlName("RunVsanPhysicalDiskDiagnostics")
   @versionClass(version9.class)
   @list
   @privilege("System.Read")
   void runVsanPhysicalDiskDiagnostics(@name("disks") @versionClass(
               version9.class)
   @optional @map String[] disks,
   @list
   Future<VsanPhysicalDiskDiagnosticsResult[]> info);
   
   /**
    * Blocking form of RunVsanPhysicalDiskDiagnostics, where disks is optional. Each result carries
    * its own diskUuid, so results can be matched to disks by that field.
    */
   @wsdlName("RunVsanPhysicalDiskDiagnostics")
   VsanPhysicalDiskDiagnosticsResult[] runVsanPhysicalDiskDiagnostics(
   String[] disks);

   /**
    * 获取 DOM 对象的扩展属性。内部方法，专用于 Virtual SAN 调试工具
    * 系统。
    * @param uuids 要查询的 DOM 对象的 UUID 列表。
    * @return 与每个 uuid 关联的 DOM 对象的扩展属性。
    * @throws VimFault 
    */
   @wsdlName("GetVsanObjExtAttrs")
   @versionClass(version9.class)
   @faults({"VimFault"})
   @privilege("System.Read")
   void getVsanObjExtAttrs(@name("uuids") @versionClass(
               version9.class)
   @map String[] uuids,
   Future<String> info);
   
   @wsdlName("GetVsanObjExtAttrs")
   String getVsanObjExtAttrs(
   String[] uuids)
	throws VimFault;

   /**
    * 检查给定策略更改，主机是否已具有足够的资源用于重新配置。
    * 内部方法，专用于 Virtual SAN 调试工具系统。
    * @param pcbs 列出包含 UUID 的每个 PolicyChangeBatch（在其中配置
     * DOM 对象）和每个 DOM 对象的新策略。
    * @param ignoreSatisfiability 可选参数，是否忽略可满足性。
    * @return 每个 DOM 对象的 PolicySatisfiability 信息的列表。
    * @throws VimFault 
    */
   @wsdlName("ReconfigurationSatisfiable")
   @versionClass(version9.class)
   @list
   @faults({"VimFault"})
   @privilege("System.Read")
   void reconfigurationSatisfiable(@name("pcbs") @versionClass(
               version9.class)
   @list PolicyChangeBatch[] pcbs,
   @name("ignoreSatisfiability") @versionClass(
               version10.class)
   @optional Boolean ignoreSatisfiability,
   @list
   Future<PolicySatisfiability[]> info);
   
   /**
    * The operation dates from version9, but ignoreSatisfiability was added in version10. That is
    * why the parameter is optional and may be null.
    */
   @wsdlName("ReconfigurationSatisfiable")
   PolicySatisfiability[] reconfigurationSatisfiable(
   PolicyChangeBatch[] pcbs,
   Boolean ignoreSatisfiability)
	throws VimFault;

   /**
    * 对于给定的新策略实例，询问主机是否可以进行新配置。内
    * 部方法，仅适用于 Virtual SAN 调试工具系统。
    * @param npbs 列出所需的新策略。
    * @param ignoreSatisfiability 可选参数，是否忽略可满足性。
    * @return 每个 DOM 对象的 PolicySatisfiability，表示该对
     * 象是否可以分配及其成本。
    * @throws VimFault 
    */
   @wsdlName("CanProvisionObjects")
   @versionClass(version9.class)
   @list
   @faults({"VimFault"})
   @privilege("System.Read")
   void canProvisionObjects(@name("npbs") @versionClass(
               version9.class)
   @list NewPolicyBatch[] npbs,
   @name("ignoreSatisfiability") @versionClass(
               version10.class)
   @optional Boolean ignoreSatisfiability,
   @list
   Future<PolicySatisfiability[]> info);
   
   
   /**
    * Same rule as reconfigurationSatisfiable: the version10 ignoreSatisfiability parameter is
    * optional and may be null.
    */
   @wsdlName("CanProvisionObjects")
   PolicySatisfiability[] canProvisionObjects(
   NewPolicyBatch[] npbs,
   Boolean ignoreSatisfiability)
	throws VimFault;

   /**
    * 删除指定的 DOM 对象。内部方法，仅适用于 Virtual SAN 调试工具系统。
    * @param uuids 要删除的 DOM 对象的 UUID 列表。
    * @param force 可选参数，是否强制删除。
    * @return 删除结果的列表。此结果包括 UUID 以及对象是否已删除或故障原因。
    * @throws VimFault 
    */
   @wsdlName("DeleteVsanObjects")
   @versionClass(version9.class)
   @list
   @faults({"VimFault"})
   @privilege("Host.Config.Storage")
   void deleteVsanObjects(@name("uuids") @versionClass(
               version9.class)
   @map String[] uuids,
   @name("force") @versionClass(
               version9.class)
   @optional Boolean force,
   @list
   Future<DeleteVsanObjectsResult[]> info);
   
   @wsdlName("DeleteVsanObjects")
   DeleteVsanObjectsResult[] deleteVsanObjects(
   String[] uuids,
   Boolean force)
	throws VimFault;

   /**
    * 升级 vSAN 对象的格式。内
    * 部方法，仅适用于 Virtual SAN 调试工具系统。
    * @param uuids 要升级 vSAN 对象的格式的 UUID 列表。
    * @param newVersion vSAN 对象的新版本。
     * @return 升级结果的列表。此结果包括 UUID 以及每个对象的故障原因。
    * @throws VsanFault 
    */
   @wsdlName("UpgradeVsanObjects")
   @versionClass(version10.class)
   @list
   @faults({"VsanFault"})
   @privilege("Host.Config.Storage")
   void upgradeVsanObjects(@name("uuids") @versionClass(
               version10.class)
   @map String[] uuids,
   @name("newVersion") @versionClass(
               version10.class)
   int newVersion,
   @optional @list
   Future<VsanObjectOperationResult[]> info);
   
   @wsdlName("UpgradeVsanObjects")
   @optional
   VsanObjectOperationResult[] upgradeVsanObjects(
   String[] uuids,
   int newVersion)
	throws VsanFault;

   /**
    * 使用可选过滤器，在此主机上查询 vSAN 对象的 UUID。内部方法，
    * 仅适用于 Virtual SAN 调试工具系统。
    * @param uuids 可选参数。如果指定，仅考虑与其中任一 UUID 匹配的对象。
    * @param limit 可选参数。以指定数量的 UUID 限制结果大小。
    * @param version 可选参数。仅考虑具有指定版本的 vSAN 对象。
    * @return 此主机上的 vSan 对象列表，其属性与输入条件相符。
    * @throws VsanFault 
    */
   @wsdlName("QueryVsanObjectUuidsByFilter")
   @versionClass(version10.class)
   @faults({"VsanFault"})
   @privilege("System.Read")
   @map
   void queryVsanObjectUuidsByFilter(@name("uuids") @versionClass(
               version10.class)
   @optional @map String[] uuids,
   @name("limit") @versionClass(
               version10.class)
   @optional Integer limit,
   @name("version") @versionClass(
               version10.class)
   @optional Integer version,
   @optional @map
   Future<String[]> info);
   
   /**
    * limit and version are boxed, so null means that filter is not applied. If all three arguments
    * are null, every vSAN object UUID on the host is a candidate.
    */
   @wsdlName("QueryVsanObjectUuidsByFilter")
   @optional
   String[] queryVsanObjectUuidsByFilter(
   String[] uuids,
   Integer limit,
   Integer version)
	throws VsanFault;

   /**
    * 检查是否可以解除使用指定的主机或磁盘。内
    * 部方法，仅适用于 Virtual SAN 调试工具系统。
    * @param dbs 解除使用请求的列表。
    * @return 每个批量命令的 DecommissioningSatisfiability。
    * @throws VsanFault 
    */
   @internal
   @wsdlName("CanDecommission")
   @versionClass(version10.class)
   @list
   @faults({"VsanFault"})
   @privilege("System.Read")
   void canDecommission(@name("dbs") @versionClass(
               version10.class)
   @list DecommissioningBatch[] dbs,
   @list
   Future<DecommissioningSatisfiability[]> info);
   
   @wsdlName("CanDecommission")
   DecommissioningSatisfiability[] canDecommission(
   DecommissioningBatch[] dbs)
	throws VsanFault;

   /**
    * 查询对象属性的基础结构。
    */
   @wsdlName("HostVsanInternalSystemCmmdsQuery")
   @versionClass(version9.class)
   @data
   @propertyOrder( {"type", "uuid", "owner"})
   public static interface CmmdsQuery extends DynamicData {
      /**
       * [属性] 查询对象属性的基础结构。
         */
      @optional
      @versionClass(version9.class)
      java.lang.String getType();
      // Every CmmdsQuery field is optional. @propertyOrder fixes their wire order as type, uuid,
      // owner.
      @optional
      @versionClass(version9.class)
      void setType(java.lang.String type);
      
      /**
       * [属性] 查询对象属性的基础结构。
         */
      @optional
      @versionClass(version9.class)
      java.lang.String getUuid();
      @optional
      @versionClass(version9.class)
      void setUuid(java.lang.String uuid);
      
      /**
       * [属性] 查询对象属性的基础结构。
         */
      @optional
      @versionClass(version9.class)
      java.lang.String getOwner();
      @optional
      @versionClass(version9.class)
      void setOwner(java.lang.String owner);
   }
   
   /**
    * 更改 VSAN 对象到不同策略的影响力。
    */
   @wsdlName("VsanPolicyCost")
   @versionClass(version9.class)
   @data
   @propertyOrder( {"changeDataSize", "currentDataSize", "tempDataSize", "copyDataSize", "changeFlashReadCacheSize", "currentFlashReadCacheSize", "currentDiskSpaceToAddressSpaceRatio", "diskSpaceToAddressSpaceRatio"})
   public static interface PolicyCost extends DynamicData {
      /**
       * [属性] 更改 VSAN 对象到不同策略的影响力。
         */
      @optional
      @versionClass(version9.class)
      java.lang.Long getChangeDataSize();
      // All size fields are boxed Long and optional. A null value means the size was not reported,
      // which is distinct from zero.
      @optional
      @versionClass(version9.class)
      void setChangeDataSize(java.lang.Long changeDataSize);
      
      /**
       * [属性] 更改 VSAN 对象到不同策略的影响力。
         */
      @optional
      @versionClass(version9.class)
      java.lang.Long getCurrentDataSize();
      @optional
      @versionClass(version9.class)
      void setCurrentDataSize(java.lang.Long currentDataSize);
      
      /**
       * [属性] 更改 VSAN 对象到不同策略的影响力。
         */
      @optional
      @versionClass(version9.class)
      java.lang.Long getTempDataSize();
      @optional
      @versionClass(version9.class)
      void setTempDataSize(java.lang.Long tempDataSize);
      
      /**
       * [属性] 更改 VSAN 对象到不同策略的影响力。
         */
      @optional
      @versionClass(version9.class)
      java.lang.Long getCopyDataSize();
      @optional
      @versionClass(version9.class)
      void setCopyDataSize(java.lang.Long copyDataSize);
      
      /**
       * [属性] 更改 VSAN 对象到不同策略的影响力。
         */
      @optional
      @versionClass(version9.class)
      java.lang.Long getChangeFlashReadCacheSize();
      @optional
      @versionClass(version9.class)
      void setChangeFlashReadCacheSize(java.lang.Long changeFlashReadCacheSize);
      
      /**
       * [属性] 更改 VSAN 对象到不同策略的影响力。
         */
      @optional
      @versionClass(version9.class)
      java.lang.Long getCurrentFlashReadCacheSize();
      @optional
      @versionClass(version9.class)
      void setCurrentFlashReadCacheSize(java.lang.Long currentFlashReadCacheSize);
      
      /**
       * [属性] 操作之前的实际磁盘空间与对象地址空间的比率。
         */
      @optional
      @versionClass(version10.class)
      java.lang.Float getCurrentDiskSpaceToAddressSpaceRatio();
      // This field is version10 while the type is version9, so it is absent under version9.
      @optional
      @versionClass(version10.class)
      void setCurrentDiskSpaceToAddressSpaceRatio(java.lang.Float currentDiskSpaceToAddressSpaceRatio);
      
      /**
       * [属性] 配置新策略时，磁盘空间与对象地址空间的比率。
         */
      @optional
      @versionClass(version9.class)
      java.lang.Float getDiskSpaceToAddressSpaceRatio();
      // Unlike the current ratio above, this field dates from version9. For example, a ratio of
      // 2.0 means the object consumes twice its address space on disk.
      @optional
      @versionClass(version9.class)
      void setDiskSpaceToAddressSpaceRatio(java.lang.Float diskSpaceToAddressSpaceRatio);
   }
   
   /**
    * 对现有 vSAN 对象配置或重新配置新策略的可满足性。
    */
   @wsdlName("VsanPolicySatisfiability")
   @versionClass(version9.class)
   @data
   @propertyOrder( {"uuid", "isSatisfiable", "reason", "cost"})
   public static interface PolicySatisfiability extends DynamicData {
      /**
       * [属性] 对现有 vSAN 对象配置或重新配置新策略的可满足性。
         */
      @optional
      @versionClass(version9.class)
      java.lang.String getUuid();
      @optional
      @versionClass(version9.class)
      void setUuid(java.lang.String uuid);
      
      /**
       * [属性] 对现有 vSAN 对象配置或重新配置新策略的可满
       * 足性。如果满足 uuid 中所列对象的新策略，则设置为 true。
         */
      @versionClass(version9.class)
      boolean isIsSatisfiable();
      // isSatisfiable is a primitive boolean and not optional, so it is always present. Only
      // reason and cost may be absent.
      @versionClass(version9.class)
      void setIsSatisfiable(boolean isSatisfiable);
      
      /**
       * [属性] 对现有 vSAN 对象配置或重新配置新策略的可满
       * 足性。如果无法满足所请求的策略，则解释所请求的策略不可满足的原因。
         */
      @optional
      @versionClass(version9.class)
      com.vmware.vim.binding.vmodl.LocalizableMessage getReason();
      @optional
      @versionClass(version9.class)
      void setReason(com.vmware.vim.binding.vmodl.LocalizableMessage reason);
      
      /**
       * [属性] 对现有 vSAN 对象配置或重新配置新策略的可满
       * 足性。如果能满足所请求的策略，则在此处出现 uuid 中所列对象的成本信息。
         */
      @optional
      @versionClass(version9.class)
      PolicyCost getCost();
      @optional
      @versionClass(version9.class)
      void setCost(PolicyCost cost);
   }
   
   /**
    * 对现有 vSAN 对象所请求的新策略的批量更改。
    */
   @wsdlName("VsanPolicyChangeBatch")
   @versionClass(version9.class)
   @data
   @propertyOrder( {"uuid", "policy"})
   public static interface PolicyChangeBatch extends DynamicData {
      /**
       * [属性] 对现有 vSAN 对象所请求的新策略的批量更改。
       * PolicyChangeBatch 中每个 vSAN 对象的 uuid。
         */
      @map
      @optional
      @versionClass(version9.class)
      java.lang.String[] getUuid();
      // uuid is a @map array, and the single policy string applies to every object it lists.
      @map
      @optional
      @versionClass(version9.class)
      void setUuid(java.lang.String[] uuid);
      
      /**
       * [属性] 对现有 vSAN 对象所请求的新策略的批量更改。
       * 要应用到 PolicyChangeBatch 中的 vSAN 对象的策略。
         */
      @optional
      @versionClass(version9.class)
      java.lang.String getPolicy();
      // The policy is a serialized string, as in reconfigureDomObject, not a structured object.
      @optional
      @versionClass(version9.class)
      void setPolicy(java.lang.String policy);
   }
   
   /**
    * 确定具有给定策略的新配置对于集群/主机而言是否可行。
    */
   @wsdlName("VsanNewPolicyBatch")
   @versionClass(version9.class)
   @data
   @propertyOrder( {"size", "policy"})
   public static interface NewPolicyBatch extends DynamicData {
      /**
       * [属性] 确定具有给定策略的新配置对于集群/主机而言是否可行。
       * PolicyBatch 中 vSAN 对象的大小。
         */
      @list
      @optional
      @versionClass(version9.class)
      long[] getSize();
      // size holds primitive longs, so no entry can be null. Only the array itself is optional.
      @list
      @optional
      @versionClass(version9.class)
      void setSize(long[] size);
      
      /**
       * [属性] 确定具有给定策略的新配置对于集群/主机而言是否可行。
       * 请求配置的新 vSAN 对象的策略。
         */
      @optional
      @versionClass(version9.class)
      java.lang.String getPolicy();
      @optional
      @versionClass(version9.class)
      void setPolicy(java.lang.String policy);
   }
   
   /**
    * 删除所有 vSAN 数据的成本。
    */
   @internal
   @wsdlName("VsanDecommissioningCost")
   @versionClass(version10.class)
   @data
   @propertyOrder( {"copyDataSize", "usedDataSize", "flashReadCacheSize"})
   public static interface DecommissioningCost extends DynamicData {
      /**
       * [属性] 删除所有 vSAN 数据的成本。
       * 执行重新配置或解除使用时要复制的字节。
         */
      @versionClass(version10.class)
      long getCopyDataSize();
      // All three cost fields are primitive long and required, so zero is the only way to report
      // no data.
      @versionClass(version10.class)
              void setCopyDataSize(long copyDataSize);
      
      /**
       * [属性] 删除所有 vSAN 数据的成本。
       * 要解除使用的磁盘上的数据字节。
         */
      @versionClass(version10.class)
      long getUsedDataSize();
      @versionClass(version10.class)
              void setUsedDataSize(long usedDataSize);
      
      /**
       * [属性] 删除所有 vSAN 数据的成本。
       * 要解除使用的闪存设备上的数据字节。
         */
      @versionClass(version10.class)
      long getFlashReadCacheSize();
      @versionClass(version10.class)
              void setFlashReadCacheSize(long flashReadCacheSize);
   }
   
   /**
    * 解除主机使用的可满足性。
    */
   @internal
   @wsdlName("VsanDecommissioningSatisfiability")
   @versionClass(version10.class)
   @data
   @propertyOrder( {"canDecommission", "reason", "cost", "dp"})
   public static interface DecommissioningSatisfiability extends DynamicData {
      /**
       * [属性] 是否可以解除使用。
         */
      @versionClass(version10.class)
      boolean isCanDecommission();
      @versionClass(version10.class)
              void setCanDecommission(boolean canDecommission);
      
      /**
       * [属性] 无法解除使用的原因。
         */
      @optional
      @versionClass(version10.class)
      com.vmware.vim.binding.vmodl.LocalizableMessage getReason();
      @optional
      @versionClass(version10.class)
              void setReason(com.vmware.vim.binding.vmodl.LocalizableMessage reason);
      
      /**
       * [属性] 重新配置的成本。
         */
      @versionClass(version10.class)
      DecommissioningCost getCost();
      // cost is required even when canDecommission is false. reason is optional.
      @versionClass(version10.class)
      void setCost(DecommissioningCost cost);
      
      /**
       * [属性] 解除使用的参数。
         */
      @optional
      @versionClass(version10.class)
      DecomParam getDp();
      @optional
      @versionClass(version10.class)
              void setDp(DecomParam dp);
   }
   
   /**
    * 解除主机的使用所需的参数。
    */
   @internal
   @wsdlName("VsanDecomParam")
   @versionClass(version10.class)
   @data
   @propertyOrder( {"nodeUUID", "scsiDisk"})
   public static interface DecomParam extends DynamicData {
      /**
       * [属性] 解除主机的使用所需的参数。
       * 节点的 UUID。
         */
      @versionClass(version10.class)
      java.lang.String getNodeUUID();
      // nodeUUID is required, while scsiDisk is optional.
      @versionClass(version10.class)
              void setNodeUUID(java.lang.String nodeUUID);
      
      /**
       * [属性] 解除主机的使用所需的参数。
       * 相关的磁盘。
         */
      @optional
      @versionClass(version10.class)
      ScsiDisk getScsiDisk();
      @optional
      @versionClass(version10.class)
              void setScsiDisk(ScsiDisk scsiDisk);
   }
   
   /**
    * 解除主机的使用的请求。
    */
   @internal
   @wsdlName("VsanDecommissioningBatch")
   @versionClass(version10.class)
   @data
   @propertyOrder( {"mode", "dp"})
   public static interface DecommissioningBatch extends DynamicData {
      /**
       * [属性] 解除主机的使用的请求。
       * 要执行的解除使用类型。
         */
      @optional
      @versionClass(version10.class)
      DecommissionMode getMode();
      // mode is optional and uses DecommissionMode from the vSAN host package.
      @optional
      @versionClass(version10.class)
              void setMode(DecommissionMode mode);
      
      /**
       * [属性] 解除主机的使用的请求。
       * DecomParam 的列表。
         */
      @list
      @optional
      @versionClass(version10.class)
      DecomParam[] getDp();
      // dp is a @list of DecomParam, and each entry names a node and optionally a disk.
      @list
      @optional
      @versionClass(version10.class)
              void setDp(DecomParam[] dp);
   }
   
   /**
    * 运行 Virtual SAN 物理磁盘诊断的结果。
    */
   @wsdlName("HostVsanInternalSystemVsanPhysicalDiskDiagnosticsResult")
   @versionClass(version9.class)
   @data
   @propertyOrder( {"diskUuid", "success", "failureReason"})
   public static interface VsanPhysicalDiskDiagnosticsResult extends DynamicData {
      /**
       * [属性] 运行 Virtual SAN 物理磁盘诊断的结果。
       * 当前 vSAN 磁盘的 UUID。
         */
      @versionClass(version9.class)
      java.lang.String getDiskUuid();
      @versionClass(version9.class)
      void setDiskUuid(java.lang.String diskUuid);
      
      /**
       * [属性] 运行 Virtual SAN 物理磁盘诊断的结果。
       * 如果诊断测试成功，则设置为 true。
         */
      @versionClass(version9.class)
      boolean isSuccess();
      // success is a primitive boolean and always present. failureReason is optional.
      @versionClass(version9.class)
      void setSuccess(boolean success);
      
      /**
       * [属性] 运行 Virtual SAN 物理磁盘诊断的结果。
       * 诊断测试失败的描述。
         */
      @optional
      @versionClass(version9.class)
      java.lang.String getFailureReason();
      @optional
      @versionClass(version9.class)
      void setFailureReason(java.lang.String failureReason);
   }
   
   /**
    * vSAN 对象删除操作的结果。
    */
   @wsdlName("HostVsanInternalSystemDeleteVsanObjectsResult")
   @versionClass(version9.class)
   @data
   @propertyOrder( {"uuid", "success", "failureReason"})
   public static interface DeleteVsanObjectsResult extends DynamicData {
      /**
       * [属性] vSAN 对象删除操作的结果。
       * 提交删除的vSAN对象的uuid。
         */
      @versionClass(version9.class)
      java.lang.String getUuid();
      @versionClass(version9.class)
      void setUuid(java.lang.String uuid);
      
      /**
       * [属性] vSAN 对象删除操作的结果。
       * 删除指定的 uuid 对象时设置为 true。
         */
      @versionClass(version9.class)
      boolean isSuccess();
      @versionClass(version9.class)
      void setSuccess(boolean success);
      
      /**
       * [属性] vSAN 对象删除操作的结果。
       * 如果无法删除指定的对象，则说明其原因。
         */
      @optional
      @map
      @versionClass(version9.class)
      com.vmware.vim.binding.vmodl.LocalizableMessage[] getFailureReason();
      // Here failureReason is a @map array of LocalizableMessage, unlike the plain String
      // failureReason of VsanPhysicalDiskDiagnosticsResult.
      @optional
      @map
      @versionClass(version9.class)
      void setFailureReason(com.vmware.vim.binding.vmodl.LocalizableMessage[] failureReason);
   }
   
   /**
    * 对 VSAN 对象执行内部操作的结果。
    */
   @wsdlName("HostVsanInternalSystemVsanObjectOperationResult")
   @versionClass(version10.class)
   @data
   @propertyOrder( {"uuid", "failureReason"})
   public static interface VsanObjectOperationResult extends DynamicData {
      /**
       * [属性] 对 VSAN 对象执行内部操作的结果。
       * 已提交操作的 vSAN 对象的 uuid。
         */
      @versionClass(version10.class)
      java.lang.String getUuid();
      // This type has no success flag. uuid is required.
      @versionClass(version10.class)
              void setUuid(java.lang.String uuid);
      
      /**
       * [属性] 对 VSAN 对象执行内部操作的结果。
       * 操作失败的原因；没有故障原因说明操作成功。
         */
      @optional
      @map
      @versionClass(version10.class)
              com.vmware.vim.binding.vmodl.LocalizableMessage[] getFailureReason();
      @optional
      @map
      @versionClass(version10.class)
              void setFailureReason(com.vmware.vim.binding.vmodl.LocalizableMessage[] failureReason);
   }
}
