/*
 * Converts dashboard views between the persisted ViewModel and the shared View object in both
 * directions, and copies fields from one stored ViewModel into another. modelToCommon and
 * commonToModel both reject null input or a null id with a logged InvalidArgumentException before
 * building anything. The view type maps to a boolean system flag going into the model and back to
 * a type string coming out. Widget ids are held in a list on the View side and in a set on the
 * model side.
 */
package com.vmware.vshield.vsm.dashboard.converter.view;

import com.vmware.nsx.common.dashboard.QueryParameters;
import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.nsx.common.dashboard.widgets.View;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.dto.custom.DashboardDomainObjectInfo;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetQueryParametersDto;
import com.vmware.vshield.vsm.dashboard.factories.GenericDashboardConverter;
import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;
import com.vmware.vshield.vsm.dashboard.model.ViewModel;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.HashSet;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.stereotype.Component;

/**
 * 
 * ViewConverter converts model to common and vice-versa for view.
 * 
 */
@Component
@Configurable
public class ViewConverter<T extends Identifiable, U extends DashboardDomainObjectInfo>
        implements GenericDashboardConverter<T, U> {
    /**
     * Shared by all instances and used only for the warning logged before each
     * InvalidArgumentException.
     */
    private static Logger logger = Logger.getLogger();

    @Override
    public QueryParameters dtoToQueryParams(WidgetQueryParametersDto wqpDto) {
        return null;
    }

    @Override
    public U commonToDto(T mo) {
        return null;
    }

    @Override
    public T dtoToCommon(U dto, T t) {
        return null;
    }

    @Override
    public T modelToCommon(DashboardDomainObject mo) throws InvalidArgumentException {
        // The null checks come first so that mo.toString() and the cast below never run on a null
        // model.
        if (mo == null) {
            logger.warn("Invalid View Model. View Model is null.");
            throw new InvalidArgumentException(ErrorCode.INVALID_VIEW);
        } else if (mo.getObjectId() == null) {
            logger.warn("Invalid View Model. Id is null for model {}.", mo.toString());
            throw new InvalidArgumentException(ErrorCode.NULL_ID, mo.toString());
        }

        View view = null;
        // The caller must pass a ViewModel; any other DashboardDomainObject subtype fails here
        // with ClassCastException.
        ViewModel vModel = (ViewModel) mo;

        // The id "dashboard" gets a View from the no-argument constructor, so its id and type come
        // from View's defaults rather than the model. Every other id is kept and typed by the
        // system flag: true gives "system", false gives "custom".
        if ("dashboard".equals(vModel.getObjectId())) {
            view = new View();
        } else {
            boolean sysFlag = vModel.getSystemResourceFlag();
            String type = sysFlag ? "system" : "custom";
            view = new View(vModel.getObjectId(), type);
        }
        Long revision = vModel.getRevision();
        // The model stores the revision as a Long but View takes an int, so intValue() keeps only
        // the low 32 bits of a larger value.
        view.setRevision(revision.intValue());

        // Add widgets
        view.setWidgets(new ArrayList<String>(vModel.getWidgets()));

        // This is an unchecked cast, so the caller's T must be View or one of its supertypes.
        return (T) view;
    }

    @Override
    public DashboardDomainObject commonToModel(Class<?> modelClass, T common)
            throws InvalidArgumentException {
        if (common == null) {
            logger.warn("Invalid View. View is null.");
            throw new InvalidArgumentException(ErrorCode.INVALID_VIEW);
        } else if (!(common instanceof View)) {
            logger.warn("Invalid Param. Object is not a valid view object.");
            throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT, View.class);
        }

        View view = (View) common;
        if (view.getId() == null) {
            logger.warn("Invalid View. Id is null for View");
            throw new InvalidArgumentException(ErrorCode.NULL_ID, view.toString());
        }

        ViewModel model = new ViewModel();
        // Any type other than exactly "system" becomes a non-system model, including "custom",
        // null or "System". Only the two type strings that modelToCommon produces map back to the
        // same flag.
        boolean isSystemResource = "system".equals(view.getType()) ? true : false;

        model.setObjectId(view.getId());
        model.setRevision(view.getRevision());
        model.setSystemResourceFlag(isSystemResource);

        // Add widgets
        model.addWidgets(new HashSet<String>(view.getAllWidgets()));

        return model;
    }

    @Override
    public void copyModel(DashboardDomainObject dest, DashboardDomainObject src) {
        // Both arguments must be ViewModels. The object id is not copied, so dest keeps its own id
        // while taking the source's description, name, revision, flag and widgets.
        ViewModel vSource = (ViewModel) src;
        ViewModel vDest = (ViewModel) dest;

        vDest.setDescription(vSource.getDescription());
        vDest.setDisplayName(vSource.getDisplayName());
        vDest.setRevision(vSource.getRevision());
        vDest.setSystemResourceFlag(vSource.getSystemResourceFlag());
        vDest.addWidgets(vSource.getWidgets());
    }
}
