package com.mivora.equipmanage.common.vo;

import java.util.List;
import com.mivora.amos.component.device.BizCodeEnum;
import com.mivora.amos.component.device.Direction;
import lombok.Data;

/** One operation of a device function block: its business code, name and input/output points. */
@Data
public class Operation {
    private BizCodeEnum code;
    private String name;
    private List<Direction> directionList;
}
