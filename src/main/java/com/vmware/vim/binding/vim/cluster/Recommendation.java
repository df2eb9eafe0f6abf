package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * A recommendation from DRS.
 * 
 * DRS makes recommendations in the following scenarios:
 * 			
 * 			<ul>
 * 			<li> for virtual machines that are placed during powerOn
 * 			<li> for load balancing virtual machines in a cluster
 * 			<li> to correct rule violations in a cluster
 * 			<li> when host is entering maintenance mode or standby mode. 
 * 			</ul>
 * 		
 * 
 **/
@versionClass(version2.class)
@wsdlName("ClusterRecommendation")
@data
@propertyOrder({"key", "type", "time", "rating", "reason", "reasonText", "warningText", "warningDetails", "prerequisite", "action", "target"})
public interface Recommendation extends DynamicData {
   /**
    * An arbitrary unique name used to associate recommendations and actions. A
    * recommendation and all actions describe a result and the history of the
    * decision. The result and all actions must generally have the same key to
    * establish an association.
    *
    * @return String
    **/
   @versionClass(version2.class)
   String getKey();

   /**
    * Sets value of key for Recommendation. 
    *
    * @param String
    **/
   @versionClass(version2.class)
   void setKey(String value);

   /**
    * Type of this recommendation.
    *
    * @return String
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.RecommendationType
    **/
   @versionClass(version2.class)
   String getType();

   /**
    * Sets value of type for Recommendation. 
    *
    * @param String
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.RecommendationType
    **/
   @versionClass(version2.class)
   void setType(String value);

   /**
    * Time stamp for this recommendation.
    *
    * @return DateTime
    **/
   @versionClass(version2.class)
   Calendar getTime();

   /**
    * Sets value of time for Recommendation. 
    *
    * @param DateTime
    **/
   @versionClass(version2.class)
   void setTime(Calendar value);

   /**
    * Rating for this recommendation. A smaller value is better. If there are
    * multiple recommendations, the one with lowest rating is why it is
    * first in the list.
    *
    * @return int
    **/
   @versionClass(version2.class)
   int getRating();

   /**
    * Sets value of rating for Recommendation. 
    *
    * @param int
    **/
   @versionClass(version2.class)
   void setRating(int value);

