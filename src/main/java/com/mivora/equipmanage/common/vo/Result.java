package com.mivora.equipmanage.common.vo;

/**
 * Answer of a status check (EquipStatusChecker, CarStatusChecker): whether the operation is
 * allowed and, when it is not, why.
 */
public class Result {

    /**
     * true when the operation is allowed
     */
    private boolean flag;

    /**
     * reason the operation is refused; empty when allowed
     */
    private String msg;

    public Result() {
    }

    public Result(boolean flag, String msg) {
        this.flag = flag;
        this.msg = msg;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
