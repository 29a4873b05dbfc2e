package plib.core.common.service;

/**
 * The network service's answer types.
 */
public interface INetworkService {

    /**
     * Gets the reply's "model" parsed as getDataClass(), or the failure message.
     */
    abstract class INetworkCallback<T> {

        public abstract Class<T> getDataClass();

        public abstract void onSuccess(T data);

        public void onFailure(String message) {
        }
    }
}