   /**
    * Reason code for this recommendation. Holds one of
    * 		
    * 			
    * 			<ul>
    * 			<li> {@link ReasonCode#fairnessCpuAvg ClusterRecommendationReasonCode.fairnessCpuAvg}:
    * 	to balance the cpu utilization
    * 			<li> {@link ReasonCode#fairnessMemAvg ClusterRecommendationReasonCode.fairnessMemAvg}:
    * 	to balance the mem utilization
    * 			<li> {@link ReasonCode#jointAffin ClusterRecommendationReasonCode.jointAffin}: to comply with the (affine)
    * 	keep the together rule
    * 			<li> {@link ReasonCode#antiAffin ClusterRecommendationReasonCode.antiAffin}: to comply with the (anti-affine)
    * 	separate from each other rule
    * 			<li> {@link ReasonCode#hostMaint ClusterRecommendationReasonCode.hostMaint}: for maintenance mode
    * 			<li> {@link ReasonCode#enterStandby ClusterRecommendationReasonCode.enterStandby}: for entering standby
    * 	mode
    * 			<li> {@link ReasonCode#reservationCpu ClusterRecommendationReasonCode.reservationCpu}: to satisfy the HA
    * 	cpu reservation
    * 			<li> {@link ReasonCode#reservationMem ClusterRecommendationReasonCode.reservationMem}: to satisfy the HA
    * 	mem reservation
    * 			<li> {@link ReasonCode#powerOnVm ClusterRecommendationReasonCode.powerOnVm}: for next to migrate
    * 	when a virtual machine is powered on
    * 			<li> {@link ReasonCode#powerSaving ClusterRecommendationReasonCode.powerSaving}: to reduce host power
    * 			<li> {@link ReasonCode#increaseCapacity ClusterRecommendationReasonCode.increaseCapacity}: to increase
    * 	cluster capacity
    * 			<li> {@link ReasonCode#checkResource ClusterRecommendationReasonCode.checkResource}: to validate whether
    * 	all resources in a cluster are still available.
    * 			<li> {@link ReasonCode#unreservedCapacity ClusterRecommendationReasonCode.unreservedCapacity}: to increase
    * 	unreserved capacity in FT cluster.
    * 			<li> {@link ReasonCode#colocateCommunicatingVM ClusterRecommendationReasonCode.colocateCommunicatingVM}: to co-locate
    * 	communicating VMs on the same host where possible.
    * 			<li> {@link ReasonCode#balanceNetworkBandwidthUsage ClusterRecommendationReasonCode.balanceNetworkBandwidthUsage}: to
    * 	balance network bandwidth usage in a cluster.
    * 			<li> {@link ReasonCode#increaseAllocation ClusterRecommendationReasonCode.increaseAllocation}: to increase utilized
    * 	reserved memory, maintaining fairness between VMs with contractual
    * 	reservations.
    * 			<li> {@link ReasonCode#balanceDatastoreSpaceUsage ClusterRecommendationReasonCode.balanceDatastoreSpaceUsage}: to
    * 	balance datastore space utilization.
    * 			<li> {@link ReasonCode#balanceDatastoreIOLoad ClusterRecommendationReasonCode.balanceDatastoreIOLoad}: to balance
    * 	datastore IO load.
    * 			<li> {@link ReasonCode#balanceDatastoreIOPSReservation ClusterRecommendationReasonCode.balanceDatastoreIOPSReservation}: to
    * 	balance datastore IOPS reservations.
    * 			<li> {@link ReasonCode#datastoreMaint ClusterRecommendationReasonCode.datastoreMaint}: to evacuate
    * 	the datastore due to datastore maintenance.
    * 			<li> {@link ReasonCode#virtualDiskJointAffin ClusterRecommendationReasonCode.virtualDiskJointAffin}: to comply with
    * 	the (affine) keep two VMs together across different hosts rule
    * 			<li> {@link ReasonCode#virtualDiskAntiAffin ClusterRecommendationReasonCode.virtualDiskAntiAffin}: to comply with
    * 	the (anti-affine) keep two VMs separated across different hosts rule
    * 			<li> {@link ReasonCode#datastoreSpaceOutage ClusterRecommendationReasonCode.datastoreSpaceOutage}: to resolve the space
    * 	outage in the datastore.
    * 			<li> {@link ReasonCode#storagePlacement ClusterRecommendationReasonCode.storagePlacement}: to make storage
    * 	placement decisions
    * 			<li> {@link ReasonCode#iolbDisabledInternal ClusterRecommendationReasonCode.iolbDisabledInternal}: IO based storage
    * 	vMotion is disabled (temporarily) due to the virtual SCSI controller
    * 	(PVSCSI) configuration of the VMs.
    * 			<li> {@link ReasonCode#xvmotionPlacement ClusterRecommendationReasonCode.xvmotionPlacement}: to place VMs in a
    * 	DRS-enabled cluster that is affined to a new cluster during Cross vCenter
    * 	or Cross Datacenter vMotion
    * 			<li> {@link ReasonCode#networkBandwidthReservation ClusterRecommendationReasonCode.networkBandwidthReservation}: to
    * 	balance network bandwidth reservation
    * 			<li> {@link ReasonCode#hostInDegradation ClusterRecommendationReasonCode.hostInDegradation}: recommend to evacuate
    * 	VMs from DVFS disqualified hosts so as to vacate them.
    * 			<li> {@link ReasonCode#hostExitDegradation ClusterRecommendationReasonCode.hostExitDegradation}: recommend to place
    * 	powered off VMs on newly available hosts where DVFS fault was corrected.
    * 			<li> {@link ReasonCode#maxVmsConstraint ClusterRecommendationReasonCode.maxVmsConstraint}: to comply with the
    * 	MaxVMsPerHost rule
    * 			<li> {@link ReasonCode#ftConstraints ClusterRecommendationReasonCode.ftConstraints}: to respect the
    * 	Primary-Secondary placement constraints.
    * 			<li> {@link ReasonCode#vmHostAffinityPolicy ClusterRecommendationReasonCode.vmHostAffinityPolicy}: to comply with
    * 	the VM-Host affinity rule required by a policy being applied to the VM.
    * 			<li> {@link ReasonCode#vmHostAntiAffinityPolicy ClusterRecommendationReasonCode.vmHostAntiAffinityPolicy}: to comply
    * 	with the VM-Host AntiAffinity rule required by a policy being applied to
    * 	the VM.
    * 			<li> {@link ReasonCode#vmAntiAffinityPolicy ClusterRecommendationReasonCode.vmAntiAffinityPolicy}: to comply with
    * 	the VM-VM AntiAffinity rule required by a policy being applied to the VM.
    * 			<li> {@link ReasonCode#predictiveDRS ClusterRecommendationReasonCode.predictiveDRS}: to
    * 	evacuate virtual machines on a host predicted to be overutilized.
    * 			</ul>
    * 		
    *
    * @return String
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    **/
   @versionClass(version2.class)
   String getReason();

