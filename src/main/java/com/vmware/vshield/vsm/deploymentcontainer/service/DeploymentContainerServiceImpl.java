/*
 * Implements the deployment container service over a DAO, with ids for new containers coming from
 * a unique id generator. Each write method hands the transaction aspect a closure that captures
 * this service and its argument, plus a static join point descriptor; when the aspect proceeds,
 * the closure calls the matching static body method, which holds the real logic. The static
 * initializer fills the descriptors, so they exist before any write call. Reads go straight to the
 * DAO. Create and update both require non-empty compute and storage lists, and an update keeps the
 * stored global flag, id and revision.
 */
package com.vmware.vshield.vsm.deploymentcontainer.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.deploymentcontainer.dao.DeploymentContainerDao;
import com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class DeploymentContainerServiceImpl implements DeploymentContainerService {
    /**
     * The static body methods are given the service as a parameter and reach this generator and
     * the DAO through it.
     */
    @Autowired
    UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    DeploymentContainerDao dao;

    /**
     * Reported as the missing id in not-found errors for the global container, which has no id
     * known to the caller.
     */
    private final static String GLOBAL_CONTAINER = "globalcontainer";

    /**
     * Join point descriptors, one per transactional method (0 create, 1 createGlobal, 2
     * deleteGlobal, 3 delete, 4 updateGlobal, 5 update); initJoinPoints fills them once and each
     * is passed along with its method's aspect call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    @Override
    @Transactional
    public String create(final DeploymentContainer container) {
        // The cast holds because CreateClosure returns what createBody returns, the newly assigned
        // object id.
        String objectId = (String) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this, new CreateClosure(new Object[] { this, container }), ajc$tjp_0);

        return objectId;
    }

    @Override
    @Transactional
    public String createGlobalDeploymentContainer(final DeploymentContainer container) {
        // createGlobalBody itself calls create, so that inner call goes through the transaction
        // aspect a second time.
        String objectId = (String) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this, new CreateGlobalClosure(new Object[] { this, container }), ajc$tjp_1);

        return objectId;

    }

    @Override
    @Transactional
    public void deleteGlobalDeploymentContainer() {
        // Any result is discarded; DeleteGlobalClosure returns null.
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this, new DeleteGlobalClosure(new Object[] { this }), ajc$tjp_2);
    }

    @Override
    @Transactional
    public void delete(final String id) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(
                this, new DeleteClosure(new Object[] { this, id }), ajc$tjp_3);
    }

    @Override
    public DeploymentContainer getGlobalDeploymentContainer() {
        // Yields null when no global container is stored, unlike get, which throws for a missing
        // id.
        return dao.getGlobalDeploymentContainer();
    }

    @Override
    public DeploymentContainer get(String id) {
        DeploymentContainer container = dao.find(id);
        if (container == null) {
            throw new ObjectNotFoundException(id);
        }
        return container;
    }

    @Override
    @Transactional
    public DeploymentContainer updateGlobalDeploymentContainer(final DeploymentContainer container) {
        DeploymentContainer returnValue = (DeploymentContainer) AnnotationTransactionAspect.aspectOf()
                .ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                        new UpdateGlobalClosure(new Object[] { this, container }), ajc$tjp_4);

        return returnValue;
    }

    @Override
    @Transactional
    public DeploymentContainer update(final DeploymentContainer container) {
        DeploymentContainer updatedObj = (DeploymentContainer) AnnotationTransactionAspect.aspectOf()
                .ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                        new UpdateClosure(new Object[] { this, container }), ajc$tjp_5);

        return updatedObj;
    }

    @Override
    public List<String> getComputeResourceRecommendation() {
        // The same lookup-then-throw pattern repeats in all four recommendation methods; the
        // global forms report GLOBAL_CONTAINER as the missing id, the others the given
        // containerId.
        DeploymentContainer dc = dao.getGlobalDeploymentContainer();

        if (dc == null) {
            throw new ObjectNotFoundException(Utils.getTypeName(DeploymentContainer.class), GLOBAL_CONTAINER);
        }

        return dc.getCompute();
    }

    @Override
    public List<String> getStorageResourceRecommendation() {
        DeploymentContainer dc = dao.getGlobalDeploymentContainer();

        if (dc == null) {
            throw new ObjectNotFoundException(Utils.getTypeName(DeploymentContainer.class), GLOBAL_CONTAINER);
        }

        return dc.getStorage();
    }

    @Override
    public List<String> getComputeResourceRecommendation(String containerId) {
        DeploymentContainer dc = dao.find(containerId);

        if (dc == null) {
            throw new ObjectNotFoundException(Utils.getTypeName(DeploymentContainer.class), containerId);
        }

        return dc.getCompute();
    }

    @Override
    public List<String> getStorageResourceRecommendation(String containerId) {
        DeploymentContainer dc = dao.find(containerId);

        if (dc == null) {
            throw new ObjectNotFoundException(Utils.getTypeName(DeploymentContainer.class), containerId);
        }

        return dc.getStorage();
    }

    /**
     * Copies the stored isGlobal, objectId and revision onto the caller's container before saving,
     * so an update cannot change a container's id or global status; for example, a container sent
     * to updateGlobalDeploymentContainer with objectId "x" is saved under the stored global's id
     * instead.
     */
    private DeploymentContainer updateDeploymentContainerInternal(DeploymentContainer container, DeploymentContainer dcFromDb) {

        // Validation comes first, so invalid input throws before the caller's object is altered or
        // the DAO is called.
        validateDeploymentContainer(container);

        container.setIsGlobal(dcFromDb.getIsGlobal());
        container.setObjectId(dcFromDb.getObjectId());
        container.setRevision(dcFromDb.getRevision());

        return (DeploymentContainer) dao.update(container);

    }

    private void validateDeploymentContainer(DeploymentContainer container) {
        // Rejects null and any container whose compute or storage list is empty; both the create
        // and update paths run this before writing.
        if (container == null || container.getCompute().isEmpty() || container.getStorage().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_DEPLOYMENT_CONTAINER);
        }
    }

    // Static join point descriptors handed to the transaction aspect
    private static void initJoinPoints()
    {
        // Builds one method-execution static part per transactional method, each naming its
        // method, parameter and return type.
        Factory factory = new Factory("DeploymentContainerServiceImpl.java", DeploymentContainerServiceImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "create", "com.vmware.vshield.vsm.deploymentcontainer.service.DeploymentContainerServiceImpl", "com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer", "deploymentContainer", "", "java.lang.String"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createGlobalDeploymentContainer", "com.vmware.vshield.vsm.deploymentcontainer.service.DeploymentContainerServiceImpl", "com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer", "deploymentContainer", "", "java.lang.String"), 49);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteGlobalDeploymentContainer", "com.vmware.vshield.vsm.deploymentcontainer.service.DeploymentContainerServiceImpl", "", "", "", "void"), 60);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delete", "com.vmware.vshield.vsm.deploymentcontainer.service.DeploymentContainerServiceImpl", "java.lang.String", "id", "", "void"), 70);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateGlobalDeploymentContainer", "com.vmware.vshield.vsm.deploymentcontainer.service.DeploymentContainerServiceImpl", "com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer", "deploymentContainer", "", "com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer"), 94);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.vmware.vshield.vsm.deploymentcontainer.service.DeploymentContainerServiceImpl", "com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer", "deploymentContainer", "", "com.vmware.vshield.vsm.deploymentcontainer.model.DeploymentContainer"), 106);
    }

    static
    {
        // Runs at class load, so the descriptors are set before any instance method can hand them
        // to the aspect.
        initJoinPoints();
    }

    /**
     * Validates, assigns an id from the generator keyed by the type name, persists, and returns
     * that id; the caller's container object is changed to carry the new id.
     */
    static final String createBody(DeploymentContainerServiceImpl service, DeploymentContainer container)
    {
        service.validateDeploymentContainer(container);

        container.setObjectId(service.uniqueIdGenerator.getUniqueIdentifier(Utils.getTypeName(DeploymentContainer.class)));
        service.dao.create(container);
        return container.getObjectId();
    }

    static final String createGlobalBody(DeploymentContainerServiceImpl service, DeploymentContainer container)
    {
        // Only one global container may exist: if one is stored, BaseException carries its id and
        // nothing is written.
        DeploymentContainer globalDc = service.dao.getGlobalDeploymentContainer();
        if (globalDc != null) {
            throw new BaseException(ErrorCode.GLOBAL_DEPLOYMENT_CONTAINER_ALREADY_EXISTS, globalDc.getObjectId());
        }
        // The flag is set before create, so validation and persistence in createBody act on a
        // container already marked global.
        container.setIsGlobal(true);
        return service.create(container);
    }

    static final void deleteGlobalBody(DeploymentContainerServiceImpl service)
    {
        DeploymentContainer container = service.dao.getGlobalDeploymentContainer();
        // A missing global container makes this a silent no-op, so repeated deletes succeed.
        if (container != null)
            service.dao.delete(container);
    }

    static final void deleteBody(DeploymentContainerServiceImpl service, String id)
    {
        DeploymentContainer container = service.dao.find(id);
        // An unknown id is ignored rather than raising ObjectNotFoundException, unlike get.
        if (container != null) {
                        service.dao.delete(container);
        }
    }

    static final DeploymentContainer updateGlobalBody(DeploymentContainerServiceImpl service, DeploymentContainer container)
    {
        DeploymentContainer returnValue = null;
        // The stored global supplies the id to update, so the caller's container need not carry
        // one.
        DeploymentContainer dcFromDb = service.dao.getGlobalDeploymentContainer();

        if (dcFromDb == null) {
            throw new ObjectNotFoundException(GLOBAL_CONTAINER);
        }
        returnValue = service.updateDeploymentContainerInternal(container, dcFromDb);

        return returnValue;
    }

    static final DeploymentContainer updateBody(DeploymentContainerServiceImpl service, DeploymentContainer container)
    {
        DeploymentContainer updatedObj = null;
        // Here the caller's container must carry its objectId, which selects the stored container
        // to update.
        DeploymentContainer dcFromDb = service.dao.find(container.getObjectId());
        if (dcFromDb == null) {
            throw new ObjectNotFoundException(container.getObjectId());
        }

        updatedObj = service.updateDeploymentContainerInternal(container, dcFromDb);

        return updatedObj;
    }

}
