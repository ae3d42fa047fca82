package com.mivora.equipmanage.common.response;

/**
 * Answer of the 3D scene endpoints: id 200 or 500, status "success" or "failure", a message and the data.
 */
public class Common3dResponse {

    private int id;

    private String status;

    private String message;

    private Object data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
