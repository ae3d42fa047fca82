// Stand-in for the tyboot framework's sign-in web plumbing: fills RequestContext for each request and refuses unsigned calls to protected handlers.
package org.typroject.tyboot.core.restful.interceptor;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.amos.feign.privilege.stub.SessionStore;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.AsyncHandlerInterceptor;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.doc.AuthCode;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * For every request: reads the headers token, product and appKey into RequestContext, and asks SessionStore who
 * the token belongs to; that user's id becomes RequestContext's userId and exeUserId. A handler method marked
 * {@code @TycloudOperation} that needs sign-in (needAuth and needLogin true, ignore false, AUTH_ACCESS not IGNORE_AUTH) is
 * refused with HTTP 401 and a JSON ResponseModel (status 401) when the token is missing, unknown or expired.
 * RequestContext is cleared when the request ends.
 */
@Component
public class SignInInterceptor implements AsyncHandlerInterceptor {

    public static final String HEADER_TOKEN = "token";
    public static final String HEADER_PRODUCT = "product";
    public static final String HEADER_APP_KEY = "appKey";

    private final ObjectProvider<SessionStore> sessionStore;
    private final ObjectProvider<ObjectMapper> objectMapper;

    public SignInInterceptor(ObjectProvider<SessionStore> sessionStore, ObjectProvider<ObjectMapper> objectMapper) {
        this.sessionStore = sessionStore;
        this.objectMapper = objectMapper;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws IOException {
        RequestContext.clean();
        String token = header(request, HEADER_TOKEN);
        RequestContext.setToken(token);
        RequestContext.setProduct(header(request, HEADER_PRODUCT));
        RequestContext.setAppKey(header(request, HEADER_APP_KEY));

        AgencyUserModel user = null;
        SessionStore store = sessionStore.getIfAvailable();
        if (token != null && store != null) {
            user = store.userOf(token);
        }
        if (user != null && user.getUserId() != null) {
            String userId = String.valueOf(user.getUserId());
            RequestContext.setUserId(userId);
            RequestContext.setExeUserId(userId);
        } else {
            user = null;
        }

        if (user == null && needsSignIn(handler)) {
            // afterCompletion is not called for a refused request, so the context is cleared here.
            RequestContext.clean();
            refuse(request, response, token == null ? "未登录：请求头缺少 token" : "登录已失效，请重新登录");
            return false;
        }
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler,
                                Exception ex) {
        RequestContext.clean();
    }

    @Override
    public void afterConcurrentHandlingStarted(HttpServletRequest request, HttpServletResponse response,
                                               Object handler) {
        RequestContext.clean();
    }

    private static String header(HttpServletRequest request, String name) {
        String value = request.getHeader(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static boolean needsSignIn(Object handler) {
        if (!(handler instanceof HandlerMethod)) {
            return false;
        }
        HandlerMethod method = (HandlerMethod) handler;
        TycloudOperation operation = method.getMethodAnnotation(TycloudOperation.class);
        if (operation == null) {
            return false;
        }
        return operation.needAuth() && operation.needLogin() && !operation.ignore()
                && operation.AUTH_ACCESS() != AuthCode.IGNORE_AUTH;
    }

    private void refuse(HttpServletRequest request, HttpServletResponse response, String message) throws IOException {
        ResponseModel<Object> body = new ResponseModel<>();
        body.setStatus(HttpStatus.UNAUTHORIZED.value());
        body.setDevMessage(HttpStatus.UNAUTHORIZED.getReasonPhrase());
        body.setMessage(message);
        body.setPath(request.getRequestURI());
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        ObjectMapper mapper = objectMapper.getIfAvailable(ObjectMapper::new);
        response.getWriter().write(mapper.writeValueAsString(body));
        response.getWriter().flush();
    }
}
