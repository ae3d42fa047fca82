// Stand-in for the IoT platform's FunctionBlock: the operations a device instance recorded on one day.
package com.mivora.amos.component.iot.model;

import java.util.ArrayList;
import java.util.List;

import com.mivora.equipmanage.common.vo.Operation;

/** The function block of a device instance for one day: its operations. */
public class FunctionBlock {

    private List<Operation> operationList = new ArrayList<>();

    public List<Operation> getOperationList() {
        return operationList;
    }

    public void setOperationList(List<Operation> operationList) {
        this.operationList = operationList;
    }
}
