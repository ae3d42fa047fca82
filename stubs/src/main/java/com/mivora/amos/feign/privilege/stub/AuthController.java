// Stand-in for the privilege service's sign-in endpoints: sign in by login name and password, and sign out.
package com.mivora.amos.feign.privilege.stub;

import com.mivora.amos.feign.privilege.model.IdPasswordAuthModel;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * POST /privilege/v1/auth/idpassword with {"userid": "...", "password": "...", "platForm": "..."} (loginId or
 * userName may stand for userid; headers product and appKey are kept with the session) answers
 * {"code": 0, "result": {"auth": true, "token": "...", "userId": "..."}}; a wrong name or password answers
 * HTTP 401 with {"code": 401, "message": "...", "result": {"auth": false}}. Later requests send the token in
 * the header "token". POST /privilege/v1/auth/logout (header token) ends the sign-in.
 */
@RestController
@RequestMapping("/privilege/v1/auth")
public class AuthController {

    private final SessionStore sessionStore;

    public AuthController(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @PostMapping("/idpassword")
    public ResponseEntity<Map<String, Object>> idPassword(@RequestBody(required = false) IdPasswordAuthModel body,
                                                          @RequestHeader(value = "product", required = false) String product,
                                                          @RequestHeader(value = "appKey", required = false) String appKey) {
        String loginName = body == null ? null : body.loginName();
        String password = body == null ? null : body.getPassword();
        if (loginName == null || password == null || password.isEmpty()) {
            return answer(HttpStatus.BAD_REQUEST, "用户名和密码不能为空", refused());
        }
        SessionStore.LoginResult login = sessionStore.login(loginName, password, product, appKey, body.getPlatForm());
        if (!login.isAuth()) {
            return answer(HttpStatus.UNAUTHORIZED, login.getRefusal(), refused());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("auth", true);
        result.put("token", login.getToken());
        result.put("userId", login.getUserId());
        return answer(HttpStatus.OK, "登录成功", result);
    }

    @PostMapping("/logout")
    public ResponseEntity<Map<String, Object>> logout(@RequestHeader(value = "token", required = false) String token) {
        boolean ended = sessionStore.logout(token);
        return answer(HttpStatus.OK, ended ? "已退出登录" : "未登录或登录已失效", ended);
    }

    private static Map<String, Object> refused() {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("auth", false);
        return result;
    }

    private static ResponseEntity<Map<String, Object>> answer(HttpStatus status, String message, Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", status == HttpStatus.OK ? 0 : status.value());
        body.put("message", message);
        body.put("result", result);
        return ResponseEntity.status(status).body(body);
    }
}
