// Stand-in for the IoT platform's device-model Direction: one input/output point of a function-block operation.
package com.mivora.amos.component.device;

/** One point of an operation: its description (e.g. X, Y) and its output value as text. */
public class Direction {

    private String desc;

    private String outputValue;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(String outputValue) {
        this.outputValue = outputValue;
    }
}
