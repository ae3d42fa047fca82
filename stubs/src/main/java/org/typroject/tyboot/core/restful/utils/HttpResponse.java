// Stand-in for the tyboot framework's HttpResponse: the answer of a remote HTTP call (status, message, parsed content).
package org.typroject.tyboot.core.restful.utils;

public class HttpResponse {

    private int status;
    private String message;
    /** The parsed body (for a JSON object body, a fastjson JSONObject). */
    private Object content;

    public HttpResponse() {
    }

    public HttpResponse(int status, Object content) {
        this.status = status;
        this.content = content;
    }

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

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
