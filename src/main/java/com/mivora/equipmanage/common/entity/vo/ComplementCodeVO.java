/*
 * Carries a QR code and an IoT code together with the system, equipment detail, warehouse and
 * stock ids. Lombok @Data supplies all accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class ComplementCodeVO {
        /**
         * ID
         */
        private Long id;
        /**
         * 二维码标识
         */
        private String qrcode;
        /**
         * 信息物料码
         */
        private String iotCode;
        /**
         * 系统id
         */
        private Long systemId;
        /**
         * 方案名称
         */
        private String systemName;

        /**
         * Boxed Boolean, so Lombok generates getSingle rather than isSingle, and an unset value
         * stays null.
         */
        private Boolean single;
        /**
         * 设备详情id
         */
        private Long equipmentDetailId;

        /**
         * 状态
         */
        private Integer status;

        private String location;
        /**
         * 条码
         */
        private String code;
        /**
         * 仓库建筑ID
         */
        private Long warehouseStructureId;

        /**
         * 库存设备ID
         */
        private Long stockId;

        private Long stockDetailId;
}
