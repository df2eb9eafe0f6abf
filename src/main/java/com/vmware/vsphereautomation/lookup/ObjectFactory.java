/*
 * Registers the Java types of the urn:lookup XML vocabulary with JAXB, so that a JAXBContext that
 * includes this class can create objects of those types and map them to XML. The class has two
 * kinds of methods. No-argument methods each return a fresh, empty instance of a bound type. The
 * @XmlElementDecl methods wrap a given value in a JAXBElement named by one of the static QName
 * constants. Marshalling gets an object's element name by passing it through its element method.
 * Unmarshalling maps an incoming element name back to its Java type through the same annotations.
 * The class holds no instance state, so any instance serves equally and calls need no particular
 * order.
 */
package com.vmware.vsphereautomation.lookup;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _HostNotReachableFault_QNAME = new QName("urn:lookup", "HostNotReachableFault");
    private final static QName _RequestCanceledFault_QNAME = new QName("urn:lookup", "RequestCanceledFault");
    /**
     * Operation request elements use the bare operation name, such as Create, and wrap the
     * matching RequestType class rather than a class of the same name.
     */
    private final static QName _Create_QNAME = new QName("urn:lookup", "Create");
    /**
     * Fault elements append Fault to the wrapped type's name. This type's name already ends in
     * Fault, so the element name carries the suffix twice: LookupFaultServiceFault plus Fault.
     * That doubled spelling is the element name that gets written and matched, so it must not be
     * shortened.
     */
    private final static QName _LookupFaultServiceFaultFault_QNAME = new QName("urn:lookup", "LookupFaultServiceFaultFault");
    private final static QName _Set_QNAME = new QName("urn:lookup", "Set");
    private final static QName _Delete_QNAME = new QName("urn:lookup", "Delete");
    private final static QName _NotEnoughLicensesFault_QNAME = new QName("urn:lookup", "NotEnoughLicensesFault");
    private final static QName _LookupFaultEntryExistsFaultFault_QNAME = new QName("urn:lookup", "LookupFaultEntryExistsFaultFault");
    /**
     * This is the one element here whose content is a plain String rather than a bound class. Its
     * local name also starts in lowercase, unlike every other constant.
     */
    private final static QName _VersionURI_QNAME = new QName("urn:lookup", "versionURI");
    private final static QName _List_QNAME = new QName("urn:lookup", "List");
    private final static QName _UnexpectedFaultFault_QNAME = new QName("urn:lookup", "UnexpectedFaultFault");
    private final static QName _RuntimeFaultFault_QNAME = new QName("urn:lookup", "RuntimeFaultFault");
    private final static QName _HostCommunicationFault_QNAME = new QName("urn:lookup", "HostCommunicationFault");
    private final static QName _ManagedObjectNotFoundFault_QNAME = new QName("urn:lookup", "ManagedObjectNotFoundFault");
    private final static QName _SetLocale_QNAME = new QName("urn:lookup", "SetLocale");
    private final static QName _MethodNotFoundFault_QNAME = new QName("urn:lookup", "MethodNotFoundFault");
    private final static QName _RetrieveServiceContent_QNAME = new QName("urn:lookup", "RetrieveServiceContent");
    private final static QName _InvalidArgumentFault_QNAME = new QName("urn:lookup", "InvalidArgumentFault");
    private final static QName _RetrieveHaBackupConfiguration_QNAME = new QName("urn:lookup", "RetrieveHaBackupConfiguration");
    private final static QName _GetLocale_QNAME = new QName("urn:lookup", "GetLocale");
    private final static QName _Get_QNAME = new QName("urn:lookup", "Get");
    private final static QName _LookupFaultEntryNotFoundFaultFault_QNAME = new QName("urn:lookup", "LookupFaultEntryNotFoundFaultFault");
    private final static QName _LookupFaultUnsupportedSiteFaultFault_QNAME = new QName("urn:lookup", "LookupFaultUnsupportedSiteFaultFault");
    private final static QName _NotImplementedFault_QNAME = new QName("urn:lookup", "NotImplementedFault");
    private final static QName _InvalidRequestFault_QNAME = new QName("urn:lookup", "InvalidRequestFault");
    private final static QName _MethodFaultFault_QNAME = new QName("urn:lookup", "MethodFaultFault");
    private final static QName _InvalidTypeFault_QNAME = new QName("urn:lookup", "InvalidTypeFault");
    private final static QName _SecurityErrorFault_QNAME = new QName("urn:lookup", "SecurityErrorFault");
    private final static QName _HostNotConnectedFault_QNAME = new QName("urn:lookup", "HostNotConnectedFault");
    private final static QName _NotSupportedFault_QNAME = new QName("urn:lookup", "NotSupportedFault");
    private final static QName _GetSiteId_QNAME = new QName("urn:lookup", "GetSiteId");
    /**
     * There are thirty-two constants in all, each used by exactly one element method below. Adding
     * an element means adding both a constant here and a matching annotated method.
     */
    private final static QName _SystemErrorFault_QNAME = new QName("urn:lookup", "SystemErrorFault");

    /**
     * Each no-argument factory here returns a new object on every call, with nothing cached or
     * shared between calls. Callers can therefore fill in the result without affecting other
     * callers.
     */
    public UnexpectedFault createUnexpectedFault() {
        return new UnexpectedFault();
    }

    /**
     * Response types such as this one get only a no-argument factory. This class declares no
     * JAXBElement wrapper for them, so it sets no element name under which they are written.
     */
    public GetSiteIdResponse createGetSiteIdResponse() {
        return new GetSiteIdResponse();
    }

    /**
     * Fault body types such as this one are created bare here. To send or read one as a named
     * element, it is wrapped by the matching Fault-suffixed method further down, for example
     * createRuntimeFaultFault.
     */
    public RuntimeFault createRuntimeFault() {
        return new RuntimeFault();
    }

    public ManagedObjectNotFound createManagedObjectNotFound() {
        return new ManagedObjectNotFound();
    }

    public HostCommunication createHostCommunication() {
        return new HostCommunication();
    }

    /**
     * A request object built here gets its element name only when passed to the element method of
     * its operation. Here that is createSetLocale, which names it SetLocale.
     */
    public SetLocaleRequestType createSetLocaleRequestType() {
        return new SetLocaleRequestType();
    }

    public SetResponse createSetResponse() {
        return new SetResponse();
    }

    public GetResponse createGetResponse() {
        return new GetResponse();
    }

    public LookupServiceRegistrationInfo createLookupServiceRegistrationInfo() {
        return new LookupServiceRegistrationInfo();
    }

    public MethodNotFound createMethodNotFound() {
        return new MethodNotFound();
    }

    public RetrieveServiceContentResponse createRetrieveServiceContentResponse() {
        return new RetrieveServiceContentResponse();
    }

    public LookupServiceContent createLookupServiceContent() {
        return new LookupServiceContent();
    }

    /**
     * Creates the bare fault object that createLookupFaultServiceFaultFault later wraps. The two
     * method names differ only by the doubled Fault suffix, so take care to call the right one:
     * this one for the object, the other for the named element.
     */
    public LookupFaultServiceFault createLookupFaultServiceFault() {
        return new LookupFaultServiceFault();
    }

    public HostNotReachable createHostNotReachable() {
        return new HostNotReachable();
    }

    /**
     * The Create operation's request body starts out empty here. It is the type createCreate
     * expects, so it is the object to fill in before wrapping.
     */
    public CreateRequestType createCreateRequestType() {
        return new CreateRequestType();
    }

    public RequestCanceled createRequestCanceled() {
        return new RequestCanceled();
    }

    public SetLocaleResponse createSetLocaleResponse() {
        return new SetLocaleResponse();
    }

    public NotEnoughLicenses createNotEnoughLicenses() {
        return new NotEnoughLicenses();
    }

    public LookupFaultEntryExistsFault createLookupFaultEntryExistsFault() {
        return new LookupFaultEntryExistsFault();
    }

    public SetRequestType createSetRequestType() {
        return new SetRequestType();
    }

    public DeleteRequestType createDeleteRequestType() {
        return new DeleteRequestType();
    }

    public ListRequestType createListRequestType() {
        return new ListRequestType();
    }

    public SecurityError createSecurityError() {
        return new SecurityError();
    }

    /**
     * This is the reply counterpart to ListRequestType; unlike the request, no element method in
     * this class wraps it.
     */
    public ListResponse createListResponse() {
        return new ListResponse();
    }

    public RetrieveHaBackupConfigurationResponse createRetrieveHaBackupConfigurationResponse() {
        return new RetrieveHaBackupConfigurationResponse();
    }

    public LookupHaBackupNodeConfiguration createLookupHaBackupNodeConfiguration() {
        return new LookupHaBackupNodeConfiguration();
    }

    public HostNotConnected createHostNotConnected() {
        return new HostNotConnected();
    }

    public NotSupported createNotSupported() {
        return new NotSupported();
    }

    public GetSiteIdRequestType createGetSiteIdRequestType() {
        return new GetSiteIdRequestType();
    }

    public SystemError createSystemError() {
        return new SystemError();
    }

    public GetLocaleRequestType createGetLocaleRequestType() {
        return new GetLocaleRequestType();
    }

    public InvalidArgument createInvalidArgument() {
        return new InvalidArgument();
    }

    public RetrieveHaBackupConfigurationRequestType createRetrieveHaBackupConfigurationRequestType() {
        return new RetrieveHaBackupConfigurationRequestType();
    }

    public RetrieveServiceContentRequestType createRetrieveServiceContentRequestType() {
        return new RetrieveServiceContentRequestType();
    }

    public LookupFaultUnsupportedSiteFault createLookupFaultUnsupportedSiteFault() {
        return new LookupFaultUnsupportedSiteFault();
    }

    public LookupFaultEntryNotFoundFault createLookupFaultEntryNotFoundFault() {
        return new LookupFaultEntryNotFoundFault();
    }

    public DeleteResponse createDeleteResponse() {
        return new DeleteResponse();
    }

    public NotImplemented createNotImplemented() {
        return new NotImplemented();
    }

    public GetLocaleResponse createGetLocaleResponse() {
        return new GetLocaleResponse();
    }

    public GetRequestType createGetRequestType() {
        return new GetRequestType();
    }

    public CreateResponse createCreateResponse() {
        return new CreateResponse();
    }

    public MethodFault createMethodFault() {
        return new MethodFault();
    }

    public InvalidType createInvalidType() {
        return new InvalidType();
    }

    public InvalidRequest createInvalidRequest() {
        return new InvalidRequest();
    }

    public DynamicProperty createDynamicProperty() {
        return new DynamicProperty();
    }

    public LookupServiceRegistrationServiceType createLookupServiceRegistrationServiceType() {
        return new LookupServiceRegistrationServiceType();
    }

    public ArrayOfDynamicProperty createArrayOfDynamicProperty() {
        return new ArrayOfDynamicProperty();
    }

    public LookupServiceRegistrationCreateSpec createLookupServiceRegistrationCreateSpec() {
        return new LookupServiceRegistrationCreateSpec();
    }

    public ArrayOfKeyAnyValue createArrayOfKeyAnyValue() {
        return new ArrayOfKeyAnyValue();
    }

    public LookupServiceRegistrationEndpointType createLookupServiceRegistrationEndpointType() {
        return new LookupServiceRegistrationEndpointType();
    }

    public LookupServiceRegistrationFilter createLookupServiceRegistrationFilter() {
        return new LookupServiceRegistrationFilter();
    }

    public ArrayOfAnyType createArrayOfAnyType() {
        return new ArrayOfAnyType();
    }

    public LookupServiceRegistrationSetSpec createLookupServiceRegistrationSetSpec() {
        return new LookupServiceRegistrationSetSpec();
    }

    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    public KeyAnyValue createKeyAnyValue() {
        return new KeyAnyValue();
    }

    public ArrayOfLookupServiceRegistrationAttribute createArrayOfLookupServiceRegistrationAttribute() {
        return new ArrayOfLookupServiceRegistrationAttribute();
    }

    public LookupServiceRegistrationAttribute createLookupServiceRegistrationAttribute() {
        return new LookupServiceRegistrationAttribute();
    }

    public LookupServiceRegistrationCommonServiceInfo createLookupServiceRegistrationCommonServiceInfo() {
        return new LookupServiceRegistrationCommonServiceInfo();
    }

    public LocalizableMessage createLocalizableMessage() {
        return new LocalizableMessage();
    }

    public ArrayOfLookupServiceRegistrationInfo createArrayOfLookupServiceRegistrationInfo() {
        return new ArrayOfLookupServiceRegistrationInfo();
    }

    public DynamicData createDynamicData() {
        return new DynamicData();
    }

    public ArrayOfLocalizableMessage createArrayOfLocalizableMessage() {
        return new ArrayOfLocalizableMessage();
    }

    public LookupServiceRegistrationEndpoint createLookupServiceRegistrationEndpoint() {
        return new LookupServiceRegistrationEndpoint();
    }

    public ManagedObjectReference createManagedObjectReference() {
        return new ManagedObjectReference();
    }

    public LocalizedMethodFault createLocalizedMethodFault() {
        return new LocalizedMethodFault();
    }

    public LookupServiceRegistrationMutableServiceInfo createLookupServiceRegistrationMutableServiceInfo() {
        return new LookupServiceRegistrationMutableServiceInfo();
    }

    public DynamicArray createDynamicArray() {
        return new DynamicArray();
    }

    public ArrayOfLookupServiceRegistrationEndpoint createArrayOfLookupServiceRegistrationEndpoint() {
        return new ArrayOfLookupServiceRegistrationEndpoint();
    }

    /**
     * For example, passing a HostNotReachable object returns a JAXBElement named
     * {urn:lookup}HostNotReachableFault with declared type HostNotReachable. A marshaller then
     * writes the object's fields inside a HostNotReachableFault element.
     */
    @XmlElementDecl(namespace = "urn:lookup", name = "HostNotReachableFault")
    public JAXBElement<HostNotReachable> createHostNotReachableFault(HostNotReachable value) {
        // The third argument is the scope. Passing null makes JAXBElement record the global scope,
        // so the name is a top-level element rather than one local to an enclosing class. The
        // value is stored as given, so a null value yields an element whose isNil() reports true.
        return new JAXBElement<HostNotReachable>(_HostNotReachableFault_QNAME, HostNotReachable.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "RequestCanceledFault")
    public JAXBElement<RequestCanceled> createRequestCanceledFault(RequestCanceled value) {
        return new JAXBElement<RequestCanceled>(_RequestCanceledFault_QNAME, RequestCanceled.class, null, value);
    }

    /**
     * Create is paired with CreateRequestType, not with a class named Create. Callers wrap a
     * filled CreateRequestType here to give the request body its element name.
     */
    @XmlElementDecl(namespace = "urn:lookup", name = "Create")
    public JAXBElement<CreateRequestType> createCreate(CreateRequestType value) {
        return new JAXBElement<CreateRequestType>(_Create_QNAME, CreateRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "LookupFaultServiceFaultFault")
    public JAXBElement<LookupFaultServiceFault> createLookupFaultServiceFaultFault(LookupFaultServiceFault value) {
        return new JAXBElement<LookupFaultServiceFault>(_LookupFaultServiceFaultFault_QNAME, LookupFaultServiceFault.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "Set")
    public JAXBElement<SetRequestType> createSet(SetRequestType value) {
        return new JAXBElement<SetRequestType>(_Set_QNAME, SetRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "Delete")
    public JAXBElement<DeleteRequestType> createDelete(DeleteRequestType value) {
        return new JAXBElement<DeleteRequestType>(_Delete_QNAME, DeleteRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "NotEnoughLicensesFault")
    public JAXBElement<NotEnoughLicenses> createNotEnoughLicensesFault(NotEnoughLicenses value) {
        return new JAXBElement<NotEnoughLicenses>(_NotEnoughLicensesFault_QNAME, NotEnoughLicenses.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "LookupFaultEntryExistsFaultFault")
    public JAXBElement<LookupFaultEntryExistsFault> createLookupFaultEntryExistsFaultFault(LookupFaultEntryExistsFault value) {
        return new JAXBElement<LookupFaultEntryExistsFault>(_LookupFaultEntryExistsFaultFault_QNAME, LookupFaultEntryExistsFault.class, null, value);
    }

    /**
     * This wraps a plain String under the lowercase versionURI name. String carries no element
     * name of its own, so this is the only method in this class that writes one as that element.
     */
    @XmlElementDecl(namespace = "urn:lookup", name = "versionURI")
    public JAXBElement<String> createVersionURI(String value) {
        return new JAXBElement<String>(_VersionURI_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "List")
    public JAXBElement<ListRequestType> createList(ListRequestType value) {
        // The returned element holds the same ListRequestType reference that was passed in.
        // Changes made to that object afterwards therefore still show up when the element is
        // marshalled.
        return new JAXBElement<ListRequestType>(_List_QNAME, ListRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "UnexpectedFaultFault")
    public JAXBElement<UnexpectedFault> createUnexpectedFaultFault(UnexpectedFault value) {
        return new JAXBElement<UnexpectedFault>(_UnexpectedFaultFault_QNAME, UnexpectedFault.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "RuntimeFaultFault")
    public JAXBElement<RuntimeFault> createRuntimeFaultFault(RuntimeFault value) {
        return new JAXBElement<RuntimeFault>(_RuntimeFaultFault_QNAME, RuntimeFault.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "HostCommunicationFault")
    public JAXBElement<HostCommunication> createHostCommunicationFault(HostCommunication value) {
        return new JAXBElement<HostCommunication>(_HostCommunicationFault_QNAME, HostCommunication.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "ManagedObjectNotFoundFault")
    public JAXBElement<ManagedObjectNotFound> createManagedObjectNotFoundFault(ManagedObjectNotFound value) {
        return new JAXBElement<ManagedObjectNotFound>(_ManagedObjectNotFoundFault_QNAME, ManagedObjectNotFound.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "SetLocale")
    public JAXBElement<SetLocaleRequestType> createSetLocale(SetLocaleRequestType value) {
        return new JAXBElement<SetLocaleRequestType>(_SetLocale_QNAME, SetLocaleRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "MethodNotFoundFault")
    public JAXBElement<MethodNotFound> createMethodNotFoundFault(MethodNotFound value) {
        return new JAXBElement<MethodNotFound>(_MethodNotFoundFault_QNAME, MethodNotFound.class, null, value);
    }

    /**
     * The declared type is fixed at RetrieveServiceContentRequestType.class, whatever runtime
     * class the value has. The generic signature accepts a subclass instance, and in that case
     * JAXB marks the subclass with an xsi:type attribute when marshalling.
     */
    @XmlElementDecl(namespace = "urn:lookup", name = "RetrieveServiceContent")
    public JAXBElement<RetrieveServiceContentRequestType> createRetrieveServiceContent(RetrieveServiceContentRequestType value) {
        return new JAXBElement<RetrieveServiceContentRequestType>(_RetrieveServiceContent_QNAME, RetrieveServiceContentRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "InvalidArgumentFault")
    public JAXBElement<InvalidArgument> createInvalidArgumentFault(InvalidArgument value) {
        return new JAXBElement<InvalidArgument>(_InvalidArgumentFault_QNAME, InvalidArgument.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "RetrieveHaBackupConfiguration")
    public JAXBElement<RetrieveHaBackupConfigurationRequestType> createRetrieveHaBackupConfiguration(RetrieveHaBackupConfigurationRequestType value) {
        return new JAXBElement<RetrieveHaBackupConfigurationRequestType>(_RetrieveHaBackupConfiguration_QNAME, RetrieveHaBackupConfigurationRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "GetLocale")
    public JAXBElement<GetLocaleRequestType> createGetLocale(GetLocaleRequestType value) {
        return new JAXBElement<GetLocaleRequestType>(_GetLocale_QNAME, GetLocaleRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "Get")
    public JAXBElement<GetRequestType> createGet(GetRequestType value) {
        return new JAXBElement<GetRequestType>(_Get_QNAME, GetRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "LookupFaultEntryNotFoundFaultFault")
    public JAXBElement<LookupFaultEntryNotFoundFault> createLookupFaultEntryNotFoundFaultFault(LookupFaultEntryNotFoundFault value) {
        return new JAXBElement<LookupFaultEntryNotFoundFault>(_LookupFaultEntryNotFoundFaultFault_QNAME, LookupFaultEntryNotFoundFault.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "LookupFaultUnsupportedSiteFaultFault")
    public JAXBElement<LookupFaultUnsupportedSiteFault> createLookupFaultUnsupportedSiteFaultFault(LookupFaultUnsupportedSiteFault value) {
        return new JAXBElement<LookupFaultUnsupportedSiteFault>(_LookupFaultUnsupportedSiteFaultFault_QNAME, LookupFaultUnsupportedSiteFault.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "NotImplementedFault")
    public JAXBElement<NotImplemented> createNotImplementedFault(NotImplemented value) {
        return new JAXBElement<NotImplemented>(_NotImplementedFault_QNAME, NotImplemented.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "InvalidRequestFault")
    public JAXBElement<InvalidRequest> createInvalidRequestFault(InvalidRequest value) {
        return new JAXBElement<InvalidRequest>(_InvalidRequestFault_QNAME, InvalidRequest.class, null, value);
    }

    /**
     * As with every element method here, the declared type comes from the class literal, so
     * getDeclaredType() on the result is always MethodFault.class.
     */
    @XmlElementDecl(namespace = "urn:lookup", name = "MethodFaultFault")
    public JAXBElement<MethodFault> createMethodFaultFault(MethodFault value) {
        return new JAXBElement<MethodFault>(_MethodFaultFault_QNAME, MethodFault.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "InvalidTypeFault")
    public JAXBElement<InvalidType> createInvalidTypeFault(InvalidType value) {
        return new JAXBElement<InvalidType>(_InvalidTypeFault_QNAME, InvalidType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "SecurityErrorFault")
    public JAXBElement<SecurityError> createSecurityErrorFault(SecurityError value) {
        return new JAXBElement<SecurityError>(_SecurityErrorFault_QNAME, SecurityError.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "HostNotConnectedFault")
    public JAXBElement<HostNotConnected> createHostNotConnectedFault(HostNotConnected value) {
        return new JAXBElement<HostNotConnected>(_HostNotConnectedFault_QNAME, HostNotConnected.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "NotSupportedFault")
    public JAXBElement<NotSupported> createNotSupportedFault(NotSupported value) {
        return new JAXBElement<NotSupported>(_NotSupportedFault_QNAME, NotSupported.class, null, value);
    }

    /**
     * This pairs with the GetSiteIdRequestType factory above: build the request with
     * createGetSiteIdRequestType, then wrap it here to give it the GetSiteId element name.
     */
    @XmlElementDecl(namespace = "urn:lookup", name = "GetSiteId")
    public JAXBElement<GetSiteIdRequestType> createGetSiteId(GetSiteIdRequestType value) {
        return new JAXBElement<GetSiteIdRequestType>(_GetSiteId_QNAME, GetSiteIdRequestType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:lookup", name = "SystemErrorFault")
    public JAXBElement<SystemError> createSystemErrorFault(SystemError value) {
        // JAXBElement throws IllegalArgumentException for a null name or declared type. That
        // cannot occur here, because both come from a constant and a class literal; only the value
        // may be null.
        return new JAXBElement<SystemError>(_SystemErrorFault_QNAME, SystemError.class, null, value);
    }

}
