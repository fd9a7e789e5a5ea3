package http;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/** OkHttp's Dns under the member name SharedDefaults gives its lookup. */
public interface HostResolver extends okhttp3.Dns {
    List resolveHost(String hostname) throws UnknownHostException;

    @Override
    @SuppressWarnings("unchecked")
    default List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return resolveHost(hostname);
    }
}
