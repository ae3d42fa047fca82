/*
 * Binds one equipment element of the scanned XML through XStream; each field's alias names its
 * child element, and an absent child leaves the field null. These aliases take effect only when
 * the XStream instance processes the annotations of this class.
 */
package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 一台特种设备（XML 元素 &lt;equipment&gt;）：公共部分、名称、属性，以及它这一种设备的参数（其余为空）
 */
@Data
@XStreamAlias("equipment")
public class EquipmentRequest {

    /**
     * Common identification, naming and attribute blocks come before the kind-specific parameter
     * blocks.
     */
    @XStreamAlias("base")
    private BaseRequest base;

    @XStreamAlias("basicName")
    private BasicNameRequest basicName;

    @XStreamAlias("basicAttributes")
    private BasicAttributesRequest basicAttributes;

    /**
     * From here on, each field holds the parameters of one device kind; nothing here enforces that
     * only one is set.
     */
    @XStreamAlias("apparatus")
    private ApparatusRequest apparatus;

    @XStreamAlias("pressurePiping")
    private PressurePipingRequest pressurePiping;

    @XStreamAlias("boiler")
    private BoilerRequest boiler;

    @XStreamAlias("elevator")
    private ElevatorRequest elevator;

    @XStreamAlias("escalator")
    private EscalatorRequest escalator;

    @XStreamAlias("hoisting")
    private HoistingRequest hoisting;

    @XStreamAlias("belt")
    private BeltRequest belt;

    @XStreamAlias("seat")
    private SeatRequest seat;

    @XStreamAlias("hitchLoad")
    private HitchLoadRequest hitchLoad;

    @XStreamAlias("cable")
    private CableRequest cable;

    @XStreamAlias("hookCollectionBlock")
    private HookCollectionBlockRequest hookCollectionBlock;

    @XStreamAlias("crane")
    private CraneRequest crane;

    @XStreamAlias("structures")
    private StructuresRequest structures;

    @XStreamAlias("parkAndParkingEquipment")
    private ParkAndParkingEquipmentRequest parkAndParkingEquipment;

    @XStreamAlias("personnelTransporter")
    private PersonnelTransporterRequest personnelTransporter;

    @XStreamAlias("towerCrane")
    private TowerCraneRequest towerCrane;
}
