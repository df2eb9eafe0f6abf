/*
 * Builds empty instances of the request, response and data-holder types in this package, one
 * public method per type, each calling that type's no-argument constructor and returning the new
 * object. Nothing is cached or shared between calls, so every call yields a distinct instance that
 * the caller owns and fills through setters or live list getters. Methods for nested static
 * classes carry the outer class names in their method names, so those holders can be created
 * without first building the outer object.
 */
package com.vmware.vcloud.extensibility.platform;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The XmlRegistry annotation marks this class for JAXB as the factory registry for the package, so
 * the create methods below are where JAXB looks up how to build each type.
 */
@XmlRegistry
public class ObjectFactory
{

   public ProvisioningRequest createProvisioningRequest()
   {
      return new ProvisioningRequest();
   }

   public ProvisioningResponse createProvisioningResponse()
   {
      return new ProvisioningResponse();
   }

   public CreateTransportZoneRequest createCreateTransportZoneRequest()
   {
      return new CreateTransportZoneRequest();
   }

   public UpdateTransportZoneRequest createUpdateTransportZoneRequest()
   {
      return new UpdateTransportZoneRequest();
   }

   /**
    * The new request has null target ids and a null SourceTransportZones; that holder is built
    * separately by createMergeTransportZonesRequestSourceTransportZones and attached with
    * setSourceTransportZones before the request carries any source zone.
    */
   public MergeTransportZonesRequest createMergeTransportZonesRequest()
   {
      return new MergeTransportZonesRequest();
   }

   public StorageFabricDataType createStorageFabricDataType()
   {
      return new StorageFabricDataType();
   }

   public AffinityRuleType createAffinityRuleType()
   {
      return new AffinityRuleType();
   }

   public VmAffinityDataType createVmAffinityDataType()
   {
      return new VmAffinityDataType();
   }

   /**
    * Hubs can be built on its own because it is a static nested class, so no
    * UpdateTransportZoneRequest instance is needed; linking it into a request is left to the
    * caller.
    */
   public UpdateTransportZoneRequest.Hubs createUpdateTransportZoneRequestHubs()
   {
      return new UpdateTransportZoneRequest.Hubs();
   }

   public CreateTransportZoneRequest.Hubs createCreateTransportZoneRequestHubs()
   {
      return new CreateTransportZoneRequest.Hubs();
   }

   public SubjectProposalType createSubjectProposalType()
   {
      return new SubjectProposalType();
   }

   public SubjectProposalType.RejectedHubs createSubjectProposalTypeRejectedHubs()
   {
      return new SubjectProposalType.RejectedHubs();
   }

   public SubjectProposalType.RankData createSubjectProposalTypeRankData()
   {
      return new SubjectProposalType.RankData();
   }

   /**
    * Only a static nested class can be created with this qualified new expression, so each level
    * of this chain is built independently of its enclosing objects.
    */
   public SubjectProposalType.RankData.HubRank createSubjectProposalTypeRankDataHubRank()
   {
      return new SubjectProposalType.RankData.HubRank();
   }

   public SubjectProposalType.RankData.HubRank.RankMetrics createSubjectProposalTypeRankDataHubRankRankMetrics()
   {
      return new SubjectProposalType.RankData.HubRank.RankMetrics();
   }

   public ExtensionErrorMessage createExtensionErrorMessage()
   {
      return new ExtensionErrorMessage();
   }

   public ExtensionErrorType createExtensionErrorType()
   {
      return new ExtensionErrorType();
   }

   public Requirements createRequirements()
   {
      return new Requirements();
   }

   public ContextType createContextType()
   {
      return new ContextType();
   }

   public SubjectType createSubjectType()
   {
      return new SubjectType();
   }

   public Solutions createSolutions()
   {
      return new Solutions();
   }

   /**
    * The SubjectProposal list starts null and is created empty on the first getSubjectProposal
    * call; ProposedSolution stays null until set, and AffinityRules may stay null since the schema
    * marks it optional.
    */
   public PlacementProposalType createPlacementProposalType()
   {
      return new PlacementProposalType();
   }

   /**
    * Its SubjectHubAssignment list is created empty on first access, and an empty list is valid
    * here because the schema allows zero assignments.
    */
   public ProposedSolutionType createProposedSolutionType()
   {
      return new ProposedSolutionType();
   }

   public AffinityRulesType createAffinityRulesType()
   {
      return new AffinityRulesType();
   }

   public VmProvisioningRequest createVmProvisioningRequest()
   {
      return new VmProvisioningRequest();
   }

   public ProvisioningRequest.TargetResourcePool createProvisioningRequestTargetResourcePool()
   {
      return new ProvisioningRequest.TargetResourcePool();
   }

   public ProvisioningRequest.TargetFolder createProvisioningRequestTargetFolder()
   {
      return new ProvisioningRequest.TargetFolder();
   }

   public ProvisioningRequest.Source createProvisioningRequestSource()
   {
      return new ProvisioningRequest.Source();
   }

   public VirtualMachine createVirtualMachine()
   {
      return new VirtualMachine();
   }

   public ProvisioningResponse.ProvisionedEntity createProvisioningResponseProvisionedEntity()
   {
      return new ProvisioningResponse.ProvisionedEntity();
   }

   public ResolveNetworksBackingRequest createResolveNetworksBackingRequest()
   {
      return new ResolveNetworksBackingRequest();
   }

   /**
    * The NetworkId list starts null and is created empty on the first getNetworkId call, so ids
    * are added through that getter; the schema requires at least one NetworkId, so an instance
    * left empty does not meet it.
    */
   public NetworkIdType createNetworkIdType()
   {
      return new NetworkIdType();
   }