   /**
    * Sets value of reason for Recommendation. 
    *
    * @param String
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    * @see com.vmware.vim.binding.vim.cluster.Recommendation.ReasonCode
    **/
   @versionClass(version2.class)
   void setReason(String value);

   /**
    * Human readable localized descriptive text on this Recommendation. Will
    * contain the same message that is logged in the task logs.
    *
    * @return String
    * @see Localizable
    **/
   @localizable
   @versionClass(version2.class)
   String getReasonText();

   /**
    * Sets value of reasonText for Recommendation. 
    *
    * @param String
    * @see Localizable
    **/
   @localizable
   @versionClass(version2.class)
   void setReasonText(String value);

   /**
    * Human readable localized descriptive text on a warning.
    *
    * @return String
    * @see Localizable
    **/
   @localizable
   @optional
   @versionClass(version10.class)
   String getWarningText();

   /**
    * Sets value of warningText for Recommendation. 
    *
    * @param String
    * @see Localizable
    **/
   @localizable
   @optional
   @versionClass(version10.class)
   void setWarningText(String value);

   /**
    * Details of additional warning messages.
    *
    * @return LocalizableMessage
    * @see com.vmware.vim.binding.vmodl.LocalizableMessage
    **/
   @optional
   @versionClass(version10.class)
   LocalizableMessage getWarningDetails();

   /**
    * Sets value of warningDetails for Recommendation. 
    *
    * @param LocalizableMessage
    * @see com.vmware.vim.binding.vmodl.LocalizableMessage
    **/
   @optional
   @versionClass(version10.class)
   void setWarningDetails(LocalizableMessage value);

   /**
    * Prerequisite actions to carry out this recommendation.
    *
    * @return String[]
    **/
   @map
   @optional
   @versionClass(version2.class)
   String[] getPrerequisite();

   /**
    * Sets value of prerequisite for Recommendation. 
    *
    * @param String
    **/
   @map
   @optional
   @versionClass(version2.class)
   void setPrerequisite(String[] value);

   /**
    * Actions that apply to this recommendation. This list is expected to be
    * short and in order.
    *
    * @return Action[]
    * @see com.vmware.vim.binding.vim.cluster.Action
    **/
   @list
   @optional
   @versionClass(version2.class)
   Action[] getAction();

   /**
    * Sets value of action for Recommendation. 
    *
    * @param Action
    * @see com.vmware.vim.binding.vim.cluster.Action
    **/
   @list
   @optional
   @versionClass(version2.class)
   void setAction(Action[] value);

   /**
    * The target of the recommendation.
    *
    * @return ManagedObjectReference
    * @see com.vmware.vim.binding.vmodl.ManagedObject
    **/
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @optional
   @versionClass(version2.class)
   ManagedObjectReference getTarget();

