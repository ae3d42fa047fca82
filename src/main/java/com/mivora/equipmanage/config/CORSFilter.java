package src.main.java.com.mivora.equipmanage.config;

import unnamed.Configuration;
import unnamed.Filter;
import unnamed.FilterChain;
import unnamed.FilterConfig;
import unnamed.IOException;
import unnamed.ServletException;
import unnamed.ServletRequest;
import unnamed.ServletResponse;

@Configuration
public class CORSFilter implements Filter {

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // Passing the request on is required, since a filter that skips this call stops the chain
        // and no later filter or servlet sees it.
        chain.doFilter(request, response);
    }

    @Override
    public void destroy() {

    }
}
