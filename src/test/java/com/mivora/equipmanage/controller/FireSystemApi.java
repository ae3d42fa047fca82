package com.mivora.equipmanage.controller;

import java.util.Map;

/**
 * Reads the payload of an answer of either response style (result or data).
 */
final class FireSystemApi {

    private FireSystemApi() {
    }

    static Object data(Map<String, Object> answer) {
        return answer.get("result") != null ? answer.get("result") : answer.get("data");
    }
}
