package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.entity.BaseBill;
import com.mivora.equipmanage.common.entity.Maintain;
import com.mivora.equipmanage.common.entity.MaintainDetail;

import java.util.List;

/**
 * <p>
 * 养护 服务类
 * </p>
 */
public interface IMaintainService extends IService<Maintain> {

    /**
     * 养护: saves a maintain bill of the business class with its details, journals and a notice.
     */
    Maintain exec(List<MaintainDetail> list, String bussinessClass, AgencyUserModel user) throws Exception;

    /**
     * 检修: maintains the details as the business class given, for the signed-in user.
     */
    BaseBill maintain(List<MaintainDetail> maintenanceDetails, String businessClass) throws Exception;
}
