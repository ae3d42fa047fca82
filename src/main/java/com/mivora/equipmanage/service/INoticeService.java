package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.entity.Notice;
import com.mivora.equipmanage.common.enums.BillContentEnum;
import com.mivora.equipmanage.common.enums.NoticeEnum;

/**
 * 消息通知 服务类
 */
public interface INoticeService extends IService<Notice> {

    /** Notice about an equipment operation. */
    void saveEquipNotice(NoticeEnum noticeType, Long id, String params);

    /** Notice about a vehicle operation. */
    void saveCarNotice(NoticeEnum noticeType, Long id, String params);

    /** Saves one notice of the given type and operation about the object (id, name), signed by the current user. */
    void saveNotice(NoticeEnum noticeType, Long id, String name, BillContentEnum operation);

    /**
     * Publishes a notice about a bill (e.g. a maintenance bill) that the given user made: type, bill id and a summary
     * naming the user.
     */
    default void publishNotice(NoticeEnum noticeType, Long id, AgencyUserModel user) {
        Notice notice = new Notice();
        notice.setType(noticeType.toString());
        notice.setContentOne(noticeType.getName());
        String userName = user == null ? null : user.getRealName();
        notice.setContentTwo(userName);
        notice.setContentThree("由" + userName + "发布了" + noticeType.getName());
        notice.setEquipId(id);
        notice.setCreator(userName);
        save(notice);
    }
}
