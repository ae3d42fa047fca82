// Stand-in for the tyboot framework's ResponseHelper: builds ResponseModel envelopes for the web handlers.
package org.typroject.tyboot.core.restful.utils;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public final class ResponseHelper {

    private ResponseHelper() {
    }

    /** A successful answer (status 200) carrying the result. */
    public static <T> ResponseModel<T> buildResponse(T result) {
        ResponseModel<T> model = new ResponseModel<>();
        model.setStatus(200);
        model.setDevMessage(ResponseModel.SUCCESS);
        model.setMessage("");
        model.setResult(result);
        model.setPath(currentPath());
        return model;
    }

    /** Same as buildResponse. */
    public static <T> ResponseModel<T> buildResponseModel(T result) {
        return buildResponse(result);
    }

    /**
     * An answer with the given status and message and no result; a null status means 200 (success).
     */
    public static <T> ResponseModel<T> buildResponseModel(Integer status, String message) {
        ResponseModel<T> model = new ResponseModel<>();
        int code = status == null ? 200 : status;
        model.setStatus(code);
        model.setDevMessage(code >= 200 && code < 300 ? ResponseModel.SUCCESS : ResponseModel.FAILED);
        model.setMessage(message == null ? "" : message);
        model.setPath(currentPath());
        return model;
    }

    /**
     * The answer to a change whose outcome is passed in: null or Boolean.FALSE (nothing changed, so the
     * parameters did not name a record) gives status 400; anything else a success carrying it.
     */
    @SuppressWarnings("unchecked")
    public static <T> ResponseModel<T> buildParameterResponse(Object outcome) {
        if (outcome == null || Boolean.FALSE.equals(outcome)) {
            ResponseModel<T> model = buildResponseModel(400, "参数错误，未找到要修改的数据");
            model.setDevMessage(ResponseModel.FAILED);
            return model;
        }
        return (ResponseModel<T>) buildResponse(outcome);
    }

    /**
     * Passes on an answer received from another service; a missing answer becomes status 500.
     */
    public static <T> ResponseModel<T> buildResponses(ResponseModel<T> response) {
        if (response == null) {
            return buildResponseModel(500, "远程服务无响应");
        }
        if (response.getPath() == null) {
            response.setPath(currentPath());
        }
        return response;
    }

    private static String currentPath() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes instanceof ServletRequestAttributes) {
            return ((ServletRequestAttributes) attributes).getRequest().getRequestURI();
        }
        return null;
    }
}
