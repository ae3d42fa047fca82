// Stand-in for the tyboot framework's web set-up: puts the sign-in interceptor in front of every handler.
package org.typroject.tyboot.core.restful.interceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class SignInWebConfig implements WebMvcConfigurer {

    private final SignInInterceptor signInInterceptor;

    public SignInWebConfig(SignInInterceptor signInInterceptor) {
        this.signInInterceptor = signInInterceptor;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(signInInterceptor).addPathPatterns("/**").order(Ordered.HIGHEST_PRECEDENCE);
    }
}
