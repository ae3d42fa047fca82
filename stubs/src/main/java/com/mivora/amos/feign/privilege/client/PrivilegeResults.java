// Stand-in for the privilege client SDK's result handling: builds the {code, message, result} envelopes the clients return.
package com.mivora.amos.feign.privilege.client;

import com.mivora.amos.component.feign.model.FeignClientResult;

/** Envelopes of the privilege and system-control clients: code 0 with a result, or an error code with a message. */
public final class PrivilegeResults {

    private PrivilegeResults() {
    }

    public static <T> FeignClientResult<T> ok(T result) {
        FeignClientResult<T> answer = new FeignClientResult<>();
        answer.setCode(FeignClientResult.SUCCESS);
        answer.setMessage("success");
        answer.setResult(result);
        return answer;
    }

    public static <T> FeignClientResult<T> fail(int code, String message, T result) {
        FeignClientResult<T> answer = new FeignClientResult<>();
        answer.setCode(code);
        answer.setMessage(message);
        answer.setResult(result);
        return answer;
    }
}
