package com.common.network;

/**
 * Request protocol shared by the screens: the HTTP method of a request and the way a failed one ended.
 */
public class FProtocol {

    public enum HttpMethod {
        GET, POST
    }

    public static class NetDataProtocol {

        public enum ResponseStatus {
            SUCCESS, NETWORK_ERROR, SERVER_ERROR
        }
    }
}
