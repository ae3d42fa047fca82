/*
 * Builds a standalone MockMvc around a controller whose endpoints each raise one kind of
 * exception, with GlobalExceptionHandler as the only controller advice, and checks the status and
 * JSON fields that each kind produces. Request errors (BadRequest, and a missing or unparsable
 * parameter) answer 400. A PermissionException answers 403. A BaseException answers with the
 * status it carries and adds its devMessage. A ServiceException or any other exception answers 500
 * with the exception's message. No Spring context is started, so nothing else can shape these
 * responses.
 */
package com.mivora.equipmanage.config;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.mivora.equipmanage.common.exception.ServiceException;
import com.mivora.equipmanage.common.exception.handle.GlobalExceptionHandler;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.exception.BaseException;
import org.typroject.tyboot.core.restful.exception.PermissionException;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

/**
 * An exception thrown inside a controller comes back through GlobalExceptionHandler as a ResponseModel
 * {status, message, path} whose status is also the HTTP status.
 */
class GlobalExceptionHandlerTest {

    /**
     * Each endpoint throws one exception type, so each request tests exactly one handler branch.
     */
    @RestController
    static class FailingController {

        @GetMapping("/fail/bad-request")
        String badRequest() {
            throw new BadRequest("名称不能为空");
        }

        /**
         * The required Long id gives two request errors: the parameter is left out, or its text is
         * not a number.
         */
        @GetMapping("/fail/param")
        String param(@RequestParam("id") Long id) {
            return "id " + id;
        }

        @GetMapping("/fail/permission")
        String permission() {
            throw new PermissionException("无权操作");
        }

        @GetMapping("/fail/base")
        String base() {
            // Judging by the assertions below, the second argument gives the HTTP status (404) and
            // the third comes back as devMessage.
            throw new BaseException("数据不存在", "404", "no row with that id");
        }

        @GetMapping("/fail/service")
        String service() {
            throw new ServiceException("此指标点名已存在");
        }

        @GetMapping("/fail/unexpected")
        String unexpected() {
            throw new IllegalStateException("boom");
        }
    }

    private MockMvc mvc;

    @BeforeEach
    void setUp() {
        // The handler is registered by hand because standaloneSetup doesn't scan for controller
        // advice.
        mvc = MockMvcBuilders.standaloneSetup(new FailingController())
                .setControllerAdvice(new GlobalExceptionHandler()).build();
    }

    @Test
    void requestErrorsAnswer400() throws Exception {
        // The path field holds the request URI that failed.
        mvc.perform(get("/fail/bad-request"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.status").value(400))
                .andExpect(jsonPath("$.message").value("名称不能为空"))
                .andExpect(jsonPath("$.path").value("/fail/bad-request"));
        // A missing required parameter is answered as 400 by the handler, not by the framework's
        // own error page.
        mvc.perform(get("/fail/param"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.status").value(400));
        // A parameter that can't be converted to Long is also answered 400.
        mvc.perform(get("/fail/param").param("id", "abc"))
                .andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.status").value(400));
    }

    @Test
    void permissionAndOwnStatuses() throws Exception {
        mvc.perform(get("/fail/permission"))
                .andExpect(status().isForbidden())
                .andExpect(jsonPath("$.status").value(403))
                .andExpect(jsonPath("$.message").value("无权操作"));
        // The 404 comes from the status carried by the exception rather than a fixed mapping for
        // the type.
        mvc.perform(get("/fail/base"))
                .andExpect(status().isNotFound())
                .andExpect(jsonPath("$.status").value(404))
                .andExpect(jsonPath("$.devMessage").value("no row with that id"));
    }

    @Test
    void otherErrorsAnswer500() throws Exception {
        // A ServiceException is treated as a server error, with its own message passed to the
        // client.
        mvc.perform(get("/fail/service"))
                .andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.status").value(500))
                .andExpect(jsonPath("$.message").value("此指标点名已存在"));
        // An unknown exception type still gives a ResponseModel, and its message is passed through
        // as is.
        mvc.perform(get("/fail/unexpected"))
                .andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.status").value(500))
                .andExpect(jsonPath("$.message").value("boom"));
    }
}