   /**
    * Sets value of target for Recommendation. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vmodl.ManagedObject
    **/
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @optional
   @versionClass(version2.class)
   void setTarget(ManagedObjectReference value);

   /**
    * RecommendationType constants. May hold one of
    * 		
    * 			
    * 			<ul>
    * 			<li> V1
    * 			</ul>
    *
    **/
   @versionClass(version2.class)
   @wsdlName("RecommendationType")
   public enum RecommendationType {
   	/**
   	 * V1
   	 **/
   	V1;
   }

   /**
    * Recommendation reason codes. May hold one of
    * 		
    * 			
    * 			<ul>
    * 			<li> fairnessCpuAvg
    * 			<li> fairnessMemAvg
    * 			<li> jointAffin
    * 			<li> antiAffin
    * 			<li> hostMaint
    * 			<li> enterStandby
    * 			<li> reservationCpu
    * 			<li> reservationMem
    * 			<li> powerOnVm
    * 			<li> powerSaving
    * 			<li> increaseCapacity
    * 			<li> checkResource
    * 			<li> unreservedCapacity
    * 			<li> colocateCommunicatingVM
    * 			<li> balanceNetworkBandwidthUsage
    * 			<li> vmHostHardAffinity
    * 			<li> vmHostSoftAffinity
    * 			<li> increaseAllocation
    * 			<li> balanceDatastoreSpaceUsage
    * 			<li> balanceDatastoreIOLoad
    * 			<li> balanceDatastoreIOPSReservation
    * 			<li> datastoreMaint
    * 			<li> virtualDiskJointAffin
    * 			<li> virtualDiskAntiAffin
    * 			<li> datastoreSpaceOutage
    * 			<li> storagePlacement
    * 			<li> iolbDisabledInternal
    * 			<li> xvmotionPlacement
    * 			<li> networkBandwidthReservation
    * 			<li> hostInDegradation
    * 			<li> hostExitDegradation
    * 			<li> maxVmsConstraint
    * 			<li> ftConstraints
    * 			<li> vmHostAffinityPolicy
    * 			<li> vmHostAntiAffinityPolicy
    * 			<li> vmAntiAffinityPolicy
    * 			<li> predictiveDRS
    * 			<li> balanceVsanUsage
    * 			</ul>
    *
    **/
   @versionClass(version2.class)
   @wsdlName("RecommendationReasonCode")
   public enum ReasonCode {
   	/**
   	 * to balance the cpu utilization
   	 **/
   	fairnessCpuAvg,
   	/**
   	 * to balance the mem utilization
   	 **/
   	fairnessMemAvg,
   	/**
   	 * to comply with the (affine) keep the together rule
   	 **/
   	jointAffin,
   	/**
   	 * to comply with the (anti-affine) separate from each other rule
   	 **/
   	antiAffin,
   	/**
   	 * for maintenance mode
   	 **/
   	hostMaint,
   	/**
   	 *		for entering standby
   	 * 	mode
   	 **/
   	enterStandby,
   	/**
   	 * to satisfy the HA cpu reservation
   	 **/
   	reservationCpu,
   	/**
   	 * to satisfy the HA mem reservation
   	 **/
   	reservationMem,
   	/**
   	 *		for next to migrate
   	 * 	when a virtual machine is powered on
   	 **/
   	powerOnVm,
   	/**
   	 * to reduce host power
   	 **/
   	powerSaving,
   	/**
   	 * to increase cluster capacity
   	 **/
   	increaseCapacity,
   	/**
   	 *		to validate whether
   	 * 	all resources in a cluster are still available.
   	 **/
   	checkResource,
   	/**
   	 * to increase unreserved capacity in FT cluster.
   	 **/
   	unreservedCapacity,
   	/**
   	 *		to co-locate
   	 * 	communicating VMs on the same host where possible.
   	 **/
   	colocateCommunicatingVM,
   	/**
   	 * to balance network bandwidth usage in a cluster.
   	 **/
   	balanceNetworkBandwidthUsage,
   	vmHostHardAffinity,
   	/**
   	 * Like the constant above, this one has no description and is missing from the getReason
   	 * documentation list. A recommendation whose reason holds this name is still valid against
   	 * this enum. Its ordinal is 16 and it directly precedes increaseAllocation at 17, so the
   	 * ordinal shifts described above apply here as well. It is a separate constant from
   	 * vmHostAffinityPolicy at ordinal 33 and vmHostAntiAffinityPolicy at 34. Code that maps reason
   	 * strings to behaviour or display text has to list it on its own, since no shared prefix match
   	 * is implied by the enum. valueOf accepts only the exact spelling vmHostSoftAffinity. For
   	 * example, "VmHostSoftAffinity" or "vmhostsoftaffinity" throws rather than resolving to this
   	 * constant. A switch over ReasonCode that does not name this constant falls through to
   	 * default, so a default branch is what handles it together with vmHostHardAffinity and
   	 * balanceVsanUsage if they are not written out.
   	 */
   	vmHostSoftAffinity,
   	/**
   	 *		to increase utilized
   	 * 	reserved memory, maintaining fairness between VMs with contractual
   	 * 	reservations.
   	 **/
   	increaseAllocation,
   	/**
   	 * to balance datastore space utilization.
   	 **/
   	balanceDatastoreSpaceUsage,
   	/**
   	 * to balance datastore IO load.
   	 **/
   	balanceDatastoreIOLoad,
   	/**
   	 * to balance datastore IOPS reservations.
   	 **/
   	balanceDatastoreIOPSReservation,
   	/**
   	 *		to evacuate
   	 * 	the datastore due to datastore maintenance.
   	 **/
   	datastoreMaint,
   	/**
   	 *		to comply with
   	 * 	the (affine) keep two VMs together across different hosts rule
   	 **/
   	virtualDiskJointAffin,
   	/**
   	 *		to comply with
   	 * 	the (anti-affine) keep two VMs separated across different hosts rule
   	 **/
   	virtualDiskAntiAffin,
   	/**
   	 * to resolve the space outage in the datastore.
   	 **/
   	datastoreSpaceOutage,
   	/**
   	 * to make storage placement decisions
   	 **/
   	storagePlacement,
   	/**
   	 *		IO based storage
   	 * 	vMotion is disabled (temporarily) due to the virtual SCSI controller
   	 * 	(PVSCSI) configuration of the VMs.
   	 **/
   	iolbDisabledInternal,
   	/**
   	 *		to place VMs in a
   	 * 	DRS-enabled cluster that is affined to a new cluster during Cross vCenter
   	 * 	or Cross Datacenter vMotion
   	 **/
   	xvmotionPlacement,
   	/**
   	 * to balance network bandwidth reservation
   	 **/
   	networkBandwidthReservation,
   	/**
   	 *		recommend to evacuate
   	 * 	VMs from DVFS disqualified hosts so as to vacate them.
   	 **/
   	hostInDegradation,
   	/**
   	 *		recommend to place
   	 * 	powered off VMs on newly available hosts where DVFS fault was corrected.
   	 **/
   	hostExitDegradation,
   	/**
   	 * to comply with the MaxVMsPerHost rule
   	 **/
   	maxVmsConstraint,
   	/**
   	 * to respect the Primary-Secondary placement constraints.
   	 **/
   	ftConstraints,
   	/**
   	 * to comply with the VM-Host affinity rule required by a policy being applied to the
   	 * VM.
   	 **/
   	vmHostAffinityPolicy,
   	/**
   	 * to comply with the VM-Host AntiAffinity rule required by a policy being applied to
   	 * the VM.
   	 **/
   	vmHostAntiAffinityPolicy,
   	/**
   	 * to comply with the VM-VM AntiAffinity rule required by a policy being applied to
   	 * the VM.
   	 **/
   	vmAntiAffinityPolicy,
   	/**
   	 *		to
   	 * 	evacuate virtual machines on a host predicted to be overutilized.
   	 **/
   	predictiveDRS,
   	/**
   	 * to balance vSAN resource usage of Datastores in a cluster.
   	 **/
   	balanceVsanUsage;
   }

}
