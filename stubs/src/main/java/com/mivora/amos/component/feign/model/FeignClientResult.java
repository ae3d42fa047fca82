// Stand-in for the platform Feign component's FeignClientResult: the {code, message, result} envelope that remote platform services answer with (code 0 means success).
package com.mivora.amos.component.feign.model;

/**
 * Envelope of a remote platform call. It is also the JSON body that Feign clients decode,
 * so it stays a plain bean. Every caller in the tree treats {@code getCode() == 0} as success.
 */
public class FeignClientResult<T> {

    /** Code of a successful call. */
    public static final int SUCCESS = 0;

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
        return "FeignClientResult{code=" + code + ", message=" + message + ", result=" + result + "}";
    }
}
