// Stand-in for the platform's shared MyBatis-Plus fill handler: writes creation/record dates and the signed-in user into entities on insert and update.
package com.mivora.amos.boot.biz.common.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.mivora.amos.boot.biz.common.annotation.FillCommonUserField;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import com.mivora.amos.boot.biz.common.utils.UserInfoHolder;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;
import org.typroject.tyboot.core.foundation.context.RequestContext;

import java.util.Date;

/**
 * On insert: createDate (when empty), and for platform entities (BaseEntity) or entities marked
 * {@link FillCommonUserField}: recDate, recUserId, recUserName, and isDelete = false when empty.
 * On update: updateTime, and for those entities recDate, recUserId, recUserName.
 * The user is the one signed in for the current request; outside a request the user fields are left as they are.
 */
@Component
public class CommonMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        Date now = new Date();
        fillIfEmpty(metaObject, "createDate", now);
        if (carriesRecordUser(metaObject)) {
            fillRecord(metaObject, now);
            fillIfEmpty(metaObject, "isDelete", Boolean.FALSE);
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        Date now = new Date();
        set(metaObject, "updateTime", now);
        if (carriesRecordUser(metaObject)) {
            fillRecord(metaObject, now);
        }
    }

    private static boolean carriesRecordUser(MetaObject metaObject) {
        Object entity = metaObject.getOriginalObject();
        return entity instanceof BaseEntity || entity.getClass().isAnnotationPresent(FillCommonUserField.class);
    }

    private static void fillRecord(MetaObject metaObject, Date now) {
        set(metaObject, "recDate", now);
        String userId = RequestContext.getExeUserId();
        String userName = null;
        Object holder = UserInfoHolder.get();
        if (holder instanceof AgencyUserModel) {
            AgencyUserModel user = (AgencyUserModel) holder;
            if (userId == null) {
                userId = user.getUserId();
            }
            userName = user.getRealName() != null ? user.getRealName() : user.getUserName();
        }
        set(metaObject, "recUserId", userId);
        set(metaObject, "recUserName", userName);
    }

    private static void fillIfEmpty(MetaObject metaObject, String property, Object value) {
        if (metaObject.hasGetter(property) && metaObject.getValue(property) == null) {
            set(metaObject, property, value);
        }
    }

    /** Sets the property when the entity has it with a matching type and the value is known. */
    private static void set(MetaObject metaObject, String property, Object value) {
        if (value == null || !metaObject.hasSetter(property)) {
            return;
        }
        Class<?> type = metaObject.getSetterType(property);
        if (type.isInstance(value)) {
            metaObject.setValue(property, value);
        }
    }
}
