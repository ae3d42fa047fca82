// Stand-in for the tyboot framework's ResponseModel: the JSON envelope {status, message, devMessage, path, result} of every web answer.
package org.typroject.tyboot.core.restful.utils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One envelope serving both ways the code builds answers:
 * <ul>
 *     <li>through ResponseHelper (buildResponse ...), getters and setters of status, message, devMessage and result;</li>
 *     <li>through the static factories errorMsg, success, successData, ok, fail, and the setters setCode (= status)
 *     and setData (= result).</li>
 * </ul>
 * status is an HTTP status code: 200 for a success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseModel<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String SUCCESS = "SUCCESS";
    public static final String FAILED = "FAILED";

    private int status = 200;
    private String message;
    private String devMessage;
    private String path;
    private T result;

    public ResponseModel() {
    }

    /**
     * @param status a status text whose leading digits are the HTTP status, e.g. HttpStatus.OK.toString() ("200 OK")
     */
    public ResponseModel(String status, T result, String message) {
        this.status = parseStatus(status);
        this.result = result;
        this.message = message;
        this.devMessage = this.status >= 200 && this.status < 300 ? SUCCESS : FAILED;
    }

    private static int parseStatus(String status) {
        if (status == null) {
            return 200;
        }
        String s = status.trim();
        int end = 0;
        while (end < s.length() && Character.isDigit(s.charAt(end))) {
            end++;
        }
        if (end == 0) {
            throw new IllegalArgumentException("status must start with an HTTP status code: " + status);
        }
        return Integer.parseInt(s.substring(0, end));
    }

    // ---- static way -------------------------------------------------------------------------------------

    /** A failed answer (status 500) carrying the message. */
    public static <T> ResponseModel<T> errorMsg(String message) {
        ResponseModel<T> model = new ResponseModel<>();
        model.setStatus(500);
        model.setDevMessage(FAILED);
        model.setMessage(message);
        return model;
    }

    /** A successful answer (status 200) carrying only a message. */
    public static <T> ResponseModel<T> success(String message) {
        ResponseModel<T> model = new ResponseModel<>();
        model.setStatus(200);
        model.setDevMessage(SUCCESS);
        model.setMessage(message);
        return model;
    }

    /** A successful answer (status 200) carrying data. */
    public static <T> ResponseModel<T> successData(T data) {
        ResponseModel<T> model = new ResponseModel<>();
        model.setStatus(200);
        model.setDevMessage(SUCCESS);
        model.setMessage(SUCCESS);
        model.setResult(data);
        return model;
    }

    /** A successful answer (status 200) carrying data. */
    public static <T> ResponseModel<T> ok(T data) {
        return successData(data);
    }

    /** A failed answer (status 500): the message for the user, the exception for the developer. */
    public static <T> ResponseModel<T> fail(String message, Exception e) {
        ResponseModel<T> model = new ResponseModel<>();
        model.setStatus(500);
        model.setMessage(message);
        model.setDevMessage(e == null ? FAILED : e.toString());
        return model;
    }

    /** Same as setStatus: the HTTP status code. */
    @JsonIgnore
    public void setCode(int code) {
        this.status = code;
    }

    /** Same as setResult. */
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.result = (T) data;
    }

    // ---- bean -------------------------------------------------------------------------------------------

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDevMessage() {
        return devMessage;
    }

    public void setDevMessage(String devMessage) {
        this.devMessage = devMessage;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseModel{status=" + status + ", message='" + message + "', devMessage='" + devMessage
                + "', path='" + path + "', result=" + result + '}';
    }
}
