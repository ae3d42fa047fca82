/*
 * Stores notice records about equipment and car operations, each stamped with the full name of the
 * currently logged-in user. saveEquipNotice and saveCarNotice pass a fixed bill-content category
 * to saveNotice. saveNotice fills the type, category, subject name and a generated sentence, then
 * persists the row with the inherited MyBatis-Plus save.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.enums.BillContentEnum;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.INoticeService;
import com.mivora.equipmanage.service.IWarehouseService;
import com.mivora.equipmanage.common.enums.NoticeEnum;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.mapper.NoticeMapper;
import com.mivora.equipmanage.common.entity.Notice;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.amos.feign.privilege.Privilege;

@Service
public class NoticeServiceImpl extends ServiceImpl<NoticeMapper, Notice> implements INoticeService {

    @Autowired
    private IWarehouseService warehouseService;

    @Autowired
    private ICarService carService;

    @Override
    public void saveEquipNotice(NoticeEnum noticeType, Long id, String params) {
        saveNotice(noticeType, id, params, BillContentEnum.EQUIP);
    }

    @Override
    public void saveCarNotice(NoticeEnum noticeType, Long id, String params) {
        saveNotice(noticeType, id, params, BillContentEnum.CAR);
    }

    @Override
    public void saveNotice(NoticeEnum noticeType, Long id, String name, BillContentEnum operation) {
        Notice notice = new Notice();
        notice.setType(noticeType.toString());
        String operationName = operation.toString();
        notice.setContentOne(operationName);
        notice.setContentTwo(name);
        // 当前登录用户
        AgencyUserModel userModel = Privilege.agencyUserClient.getme().getResult();
        String userName = userModel.getFullName();
        // The sentence uses the operation's toString text, so for a user named Li and the EQUIP
        // category it reads 由Li进行了 followed by that text.
        notice.setContentThree("由" + userName + "进行了" + operationName);
        notice.setEquipId(id);
        notice.setCreator(userName);
        this.save(notice);
    }
}
