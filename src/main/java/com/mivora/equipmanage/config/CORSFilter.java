/*
 * Servlet filter, picked up by Spring Boot as a bean, that adds cross-origin (CORS) headers to
 * each response passing through it and then hands the request on. It keeps no state, and its init
 * and destroy do nothing.
 */
package com.mivora.equipmanage.config;

import org.springframework.context.annotation.Configuration;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import java.io.IOException;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

@Configuration
public class CORSFilter implements Filter {

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // Lets pages of other origins call the service with the sign-in headers token, product and
        // appKey; no credentials (cookies) are allowed, since sign-in rides on those headers alone.
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        // The wildcard lets pages of any origin read the responses; browsers refuse the wildcard
        // for credentialed requests.
        httpResponse.setHeader("Access-Control-Allow-Origin", "*");
        httpResponse.setHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, PATCH, OPTIONS");
        httpResponse.setHeader("Access-Control-Allow-Headers",
                "Origin, X-Requested-With, Content-Type, Accept, Authorization, token, product, appKey");
        // Lets browser scripts read Content-Disposition, which carries a download's file name.
        httpResponse.setHeader("Access-Control-Expose-Headers", "Content-Disposition");
        // Browsers may cache a preflight answer for 3600 seconds (one hour) before asking again.
        httpResponse.setHeader("Access-Control-Max-Age", "3600");
        // The headers are set before the chain runs, so they are already on the response when
        // later code commits it; OPTIONS preflights are passed on too, not answered here.
        chain.doFilter(request, response);
    }

    @Override
    public void destroy() {

    }
}