   public ResolveNetworksBackingResponse createResolveNetworksBackingResponse()
   {
      return new ResolveNetworksBackingResponse();
   }

   /**
    * success is a primitive boolean, so a new status reports false until setSuccess(true) is
    * called; error stays null, which the schema permits because Error is optional.
    */
   public NetworkExtensionOperationStatus createNetworkExtensionOperationStatus()
   {
      return new NetworkExtensionOperationStatus();
   }

   /**
    * NetworkBacking entries are added through the live list returned by getNetworkBacking, which
    * is created on first access; the schema requires at least one entry.
    */
   public NetworkBackingsType createNetworkBackingsType()
   {
      return new NetworkBackingsType();
   }

   /**
    * Status is required while NetworkId is optional in the schema, so a failed creation can be
    * sent with networkId left null.
    */
   public NetworkCreationResponse createNetworkCreationResponse()
   {
      return new NetworkCreationResponse();
   }

   public NetworkDeletionRequest createNetworkDeletionRequest()
   {
      return new NetworkDeletionRequest();
   }

   public NetworkDeletionResponse createNetworkDeletionResponse()
   {
      return new NetworkDeletionResponse();
   }

   public UpdateTransportZoneResponse createUpdateTransportZoneResponse()
   {
      return new UpdateTransportZoneResponse();
   }

   public DeleteTransportZoneRequest createDeleteTransportZoneRequest()
   {
      return new DeleteTransportZoneRequest();
   }

   public DeleteTransportZoneResponse createDeleteTransportZoneResponse()
   {
      return new DeleteTransportZoneResponse();
   }

   public CreateTransportZoneResponse createCreateTransportZoneResponse()
   {
      return new CreateTransportZoneResponse();
   }

   /**
    * sourceTransportZoneId is created lazily and never checks for duplicates: calling
    * getSourceTransportZoneId().add with the same id twice leaves a list of size 2.
    */
   public MergeTransportZonesRequest.SourceTransportZones createMergeTransportZonesRequestSourceTransportZones()
   {
      return new MergeTransportZonesRequest.SourceTransportZones();
   }

   /**
    * All three fields start null, and the schema marks each as required, so they must be set
    * before the response is valid.
    */
   public MergeTransportZonesResponse createMergeTransportZonesResponse()
   {
      return new MergeTransportZonesResponse();
   }

   public NetworkCreationRequest createNetworkCreationRequest()
   {
      return new NetworkCreationRequest();
   }

   public ExtensibleObject createExtensibleObject()
   {
      return new ExtensibleObject();
   }

   public StorageContainer createStorageContainer()
   {
      return new StorageContainer();
   }

   public LongDataType createLongDataType()
   {
      return new LongDataType();
   }

   public BooleanDataType createBooleanDataType()
   {
      return new BooleanDataType();
   }

   public StringDataType createStringDataType()
   {
      return new StringDataType();
   }

   public StringArrayDataType createStringArrayDataType()
   {
      return new StringArrayDataType();
   }

   public LocalizableMessageType createLocalizableMessageType()
   {
      return new LocalizableMessageType();
   }

   public RequirementType createRequirementType()
   {
      return new RequirementType();
   }

   public SubjectHubAssignmentType createSubjectHubAssignmentType()
   {
      return new SubjectHubAssignmentType();
   }

   public DiskSettings createDiskSettings()
   {
      return new DiskSettings();
   }

   public StorageProfile createStorageProfile()
   {
      return new StorageProfile();
   }

   public MemorySettings createMemorySettings()
   {
      return new MemorySettings();
   }

   public CpuSettings createCpuSettings()
   {
      return new CpuSettings();
   }

   public ErrorType createErrorType()
   {
      return new ErrorType();
   }

   /**
    * networkId, virtualWireId and dvpgMoRef all start null, and the schema marks each of the three
    * as required.
    */
   public NetworkBackingType createNetworkBackingType()
   {
      return new NetworkBackingType();
   }

   public StorageFabricDataType.VmDiskStorageContainer createStorageFabricDataTypeVmDiskStorageContainer()
   {
      return new StorageFabricDataType.VmDiskStorageContainer();
   }

   public AffinityRuleType.Subject createAffinityRuleTypeSubject()
   {
      return new AffinityRuleType.Subject();
   }

   public VmAffinityDataType.Value createVmAffinityDataTypeValue()
   {
      return new VmAffinityDataType.Value();
   }

   public UpdateTransportZoneRequest.Hubs.Hub createUpdateTransportZoneRequestHubsHub()
   {
      return new UpdateTransportZoneRequest.Hubs.Hub();
   }

   public CreateTransportZoneRequest.Hubs.Hub createCreateTransportZoneRequestHubsHub()
   {
      return new CreateTransportZoneRequest.Hubs.Hub();
   }

   public SubjectProposalType.RejectedHubs.RejectedHub createSubjectProposalTypeRejectedHubsRejectedHub()
   {
      return new SubjectProposalType.RejectedHubs.RejectedHub();
   }

   /**
    * Like the other nested create methods, this returns a fresh object that is not attached to any
    * RankMetrics list; the caller adds it where it belongs.
    */
   public SubjectProposalType.RankData.HubRank.RankMetrics.RankMetric createSubjectProposalTypeRankDataHubRankRankMetricsRankMetric()
   {
      return new SubjectProposalType.RankData.HubRank.RankMetrics.RankMetric();
   }

}
