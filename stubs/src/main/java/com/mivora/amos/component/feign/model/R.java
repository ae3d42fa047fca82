// Stand-in for the platform Feign component's R: the result wrapper returned by the equipment model service and by WaterResourceServiceImpl.addServerCrane.
package com.mivora.amos.component.feign.model;

/**
 * Result wrapper with the same JSON shape as {@link FeignClientResult}: {code, message, result}.
 * Callers only read {@link #getResult()}; it is a plain bean so Feign can decode it.
 */
public class R<T> {

    private int code;

    private String message;

    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "R{code=" + code + ", message=" + message + ", result=" + result + "}";
    }
}
